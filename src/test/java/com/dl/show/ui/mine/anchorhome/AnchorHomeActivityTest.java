package com.dl.show.ui.mine.anchorhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dl.show.ui.mine.SettlementDialogFragment;
import com.dl.show.ui.mine.anchorhome.anchorinfo.CertificationInfoActivity;
import com.dl.show.ui.mine.anchorhome.covermanag.CoverManagementActivity;
import com.dl.show.ui.mine.anchorhome.live.GiftAndRecordEntity;
import com.dl.show.ui.mine.anchorhome.live.GiftAndRecordFragment;
import com.dl.show.ui.mine.anchorhome.live.LiveAndDetailsFragment;
import com.dl.show.ui.mine.anchorhome.live.LiveRecordActivity;
import com.dl.show.ui.mine.anchorhome.setup.SetUpHeatActivity;
import com.dl.show.ui.mine.anchorhome.truelove.AnchorTrueLoveGroupActivity;
import com.dl.show.ui.mine.anchorhome.truelove.LoveSetNameActivity;
import com.dl.show.ui.mine.guildmanag.income.IncomeDetailEntity;
import com.dl.show.ui.mine.profit.MyEarningsActivity;
import com.dl.show.ui.mine.profit.SettlementDesActivity;
import com.dl.show.ui.mine.profit.WithdrawalActivity;
import com.dl.show.ui.mine.profit.entity.MyProfitListEntity;
import com.dl.show.ui.mine.voiceeanchor.revenue.RevenueDetailActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/** Anchor home with its pages and earnings with withdrawal: what the anchor received, and the withdrawal rules. */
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

    /** The anchor home shows the diamonds received and opens the anchor's pages. */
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

    /** A pull on the anchor home reloads it: a gift received meanwhile shows in the diamonds. */
    @Test
    public void pullReloadsTheAnchorHome() throws Exception {
        anchorWithAGift();
        AnchorHomeActivity home = launch(AnchorHomeActivity.class, new Intent(app, AnchorHomeActivity.class));
        assertTrue(await(() -> Ui.text(home, R.id.tvDiamond).equals("99"), 10_000));
        String fan = server.signIn("13900000195");
        BackOffice.grantGold(server, server.userIdOfPhone("13900000195"), 99);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
        Ui.pull(home.findViewById(R.id.mLayoutCertificationInfo)); // a finger on the page pulls it down
        assertTrue(await(() -> Ui.text(home, R.id.tvDiamond).equals("198"), 10_000));
    }

    /** The anchor's certification details are those of the real-name record. */
    @Test
    public void certificationShowsTheRealName() throws Exception {
        me = AppLogin.loginAs(server, app, "13800000095");
        Roles.realName(server, UserManager.INSTANCE.getAccessToken(), me);
        server.approveAnchor(me);
        CertificationInfoActivity info = launch(CertificationInfoActivity.class, new Intent(app, CertificationInfoActivity.class));
        assertTrue(await(() -> Ui.text(info, R.id.tvCertificationName).equals("张三"), 10_000));
        assertEquals("13800000095", Ui.text(info, R.id.tvCertificationPhone));
        assertEquals("1101011990" + String.format("%08d", Integer.parseInt(me)), Ui.text(info, R.id.tvCertificationIdCard));
    }

    /** The live record lists the running live session and the gift received in it; its dates are picked from a calendar; the gifts page's word 收礼价值说明 opens its note. */
    @Test
    public void liveRecordListsTheSessionAndTheGift() throws Exception {
        anchorWithAGift();
        LiveRecordActivity record = launch(LiveRecordActivity.class, new Intent(app, LiveRecordActivity.class));
        LiveAndDetailsFragment lives = shown(record, LiveAndDetailsFragment.class);
        assertTrue(await(() -> Ui.rows(lives.getView()).size() == 1, 10_000));
        assertEquals("1", ((TextView) lives.getView().findViewById(R.id.tvEffectiveNum)).getText().toString());
        Ui.tap(lives.getView().findViewById(R.id.tvMonth));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        assertFalse(Popups.shows(record.getWindow().getDecorView(), "收礼价值说明")); // the note's square and word show on the gifts page only
        ((ViewPager) record.findViewById(R.id.viewPager)).setCurrentItem(1);
        GiftAndRecordFragment gifts = shown(record, GiftAndRecordFragment.class);
        assertTrue(await(() -> Ui.rows(gifts.getView()).size() == 1, 10_000));
        assertEquals("比心", ((GiftAndRecordEntity.GiftAndRecordListEntity) Ui.rows(gifts.getView()).get(0)).gift_name);
        assertEquals("99", ((TextView) gifts.getView().findViewById(R.id.tvGold)).getText().toString());
        Ui.touch(Popups.text(record.getWindow().getDecorView(), "收礼价值说明")); // a finger on the word lands on the note's square
        shown(record, SettlementDialogFragment.class);
    }

    /** The fan group is renamed from its page (its word 清除 empties the field), which then shows the new name. */
    @Test
    public void fanGroupIsRenamed() throws Exception {
        anchorWithAGift();
        AnchorTrueLoveGroupActivity group = launch(AnchorTrueLoveGroupActivity.class, new Intent(app, AnchorTrueLoveGroupActivity.class));
        assertTrue(await(() -> Ui.text(group, R.id.tvLoveTitle).equals("真爱团"), 10_000));
        nextStarted();
        LoveSetNameActivity rename = launch(LoveSetNameActivity.class, opens(group.findViewById(R.id.mLinLoveSetName), LoveSetNameActivity.class));
        ((TextView) rename.findViewById(R.id.editUserName)).setText("星");
        Ui.touch(Popups.text(rename.getWindow().getDecorView(), "清除")); // a finger on the word lands on the clear square
        assertEquals("", Ui.text(rename, R.id.editUserName));
        ((TextView) rename.findViewById(R.id.editUserName)).setText("星团");
        Ui.tap(rename.findViewById(R.id.butComplete));
        assertTrue(await(() -> toast("真爱团团名修改成功！"), 10_000));
        AnchorTrueLoveGroupActivity again = launch(AnchorTrueLoveGroupActivity.class, new Intent(app, AnchorTrueLoveGroupActivity.class));
        assertTrue(await(() -> Ui.text(again, R.id.tvLoveTitle).equals("星团"), 10_000));
    }

    /**
     * A new cover waits for review: the cover page lists it, says so, shows it and takes no other (nor offers 删除) until then.
     * Once the back office passes it, 当前封面 shows it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "+xxhdpi") // a 1080x1920 phone: the page's record rows are 120 px (40 dp) high
    public void coverWaitsForReview() throws Exception {
        anchorWithAGift();
        AnchorHomeViewModel model = new AnchorHomeViewModel();
        model.uploadCoverImages(app, server.baseUrl() + "media/avatar/f1.png", false);
        assertTrue(await(() -> model.getUploadImagesResult().getValue() != null, 10_000));
        CoverManagementActivity covers = launch(CoverManagementActivity.class, new Intent(app, CoverManagementActivity.class));
        assertTrue(await(() -> !covers.findViewById(R.id.addGuardBut).isEnabled(), 10_000));
        ViewGroup records = covers.findViewById(R.id.recyclerView);
        assertTrue(await(() -> records.getChildCount() == 1 && records.getChildAt(0).findViewById(R.id.tvStartMsg) != null, 10_000));
        assertEquals("审核中", ((TextView) records.getChildAt(0).findViewById(R.id.tvStartMsg)).getText().toString());
        assertEquals("审核中", Ui.text(covers, R.id.tvExamine)); // the cover's labels say it is under review
        assertTrue(Ui.onScreen(covers.findViewById(R.id.tvExamineTxt)) && Ui.text(covers, R.id.tvExamineTxt).contains("审核"));
        Legible.assertReadable(covers.findViewById(R.id.tvExamine));
        Legible.assertReadable(covers.findViewById(R.id.tvExamineTxt));
        assertFalse(Popups.shows(covers.getWindow().getDecorView(), "删除")); // no delete square, nor its word, under review
        View record = records.getChildAt(0); // scrolled to, its 120 px row shows picture, date, reason and state
        record.requestRectangleOnScreen(new Rect(0, 0, record.getWidth(), record.getHeight()), true);
        for (int part : new int[] {R.id.imgUserAge, R.id.tvLevel, R.id.tvLevelData, R.id.tvStartMsg}) {
            assertTrue(covers.getResources().getResourceEntryName(part), Ui.onScreen(record.findViewById(part)));
        }
        Legible.assertReadable(record);
        Ui.tap(covers.findViewById(R.id.iv_bg)); // the cover under review is shown large
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        BackOffice.passCover(server, me);
        int uploaded = android.graphics.BitmapFactory.decodeFile(server.storedObject("avatar/f1.png").toString()).getPixel(0, 0);
        CoverManagementActivity passed = launch(CoverManagementActivity.class, new Intent(app, CoverManagementActivity.class));
        View current = passed.findViewById(R.id.iv_photo); // 当前封面
        assertTrue(await(() -> Legible.drawn(current, current.getWidth() / 2, current.getHeight() / 2) == uploaded, 10_000));
    }

    /** The settings page switches the monthly ranking and the chat restriction, as the server keeps them; a switch's two looks differ in lightness. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsSwitchRankingAndChat() throws Exception {
        anchorWithAGift();
        SetUpHeatActivity setUp = launch(SetUpHeatActivity.class, new Intent(app, SetUpHeatActivity.class));
        assertTrue(await(() -> Ui.text(setUp, R.id.tvSetUpMsg).equals("关闭后，用户无法看到月助力值榜"), 10_000));
        View ranking = setUp.findViewById(R.id.viewSwitch);
        int on = Legible.drawn(ranking, 1, 1);
        Ui.tap(ranking);
        assertTrue(await(() -> Ui.text(setUp, R.id.tvSetUpMsg).equals("开启后，用户可看到月助力值榜"), 10_000));
        int off = Legible.drawn(ranking, 1, 1);
        Legible.assertStatesDiffer(on, off);
        Ui.tap(setUp.findViewById(R.id.imgRoomSpeechOpen));
        String token = UserManager.INSTANCE.getAccessToken();
        assertTrue(await(() -> {
            try {
                return Roles.data(server.request(token, "GET", "/v1/anchor/chatlevelinfo", null)).get("status").getAsInt() == 1;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    /**
     * The earnings page shows what live rooms brought in, today's income and live day, and the month's detail: the day's
     * income of every kind (a gift and a fan group's month), then a withdrawal taken from it; its word 结算说明 opens the settlement note.
     */
    @Test
    public void earningsShowTheIncome() throws Exception {
        anchorWithAGift();
        MyEarningsActivity earnings = launch(MyEarningsActivity.class, new Intent(app, MyEarningsActivity.class));
        assertTrue(await(() -> Ui.text(earnings, R.id.tvDiamond).equals("99") && Ui.text(earnings, R.id.tvTotalRevenue).equals("99"), 10_000));
        assertEquals("99", Ui.text(earnings, R.id.tvThisWeekEarnings));
        assertEquals("1", Ui.text(earnings, R.id.tvValidDays));
        String fan = server.signIn("13900000195");
        BackOffice.grantGold(server, server.userIdOfPhone("13900000195"), 1000);
        Roles.data(server.request(fan, "POST", "/v1/userlove/buy", "{\"uid\":" + me + ",\"num\":1}"));
        String token = UserManager.INSTANCE.getAccessToken();
        Roles.realName(server, token, me);
        Roles.data(server.request(token, "POST", "/v1/anchor/withdraw", "{\"money\":10}"));
        nextStarted();
        Ui.touch(Popups.text(earnings.getWindow().getDecorView(), "结算说明")); // a finger on the word lands on the note's square
        assertEquals(SettlementDesActivity.class.getName(), nextStarted().getComponent().getClassName());
        RevenueDetailActivity detail = launch(RevenueDetailActivity.class, opens(earnings.findViewById(R.id.tvExpenditureDetails), RevenueDetailActivity.class));
        assertTrue(await(() -> Ui.rows(detail.getWindow().getDecorView()).size() == 2, 10_000));
        IncomeDetailEntity withdrawal = (IncomeDetailEntity) Ui.rows(detail.getWindow().getDecorView()).get(0);
        IncomeDetailEntity day = (IncomeDetailEntity) Ui.rows(detail.getWindow().getDecorView()).get(1);
        assertEquals(1, day.type);
        assertEquals("1099", day.gold);
        assertEquals("1099", day.balance_gold);
        assertEquals("-1000", withdrawal.gold);
        assertEquals("99", withdrawal.balance_gold);
    }

    /** Earnings lead to the withdrawal page, which checks the amount against its rules and the balance. */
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
            Ui.tap(screen.findViewById(R.id.butWithdrawal));
            idle(300);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            Thread.sleep(1100); // a button takes one click a second (real time)
        }
    }

    /**
     * A withdrawal made from the earnings page lowers the balance it may take and is listed as the yuan taken with
     * the diamonds it took (100 a yuan); a date picked after the rows' second page loaded lists the day's income as it now stands.
     */
    @Test
    public void withdrawalAndPickedDateReachTheEarnings() throws Exception {
        anchorWithAGift();
        Roles.realName(server, UserManager.INSTANCE.getAccessToken(), me);
        String fan = server.signIn("13900000096");
        BackOffice.grantGold(server, server.userIdOfPhone("13900000096"), 60093);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":606,\"uid\":\"" + me + "\"}"));
        MyEarningsActivity earnings = launch(MyEarningsActivity.class, new Intent(app, MyEarningsActivity.class));
        assertTrue(await(() -> Ui.text(earnings, R.id.tvLastWeekBalance).equals("60093"), 10_000));
        RecyclerView days = Ui.recycler(earnings.getWindow().getDecorView());
        assertTrue(await(() -> days.getAdapter().getItemCount() == 2, 10_000)); // the day's row and the "more" footer
        days.scrollToPosition(1); // scrolled to the end, the list asks for its second page (empty)
        nextStarted();
        WithdrawalActivity screen = launch(WithdrawalActivity.class, opens(earnings.findViewById(R.id.tvWithdrawal), WithdrawalActivity.class));
        assertTrue(await(() -> Ui.text(screen, R.id.tvWithdrawalAmount).equals("600.93"), 10_000));
        ((TextView) screen.findViewById(R.id.edtWithdrawalAmount)).setText("600");
        Ui.tap(screen.findViewById(R.id.butWithdrawal));
        assertTrue(await(() -> Ui.text(screen, R.id.tvWithdrawalAmount).equals("0.93"), 10_000));
        assertTrue(await(() -> Ui.rows(screen.getWindow().getDecorView()).size() == 1, 10_000));
        RecyclerView taken = Ui.recycler(screen.getWindow().getDecorView());
        View row = Ui.rowView(taken, Ui.rows(taken).get(0));
        assertEquals("-600", ((TextView) row.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("当前消耗可钻:60,000", ((TextView) row.findViewById(R.id.tvConsume)).getText().toString());

        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
        Ui.tap(earnings.findViewById(R.id.tvTimeFilter));
        Ui.tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertTrue(await(() -> "60192".equals(((MyProfitListEntity.ListEntity) Ui.rows(earnings.getWindow().getDecorView()).get(0)).gold), 10_000));
    }
}
