package com.dl.show.ui.mine.backpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dl.show.ui.mine.backpack.fragment.MyBackpackPropFragment;
import com.dl.show.ui.mine.backpack.give.GiftPropsActivity;
import com.dl.show.ui.mine.backpack.use.UsePropsActivity;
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

import java.util.function.BooleanSupplier;

/** The backpack lists what the user holds, by the backend's tabs, and gives a prop to a friend. */
public class MyBackpackActivityTest extends AppTest {

    private static MyBackpackPropFragment tab(MyBackpackActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyBackpackPropFragment && f.requireArguments().getInt("type") == type) {
                return (MyBackpackPropFragment) f;
            }
        }
        return null;
    }

    /**
     * The backpack opened on its props tab, once that lists something. The screen asks for its tabs twice and
     * rebuilds the pager on each answer (back on the first tab), so the user picks the props tab until it shows,
     * and again once the later answer has had time to come.
     */
    private MyBackpackPropFragment openPropsTab() {
        MyBackpackActivity screen = launch(MyBackpackActivity.class, new Intent(app, MyBackpackActivity.class));
        ViewPager pager = Ui.view(screen.getWindow().getDecorView(), ViewPager.class);
        MyBackpackPropFragment[] tab = new MyBackpackPropFragment[1];
        BooleanSupplier listed = () -> {
            if (pager.getAdapter() != null && pager.getCurrentItem() != 1) {
                pager.setCurrentItem(1, false); // as its tab title does
            }
            return (tab[0] = tab(screen, 2)) != null && Ui.recycler(tab[0].getView()) != null && tab[0].adapter.getCount() > 0;
        };
        assertTrue(await(listed, 10_000));
        await(() -> false, 1_000);
        assertTrue(await(listed, 10_000));
        return tab[0];
    }

    /** A top card (counted, it never runs out) from the backpack puts a friend's live room on top in a free hour of tomorrow (清除 empties the friend's id); the hour is then taken. */
    @Test
    public void topCardIsUsedForAFriend() throws Exception {
        server.signIn("13900000279");
        String friend = server.userIdOfPhone("13900000279");
        String me = AppLogin.loginAs(server, app, "13800000279");
        String token = UserManager.INSTANCE.getAccessToken();
        BackOffice.grantGold(server, me, 200);
        server.request(token, "POST", "/v1/specialgoods/buygoods", "{\"sid\":1002,\"num\":1}");

        MyBackpackPropFragment tab = openPropsTab();
        MyBackpackEntity card = tab.adapter.getItem(0);
        assertEquals("置顶卡", card.name);
        assertEquals("永久", ((TextView) Ui.rowView(Ui.recycler(tab.getView()), card).findViewById(R.id.tvPropTime)).getText().toString());
        nextStarted();
        Ui.tap(Ui.rowView(Ui.recycler(tab.getView()), card).findViewById(R.id.butStart));
        UsePropsActivity use = open(UsePropsActivity.class, nextStarted());
        assertFalse(Popups.shows(use.getWindow().getDecorView(), "清除")); // no 清除 beside the empty id field
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400_000L));
        Ui.tap(use.findViewById(R.id.editMoney));
        Ui.tap(Ui.rowView(use.findViewById(R.id.recyclerViewSimple), tomorrow));
        Ui.tap(use.findViewById(R.id.tvToppingTime));
        RecyclerView times = use.findViewById(R.id.recyclerView);
        assertTrue(await(() -> !Ui.rows(times).isEmpty(), 10_000));
        String slot = (String) Ui.rows(times).get(0);
        Ui.tap(Ui.rowView(times, slot));
        ((TextView) use.findViewById(R.id.editUserNo)).setText("99999999");
        MyBackpackViewModel lookup = new ViewModelProvider(use).get(MyBackpackViewModel.class);
        assertTrue(await(() -> lookup.getRechargeErrorData().getValue() != null, 10_000)); // refused (the name stays empty) before the next edit: the last answer is the one shown
        Ui.touch(Popups.text(use.getWindow().getDecorView(), "清除")); // a finger on the word empties the id
        assertEquals("", Ui.text(use, R.id.editUserNo));
        assertTrue(!Popups.shows(use.getWindow().getDecorView(), "清除")); // the word goes with its square
        ((TextView) use.findViewById(R.id.editUserNo)).setText(friend);
        assertTrue(await(() -> Ui.text(use, R.id.tvRechargeUserNo).length() > 0, 10_000));
        Ui.tap(use.findViewById(R.id.butConfirmPayment));
        assertTrue(await(() -> use.isFinishing(), 10_000));
        assertFalse(server.request(token, "POST", "/v1/conf/toptime", "{\"date\":\"" + tomorrow + "\"}").contains("[\"" + slot.replace("-", "\",\"") + "\"]"));
        assertFalse(server.request(token, "GET", "/v1/user/prop?type=2", null).contains("置顶卡"));
    }

    /** A held prop is given to a friend, whose name shows on the give panel, readable over the backpack; the word 清除 empties the id. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void heldPropIsGivenToAFriend() throws Exception {
        String friendToken = server.signIn("13900000079");
        String friend = server.userIdOfPhone("13900000079");
        String me = AppLogin.loginAs(server, app, "13800000179");
        server.grantBackpackGift(me, "3", 1);
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "GET", "/v1/sign/add", null);
        server.request(token, "POST", "/v1/props/buyprop", "{\"pid\":901,\"num\":1}");

        MyBackpackPropFragment tab = openPropsTab();
        MyBackpackEntity card = tab.adapter.getItem(0);
        assertEquals("隐身卡", card.name);

        nextStarted();
        Ui.tap(Ui.rowView(Ui.recycler(tab.getView()), card).findViewById(R.id.tvGive));
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(GiftPropsActivity.class.getName(), started.getComponent().getClassName());
        GiftPropsActivity give = launch(GiftPropsActivity.class, started);
        assertFalse(Popups.shows(give.getWindow().getDecorView(), "清除")); // no 清除 beside the empty id field
        ((TextView) give.findViewById(R.id.editUserNo)).setText(friend);
        assertTrue(await(() -> ((TextView) give.findViewById(R.id.tvRechargeUserNo)).getText().length() > 0, 10_000));
        String name = Ui.text(give, R.id.tvRechargeUserNo);
        Legible.assertReadable(give.getWindow().getDecorView());
        ((TextView) give.findViewById(R.id.editUserNo)).setText("99999999");
        assertTrue(await(() -> "昵称根据ID默认显示，不可编辑".equals(Ui.text(give, R.id.tvRechargeUserNo)), 10_000));
        Ui.touch(Popups.text(give.getWindow().getDecorView(), "清除")); // a finger on the word lands on the clear square
        assertEquals("", Ui.text(give, R.id.editUserNo));
        ((TextView) give.findViewById(R.id.editUserNo)).setText(friend);
        assertTrue(await(() -> name.equals(Ui.text(give, R.id.tvRechargeUserNo)), 10_000));
        Ui.tap(give.findViewById(R.id.butConfirmPayment));
        assertTrue(await(() -> "赠送成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(server.request(friendToken, "GET", "/v1/user/prop?type=2", null).contains("隐身卡"));
        assertFalse(server.request(token, "GET", "/v1/user/prop?type=2", null).contains("隐身卡"));

        // the gifts tab: each gift row says how long it lasts, and its 已装备 reads on its button
        MyBackpackActivity screen = (MyBackpackActivity) tab.requireActivity();
        Ui.view(screen.getWindow().getDecorView(), ViewPager.class).setCurrentItem(0, false); // as its tab title does
        MyBackpackPropFragment gifts = tab(screen, 1);
        assertTrue(await(() -> gifts.adapter.getCount() > 0, 10_000));
        RecyclerView list = Ui.recycler(gifts.getView());
        for (Object gift : Ui.rows(list)) {
            assertEquals("永久", ((TextView) Ui.rowView(list, gift).findViewById(R.id.tvPropTime)).getText().toString());
        }
        list.requestLayout(); // laid out again at phone size
        idle(300);
        TextView worn = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.butStart);
        assertEquals("已装备", worn.getText().toString());
        Legible.assertReadable(worn);
    }

    /** An id typed over a found one counts only once its own lookup answers: 确认 tapped at once is refused. */
    @Test
    public void giveWaitsForTheNewIdsLookup() throws Exception {
        server.signIn("13900000479");
        String friend = server.userIdOfPhone("13900000479");
        AppLogin.loginAs(server, app, "13800000479");
        GiftPropsActivity give = launch(GiftPropsActivity.class, new Intent(app, GiftPropsActivity.class));
        TextView id = give.findViewById(R.id.editUserNo);
        id.setText(friend);
        assertTrue(await(() -> Ui.text(give, R.id.tvRechargeUserNo).length() > 0, 10_000));
        id.setText("99999999");
        give.findViewById(R.id.butConfirmPayment).performClick(); // before that id's lookup answers
        assertEquals("好友不存在哦！", ShadowToast.getTextOfLatestToast());
    }
}
