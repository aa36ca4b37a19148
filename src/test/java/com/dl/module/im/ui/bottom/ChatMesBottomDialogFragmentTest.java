package com.dl.module.im.ui.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.homepage.party.PartyVoiceListFragment;
import com.dl.show.ui.voice.VoiceHallActivity;
import com.dorberix.live.show.R;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/**
 * In a room, the message button opens my conversations in a half screen (the room's own group is
 * none of them); a chat opens and replies there.
 */
public class ChatMesBottomDialogFragmentTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void halfScreenChatInARoom() throws Exception {
        String token = server.signIn("13900000064");
        String owner = server.userIdOfPhone("13900000064");
        // The room id is the data.id field of the checkroom reply, and every later room request
        // here uses it.
        int room = JsonParser.parseString(server.request(token, "GET", "/v1/voice/checkroom", null)).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsInt();
        server.request(token, "POST", "/v1/voice/room", "{\"voice_id\":" + room + ",\"title\":\"夜聊\"}");
        server.request(token, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + room + "}");
        server.request(token, "POST", "/v1/voice/applyspeak", "{\"voice_id\":" + room + ",\"num\":0}");
        String me = AppLogin.loginAs(server, app, "13800000064");
        // Sent before the app starts, so the conversation list already holds this chat when the
        // sheet opens.
        IMHub.get().sendC2CText(owner, me, "欢迎来玩");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // into the room as a listener: home tab, party page, the room's card
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        View party = Ui.fragment(main.getSupportFragmentManager(), PartyVoiceListFragment.class).getView();
        // Exactly one card is expected: the owner's room set up above.
        assertTrue(await(() -> Ui.rows(party).size() == 1, 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(party), Ui.rows(party).get(0)).findViewById(R.id.mLinRootView));
        VoiceHallActivity hall = launch(VoiceHallActivity.class, awaitStarted());
        // The test treats a non-null join entity as the join having finished, so the hall is ready
        // for the message button.
        assertTrue(await(() -> hall.getJoinEntity() != null, 10_000));
        // A message in the room's own group, voice_<room>. The check below that this name is
        // absent shows that the list leaves the room's group out.
        server.request(token, "POST", "/v1/im/groupchat", "{\"groupId\":\"voice_" + room + "\",\"chatMsg\":\"大家好\"}");
        View msg = hall.findViewById(R.id.msgBut);
        Ui.tap(msg);
        // One-element arrays let the await lambdas store the fragment they find, because Java
        // lambdas can only capture effectively final locals.
        MessageBottomActivity[] list = new MessageBottomActivity[1];
        assertTrue(await(() -> (list[0] = Ui.fragment(hall.getSupportFragmentManager(), MessageBottomActivity.class)) != null
                && list[0].getView() != null, 10_000));
        View sheet = list[0].getView();
        Bitmap drawn = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(drawn));
        assertEquals(sheet.getRootView().getHeight(), sheet.getHeight()); // the sheet fills its window,
        // Bottom-centre pixel of the drawn sheet: alpha 255 means no see-through gap below the
        // conversation rows.
        assertEquals(255, Color.alpha(drawn.getPixel(sheet.getWidth() / 2, sheet.getHeight() - 1))); // solid below its rows
        Popups.tap(list[0].getView(), "欢迎来玩");
        assertNull(Popups.text(list[0].getView(), "voice_" + room));

        ChatMesBottomDialogFragment[] chat = new ChatMesBottomDialogFragment[1];
        assertTrue(await(() -> (chat[0] = Ui.fragment(hall.getSupportFragmentManager(), ChatMesBottomDialogFragment.class)) != null
                && chat[0].getView() != null, 10_000));
        View root = chat[0].getView();
        Popups.layout(root);
        assertNotNull(Popups.text(root, "欢迎来玩"));
        Ui.view(root, EditText.class).setText("来啦");
        Popups.tap(root, "发送");
        idle(200);
        // The owner's copy of the c2c conversation with me, so the reply is checked where they
        // receive it; its last message must be the reply.
        List<V2TIMMessage> theirs = IMHub.get().getMessages(owner, "c2c_" + me);
        assertTrue(theirs.get(theirs.size() - 1).getTextElem().getText().equals("来啦"));
        Legible.assertReadable(Popups.text(root, "来啦")); // white on my bubble

        Ui.tap(root.findViewById(R.id.rootDialog)); // the dimmed strip above the sheet closes it
        assertTrue(await(() -> Ui.fragment(hall.getSupportFragmentManager(), ChatMesBottomDialogFragment.class) == null, 5_000));
    }
}
