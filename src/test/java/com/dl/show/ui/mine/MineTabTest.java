package com.dl.show.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URI;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.mine.activity.CenterActivity;
import com.dl.show.ui.mine.activitynotice.BillboardPortalActivity;
import com.dl.show.ui.mine.anchorhome.AnchorHomeActivity;
import com.dl.show.ui.mine.activitynotice.DressUpMallInletActivity;
import com.dl.show.ui.mine.backpack.MyBackpackActivity;
import com.dl.show.ui.mine.guard.TrueLoveGuardActivity;
import com.dl.show.ui.mine.help.HelpCenterActivity;
import com.dl.show.ui.mine.remind.BroadcastReminderActivity;
import com.dl.show.ui.mine.room.RoomManagementActivity;
import com.dl.show.ui.mine.sign.entity.SignItemEntity;
import com.dl.show.ui.mine.setup.SetUpActivity;
import com.dl.show.ui.mine.wallet.VoucherCenterActivity;
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity;
import com.dl.show.ui.realname.RealNameAuthenticationActivity;
import com.dl.show.ui.web.BaseWebActivity;
import com.dorberix.live.show.R;
import com.hn.common.ConfigModelProvider;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppBootstrap;
import app.user.UserManager;

import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/** The Mine tab: daily sign-in, and the screens its buttons open. */
public class MineTabTest extends AppTest {

