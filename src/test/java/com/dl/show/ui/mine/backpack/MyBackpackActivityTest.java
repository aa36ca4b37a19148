package com.dl.show.ui.mine.backpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dl.show.ui.mine.backpack.fragment.MyBackpackPropFragment;
import com.dl.show.ui.mine.backpack.give.GiftPropsActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** Job 79: the backpack lists what the user holds, by the backend's tabs, and gives a prop to a friend. */
public class MyBackpackActivityTest extends AppTest {

    private static MyBackpackPropFragment propsTab(MyBackpackActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyBackpackPropFragment && f.requireArguments().getInt("type") == 2) {
                return (MyBackpackPropFragment) f;
            }
        }
        return null;
    }

    @Test
    public void heldPropIsGivenToAFriend() throws Exception {
        String friendToken = server.signIn("13900000079");
        String friend = server.userIdOfPhone("13900000079");
        AppLogin.loginAs(server, app, "13800000179");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "GET", "/v1/sign/add", null);
        server.request(token, "POST", "/v1/props/buyprop", "{\"pid\":901,\"num\":1}");

        MyBackpackActivity screen = launch(MyBackpackActivity.class, new Intent(app, MyBackpackActivity.class));
        assertTrue(await(() -> Ui.view(screen.getWindow().getDecorView(), ViewPager.class).getAdapter() != null, 10_000));
        Ui.view(screen.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        MyBackpackPropFragment[] tab = new MyBackpackPropFragment[1];
        assertTrue(await(() -> (tab[0] = propsTab(screen)) != null && tab[0].getView() != null && tab[0].adapter.getCount() > 0, 10_000));
        MyBackpackEntity card = tab[0].adapter.getItem(0);
        assertEquals("隐身卡", card.name);

        nextStarted();
        Ui.rowView(Ui.recycler(tab[0].getView()), card).findViewById(R.id.tvGive).performClick();
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(GiftPropsActivity.class.getName(), started.getComponent().getClassName());
        GiftPropsActivity give = launch(GiftPropsActivity.class, started);
        ((TextView) give.findViewById(R.id.editUserNo)).setText(friend);
        assertTrue(await(() -> ((TextView) give.findViewById(R.id.tvRechargeUserNo)).getText().length() > 0, 10_000));
        give.findViewById(R.id.butConfirmPayment).performClick();
        assertTrue(await(() -> "赠送成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(server.request(friendToken, "GET", "/v1/user/prop?type=2", null).contains("隐身卡"));
        assertFalse(server.request(token, "GET", "/v1/user/prop?type=2", null).contains("隐身卡"));
    }
}
