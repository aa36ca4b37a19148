package com.dl.show.ui.mall.newmall.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dl.show.ui.mall.fragment.entity.PropVipListEntity;
import com.dl.show.ui.mall.newmall.car.OrdinaryCarFragment;
import com.dl.show.ui.mine.activitynotice.DressUpMallInletActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The mall (80) and buying for someone else (81): items come from the backend and are paid in gold. */
public class MallTest extends AppTest {

    private String token;

    /** A logged-in user with the day's sign-in bonus (100 gold) to spend, on the mall's first page. */
    private OrdinaryCarFragment openMall(String phone) throws Exception {
        AppLogin.loginAs(server, app, phone);
        token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "GET", "/v1/sign/add", null);
        DressUpMallInletActivity mall = launch(DressUpMallInletActivity.class, new Intent(app, DressUpMallInletActivity.class));
        OrdinaryCarFragment[] cars = new OrdinaryCarFragment[1];
        assertTrue(await(() -> (cars[0] = Ui.fragment(mall.getSupportFragmentManager(), OrdinaryCarFragment.class)) != null
                && cars[0].adapter.getCount() > 0, 10_000));
        return cars[0];
    }

    /** Taps the buy button of the car row and opens the purchase screen it starts. */
    private PurchaseGiftActivity buy(OrdinaryCarFragment cars, PropVipListEntity item) {
        nextStarted();
        View row = Ui.rowView(Ui.recycler(cars.getView()), item);
        assertNotNull(row);
        row.findViewById(R.id.butPurchase).performClick();
        Intent started = nextStarted();
        assertEquals(PurchaseGiftActivity.class.getName(), started.getComponent().getClassName());
        return launch(PurchaseGiftActivity.class, started);
    }

    /** Job 80: a car from the mall is bought with gold and held by the buyer. */
    @Test
    public void buyACarFromTheMall() throws Exception {
        OrdinaryCarFragment cars = openMall("13800000080");
        PropVipListEntity car = (PropVipListEntity) cars.adapter.getItem(0);
        assertEquals("小跑车", car.name);
        PurchaseGiftActivity purchase = buy(cars, car);
        assertTrue(await(() -> ((TextView) purchase.findViewById(R.id.tvUserBalance)).getText().toString().contains("100"), 10_000));

        purchase.findViewById(R.id.tvPurchase).performClick();
        assertTrue(await(() -> "购买成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(50, server.gold(UserManager.INSTANCE.getUserId()), 0);
        String held = server.request(token, "GET", "/v1/user/prop?type=10", null);
        assertTrue(held, held.contains("小跑车"));
    }

    /** Job 81: from the purchase screen the item can be given to a friend, who then holds it. */
    @Test
    public void giveACarToAFriend() throws Exception {
        String friendToken = server.signIn("13900000081");
        String friend = server.userIdOfPhone("13900000081");
        OrdinaryCarFragment cars = openMall("13800000081");
        PurchaseGiftActivity purchase = buy(cars, (PropVipListEntity) cars.adapter.getItem(0));
        purchase.findViewById(R.id.tvGiveGood).performClick();
        Intent started = nextStarted();
        assertEquals(GiveGiftActivity.class.getName(), started.getComponent().getClassName());
        GiveGiftActivity give = launch(GiveGiftActivity.class, started);

        ((TextView) give.findViewById(R.id.edtUserToId)).setText(friend);
        TextView name = give.findViewById(R.id.tvRechargeUserNo);
        assertTrue(await(() -> name.getText().length() > 0, 10_000));
        give.findViewById(R.id.tvPurchase).performClick();
        assertTrue(await(() -> "赠送成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        String held = server.request(friendToken, "GET", "/v1/user/prop?type=10", null);
        assertTrue(held, held.contains("小跑车"));
        assertEquals(50, server.gold(UserManager.INSTANCE.getUserId()), 0);
    }
}
