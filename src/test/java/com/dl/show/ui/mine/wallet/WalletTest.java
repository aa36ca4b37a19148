package com.dl.show.ui.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dl.show.databinding.ActivityVoucherCenterBinding;
import com.dl.show.ui.mine.bill.MyBillActivity;
import com.dl.show.ui.mine.bill.fragment.ConsumeRecordFragment;
import com.dl.show.ui.mine.bill.fragment.RechargeRecordFragment;
import com.dl.show.ui.mine.wallet.entity.VoucherCenterItemEntity;
import com.dl.show.ui.mine.wallet.friends.FriendsRechargeActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** Recharge, recharge for a friend and bills; payments answer "not paid" here. */
public class WalletTest extends AppTest {

    private VoucherCenterActivity openVoucherCenter() {
        VoucherCenterActivity screen = launch(VoucherCenterActivity.class, new Intent(app, VoucherCenterActivity.class));
        // The screen asks for its tiers twice (loadData, onResume) and each answer rebinds the rows, so a row is tapped
        // once both are in, as the list then stands.
        await(() -> answers(screen.viewModel.getVoucherCenterLiveData()) >= 2 && screen.payTypeAdapter.getCount() > 0, 10_000);
        return screen;
    }

    /**
     * The tiers come from the backend; a tapped pay way's mark stands out on its row and from the unchosen one's by more than
     * hue; paying a tier places an order, and the unpaid payment is reported.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rechargeATierPlacesAnUnpaidOrder() {
        String me = AppLogin.loginAs(server, app, "13800000076");
        VoucherCenterActivity screen = openVoucherCenter();
        ActivityVoucherCenterBinding binding = screen.binding;
        assertEquals("0", binding.tvGold.getText().toString());
        VoucherCenterItemEntity tier = screen.adapter.getItem(1);
        assertEquals(30.0, tier.price, 0);

        Ui.tap(Ui.rowView(binding.recyclerView, tier));
        Legible.assertReadable(screen.getWindow().getDecorView()); // the chosen tier, the others and 确认支付
        Ui.tap(Ui.rowView(binding.recyclerViewPayType, screen.payTypeAdapter.getItem(1)));
        idle(300);
        View way = binding.recyclerViewPayType.getChildAt(1), mark = way.findViewById(R.id.imgWeChatPayment);
        Legible.assertStatesDiffer(mark, binding.recyclerViewPayType.getChildAt(0).findViewById(R.id.imgWeChatPayment));
        assertTrue(Legible.contrast(Legible.drawn(mark, 1, 1), Legible.drawn(way, way.getWidth() - 2, way.getHeight() - 2)) >= 3); // the chosen way's mark on its row
        Ui.tap(Ui.rowView(binding.recyclerViewPayType, screen.payTypeAdapter.getItem(0)));
        Ui.tap(binding.butConfirmPayment);
        assertEquals("支付中", binding.butConfirmPayment.getText().toString());
        Legible.assertReadable(binding.butConfirmPayment); // while paying (disabled, on its other placeholder)
        assertTrue(await(() -> toast("支付取消！"), 10_000));
        List<Map<String, Object>> orders = server.orders(me);
        assertEquals(1, orders.size());
        assertEquals(30.0, (Double) orders.get(0).get("money"), 0);
        assertEquals("UNPAID", orders.get(0).get("status"));
        assertEquals(0, server.gold(me), 0);
    }

    /** Without a tier or an amount the screen refuses before any order. */
    @Test
    public void rechargeNeedsAnAmount() {
        String me = AppLogin.loginAs(server, app, "13800000077");
        VoucherCenterActivity screen = openVoucherCenter();
        Ui.tap(screen.binding.butConfirmPayment);
        idle(500);
        assertTrue(toast("充值金额不能小于1元哦！"));
        assertTrue(server.orders(me).isEmpty());
    }

    /** An amount too long for a whole number is refused like a missing one, without a crash. */
    @Test
    public void rechargeRefusesAnOverlongAmount() {
        String me = AppLogin.loginAs(server, app, "13800000079");
        VoucherCenterActivity screen = openVoucherCenter();
        screen.binding.edtMoney.setText("123456789012");
        Ui.tap(screen.binding.butConfirmPayment);
        idle(500);
        assertTrue(toast("充值金额不能小于1元哦！"));
        assertTrue(server.orders(me).isEmpty());
    }

