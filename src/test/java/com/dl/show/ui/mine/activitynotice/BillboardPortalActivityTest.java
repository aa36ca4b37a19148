package com.dl.show.ui.mine.activitynotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dl.show.ui.billboard.fragment.BillboardRichDataFragment;
import com.dl.show.ui.billboard.fragment.BillboardZhouXingFragment;
import com.dl.show.ui.billboard.fragment.brightstar.BrightStarListFragment;
import com.dl.show.ui.billboard.fragment.richlist.RichListFragment;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** The rankings rank anchors by the gifts they received, from the backend's gift records. */
public class BillboardPortalActivityTest extends AppTest {

    /**
     * The star ranking shows its anchor on screen, first of a podium that reads first, second, third from the left, each
     * under its place; its 明星/名人堂 titles read on their strip, and a tap on 名人堂 turns to it. A tapped period tab (月,
     * 总经验值) and the others read on their placeholders, the chosen told from the one before by more than hue.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void starRankingShowsTheAnchorWhoReceivedMost() throws Exception {
        String anchor = server.signIn("13900000089");
        server.approveAnchor(server.userIdOfPhone("13900000089"));
        server.request(anchor, "POST", "/v1/user/simpleattrupdate", "{\"user_name\":\"星光主播\"}");
        server.request(anchor, "POST", "/v2/live/play", "{\"type\":1}");
        String fan = server.signIn("13900000189");
        server.request(fan, "GET", "/v1/sign/add", null);
        String gave = server.request(fan, "POST", "/v1/gift/givebylist",
                "{\"gid\":\"3\",\"num\":1,\"uid\":\"" + server.userIdOfPhone("13900000089") + "\"}");
        assertTrue(gave, gave.contains("\"status\":200"));

        AppLogin.loginAs(server, app, "13800000089");
        BillboardPortalActivity screen = launch(BillboardPortalActivity.class, new Intent(app, BillboardPortalActivity.class));
        TextView first = screen.findViewById(R.id.tvOneUserName);
        assertTrue(await(() -> "星光主播".equals(first.getText().toString()), 10_000));
        assertEquals("虚位以待", ((TextView) screen.findViewById(R.id.tvTwoUserName)).getText().toString());
        assertTrue(first.getGlobalVisibleRect(new android.graphics.Rect()));
        podiumReadsInOrder(first, R.id.tvOneUserName, R.id.tvTwoUserName, R.id.tvThreeUserName);
        choose(shown(screen, BrightStarListFragment.class).requireView().findViewById(R.id.recyclerView), "月", "日");
        assertTrue(!Popups.shows(shown(screen, BrightStarListFragment.class).requireView(), "规则")); // its square is hidden, and the word with it

        View titles = screen.findViewById(R.id.magicIndicator);
        assertTrue(((android.graphics.drawable.ColorDrawable) titles.getBackground()).getColor() != android.graphics.Color.WHITE);
        Ui.touch(Popups.text(titles, "名人堂"));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        choose(shown(screen, RichListFragment.class).requireView().findViewById(R.id.recyclerView), "总经验值", "月经验值");
    }

    /** Taps this tab of the list; each tab's words read on its placeholder, and the tab is told from the one chosen before by more than hue. */
    private static void choose(View tabs, String tab, String before) {
        assertTrue(tab, await(() -> Popups.text(tabs, tab) != null, 10_000));
        Ui.tap((View) Popups.text(tabs, tab).getParent());
        idle(300);
        Legible.assertReadable(tabs);
        Legible.assertStatesDiffer(Popups.text(tabs, tab), Popups.text(tabs, before));
    }

    /**
     * The week-star ranking puts, under each gift given this week, the anchor who received most of it, on a podium that
     * reads first, second, third from the left, each under its place.
     */
    @Test
    public void weekStarShowsTheAnchorOfEachGift() throws Exception {
        String anchor = server.signIn("13900000090");
        server.approveAnchor(server.userIdOfPhone("13900000090"));
        server.request(anchor, "POST", "/v1/user/simpleattrupdate", "{\"user_name\":\"周星主播\"}");
        server.request(anchor, "POST", "/v2/live/play", "{\"type\":1}");
        String fan = server.signIn("13900000190");
        server.request(fan, "GET", "/v1/sign/add", null);
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"3\",\"num\":2,\"uid\":\"" + server.userIdOfPhone("13900000090") + "\"}");

        AppLogin.loginAs(server, app, "13800000090");
        BillboardPortalActivity screen = launch(BillboardPortalActivity.class, new Intent(app, BillboardPortalActivity.class));
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentView, new BillboardZhouXingFragment()).commitNow();
        View week = shown(screen, BillboardRichDataFragment.class).requireView();
        TextView first = week.findViewById(R.id.tvOneUserName);
        assertTrue(await(() -> "周星主播".equals(first.getText().toString()), 10_000));
        assertEquals("2个", ((TextView) week.findViewById(R.id.tvOneTotal)).getText().toString());
        podiumReadsInOrder(first, R.id.tvOneUserName, R.id.tvBdTwoUserName, R.id.tvThreeUserName);
    }

    /** The podium of the first place's name reads 第一名, 第二名, 第三名 from the left, each place's word over its name. */
    private static void podiumReadsInOrder(TextView first, int... names) {
        View podium = (View) first.getParent().getParent();
        String[] places = {"第一名", "第二名", "第三名"};
        int left = -1;
        for (int i = 0; i < 3; i++) {
            View name = podium.findViewById(names[i]);
            TextView place = Popups.text((View) name.getParent(), places[i]);
            assertTrue(places[i], place != null && Ui.onScreen(place) && Ui.onScreen(name));
            int[] at = new int[2];
            name.getLocationOnScreen(at);
            assertTrue(places[i], at[0] > left);
            left = at[0];
        }
    }
}
