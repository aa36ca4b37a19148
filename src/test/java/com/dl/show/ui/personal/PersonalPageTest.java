package com.dl.show.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dl.show.ui.live.LiveRoomActivity;
import com.dl.show.ui.personal.dynamic.UserDynamicFragment;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.im.ChatNavigator;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** Another user's page, opened as the app opens it, shows what the server holds; follow from its footer. */
public class PersonalPageTest extends AppTest {

    /**
     * An anchor's page shows the user and follows from its footer; its live button shows its icon and 直播间, then, once the
     * anchor is on air and a pull reloads the page, 直播中 (each readable, the two faces 2 : 1 apart); a finger on it enters the room.
     * Its 更多 reads on its picture, and a finger on it offers 举报 and 拉黑.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void userPageShowsTheUserAndFollows() throws Exception {
        String otherToken = server.signIn("13900000068");
        String other = server.userIdOfPhone("13900000068");
        server.approveAnchor(other);
        String me = AppLogin.loginAs(server, app, "13800000068");
        server.approveAnchor(me);
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v2/live/play", "{\"type\":1}"); // a gift goes to an anchor on air
        server.request(otherToken, "GET", "/v1/sign/add", null);
        server.request(otherToken, "POST", "/v1/gift/givebylist", "{\"gid\":\"2\",\"num\":8,\"uid\":\"" + me + "\"}");

        ChatNavigator.INSTANCE.openPersonalPage(other, 0);
        Intent opened = nextStarted();
        assertEquals(NewPersonalPageActivity.class.getName(), opened.getComponent().getClassName());
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, opened);
        assertTrue(await(() -> Ui.text(page, R.id.tv_title).equals("用户" + other), 10_000));
        assertEquals("0", Ui.text(page, R.id.tvFansCount));
        ProgressBar wealth = page.findViewById(R.id.progressBarView);
        assertFalse(wealth.isIndeterminate());
        assertEquals(80, wealth.getProgress());
        assertFalse(page.findViewById(R.id.magicIndicatorTitle).isShown()); // one 资料/礼物墙 strip (tabLayout) until the page scrolls
        View live = liveButtonReads(page, "直播间");
        int offAir = Legible.drawn(live, 1, 1);
        TextView more = Popups.text((View) page.findViewById(R.id.iv_date).getParent(), "更多");
        Legible.assertReadable(more);
        Ui.touch(more); // a finger on the word
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
        assertTrue(Popups.text(Popups.laidOut(menu.getContentView()), "举报") != null && Popups.text(menu.getContentView(), "拉黑") != null);
        menu.dismiss();

        Ui.tap(page.findViewById(R.id.mLinFollow));
        assertTrue(await(() -> Ui.text(page, R.id.tvFollow).equals("取消关注"), 10_000));
        String fans = server.request(otherToken, "POST", "/v1/live/fanslist", "{}");
        assertTrue(fans, fans.contains("\"user_name\":\"用户" + (Integer.parseInt(other) + 1) + "\""));

        server.request(otherToken, "POST", "/v2/live/play", "{\"type\":1}");
        Ui.pull(page.findViewById(R.id.tvUserInfoName)); // a finger on the page pulls it down
        liveButtonReads(page, "直播中");
        Legible.assertStatesDiffer(offAir, Legible.drawn(live, 1, 1));
        nextStarted();
        Ui.touch(page.findViewById(R.id.tvLiveStart)); // a finger on the word
        LiveRoomActivity room = open(LiveRoomActivity.class, awaitStarted());
        assertTrue(await(() -> room.findViewById(R.id.roomUserName) != null
                && ("用户" + other).contentEquals(((TextView) room.findViewById(R.id.roomUserName)).getText()), 10_000));
    }

    /** The live button, once it says this word, shows the word and its icon inside it, readable on its face; returns the button. */
    private static View liveButtonReads(NewPersonalPageActivity page, String word) {
        View button = page.findViewById(R.id.mLinLiveStart);
        assertTrue(await(() -> Ui.text(page, R.id.tvLiveStart).equals(word), 10_000));
        Rect face = new Rect(), part = new Rect();
        assertTrue("live button not shown", Ui.onScreen(button) && button.getGlobalVisibleRect(face));
        for (int id : new int[] {R.id.tvLiveStart, R.id.imgLiveStart}) {
            View v = page.findViewById(id);
            boolean inside = Ui.onScreen(v) && v.getGlobalVisibleRect(part) && face.contains(part);
            assertTrue(v.getResources().getResourceEntryName(id) + " " + part + " outside the button " + face, inside);
        }
        Legible.assertReadable(button);
        return button;
    }

