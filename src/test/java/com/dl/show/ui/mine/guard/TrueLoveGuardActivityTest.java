package com.dl.show.ui.mine.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dl.show.ui.live.dialog.guard.GuardRenewDialogFragment;
import com.dl.show.ui.mine.fancard.MyFanCardActivity;
import com.dl.show.ui.mine.guard.fragment.MyAnchorFragment;
import com.dl.show.ui.mine.guard.fragment.MyTrueLoveGroupFragment;
import com.dorberix.live.show.R;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import app.user.UserManager;
import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/**
 * My fan groups and guards, as the backend holds them (none for a new user: joining costs more gold
 * than a user can get here, recharge being unpaid), and the way to the fan cards and to the rules (规则).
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
        Ui.tap(screen.findViewById(R.id.mLinOnlineService));
        idle(300);
        assertEquals(MyFanCardActivity.class.getName(), nextStarted().getComponent().getClassName());
        Ui.touch(testing.Popups.text(screen.getWindow().getDecorView(), "规则")); // a finger on the word opens the fan groups' rules
        assertEquals("/v1/agreement/love", nextStarted().getStringExtra("webUrl"));
    }

    /** A guard renews from 我守护的主播: 续费守护 on the anchor's row opens the renewal; its plain month picked, paying charges it. */
    @Test
    public void renewsAGuardFromItsRow() throws Exception {
        server.signIn("13800000086");
        String anchor = server.userIdOfPhone("13800000086");
        String me = AppLogin.loginAs(server, app, "13800000085");
        BackOffice.grantGold(server, me, 6000);
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/guard/addguard", "{\"anchorId\":" + anchor + ",\"guardId\":1,\"num\":1}");
        TrueLoveGuardActivity screen = launch(TrueLoveGuardActivity.class,
                new Intent(app, TrueLoveGuardActivity.class).putExtra("uid", me).putExtra("position", 1));
        View page = shown(screen, MyAnchorFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(page).size() == 1, 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(page), Ui.rows(page).get(0)).findViewById(R.id.butAnchorXF));
        View renew = shown(screen, GuardRenewDialogFragment.class).requireView();
        ViewGroup plans = renew.findViewById(R.id.setMealRecyclerView);
        assertTrue(await(() -> plans.getChildCount() > 0, 10_000));
        Ui.tap(plans.getChildAt(0)); // 普通守护
        Ui.tap(renew.findViewById(R.id.addGuardBut));
        assertTrue(await(() -> server.gold(me) == 0, 10_000));
    }
}