    /** The friend's id shows their name (on a readable panel); paying places the order on the friend's account; the words 清除 and 关闭 empty the id and close. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rechargeForAFriend() throws Exception {
        server.signIn("13900000077");
        String friend = server.userIdOfPhone("13900000077");
        String me = AppLogin.loginAs(server, app, "13800000078");
        VoucherCenterActivity center = openVoucherCenter();
        nextStarted();
        Ui.tap(center.binding.tvFriendsRecharge);
        Intent opened = nextStarted();
        assertEquals(FriendsRechargeActivity.class.getName(), opened.getComponent().getClassName());
        FriendsRechargeActivity screen = launch(FriendsRechargeActivity.class, opened);
        TextView userNo = screen.findViewById(R.id.editUserNo);
        TextView name = screen.findViewById(R.id.tvRechargeUserNo);
        View confirm = screen.findViewById(R.id.butConfirmPayment);
        assertTrue(!Popups.shows(screen.getWindow().getDecorView(), "清除")); // nothing to clear in the empty field

        userNo.setText("99999999");
        ((TextView) screen.findViewById(R.id.editMoney)).setText("6");
        assertTrue(await(() -> name.getText().toString().equals("昵称根据ID默认显示，不可编辑"), 10_000));
        Ui.tap(confirm);
        assertTrue(await(() -> toast("好友不存在哦！"), 5_000));

        userNo.setText(friend);
        assertTrue(await(() -> name.getText().length() > 0 && !name.getText().toString().startsWith("昵称"), 10_000));
        Legible.assertReadable(screen.getWindow().getDecorView());
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(confirm);
        assertEquals("充值中", ((TextView) confirm).getText().toString());
        Legible.assertReadable(confirm); // while paying (disabled, on its other placeholder)
        assertTrue(await(() -> toast("支付取消！"), 10_000));
        List<Map<String, Object>> orders = server.orders(friend);
        assertEquals(1, orders.size());
        assertEquals(me, orders.get(0).get("payer"));
        assertTrue(server.orders(me).isEmpty());
        Ui.touch(Popups.text(screen.getWindow().getDecorView(), "清除")); // a finger on the word lands on the clear square
        assertEquals("", userNo.getText().toString());
        Ui.touch(Popups.text(screen.getWindow().getDecorView(), "关闭")); // a finger on the word lands on the close square
        assertTrue(screen.isFinishing());
    }

    /** The bills screen (from the recharge screen) lists the user's spending and gold received. */
    @Test
    public void billsListTheUsersRecords() throws Exception {
        String anchor = server.signIn("13900000078");
        server.approveAnchor(server.userIdOfPhone("13900000078"));
        server.request(anchor, "POST", "/v2/live/play", "{\"type\":1}");
        AppLogin.loginAs(server, app, "13800000079");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "GET", "/v1/sign/add", null);
        server.request(token, "POST", "/v1/gift/givebylist",
                "{\"gid\":\"3\",\"num\":1,\"uid\":\"" + server.userIdOfPhone("13900000078") + "\"}");
        VoucherCenterActivity center = openVoucherCenter();
        nextStarted();
        Ui.tap(center.binding.mTvBill);
        Intent opened = nextStarted();
        assertEquals(MyBillActivity.class.getName(), opened.getComponent().getClassName());
        MyBillActivity bills = launch(MyBillActivity.class, opened);

        ConsumeRecordFragment spent = Ui.fragment(bills.getSupportFragmentManager(), ConsumeRecordFragment.class);
        assertTrue(await(() -> spent.adapter.getCount() == 1, 10_000));
        assertEquals(-20.0, spent.adapter.getItem(0).gold, 0);
        Ui.view(bills.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        RechargeRecordFragment received = Ui.fragment(bills.getSupportFragmentManager(), RechargeRecordFragment.class);
        assertTrue(await(() -> received.adapter.getCount() == 1, 10_000));
        assertEquals("第1天签到奖励", received.adapter.getItem(0).description);
    }
}
