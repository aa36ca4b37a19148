/*
 * Buys a dress-up car on the backend, then opens "my dress-up" from the web bridge and finds the
 * car on the third tab. It checks the row's expiry date and waits for its picture before checking
 * that the two buttons fit on screen. It then equips the car and unequips it through a confirm
 * dialog, polling the backend's prop list after each tap. Screens and lists appear asynchronously,
 * so each step waits with await, with a 10-second limit.
 */
package com.dl.show.ui.mine.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dl.show.ui.mine.backpack.MyBackpackEntity;
import com.dl.show.ui.mine.dressup.fragment.DressUpDataFragment;
import com.dl.show.ui.web.BaseWebActivity;
import com.dorberix.live.show.R;

import org.junit.Test;

import app.ui.widget.JsBridge;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The web pages open "my dress-up", which lists the dress-ups held and puts one on. */
public class MyDressUpActivityTest extends AppTest {

    @Test
    public void heldCarIsPutOn() throws Exception {
        AppLogin.loginAs(server, app, "13800000082");
        String token = UserManager.INSTANCE.getAccessToken();
        // Done on the same token as the purchase, before the buy request.
        server.request(token, "GET", "/v1/sign/add", null);
        // Read before buying, so it is no later than the moment the backend stamps the purchase.
        long bought = System.currentTimeMillis();
        server.request(token, "POST", "/v1/props/buyprop", "{\"pid\":101,\"num\":1}");
        BaseWebActivity web = launch(BaseWebActivity.class, new Intent(app, BaseWebActivity.class)
                .putExtra("webTitle", "任务").putExtra("webUrl", "/h5/sign#/task"));
        nextStarted();
        new JsBridge(web).startFunction("backpackzb");
        Intent started = nextStarted();
        assertEquals(MyDressUpActivity.class.getName(), started.getComponent().getClassName());

        MyDressUpActivity screen = launch(MyDressUpActivity.class, started);
        // A one-slot array lets the polling lambda hand the found pager back, since a lambda
        // cannot assign a local variable.
        ViewPager[] pager = new ViewPager[1];
        // Polls until the pager exists and has an adapter; setting the page before the adapter is
        // attached would have no tab to move to.
        assertTrue(await(() -> (pager[0] = Ui.view(screen.getWindow().getDecorView(), ViewPager.class)).getAdapter() != null, 10_000));
        pager[0].setCurrentItem(2, false); // 座驾, after the gifts and props tabs
        RecyclerView[] list = new RecyclerView[1];
        // Polls the attached fragments for a DressUpDataFragment whose view already has rows, and
        // keeps its list.
        assertTrue(await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DressUpDataFragment && f.getView() != null && !Ui.rows(f.getView()).isEmpty()) {
                    list[0] = Ui.recycler(f.getView());
                    return true;
                }
            }
            return false;
        }, 10_000));
        MyBackpackEntity car = (MyBackpackEntity) Ui.rows(list[0]).get(0);
        // The only dress-up bought here is pid 101, so it is expected to be the first and only car
        // row.
        assertEquals("小跑车", car.name);
        // a month of it runs out 30 days on, as its row says
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // Dates are formatted in GMT+08; with the device zone instead, the expected date could
        // differ by a day near midnight.
        day.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08"));
        String until = ((TextView) Ui.rowView(list[0], car).findViewById(R.id.tvPropTime)).getText().toString();
        // The L makes the product a long: 30 × 86,400,000 = 2,592,000,000, above the int maximum
        // of 2,147,483,647, so int arithmetic would overflow.
        long month = 30 * 86400_000L;
        // Two candidate dates are accepted because the day may roll over between the purchase and
        // now, e.g. bought at 23:59:59 and checked after midnight.
        assertTrue(until, until.equals(day.format(bought + month) + "到期") || until.equals(day.format(System.currentTimeMillis() + month) + "到期"));
        View row = Ui.rowView(list[0], car);
        assertTrue(await(() -> ((android.widget.ImageView) row.findViewById(R.id.imgPropBg)).getDrawable() != null, 10_000)); // its picture has loaded
        list[0].requestLayout(); // laid out again at phone size
        idle(300);
        assertTrue(Ui.onScreen(row.findViewById(R.id.tvGive)) && Ui.onScreen(row.findViewById(R.id.butStart))); // 续费 and 装备 show with it
        Ui.tap(row.findViewById(R.id.butStart));
        // Polls the backend's type-10 props until the car shows as enabled; a failed request
        // counts as not yet.
        assertTrue(await(() -> {
            try {
                return server.request(token, "GET", "/v1/user/prop?type=10", null).contains("\"enabled\":1");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 10_000));

        // taking it off again asks first, on the confirm dialog's own background
        assertTrue(await(() -> ((MyBackpackEntity) Ui.rows(list[0]).get(0)).enabled == 1, 10_000));
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(Ui.rowView(list[0], Ui.rows(list[0]).get(0)).findViewById(R.id.butStart));
        // The confirm dialog is the most recent dialog Robolectric saw, opened by the tap above.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(testing.Popups.text(confirm.getWindow().getDecorView(), "确认要取消装备吗？"));
        // Taps the dialog's confirm button; the backend must then report the car as not enabled.
        Ui.tap(confirm.findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> {
            try {
                return server.request(token, "GET", "/v1/user/prop?type=10", null).contains("\"enabled\":0");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 10_000));
    }
}