    private MainActivity openMineTab() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        await(() -> !Ui.text(main, R.id.tvUserId).isEmpty(), 10_000);
        return main;
    }

    /** The tab offers today's sign-in; signing adds the day's bonus to the balance once. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailySignInAddsTheBonus() {
        String me = AppLogin.loginAs(server, app, "13800000075");
        int rank = ConfigModelProvider.INSTANCE.getConfigModel().is_rank;
        ConfigModelProvider.INSTANCE.getConfigModel().is_rank = 0; // a config that offers no rankings (the one in memory outlives a test)
        MainActivity main = openMineTab();
        View billboard = main.findViewById(R.id.imgMineBillboard);
        assertTrue(await(() -> billboard.getVisibility() == View.GONE && Ui.onScreen(main.findViewById(R.id.mImgSetUp)), 10_000)); // so the tab hides the rankings' picture
        assertTrue(!Popups.shows(main.getWindow().getDecorView(), "排行榜")); // and its word 排行榜 goes with it
        ConfigModelProvider.INSTANCE.getConfigModel().is_rank = rank;
        assertTrue(await(() -> Popups.dialogWith(R.id.tvSignAdd) != null, 10_000));
        Dialog sign = Popups.dialogWith(R.id.tvSignAdd);
        TextView word = sign.findViewById(R.id.tvSignAdd);
        View button = sign.findViewById(R.id.butSignAdd);
        assertEquals("签到", word.getText().toString());
        Legible.assertReadable(word); // the button's word reads on it, and the button stands out from the dialog's white
        assertTrue(Legible.contrast(Legible.drawn(button, 1, 1), Legible.drawn(button, button.getWidth() + 1, 1)) >= 3);

        Ui.touch(word); // a tap on the word signs in
        assertTrue(await(() -> server.gold(me) > 0, 10_000));
        assertTrue(await(() -> Popups.dialogWith(R.id.tvBonusContent) != null, 10_000));
        int bonus = (int) server.gold(me);
        assertEquals("+" + bonus + "可豆",
                ((TextView) Popups.dialogWith(R.id.tvBonusContent).findViewById(R.id.tvBonusContent)).getText().toString());
        assertTrue(await(() -> Ui.text(main, R.id.tvGold).equals(String.valueOf(bonus)), 10_000));
        Legible.assertReadable(main.findViewById(R.id.tvGold)); // the balance reads on the 充值中心 tile, the ID on the page
        Legible.assertReadable(main.findViewById(R.id.tvUserId));
        Dialog done = Popups.dialogWith(R.id.tvBonusContent);
        TextView ok = Popups.text(done.getWindow().getDecorView(), "确定"); // the result's button says it closes the dialog
        Legible.assertReadable(ok);
        Ui.touch(ok);
        assertTrue(!done.isShowing());
    }

    /** A day missed between sign-ins is patched from the sign-in dialog, which pays that day's bonus. */
    @Test
    public void missedDayIsPatched() {
        String me = AppLogin.loginAs(server, app, "13800000076");
        server.signedOn(me, 2);
        openMineTab();
        assertTrue(await(() -> Popups.dialogWith(R.id.tvSignAdd) != null, 10_000));
        RecyclerView days = Popups.dialogWith(R.id.tvSignAdd).findViewById(R.id.recyclerView);
        SignItemEntity missed = (SignItemEntity) Ui.rows(days).stream().filter(o -> ((SignItemEntity) o).is_patch == 1).findFirst().get();
        assertEquals(2, missed.day);
        Ui.tap(Ui.rowView(days, missed));
        assertTrue(await(() -> server.gold(me) == 150, 10_000));
        assertTrue(await(() -> Popups.dialogWith(R.id.tvBonusContent) != null, 10_000));
    }

    /** The tasks tile opens the day's task page, which the server serves; its back stands out from its bar and closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tasksTileOpensTaskPage() {
        AppLogin.loginAs(server, app, "13800000077");
        MainActivity main = openMineTab();
        nextStarted();
        RecyclerView tab = main.findViewById(R.id.recyclerViewTab);
        assertTrue(await(() -> ((MineSortAdapter) tab.getAdapter()).getCount() == 4, 10_000)); // with the tasks tile
        BaseWebActivity web = open(BaseWebActivity.class, opens(Roles.item(tab, -10), BaseWebActivity.class));
        String page = URI.create(shadowOf((WebView) web.findViewById(R.id.mWebViewBaseUrl)).getLastLoadedUrl()).getPath();
        assertEquals("/h5/sign", page);
        assertTrue(reply(null, "GET", page, null).contains("<h1>/h5/sign</h1>"));
        ImageButton back = Ui.view(web.findViewById(R.id.toolbar), ImageButton.class);
        Legible.assertIconStandsOut(back);
        Ui.tap(back);
        assertTrue(web.isFinishing());
    }

    /** Without a stealth card the tab offers to buy one; once held, the switch hides the user. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stealthCardIsBoughtThenSwitchedOn() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000084");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "GET", "/v1/sign/add", null);
        MainActivity main = openMineTab();
        nextStarted();
        Ui.tap(main.findViewById(R.id.mLinStealth));
        Intent buy = awaitStarted();
        assertEquals(PurchaseGiftActivity.class.getName(), buy.getComponent().getClassName());
        PurchaseGiftActivity purchase = launch(PurchaseGiftActivity.class, buy);
        Ui.tap(purchase.findViewById(R.id.tvPurchase));
        assertTrue(await(() -> "购买成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        MainActivity again = openMineTab();
        View toggle = again.findViewById(R.id.viewSwitch);
        int off = Legible.assertIconStandsOut(toggle); // the switch shows on the row's white, off and on, told apart by lightness
        Ui.tap(again.findViewById(R.id.mLinStealth));
        assertTrue(await(() -> {
            try {
                return server.request(token, "GET", "/v1/user/info?uid=" + me, null).contains("\"is_secret\":1");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 10_000));
        assertTrue(await(() -> Legible.contrast(Legible.assertIconStandsOut(toggle), off) >= 2, 10_000));
    }

    /** The tab's buttons and service grids open the Mine jobs' screens; 设置 reads on its picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buttonsOpenTheirScreens() {
        AppLogin.loginAs(server, app, "13800000076");
        AppBootstrap.INSTANCE.init(); // the config the welcome screen loads, which offers the rankings
        assertTrue(await(() -> ConfigModelProvider.INSTANCE.getConfigModel().is_rank == 1, 10_000));
        MainActivity main = openMineTab();
        nextStarted();
        opens(main.findViewById(R.id.mLinVoucherCenter), VoucherCenterActivity.class);
        TextView settings = Popups.text(main.findViewById(R.id.mLinHeadSetting), "设置");
        Legible.assertReadable(settings);
        Ui.touch(settings); // a finger on the word opens the settings
        assertEquals(SetUpActivity.class.getName(), nextStarted().getComponent().getClassName());
        opens(main.findViewById(R.id.imgMineBillboard), BillboardPortalActivity.class);
        opens(main.findViewById(R.id.mLinRoomManagement), RoomManagementActivity.class);
        opens(main.findViewById(R.id.mLinGuardingLove), TrueLoveGuardActivity.class);

        RecyclerView tab = main.findViewById(R.id.recyclerViewTab);
        opens(Roles.item(tab, 2), CenterActivity.class);
        opens(Roles.item(tab, 3), MyBackpackActivity.class);
        opens(Roles.item(tab, 4), DressUpMallInletActivity.class);
        RecyclerView other = main.findViewById(R.id.recyclerViewOther);
        opens(Roles.item(other, 2), BroadcastReminderActivity.class);
        opens(Roles.item(other, 7), HelpCenterActivity.class);
    }

    /** Applying to be an anchor or a guild first asks for real-name verification. */
    @Test
    public void applyingNeedsRealName() {
        AppLogin.loginAs(server, app, "13800000093");
        MainActivity main = openMineTab();
        nextStarted();
        RecyclerView other = main.findViewById(R.id.recyclerViewOther);
        Ui.tap(Roles.item(other, 5));
        assertTrue(await(() -> "申请主播需完成实名认证！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(RealNameAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
        Ui.tap(Roles.item(other, 6));
        assertTrue(await(() -> "申请公会需完成实名认证！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    /** An approved anchor's tab offers the anchor home. */
    @Test
    public void anchorsTabOpensAnchorHome() {
        String me = AppLogin.loginAs(server, app, "13800000095");
        server.approveAnchor(me);
        MainActivity main = openMineTab();
        nextStarted();
        RecyclerView other = main.findViewById(R.id.recyclerViewOther);
        assertTrue(await(() -> ((MineSortAdapter) other.getAdapter()).getCount() == 5, 10_000));
        opens(Roles.item(other, -1), AnchorHomeActivity.class);
    }
}
