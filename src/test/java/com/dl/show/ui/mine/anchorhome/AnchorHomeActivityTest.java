package com.dl.show.ui.mine.anchorhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dl.show.ui.mine.anchorhome.covermanag.CoverManagementActivity;
import com.dl.show.ui.mine.anchorhome.live.LiveRecordActivity;
import com.dl.show.ui.mine.anchorhome.setup.SetUpHeatActivity;
import com.dl.show.ui.mine.anchorhome.truelove.AnchorTrueLoveGroupActivity;
import com.dl.show.ui.mine.profit.MyEarningsActivity;
import com.dl.show.ui.mine.profit.WithdrawalActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** Anchor home (95) and earnings with withdrawal (96): what the anchor received, and the withdrawal rules. */
public class AnchorHomeActivityTest extends AppTest {

    private String me;

    /** An approved anchor, live, who was sent a 99-gold gift. */
    private void anchorWithAGift() throws Exception {
        me = AppLogin.loginAs(server, app, "13800000095");
        server.approveAnchor(me);
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v2/live/play", "{\"type\":1}");
        String fan = server.signIn("13900000095");
        server.request(fan, "GET", "/v1/sign/add", null);
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}");
    }

    /** Job 95: the anchor home shows the diamonds received and opens the anchor's pages. */
    @Test
    public void anchorHomeShowsIncomeAndOpensItsPages() throws Exception {
        anchorWithAGift();
        AnchorHomeActivity home = launch(AnchorHomeActivity.class, new Intent(app, AnchorHomeActivity.class));
        assertTrue(await(() -> Ui.text(home, R.id.tvDiamond).equals("99"), 10_000));
        nextStarted();
        opens(home.findViewById(R.id.tvAnchorIncome), MyEarningsActivity.class);
        opens(home.findViewById(R.id.tvSetting), SetUpHeatActivity.class);
        opens(home.findViewById(R.id.mLayoutCoverManagement), CoverManagementActivity.class);
        opens(home.findViewById(R.id.mLinTrueLoveGroup), AnchorTrueLoveGroupActivity.class);
        opens(home.findViewById(R.id.mLinLiveRecord), LiveRecordActivity.class);
    }

    /** Job 96: earnings lead to the withdrawal page, which checks the amount against its rules and the balance. */
    @Test
    public void withdrawalChecksTheAmount() throws Exception {
        anchorWithAGift();
        MyEarningsActivity earnings = launch(MyEarningsActivity.class, new Intent(app, MyEarningsActivity.class));
        nextStarted();
        WithdrawalActivity screen = launch(WithdrawalActivity.class, opens(earnings.findViewById(R.id.tvWithdrawal), WithdrawalActivity.class));
        assertTrue(await(() -> Ui.text(screen, R.id.tvCurrentBalance).equals("99"), 10_000));
        TextView amount = screen.findViewById(R.id.edtWithdrawalAmount);
        String[][] cases = {{"300", "提现金额不能小于500！"}, {"550", "提现金额必须是100的倍数哦！"}, {"600", "提现金额大于您的余额！"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            screen.findViewById(R.id.butWithdrawal).performClick();
            idle(300);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            Thread.sleep(1100); // a button takes one click a second (real time)
        }
    }
}
