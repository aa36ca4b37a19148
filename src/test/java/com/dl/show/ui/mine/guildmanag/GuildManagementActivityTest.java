package com.dl.show.ui.mine.guildmanag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorActivity;
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorListEntity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Roles;
import testing.Ui;

/** A live guild's leader sees the guild's figures and its anchors, sorted by a mark whose two directions differ in lightness. */
public class GuildManagementActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaderSeesTheGuildAndItsAnchors() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000099");
        String guildNo = Roles.guildLeader(server, UserManager.INSTANCE.getAccessToken(), me, "星光公会", 1);
        String anchorToken = server.signIn("13900000099");
        String anchor = server.userIdOfPhone("13900000099");
        Roles.applyToGuild(server, anchorToken, anchor, guildNo);
        server.approveAnchor(anchor);
        server.request(anchorToken, "POST", "/v2/live/play", "{\"type\":1}");
        String fan = server.signIn("13700000099");
        server.request(fan, "GET", "/v1/sign/add", null);
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + anchor + "\"}");

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        RecyclerView grid = main.findViewById(R.id.recyclerViewOther);
        assertTrue(await(() -> Roles.offers(grid, -2), 10_000));
        nextStarted();
        Roles.tapService(grid, -2);
        GuildManagementActivity screen = launch(GuildManagementActivity.class, nextStarted());
        assertTrue(await(() -> Ui.text(screen, R.id.tvGuildNo).equals("公会ID：" + guildNo), 10_000));
        assertEquals("星光公会", Ui.text(screen, R.id.tvGuildName));
        assertEquals("1", Ui.text(screen, R.id.tvAnchorNum));
        assertEquals("99", Ui.text(screen, R.id.tvTotalWeek));
        Ui.tap(screen.findViewById(R.id.imgUserPic));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the picture, full screen
        ShadowDialog.getLatestDialog().dismiss();

        Ui.tap(screen.findViewById(R.id.mLayoutGuildAnchor));
        GuildAnchorActivity anchors = launch(GuildAnchorActivity.class, nextStarted());
        assertTrue(await(() -> Ui.rows(anchors.getWindow().getDecorView()).size() == 1, 10_000));
        assertEquals("用户" + anchor, ((GuildAnchorListEntity) Ui.rows(anchors.getWindow().getDecorView()).get(0)).user_name);
        assertEquals("主播总人数：1", Ui.text(anchors, R.id.tvGuildCount));
        TextView byTime = anchors.findViewById(R.id.tvBroadcastTime); // its sort mark at its right end: descending, then ascending
        int descending = Legible.drawn(byTime, byTime.getWidth() - 4, byTime.getHeight() / 2);
        Ui.tap(byTime);
        Legible.assertStatesDiffer(Legible.drawn(byTime, byTime.getWidth() - 4, byTime.getHeight() / 2), descending);
    }
}