    /** A fan's page offers +关注, and the tap follows back (the server records it; the page then offers 取消关注); on his post, a finger on 更多 offers 举报, on 打招呼 opens the chat. */
    @Test
    public void fansPageFollowsBack() throws Exception {
        String fanToken = server.signIn("13900000168");
        String fan = server.userIdOfPhone("13900000168");
        String me = AppLogin.loginAs(server, app, "13800000168");
        server.request(fanToken, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");
        server.request(fanToken, "POST", "/v1/dynamic/add", "{\"type\":0,\"content\":\"你好\",\"topic_id\":0,\"is_open\":1}");

        ChatNavigator.INSTANCE.openPersonalPage(fan, 0);
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, nextStarted());
        assertTrue(await(() -> Ui.text(page, R.id.tvFollow).equals("+关注"), 10_000));
        Ui.tap(page.findViewById(R.id.mLinFollow));
        assertTrue(await(() -> reply(fanToken, "POST", "/v1/live/fanslist", "{}").contains("\"user_id\":\"" + me + "\""), 10_000));
        assertTrue(await(() -> Ui.text(page, R.id.tvFollow).equals("取消关注"), 10_000));
        Ui.tap(((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).view); // 动态
        View posts = Ui.fragment(page.getSupportFragmentManager(), UserDynamicFragment.class).requireView();
        androidx.viewpager.widget.ViewPager pages = page.findViewById(R.id.view_pager);
        assertTrue(await(() -> { pages.computeScroll(); return pages.getScrollX() == pages.getWidth() && Popups.text(posts, "更多") != null; }, 10_000)); // slid to it
        View window = page.getWindow().getDecorView();
        Ui.drag(window, window.getWidth() / 2f, window.getHeight() * 0.9f, -window.getHeight() * 0.5f); // a finger pushes the page up to the post
        idle(500);
        postOffersReportAndHello(posts);
    }

    /** Following a second user from his page, opened over the first user's page, leaves the first page offering +关注. */
    @Test
    public void followOnAnotherPageLeavesThisPage() throws Exception {
        server.signIn("13900000268");
        String first = server.userIdOfPhone("13900000268");
        server.signIn("13900000269");
        String second = server.userIdOfPhone("13900000269");
        AppLogin.loginAs(server, app, "13800000268");
        ChatNavigator.INSTANCE.openPersonalPage(first, 0);
        NewPersonalPageActivity under = launch(NewPersonalPageActivity.class, nextStarted());
        assertTrue(await(() -> Ui.text(under, R.id.tvFollow).equals("+关注"), 10_000));
        ChatNavigator.INSTANCE.openPersonalPage(second, 0);
        NewPersonalPageActivity over = launch(NewPersonalPageActivity.class, nextStarted());
        assertTrue(await(() -> Ui.text(over, R.id.tvFollow).equals("+关注"), 10_000));
        Ui.tap(over.findViewById(R.id.mLinFollow));
        assertTrue(await(() -> Ui.text(over, R.id.tvFollow).equals("取消关注"), 10_000));
        assertEquals("+关注", Ui.text(under, R.id.tvFollow));
    }

    /** The same on the older personal page: a follow on the second user's page leaves the first user's page offering +关注. */
    @Test
    public void followOnAnotherOlderPageLeavesThisPage() throws Exception {
        server.signIn("13900000368");
        String first = server.userIdOfPhone("13900000368");
        server.signIn("13900000369");
        String second = server.userIdOfPhone("13900000369");
        AppLogin.loginAs(server, app, "13800000368");
        PersonalPageActivity under = launch(PersonalPageActivity.class, new Intent(app, PersonalPageActivity.class).putExtra("userId", first).putExtra("position", 0));
        assertTrue(await(() -> Ui.text(under, R.id.tvFollow).equals("+关注"), 10_000));
        PersonalPageActivity over = launch(PersonalPageActivity.class, new Intent(app, PersonalPageActivity.class).putExtra("userId", second).putExtra("position", 0));
        assertTrue(await(() -> Ui.text(over, R.id.tvFollow).equals("+关注"), 10_000));
        Ui.tap(over.findViewById(R.id.mLinFollow));
        assertTrue(await(() -> Ui.text(over, R.id.tvFollow).equals("取消关注"), 10_000));
        assertEquals("+关注", Ui.text(under, R.id.tvFollow));
    }

    /**
     * Scrolled up far enough that the page's 资料/礼物墙 strip passes under the title bar, the strip stays at the top, on a
     * background of its own (the page's words scroll under it, not through it).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scrolledPageKeepsItsTabsAtTheTop() throws Exception {
        server.signIn("13900000068");
        String other = server.userIdOfPhone("13900000068");
        AppLogin.loginAs(server, app, "13800000068");
        ChatNavigator.INSTANCE.openPersonalPage(other, 0);
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, nextStarted());
        assertTrue(await(() -> Ui.text(page, R.id.tv_title).equals("用户" + other), 10_000));
        View window = page.getWindow().getDecorView();
        for (int swipe = 0; swipe < 3; swipe++) { // a finger pushes the page up from near the bottom to near the top
            Ui.drag(window, window.getWidth() / 2f, window.getHeight() * 0.9f, -window.getHeight() * 0.8f);
            idle(500);
        }
        View strip = page.findViewById(R.id.magicIndicatorTitle);
        assertTrue(Ui.onScreen(strip));
        Bitmap drawn = Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888);
        strip.draw(new Canvas(drawn));
        assertEquals(255, Color.alpha(drawn.getPixel(2, 2)));
    }
}
