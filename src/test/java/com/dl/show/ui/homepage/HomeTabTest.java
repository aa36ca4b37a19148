package com.dl.show.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.network.model.SearchModel;
import com.dl.show.network.model.WatchHistoryModel;
import com.dl.show.ui.MainActivity;
import com.dl.show.ui.homepage.choiceness.SelectedFragment;
import com.dl.show.ui.homepage.entity.SuperListNewItemEntity;
import com.dl.show.ui.homepage.nearby.HomeNearbyFragment;
import com.dl.show.ui.homepage.newpeople.HomeNewPeopleFragment;
import com.dl.show.ui.homepage.newpeople.HomeNewPeopleListEntity;
import com.dl.show.ui.homepage.party.PartyVoiceListFragment;
import com.dl.show.ui.homepage.voicetab.HomeVoiceListEntity;
import com.dl.show.ui.live.JoinRoomModel;
import com.dl.show.ui.live.LiveRoomActivity;
import com.dl.show.ui.location.LocationActivity;
import com.dl.show.ui.search.SearchActivity;
import com.dl.show.ui.search.SearchLiveHotEntity;
import com.dl.show.ui.tabfollow.RecommendedPositionEntity;
import com.dl.show.ui.tabfollow.follow.SquareFollowFragment;
import com.dl.show.ui.voice.VoiceHallActivity;
import com.dl.show.ui.watchhistory.WatchHistoryActivity;
import com.dl.show.ui.web.BaseWebActivity;
import com.dorberix.live.show.R;
import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.common.purview.PurviewPopDialogFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.function.Predicate;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** The home and follow tabs' lists: what other users have on air, and where a tap leads. */
public class HomeTabTest extends AppTest {

    /** Another user, made an anchor (living at the address, if given), goes live; returns their id. */
    private String goLive(String phone, String address) throws Exception {
        String token = server.signIn(phone);
        String id = server.userIdOfPhone(phone);
        server.approveAnchor(id);
        if (address != null) {
            server.request(token, "POST", "/v1/user/edit", "{\"address\":\"" + address + "\"}");
        }
        server.request(token, "POST", "/v2/live/play", "{\"type\":1}");
        return id;
    }

    /** The app takes one tap per button a second (throttleClicks); a user's second tap comes later. */
    private static void secondLater() throws InterruptedException {
        Thread.sleep(1100);
    }

    private MainActivity open(int tab) {
        return launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", tab));
    }

    /**
     * The rows of the list with this id once one of them matches, after a moment's look: a short list asks for its
     * next page a second after its end shows, and that page has come before the user acts (a pull or another pick
     * made at that very moment would race it in the list's shared page counter).
     */
    private static List<Object> rowsOnceShown(View screen, int listId, Predicate<Object> row) throws InterruptedException {
        assertTrue(await(() -> Ui.rows(screen.findViewById(listId)).stream().anyMatch(row), 10_000));
        idle(1500);
        Thread.sleep(300);
        idle(100);
        return Ui.rows(screen.findViewById(listId));
    }

    /** A finger swipes the page up until the view's top meets the page's top, or the page's end shows. */
    private static void swipeTo(androidx.core.widget.NestedScrollView page, View v) {
        int[] at = new int[2], top = new int[2];
        v.getLocationInWindow(at);
        page.getLocationInWindow(top);
        page.scrollBy(0, at[1] - top[1]);
        idle(300);
    }

    /** A tap on the blank below the list's few rows does nothing; then a pull on the list reloads it. */
    private static void tapBelowThenPull(View page, int listId) {
        Ui.touchBottom(page);
        Ui.pull(page.findViewById(listId));
    }

    private static Predicate<Object> live(String anchor) {
        return o -> o instanceof SuperListNewItemEntity && anchor.equals(((SuperListNewItemEntity) o).user_id);
    }

    private static String userIds(List<Object> rows) {
        StringBuilder ids = new StringBuilder();
        for (Object o : rows) {
            ids.append(((SuperListNewItemEntity) o).user_id).append(' ');
        }
        return ids.toString().trim();
    }

