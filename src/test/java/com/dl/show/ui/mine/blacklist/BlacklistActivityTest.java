/*
 * Blocks another user from their personal page, then finds and removes them through the blacklist
 * screen reached from settings. Each step is checked both on screen and against the server's
 * blacklist, which blacklist() fetches with the signed-in user's token.
 */
package com.dl.show.ui.mine.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dl.show.ui.mine.setup.SetUpActivity;
import com.dl.show.ui.personal.NewPersonalPageActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.im.ChatNavigator;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Popups;
import testing.Ui;

/** Block a user from their page, see them in the blacklist (settings), unblock them there. */
public class BlacklistActivityTest extends AppTest {

    /**
     * Posts an empty JSON body and returns the raw response text, so the checks match substrings
     * rather than parse it.
     */
    private String blacklist() throws Exception {
        return server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/im/blacklist", "{}");
    }

    @Test
    public void blockThenUnblockFromTheBlacklist() throws Exception {
        server.signIn("13900000067");
        String other = server.userIdOfPhone("13900000067");
        AppLogin.loginAs(server, app, "13800000067");
        // Starts the personal page by intent, and the test then launches whatever was started.
        ChatNavigator.INSTANCE.openPersonalPage(other, 0);
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, nextStarted());
        // The page counts as loaded once its send-message row exists.
        assertTrue(await(() -> page.findViewById(R.id.mLinSendMessage) != null, 10_000));
        Ui.tap(page.findViewById(R.id.iv_date));
        // The menu entry for blocking; the confirm button of the dialog it opens is tapped next.
        Popups.pick("拉黑");
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> "拉黑成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The server's list holds the other user's id as a bare number.
        assertTrue(blacklist().contains("\"id\":" + other));

        SetUpActivity setUp = launch(SetUpActivity.class, new Intent(app, SetUpActivity.class));
        Ui.tap(setUp.findViewById(R.id.mRelayoutBlacklist));
        BlacklistActivity list = launch(BlacklistActivity.class, nextStarted());
        // Exactly one row: the user just blocked.
        assertTrue(await(() -> Ui.rows(list.getWindow().getDecorView()).size() == 1, 10_000));
        View row = Ui.rowView(Ui.recycler(list.getWindow().getDecorView()), Ui.rows(list.getWindow().getDecorView()).get(0));
        // The row names the blocked user as 用户 followed by their id.
        assertEquals("用户" + other, ((android.widget.TextView) row.findViewById(R.id.tvBlackName)).getText().toString());
        Ui.tap(row.findViewById(R.id.butBlackStart));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> "移除拉黑成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The row is gone once the success toast shows, without reopening the screen.
        assertEquals(0, Ui.rows(list.getWindow().getDecorView()).size());
        // An empty data array means the server lists no blocked users for this account.
        assertTrue(blacklist().contains("\"data\":[]"));
    }
}
