package com.dl.show.ui.mall.newmall.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dl.show.ui.mall.fragment.entity.PropVipListEntity;
import com.dl.show.ui.mall.newmall.ShoppingMallNewFragment;
import com.dl.show.ui.mall.newmall.car.NewMallCarFragment;
import com.dl.show.ui.mall.newmall.car.OrdinaryCarFragment;
import com.dl.show.ui.mall.newmall.guard.MallNewGuardFragment;
import com.dl.show.ui.mall.newmall.prop.MallPropFragment;
import com.dl.show.ui.mall.newmall.vip.MallNewVipFragment;
import com.dl.show.ui.mine.activitynotice.DressUpMallInletActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** The mall and buying for someone else: items come from the backend and are paid in gold. */
public class MallTest extends AppTest {

    private String token;
    private DressUpMallInletActivity mall;

    /** A logged-in user with the day's sign-in bonus (100 gold) to spend, on the mall's first page. */
    private OrdinaryCarFragment openMall(String phone) throws Exception {
        AppLogin.loginAs(server, app, phone);
        token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "GET", "/v1/sign/add", null);
        mall = launch(DressUpMallInletActivity.class, new Intent(app, DressUpMallInletActivity.class));
        OrdinaryCarFragment[] cars = new OrdinaryCarFragment[1];
        assertTrue(await(() -> (cars[0] = Ui.fragment(mall.getSupportFragmentManager(), OrdinaryCarFragment.class)) != null
                && cars[0].adapter.getCount() > 0, 10_000));
        return cars[0];
    }

    /** Taps the mall's tab at this place (座驾, 头像框, 气泡, VIP, 守护, 道具) and returns its page once shown. */
    private <T extends Fragment> T page(int index, Class<T> type) {
        ShoppingMallNewFragment tabs = Ui.fragment(mall.getSupportFragmentManager(), ShoppingMallNewFragment.class);
        RecyclerView bar = tabs.requireView().findViewById(R.id.recyclerView);
        Ui.tap(Ui.rowView(bar, Ui.rows(bar).get(index)));
        ViewPager pages = tabs.requireView().findViewById(R.id.viewPager);
        assertTrue(await(() -> { pages.computeScroll(); return pages.getScrollX() == index * pages.getWidth(); }, 10_000)); // scrolls as drawing would
        return shown(mall, type);
    }

    /** Taps the buy button of the car row and opens the purchase screen it starts. */
    private PurchaseGiftActivity buy(OrdinaryCarFragment cars, PropVipListEntity item) {
        nextStarted();
        View row = Ui.rowView(Ui.recycler(cars.getView()), item);
        assertNotNull(row);
        assertTrue(await(() -> ((ImageView) row.findViewById(R.id.imgGitPic)).getDrawable() != null, 10_000)); // its picture has loaded
        row.getRootView().requestLayout(); // laid out again at phone size
        idle(300);
        assertTrue(Ui.onScreen(row.findViewById(R.id.butPurchase))); // its buy button shows with it
        Ui.tap(row.findViewById(R.id.butPurchase));
        Intent started = nextStarted();
        assertEquals(PurchaseGiftActivity.class.getName(), started.getComponent().getClassName());
        return launch(PurchaseGiftActivity.class, started);
    }

    /** A car from the mall is bought for a year (12 months) with gold and held by the buyer for 360 days; the purchase panel's words are readable. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buyACarFromTheMall() throws Exception {
        OrdinaryCarFragment cars = openMall("13800000080");
        BackOffice.grantGold(server, UserManager.INSTANCE.getUserId(), 550);
        PropVipListEntity car = cars.adapter.getItem(0);
        assertEquals("小跑车", car.name);
        View carTabs = Ui.fragment(mall.getSupportFragmentManager(), NewMallCarFragment.class).requireView();
        Ui.tap(carTabs.findViewById(R.id.tvMobileCar));
        assertEquals(1, ((ViewPager) carTabs.findViewById(R.id.viewPager)).getCurrentItem());
        Ui.tap(carTabs.findViewById(R.id.tvOrdinaryCar));
        PurchaseGiftActivity purchase = buy(cars, car);
        assertTrue(await(() -> ((TextView) purchase.findViewById(R.id.tvUserBalance)).getText().toString().contains("650"), 10_000));
        Legible.assertReadable(purchase.getWindow().getDecorView());

        Ui.tap(purchase.findViewById(R.id.tvAnnualPurchase));
        assertEquals("600可币", Ui.text(purchase, R.id.tvGiftGold));
        long bought = System.currentTimeMillis() / 1000 * 1000;
        Ui.tap(purchase.findViewById(R.id.tvPurchase));
        assertTrue(await(() -> "购买成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(50, server.gold(UserManager.INSTANCE.getUserId()), 0);
        String held = server.request(token, "GET", "/v1/user/prop?type=10", null);
        assertTrue(held, held.contains("小跑车"));
        java.util.regex.Matcher expiry = java.util.regex.Pattern.compile("\"expired_at\":\"([^\"]+)\"").matcher(held);
        assertTrue(held, expiry.find());
        java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        at.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08"));
        long until = at.parse(expiry.group(1)).getTime(), year = 12 * 30 * 86400_000L;
        assertTrue(held, until >= bought + year && until <= System.currentTimeMillis() + year);
    }

    /** From the purchase screen the item can be given to a friend (named on a readable panel; 清除 empties the id), who then holds it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giveACarToAFriend() throws Exception {
        String friendToken = server.signIn("13900000081");
        String friend = server.userIdOfPhone("13900000081");
        OrdinaryCarFragment cars = openMall("13800000081");
        PurchaseGiftActivity purchase = buy(cars, cars.adapter.getItem(0));
        Ui.tap(purchase.findViewById(R.id.tvGiveGood));
        Intent started = nextStarted();
        assertEquals(GiveGiftActivity.class.getName(), started.getComponent().getClassName());
        GiveGiftActivity give = launch(GiveGiftActivity.class, started);

        TextView userNo = give.findViewById(R.id.edtUserToId);
        TextView name = give.findViewById(R.id.tvRechargeUserNo);
        assertTrue(!Popups.shows(give.getWindow().getDecorView(), "清除")); // no 清除 beside the empty id field
        userNo.setText(friend);
        assertTrue(await(() -> name.getText().length() > 0, 10_000));
        userNo.setText("99999999"); // an unknown ID shows no one's name
        assertTrue(await(() -> name.getText().length() == 0, 10_000));
        Ui.touch(Popups.text(give.getWindow().getDecorView(), "清除")); // a finger on the word lands on the clear square
        assertEquals("", userNo.getText().toString());
        userNo.setText(friend);
        assertTrue(await(() -> name.getText().length() > 0, 10_000));
        Legible.assertReadable(give.getWindow().getDecorView());
        Ui.tap(give.findViewById(R.id.tvPurchase));
        assertTrue(await(() -> "赠送成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        String held = server.request(friendToken, "GET", "/v1/user/prop?type=10", null);
        assertTrue(held, held.contains("小跑车"));
        assertEquals(50, server.gold(UserManager.INSTANCE.getUserId()), 0);
    }

    /** VIP is bought on the mall's VIP page, then a month of it is given to a friend; both hold it. */
    @Test
    public void buyVipAndGiveIt() throws Exception {
        String friendToken = server.signIn("13900000082");
        String friend = server.userIdOfPhone("13900000082");
        openMall("13800000082");
        BackOffice.grantGold(server, UserManager.INSTANCE.getUserId(), 500);
        View vip = page(3, MallNewVipFragment.class).requireView();
        assertTrue(await(() -> ((TextView) vip.findViewById(R.id.tvHavePrivileges)).getText().toString().startsWith("拥有特权"), 10_000));
        Ui.tap(vip.findViewById(R.id.butPresentNow));
        Intent buyVip = nextStarted();
        PurchaseGiftActivity purchase = open(PurchaseGiftActivity.class, buyVip);
        Ui.tap(purchase.findViewById(R.id.tvPurchase));
        assertTrue(await(() -> toast("购买成功！"), 10_000));
        assertTrue(server.request(token, "POST", "/v1/level/vipconf", "{}").contains("\"is_buy\":1"));

        purchase = open(PurchaseGiftActivity.class, buyVip);
        GiveGiftActivity give = open(GiveGiftActivity.class, opens(purchase.findViewById(R.id.tvGiveGood), GiveGiftActivity.class));
        ((TextView) give.findViewById(R.id.edtUserToId)).setText(friend);
        assertTrue(await(() -> Ui.text(give, R.id.tvRechargeUserNo).length() > 0, 10_000));
        Ui.tap(give.findViewById(R.id.tvPurchase));
        assertTrue(await(() -> toast("赠送成功！"), 10_000));
        assertTrue(server.request(friendToken, "POST", "/v1/level/vipconf", "{}").contains("\"is_buy\":1"));
        assertEquals(0, server.gold(UserManager.INSTANCE.getUserId()), 0);
    }

    /** The guard page offers the monthly guards; opening one shows it for purchase (readable), for a followed anchor; 关闭 closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guardPageOffersTheGuards() throws Exception {
        openMall("13800000083");
        View guard = page(4, MallNewGuardFragment.class).requireView();
        assertTrue(await(() -> {
            Popups.layout(guard);
            return Popups.text(guard, "普通守护") != null;
        }, 10_000));
        guard.requestLayout(); // laid out again at its place in the pager
        idle(300);
        nextStarted();
        assertEquals("立即开通", ((TextView) guard.findViewById(R.id.butOpenGuard)).getText().toString());
        Ui.tap(guard.findViewById(R.id.butOpenGuard));
        OpenGuardActivity open = open(OpenGuardActivity.class, nextStarted());
        assertEquals("普通守护", Ui.text(open, R.id.tvGiftName));
        Legible.assertReadable(open.getWindow().getDecorView());
        Ui.tap(open.findViewById(R.id.tvExperience));
        assertTrue(await(() -> toast("您还没有关注任何主播哦！"), 10_000));
        Ui.touch(Popups.text(open.getWindow().getDecorView(), "关闭")); // a finger on the word lands on the close square
        assertTrue(open.isFinishing());
    }

    /** A top card from the props page is bought with gold and lands in the backpack. */
    @Test
    public void buyATopCard() throws Exception {
        openMall("13800000084");
        BackOffice.grantGold(server, UserManager.INSTANCE.getUserId(), 100);
        MallPropFragment props = page(5, MallPropFragment.class);
        assertTrue(await(() -> Ui.rows(props.requireView()).stream().anyMatch(o -> "置顶卡".equals(((PropVipListEntity) o).name)), 10_000));
        Object card = Ui.rows(props.requireView()).stream().filter(o -> "置顶卡".equals(((PropVipListEntity) o).name)).findFirst().get();
        RecyclerView list = Ui.recycler(props.requireView());
        View stealth = Ui.rowView(list, Ui.rows(list).stream().filter(o -> "隐身卡".equals(((PropVipListEntity) o).name)).findFirst().get());
        View row = Ui.rowView(list, card);
        assertTrue(await(() -> ((ImageView) stealth.findViewById(R.id.imgIcon)).getDrawable() != null, 10_000)); // the 隐身卡's picture has loaded
        list.requestLayout(); // laid out again at phone size
        idle(300);
        assertTrue(Ui.onScreen(stealth.findViewById(R.id.tvGold))); // its price shows with it
        nextStarted();
        Ui.tap(row);
        PurchaseGiftActivity purchase = open(PurchaseGiftActivity.class, nextStarted());
        Ui.tap(purchase.findViewById(R.id.tvPurchase));
        assertTrue(await(() -> toast("购买成功！"), 10_000));
        assertEquals(0, server.gold(UserManager.INSTANCE.getUserId()), 0);
        assertTrue(server.request(token, "GET", "/v1/user/prop?type=2", null).contains("SPECIAL_TOP_CARD"));
    }

    /** When the mall can't reach the server, the props page says why, readably. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void propsPageSaysWhyItIsEmpty() {
        AppLogin.loginAs(server, app, "13800000085");
        server.stop(); // the network fails
        mall = launch(DressUpMallInletActivity.class, new Intent(app, DressUpMallInletActivity.class));
        View tabs = shown(mall, ShoppingMallNewFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(tabs.findViewById(R.id.recyclerView)).size() > 5, 15_000));
        MallPropFragment props = page(5, MallPropFragment.class);
        TextView[] said = new TextView[1];
        assertTrue(await(() -> (said[0] = Popups.text(props.requireView(), "网络连接失败，请检查网络~")) != null, 15_000));
        Legible.assertReadable(said[0]);
    }
}
