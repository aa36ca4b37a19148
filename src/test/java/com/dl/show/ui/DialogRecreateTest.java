package com.dl.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dl.show.ui.debut.dialog.DebutOutRoomDialogFragment;
import com.dl.show.ui.debut.fightlandlords.rallymode.TeamBattleSelectModelDialogFragment;
import com.dl.show.ui.debut.playing.startingnow.CompetitionStartingDialogFragment;
import com.dl.show.ui.debut.wish.WishlistRulesDialogFragment;
import com.dl.show.ui.live.dialog.firstflush.FirstFlushDialogFragment;
import com.dl.show.ui.live.dialog.gift.GiftConfirmDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import testing.AppLogin;
import testing.AppTest;
import testing.Popups;

/** Dialogs shown when the screen turns (or the process is restored): the system makes them again, with what they were given. */
public class DialogRecreateA2Test extends AppTest {

    private ActivityController<AppCompatActivity> host;

    /** A logged-in user's screen, for the dialog to be shown on. */
    private AppCompatActivity host() {
        AppLogin.loginAs(server, app, "13900000098");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        return host.get();
    }

    /** The screen turns; the dialog under this tag is made again, with its view. */
    private Fragment recreated(String tag) {
        idle(500);
        host.recreate();
        idle(500);
        Fragment again = host.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " gone", again);
        assertTrue(await(() -> again.getView() != null, 10_000));
        return again;
    }

    @Test
    public void leaveRoomKeepsTheName() {
        AppCompatActivity screen = host();
        new DebutOutRoomDialogFragment(screen, "1", "", "主播小明", "1")
                .show(screen.getSupportFragmentManager(), "DebutOutRoomDialogFragment");
        View out = recreated("DebutOutRoomDialogFragment").requireView();
        assertNotNull(Popups.text(out, "主播小明"));
    }

    @Test
    public void teamBattleKeepsItsMatch() {
        AppCompatActivity screen = host();
        new TeamBattleSelectModelDialogFragment(screen, "5")
                .show(screen.getSupportFragmentManager(), "TeamBattleSelectModelDialogFragment");
        assertEquals("5", ((TeamBattleSelectModelDialogFragment) recreated("TeamBattleSelectModelDialogFragment")).getMatchId());
    }

    @Test
    public void competitionStartingStays() {
        AppCompatActivity screen = host();
        new CompetitionStartingDialogFragment(screen)
                .show(screen.getSupportFragmentManager(), "CompetitionStartingDialogFragment");
        recreated("CompetitionStartingDialogFragment");
    }

    @Test
    public void wishlistRulesStay() {
        AppCompatActivity screen = host();
        new WishlistRulesDialogFragment(screen)
                .show(screen.getSupportFragmentManager(), "WishlistRulesDialogFragment");
        recreated("WishlistRulesDialogFragment");
    }

    @Test
    public void giftConfirmKeepsItsCount() {
        AppCompatActivity screen = host();
        new GiftConfirmDialogFragment(screen, "3", "", 10)
                .show(screen.getSupportFragmentManager(), "GiftConfirmDialogFragment");
        View confirm = recreated("GiftConfirmDialogFragment").requireView();
        assertNotNull(Popups.text(confirm, "仅剩余3个，是否全部赠送?"));
    }

    /** The screen turns; the first-recharge dialog is made again without a crash. */
    @Test
    public void firstRechargeSurvivesTurning() {
        AppCompatActivity screen = host();
        FirstFlushDialogFragment.Companion.show(screen, new ArrayList<>(), screen.getSupportFragmentManager());
        idle(500);
        host.recreate();
        idle(500);
        assertTrue(host.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
    }
}