    /** The featured list shows the banners and the rooms on air, a pull shows a room opened since; a tap opens the room. */
    @Test
    public void featuredListShowsBannersAndLiveRooms() throws Exception {
        String anchor = goLive("13900000012", null);
        AppLogin.loginAs(server, app, "13800000012");
        MainActivity main = open(0);
        View page = Ui.fragment(main.getSupportFragmentManager(), SelectedFragment.class).getView();
        List<Object> rows = rowsOnceShown(page, R.id.recyclerView, live(anchor));

        assertEquals("banner", ((SuperListNewItemEntity) rows.get(0)).type);
        assertEquals(3, ((SuperListNewItemEntity) rows.get(0)).banner_list.size());
        SuperListNewItemEntity room = (SuperListNewItemEntity) rows.get(1);
        assertEquals("用户" + anchor, room.user_name);

        nextStarted();
        Ui.tap(Ui.rowView(Ui.recycler(page), room).findViewById(R.id.itemRootViewLayout));
        Intent opened = nextStarted();
        assertEquals(LiveRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(anchor, ((JoinRoomModel) opened.getSerializableExtra("JOINROOMMODEL")).anchorUserId);
        String later = goLive("13900000112", null);
        tapBelowThenPull(page, R.id.recyclerView);
        rowsOnceShown(page, R.id.recyclerView, live(later));
    }

    /** The party tab lists the open voice rooms, a pull shows a room opened since; a tap enters the room. */
    @Test
    public void partyTabListsOpenVoiceRooms() throws Exception {
        String token = server.signIn("13900000013");
        JsonObject room = JsonParser.parseString(server.request(token, "GET", "/v1/voice/checkroom", null))
                .getAsJsonObject().getAsJsonObject("data");
        int voiceId = room.get("id").getAsInt();
        server.request(token, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + voiceId + "}");
        AppLogin.loginAs(server, app, "13800000013");
        MainActivity main = open(0);
        Popups.tap(main.getWindow().getDecorView(), "派对");
        View page = Ui.fragment(main.getSupportFragmentManager(), PartyVoiceListFragment.class).getView();
        List<Object> rows = rowsOnceShown(page, R.id.recyclerView, o -> ((HomeVoiceListEntity) o).voice_id == voiceId);
        HomeVoiceListEntity item = (HomeVoiceListEntity) rows.get(0);
        assertEquals(room.get("title").getAsString(), item.title);

        nextStarted();
        Ui.tap(Ui.rowView(Ui.recycler(page), item).findViewById(R.id.mLinRootView));
        VoiceHallActivity hall = open(VoiceHallActivity.class, awaitStarted());
        assertTrue(await(() -> Popups.text(Popups.laidOut(hall.findViewById(R.id.chatRecyclerView)), "从 派对 来了") != null, 10_000));
        String other = server.signIn("13900000113");
        int later = JsonParser.parseString(server.request(other, "GET", "/v1/voice/checkroom", null)).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        server.request(other, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + later + "}");
        tapBelowThenPull(page, R.id.recyclerView);
        rowsOnceShown(page, R.id.recyclerView, o -> ((HomeVoiceListEntity) o).voice_id == later);
    }

    /** The newcomers tab lists the rooms of anchors who joined this month; a tap opens the room. */
    @Test
    public void newcomersTabListsNewAnchorsOnAir() throws Exception {
        String anchor = goLive("13900000014", null);
        AppLogin.loginAs(server, app, "13800000014");
        MainActivity main = open(0);
        Popups.tap(main.getWindow().getDecorView(), "新人");
        View page = Ui.fragment(main.getSupportFragmentManager(), HomeNewPeopleFragment.class).getView();
        List<Object> rows = rowsOnceShown(page, R.id.recyclerView, o -> ((HomeNewPeopleListEntity) o).user_id == Integer.parseInt(anchor));
        assertEquals(1, rows.size());

        nextStarted();
        Ui.tap(Ui.rowView(Ui.recycler(page), rows.get(0)).findViewById(R.id.itemRootViewLayout));
        Intent opened = awaitStarted();
        assertEquals(LiveRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(anchor, ((JoinRoomModel) opened.getSerializableExtra("JOINROOMMODEL")).anchorUserId);
    }

    /** Nearby asks for the location, then lists the rooms of the province picked by a tap in the city list, and shows the city. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nearbyFollowsThePickedCity() throws Exception {
        String south = goLive("13900000151", "广东省深圳市");
        String north = goLive("13900000152", "北京市朝阳区");
        AppLogin.loginAs(server, app, "13800000015");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity main = open(0);
        Popups.tap(main.getWindow().getDecorView(), "附近");
        HomeNearbyFragment nearby = Ui.fragment(main.getSupportFragmentManager(), HomeNearbyFragment.class);
        View page = nearby.getView();
        rowsOnceShown(page, R.id.recyclerView, live(north));

        Ui.tap(page.findViewById(R.id.mLinLocationBinder));
        assertTrue(await(() -> page.findViewById(R.id.tvSwitchCities).getVisibility() == View.VISIBLE, 10_000));
        Legible.assertReadable(page.findViewById(R.id.tvSwitchCities));
        assertTrue(await(() -> Ui.fragment(main.getSupportFragmentManager(), PurviewPopDialogFragment.class) == null, 5_000)); // the location notice is gone once located
        nextStarted();
        secondLater();
        Ui.tap(page.findViewById(R.id.mLinLocationBinder));
        idle(500);
        Intent pick = nextStarted();
        assertEquals(LocationActivity.class.getName(), pick.getComponent().getClassName());

        LocationActivity cities = launch(LocationActivity.class, pick);
        RecyclerView list = cities.findViewById(R.id.recyclerView);
        List<Object> places = new java.util.ArrayList<>(((MultiTypeAdapter) list.getAdapter()).getItems());
        int beijing = places.indexOf(places.stream().filter(o -> "北京市".equals(((app.location.TitleHolder) o).getTitle())).findFirst().get());
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(beijing, 0);
        idle(100);
        Ui.touch(Popups.text(list, "北京市"));
        assertTrue(cities.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        assertTrue(await(() -> userIds(Ui.rows(page.findViewById(R.id.recyclerView))).equals(north), 10_000));
        assertEquals("北京市", ((TextView) page.findViewById(R.id.tvGps)).getText().toString());
        assertTrue(page.findViewById(R.id.tvGps).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /**
     * Search offers the hot anchors, and finds users by name; 清除 (shown while a word is typed) empties the field. The
     * history then lists the searches, each whole on one line and apart, over several rows; a finger on one searches it again;
     * its 清空记录 (under them, reads on its square) clears it, once confirmed. With five anchors on air, the anchors and the
     * history scroll under the field, which stays in sight with 搜索; a finger on each anchor opens its room.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchOffersHotAnchorsAndFindsByName() throws Exception {
        String anchor = goLive("13900000016", null);
        List<String> onAir = new java.util.ArrayList<>(List.of(anchor));
        for (int i = 1; i < 5; i++) { // five anchors on air, each a row of the hot list
            onAir.add(goLive("1390000" + i + "016", null));
        }
        AppLogin.loginAs(server, app, "13800000016");
        MainActivity main = open(0);
        nextStarted();
        Ui.tap(main.findViewById(R.id.search));
        SearchActivity search = launch(SearchActivity.class, nextStarted());
        RecyclerView hot = search.findViewById(R.id.likeRecyclerView);
        assertTrue(await(() -> ((MultiTypeAdapter) hot.getAdapter()).getItems().stream()
                .filter(o -> o instanceof SearchLiveHotEntity && onAir.contains("" + ((SearchLiveHotEntity) o).user_id)).count() == 5, 10_000));

        Ui.tap(search.findViewById(R.id.search));
        assertEquals("请输入搜索关键字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) { // five terms of 12 and 13 characters, then the name: six chips in the history
            ((TextView) search.findViewById(R.id.searchEditView)).setText("椰林晚风无人应答的第" + i + (i % 2 == 0 ? "夜" : "个夜"));
            secondLater();
            Ui.tap(search.findViewById(R.id.search));
        }
        ((TextView) search.findViewById(R.id.searchEditView)).setText("用户" + anchor);
        secondLater();
        Ui.tap(search.findViewById(R.id.search));
        List<Object> rows = rowsOnceShown(search.getWindow().getDecorView(), R.id.searchRecyclerView,
                o -> anchor.equals(((SearchModel.SearchResultModel) o).anchor_id));
        assertEquals(1, rows.size());
        assertEquals(1, ((SearchModel.SearchResultModel) rows.get(0)).live_status);
        Ui.touch(Popups.text(search.getWindow().getDecorView(), "清除")); // a finger on the word lands on its square
        assertEquals("", ((TextView) search.findViewById(R.id.searchEditView)).getText().toString());
        assertTrue(!Popups.shows(search.getWindow().getDecorView(), "清除")); // the word goes with its square
        androidx.core.widget.NestedScrollView page = search.findViewById(R.id.consecutiveScrollerLayout);
        View field = search.findViewById(R.id.searchEditView), go = search.findViewById(R.id.search);
        java.util.Set<String> rooms = new java.util.HashSet<>();
        for (int i = 0; i < 5; i++) { // a finger reaches each hot anchor, the page swiped under the field, and enters its room
            View row = hot.getLayoutManager().findViewByPosition(i);
            swipeTo(page, row);
            assertTrue(Ui.onScreen(field) && Ui.onScreen(go));
            Ui.touch(row);
            Intent room = awaitStarted();
            assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
            rooms.add(room.getStringExtra("anchorUserId"));
        }
        assertEquals(new java.util.HashSet<>(onAir), rooms);
        swipeTo(page, search.findViewById(R.id.tagDelView)); // on down to the history's end
        assertTrue(Ui.onScreen(field) && Ui.onScreen(go));
        android.view.ViewGroup history = search.findViewById(R.id.flexboxLayout);
        assertEquals("用户" + anchor, ((TextView) history.getChildAt(0)).getText().toString());
        List<android.graphics.Rect> chips = new java.util.ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) { // each whole on screen on one line, a gap from the others
            TextView chip = (TextView) history.getChildAt(i);
            android.graphics.Rect r = new android.graphics.Rect(), near = new android.graphics.Rect();
            boolean whole = chip.getGlobalVisibleRect(r) && r.width() == chip.getWidth() && r.height() == chip.getHeight();
            assertTrue(chip.getText() + " not whole on one line: " + r + ", " + chip.getLineCount() + " lines", whole && chip.getLineCount() == 1);
            near.set(r.left - 1, r.top - 1, r.right + 1, r.bottom + 1);
            assertTrue(chip.getText() + " touches another chip", chips.stream().noneMatch(o -> android.graphics.Rect.intersects(o, near)));
            chips.add(r);
        }
        assertTrue("chips on one row: " + chips, chips.size() == 6 && chips.get(5).top > chips.get(0).bottom);
        TextView clear = Popups.shownText(search.getWindow().getDecorView(), "清空记录");
        assertNotNull("the history's clear shows no word", clear);
        Legible.assertReadable(clear);
        android.graphics.Rect under = new android.graphics.Rect();
        boolean below = clear.getGlobalVisibleRect(under) && under.height() == clear.getHeight() && under.top >= chips.get(5).bottom;
        assertTrue("清空记录 not whole under the chips: " + under, below);
        Ui.touch(history.getChildAt(5)); // a finger on the last chip, on the last row, searches its term
        assertTrue(await(() -> search.findViewById(R.id.smartRefreshLayout).isShown(), 10_000)
                && "椰林晚风无人应答的第0夜".contentEquals(((TextView) search.findViewById(R.id.searchEditView)).getText())
                && "椰林晚风无人应答的第0夜".contentEquals(((TextView) history.getChildAt(0)).getText()));
        secondLater();
        Ui.touch(Popups.text(search.getWindow().getDecorView(), "清除")); // the history is back
        swipeTo(page, clear);
        Ui.touch(clear); // a finger on the word lands on the history's clear
        Ui.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.mStvDialogDefine));
        assertTrue(history.getChildCount() == 0 && !Popups.shows(search.getWindow().getDecorView(), "清空记录"));
    }

    /** The history lists the rooms the user watched; clearing it (in edit mode, one row picked; 清空记录 reads on its square) empties it on the server and on screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watchHistoryListsWatchedRoomsAndClears() throws Exception {
        String anchor = goLive("13900000017", null);
        String other = goLive("13900000117", null);
        AppLogin.loginAs(server, app, "13800000017");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + anchor + "}");
        server.request(token, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + other + "}");
        MainActivity main = open(0);
        nextStarted();
        Ui.tap(main.findViewById(R.id.history));
        WatchHistoryActivity history = launch(WatchHistoryActivity.class, nextStarted());
        List<Object> rows = rowsOnceShown(history.getWindow().getDecorView(), R.id.recyclerView,
                o -> ((WatchHistoryModel) o).anchor_id == Integer.parseInt(anchor));

        Ui.tap(history.findViewById(R.id.delBut));
        Ui.tap(Ui.rowView(Ui.recycler(history.getWindow().getDecorView()), rows.get(0)).findViewById(R.id.delCheckBox));
        TextView clear = Popups.text(history.getWindow().getDecorView(), "清空记录");
        Legible.assertReadable(clear);
        Ui.touch(clear); // a finger on the word lands on its square
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Ui.tap(confirm.findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> Ui.rows(history.findViewById(R.id.recyclerView)).isEmpty(), 10_000));
        assertEquals(0, JsonParser.parseString(server.request(token, "GET", "/v1/user/history", null))
                .getAsJsonObject().getAsJsonArray("data").size());
    }

    /** Rows picked in the history's edit mode are deleted; the others stay. */
    @Test
    public void watchHistoryDeletesPickedRows() throws Exception {
        String first = goLive("13900000117", null);
        String second = goLive("13900000217", null);
        AppLogin.loginAs(server, app, "13800000117");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + first + "}");
        server.request(token, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + second + "}");
        WatchHistoryActivity history = launch(WatchHistoryActivity.class, new Intent(app, WatchHistoryActivity.class));
        List<Object> rows = rowsOnceShown(history.getWindow().getDecorView(), R.id.recyclerView,
                o -> ((WatchHistoryModel) o).anchor_id == Integer.parseInt(first));
        assertEquals(2, rows.size());

        Ui.tap(history.findViewById(R.id.delBut));
        Object picked = rows.stream().filter(o -> ((WatchHistoryModel) o).anchor_id == Integer.parseInt(first)).findFirst().get();
        Ui.tap(Ui.rowView(Ui.recycler(history.getWindow().getDecorView()), picked).findViewById(R.id.delCheckBox));
        Ui.tap(history.findViewById(R.id.delSelectBut));
        Ui.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> Ui.rows(history.findViewById(R.id.recyclerView)).size() == 1, 10_000));
        String left = server.request(token, "GET", "/v1/user/history", null);
        assertTrue(left, left.contains("\"anchor_id\":" + second) && !left.contains("\"anchor_id\":" + first));
    }

    /** A banner opens its activity page in the app's web screen. */
    @Test
    public void bannerOpensItsPage() throws Exception {
        AppLogin.loginAs(server, app, "13800000018");
        MainActivity main = open(0);
        View page = Ui.fragment(main.getSupportFragmentManager(), SelectedFragment.class).getView();
        List<Object> rows = rowsOnceShown(page, R.id.recyclerView, o -> "banner".equals(((SuperListNewItemEntity) o).type));
        View bannerRow = Ui.rowView(Ui.recycler(page), rows.get(0));
        RecyclerView pager = Ui.view(bannerRow.findViewById(R.id.banner), RecyclerView.class);
        idle(500);
        nextStarted();
        Ui.tap(pager.getChildAt(0));
        Intent opened = nextStarted();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        String url = opened.getStringExtra("webUrl");
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/"));
        assertTrue(url, url.endsWith("&token=" + UserManager.INSTANCE.getAccessToken()));
    }

    /** The follow tab shows the followed anchors on air and recommends the others. */
    @Test
    public void followTabShowsFollowedAnchorsAndRecommendsOthers() throws Exception {
        String followed = goLive("13900000201", null);
        String other = goLive("13900000202", null);
        AppLogin.loginAs(server, app, "13800000020");
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/live/follow", "{\"followedUid\":" + followed + "}");
        MainActivity main = open(1);
        View page = Ui.fragment(main.getSupportFragmentManager(), SquareFollowFragment.class).getView();
        List<Object> rows = rowsOnceShown(page, R.id.recyclerViewFollow, live(followed));
        assertEquals(followed, userIds(rows));
        assertTrue(await(() -> Ui.rows(page.findViewById(R.id.recyclerViewSell)).stream()
                .anyMatch(o -> ((RecommendedPositionEntity) o).user_id == Integer.parseInt(other)), 10_000));
    }
}
