/*
 * Makes the logged-in user, through the Roles helpers, a voice anchor who has received a gift in a
 * voice room. It then follows the Mine tab's service grid to the anchor home, the room revenue
 * page and the revenue tab. The home score, the weekly earnings and the total revenue must all
 * show the same 99 that the gift produced. The grid must offer service type -1 and must not offer
 * type 8, which the assert message marks as video live.
 */
package com.dl.show.ui.mine.voiceeanchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.mine.voiceeanchor.revenue.RevenueDetailFragment;
import com.dl.show.ui.mine.voiceeanchor.room.VoiceAnchorRoomRevenueActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Roles;
import testing.Ui;

/** A voice anchor's home shows what their voice room brought in, and the revenue page the income by day; the detail page picks its month from a calendar. */
public class VoiceAnchorHomeActivityTest extends AppTest {

    @Test
    public void homeAndRevenueShowTheRoomsGifts() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000097");
        String token = UserManager.INSTANCE.getAccessToken();
        Roles.voiceAnchor(server, token, me, "13900000097");
        Roles.giftInVoiceRoom(server, token, me, "13700000097");

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        RecyclerView grid = main.findViewById(R.id.recyclerViewOther);
        // The grid is polled until a service of type -1 appears, since it fills in after the tab
        // loads.
        assertTrue(await(() -> Roles.offers(grid, -1), 10_000));
        assertFalse("a voice anchor is offered no video live", Roles.offers(grid, 8));
        // Clears the queued start, so the intent taken next is the one the service tap caused.
        nextStarted();
        Roles.tapService(grid, -1);
        VoiceAnchorHomeActivity home = launch(VoiceAnchorHomeActivity.class, nextStarted());
        assertTrue(await(() -> Ui.text(home, R.id.tvAnchorScore).equals("99"), 10_000));
        assertEquals("用户" + me, Ui.text(home, R.id.tvUserName));

        Ui.tap(home.findViewById(R.id.tvAnchorIncome));
        VoiceAnchorRoomRevenueActivity revenue = launch(VoiceAnchorRoomRevenueActivity.class, nextStarted());
        assertTrue(await(() -> Ui.text(revenue, R.id.tvThisWeekEarnings).equals("99"), 10_000));
        assertTrue(await(() -> Ui.text(revenue, R.id.tvTotalRevenue).equals("99"), 10_000));
        // A condition that never holds turns the call into a plain two-second pause, which gives
        // the later, empty page request time to run before the rows are counted.
        await(() -> false, 2_000); // the second page (empty) is asked for a second after the first
        // Exactly one row means the empty second page added nothing to the first page's row.
        assertEquals(1, Ui.rows(revenue.getWindow().getDecorView()).size());

        RevenueTabActivity details = launch(RevenueTabActivity.class, new Intent(app, RevenueTabActivity.class));
        Ui.tap(shown(details, RevenueDetailFragment.class).requireView().findViewById(R.id.tvTimeFilter));
        // Tapping the detail fragment's time filter must open a DatePickerDialog, the calendar
        // that the month is picked from.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }
}
