/*
 * Drives the live-start reminder screen against the test server. An anchor account gets a display
 * name, and the logged-in user follows it, so the screen must list exactly that one anchor with
 * its reminder on. Tapping the row's switch, and then the screen-wide switch, is checked by asking
 * the server's live status endpoint and not only by reading the UI, so a toggle that changes only
 * local state fails the test.
 */
package com.dl.show.ui.mine.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.live.show.R;

import org.junit.Test;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** One live-start reminder per followed anchor; switching one off is kept by the server. */
public class BroadcastReminderActivityTest extends AppTest {

    @Test
    public void reminderOfAFollowedAnchorIsSwitchedOff() throws Exception {
        String anchor = server.signIn("13900000087");
        String anchorId = server.userIdOfPhone("13900000087");
        // The name is set with the anchor's own token, so the row's user_name can only come from
        // the server.
        server.request(anchor, "POST", "/v1/user/simpleattrupdate", "{\"user_name\":\"提醒主播\"}");
        AppLogin.loginAs(server, app, "13800000087");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "POST", "/v1/live/follow", "{\"uid\":\"" + anchorId + "\"}");

        BroadcastReminderActivity screen = launch(BroadcastReminderActivity.class, new Intent(app, BroadcastReminderActivity.class));
        RecyclerView list = Ui.recycler(screen.getWindow().getDecorView());
        assertTrue(await(() -> Ui.rows(list).size() == 1, 10_000));
        BroadcastReminderEntity reminder = (BroadcastReminderEntity) Ui.rows(list).get(0);
        assertEquals("提醒主播", reminder.user_name);
        assertEquals(1, reminder.live_subscribe);

        Ui.tap(Ui.rowView(list, reminder).findViewById(R.id.viewSwitch));
        assertTrue(await(() -> {
            try {
                // The status is polled rather than read once because the switch's request
                // completes asynchronously; an IOException counts as not yet and the poll goes on.
                return server.request(token, "POST", "/v1/live/livestatusinit", null).contains("\"live_subscribe\":0");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 10_000));

        // The row's entity must also drop to 0, so the list's model follows the server and not
        // just the switch view.
        assertTrue(await(() -> reminder.live_subscribe == 0, 10_000));
        Ui.tap(screen.findViewById(R.id.viewSwitch)); // 全部开播提醒 turns every reminder back on
        assertTrue(await(() -> {
            try {
                return server.request(token, "POST", "/v1/live/livestatusinit", null).contains("\"live_subscribe\":1");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 10_000));
    }
}
