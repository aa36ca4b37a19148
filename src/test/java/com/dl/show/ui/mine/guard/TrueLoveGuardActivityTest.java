package com.dl.show.ui.mine.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dl.show.ui.mine.fancard.MyFanCardActivity;
import com.dl.show.ui.mine.guard.fragment.MyAnchorFragment;
import com.dl.show.ui.mine.guard.fragment.MyTrueLoveGroupFragment;
import com.dorberix.live.show.R;

import android.content.Intent;

import org.junit.Test;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/**
 * Job 85: my fan groups and guards, as the backend holds them (none for a new user: joining costs more gold
 * than a user can get here, recharge being unpaid), and the way to the fan cards.
 */
public class TrueLoveGuardActivityTest extends AppTest {

    @Test
    public void showsGroupsAndGuardsAndLeadsToFanCards() {
        String me = AppLogin.loginAs(server, app, "13800000085");
        TrueLoveGuardActivity screen = launch(TrueLoveGuardActivity.class,
                new Intent(app, TrueLoveGuardActivity.class).putExtra("uid", me).putExtra("position", 0));
        assertTrue(await(() -> Ui.fragment(screen.getSupportFragmentManager(), MyTrueLoveGroupFragment.class) != null
                && Ui.fragment(screen.getSupportFragmentManager(), MyAnchorFragment.class) != null, 10_000));
        assertTrue(await(() -> Ui.rows(Ui.fragment(screen.getSupportFragmentManager(), MyTrueLoveGroupFragment.class).getView()).isEmpty(), 10_000));

        nextStarted();
        screen.findViewById(R.id.mLinOnlineService).performClick();
        idle(300);
        assertEquals(MyFanCardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
