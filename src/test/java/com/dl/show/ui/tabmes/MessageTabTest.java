/*
 * Exercises the message tab end to end: each test signs in other users on the test server, makes
 * messages through IMHub or follows through the server's API, then logs the app user in and reads
 * what MainActivity shows. The conversation tests check the tab's unread badge, the list rows and
 * how opening a chat or the clear button changes IMHub's unread total. The contacts tests switch
 * to 联系人 and read the follow and fan fragments, whose rows are the server's follow records. The
 * helpers launch the tab, count a list's rows and read a view's height on the window.
 */
package com.dl.show.ui.tabmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dl.module.im.ui.chat.ChatMessageActivity;
import com.dl.show.ui.MainActivity;
import com.dl.show.ui.live.LiveRoomActivity;
import com.dl.show.ui.mine.fans.FansFragment;
import com.dl.show.ui.mine.follow.FollowFragment;
import com.dl.show.ui.mine.follow.FollowListEntity;
import com.dorberix.live.show.R;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** The message tab: the conversation list and the contacts (follows and fans). */
public class MessageTabTest extends AppTest {

    /**
     * The "position" extra of 3 opens MainActivity on this tab; the unread test leaves it out so
     * the app starts on the home tab.
     */
    private MainActivity openMessageTab() {
        return launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 3));
    }

    private static int rowsOf(View root) {
        return Ui.rows(root).size();
    }

    /**
     * getLocationInWindow fills [x, y], so index 1 is the top edge; equal values for two tabs mean
     * the badge has pushed neither icon nor label down.
     */
    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** The tab's count follows each new message, the home tab showing too, and moves neither icon nor label. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void conversationListShowsUnreadAndOpensTheChat() throws Exception {
        // Two senders, so two conversations each hold one unread message.
        server.signIn("13900000061");
        server.signIn("13900000361");
        String other = server.userIdOfPhone("13900000061");
        // loginAs returns the app user's id, the receiver of every message sent below.
        String me = AppLogin.loginAs(server, app, "13800000061");
        // The name set here is the one the conversation row shows later.
        IMHub.get().setSelfInfo(other, "小红", null);
        IMHub.get().sendC2CText(other, me, "晚上好");

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class)); // the home tab
        View root = main.getWindow().getDecorView();
        View tab = main.findViewById(R.id.msgView), home = main.findViewById(R.id.liveView);
        TextView count = tab.findViewById(R.id.tvRedCountView); // the tab's unread count reads
        assertTrue(await(() -> count.isShown() && "1".contentEquals(count.getText()), 10_000));
        IMHub.get().sendC2CText(server.userIdOfPhone("13900000361"), me, "在吗");
        // The badge sums unread across conversations: one message reads 1, a second from the other
        // sender 2.
        assertTrue(await(() -> "2".contentEquals(count.getText()), 10_000));
        Legible.assertReadable(count);
        assertEquals(y(home.findViewById(R.id.tabImage)), y(tab.findViewById(R.id.tabImage)));
        assertEquals(y(home.findViewById(R.id.tabText)), y(tab.findViewById(R.id.tabText)));

        Ui.tap(tab);
        assertTrue(await(() -> Ui.view(root, ConversationLayout.class) != null, 10_000));
        ConversationLayout list = Ui.view(root, ConversationLayout.class);
        assertTrue(await(() -> Popups.text(list, "小红") != null, 10_000)); // a row laid out in the window
        assertNotNull(Popups.text(list, "晚上好"));
        // The row's own unread count, apart from the tab's badge.
        assertNotNull(Popups.text(list, "1"));
        assertEquals(2, list.getAdapter().getItemCount());
        // Showing the list marks nothing read; the badge still reads 2.
        assertEquals("2", count.getText().toString());

        // Two getParent calls climb from the name's text to the whole row, which takes the tap.
        Ui.tap((View) Popups.text(list, "小红").getParent().getParent());
        Intent chat = nextStarted();
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        launch(ChatMessageActivity.class, chat);
        // Opening 小红's chat reads only that conversation, so the total falls from 2 to 1.
        assertEquals(1, IMHub.get().getTotalUnreadMessageCount(me));
    }

    /** The tab's clear button (一键清除 reads on it) marks every conversation read. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clearButtonMarksAllRead() throws Exception {
        server.signIn("13900000161");
        server.signIn("13900000261");
        String me = AppLogin.loginAs(server, app, "13800000161");
        // One unread message from each sender, so the total starts at 2 and must reach 0.
        IMHub.get().sendC2CText(server.userIdOfPhone("13900000161"), me, "一");
        IMHub.get().sendC2CText(server.userIdOfPhone("13900000261"), me, "二");

        MainActivity main = openMessageTab();
        // Waits for both conversations before the clear, so it acts on a full list.
        assertTrue(await(() -> Ui.view(main.getWindow().getDecorView(), ConversationLayout.class).getAdapter().getItemCount() == 2, 10_000));
        TextView clear = Popups.text(main.getWindow().getDecorView(), "一键清除");
        Legible.assertReadable(clear);
        Ui.touch(clear); // a finger on the word
        assertTrue(await(() -> IMHub.get().getTotalUnreadMessageCount(me) == 0, 10_000));
    }

    @Test
    public void contactsListFollowsAndFans() throws Exception {
        String fanToken = server.signIn("13900000062");
        String fan = server.userIdOfPhone("13900000062");
        server.signIn("13900000162");
        String idol = server.userIdOfPhone("13900000162");
        String me = AppLogin.loginAs(server, app, "13800000062");
        // The fan follows the app user and the app user follows the idol, so each list below holds
        // exactly one row.
        server.request(fanToken, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/live/follow", "{\"followedUid\":\"" + idol + "\"}");

        MainActivity main = openMessageTab();
        Popups.tap(main.getWindow().getDecorView(), "联系人");
        idle(500);
        assertTrue(!Popups.shows(main.getWindow().getDecorView(), "一键清除")); // neither the tab's bar nor the contacts header offers it
        FollowFragment follows = Ui.fragment(main.getSupportFragmentManager(), FollowFragment.class);
        assertTrue(await(() -> rowsOf(follows.getView()) == 1, 10_000));
        // Row ids are compared as strings, the form userIdOfPhone returns.
        assertEquals(idol, String.valueOf(((FollowListEntity.FollowListItemEntity) Ui.rows(follows.getView()).get(0)).id));
        TextView name = Ui.rowView(Ui.recycler(follows.getView()), Ui.rows(follows.getView()).get(0)).findViewById(R.id.iconText);
        // The row can show before its name is filled in, hence the wait; the name starts with 用户
        // and the user's id.
        assertTrue(await(() -> name.getText().toString().startsWith("用户" + idol), 10_000));

        Popups.tap(main.getWindow().getDecorView(), "粉丝");
        FansFragment fans = Ui.fragment(main.getSupportFragmentManager(), FansFragment.class);
        assertTrue(await(() -> rowsOf(fans.getView()) == 1, 10_000));
        assertEquals(fan, String.valueOf(((FollowListEntity.FollowListItemEntity) Ui.rows(fans.getView()).get(0)).id));
    }

    /** Tapping a followed user who is on air enters his live room (the server tells where he is). */
    @Test
    public void followRowOfALiveAnchorOpensHisRoom() throws Exception {
        String idolToken = server.signIn("13900000262");
        String idol = server.userIdOfPhone("13900000262");
        // The idol is approved as an anchor before starting to play, so the server lists him as on
        // air.
        server.approveAnchor(idol);
        server.request(idolToken, "POST", "/v2/live/play", "{\"type\":1}");
        AppLogin.loginAs(server, app, "13800000262");
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/live/follow", "{\"followedUid\":\"" + idol + "\"}");

        MainActivity main = openMessageTab();
        Popups.tap(main.getWindow().getDecorView(), "联系人");
        idle(500);
        FollowFragment follows = Ui.fragment(main.getSupportFragmentManager(), FollowFragment.class);
        assertTrue(await(() -> rowsOf(follows.getView()) == 1, 10_000));
        // Takes any intent already started off the queue, so the one awaited after the tap comes
        // from the row.
        nextStarted();
        Ui.tap(Ui.rowView(Ui.recycler(follows.getView()), Ui.rows(follows.getView()).get(0)));
        Intent room = awaitStarted();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room screen is told whose room to enter by the anchorUserId extra.
        assertEquals(idol, room.getStringExtra("anchorUserId"));
    }
}
