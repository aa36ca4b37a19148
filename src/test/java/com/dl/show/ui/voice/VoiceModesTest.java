package com.dl.show.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dl.show.ui.debut.playing.PkMulConfViewModel;
import com.dl.show.ui.voice.dialog.GamePlayDialogFragment;
import com.dl.show.ui.voice.dialog.InviteToMaiDialogFragment;
import com.dl.show.ui.voice.dialog.VoiceSettingDialogFragment;
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkAnchorEntity;
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkDialogFragment;
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeEntity;
import com.dl.show.ui.voice.dialog.HallBattleConfirmDialogFragment;
import com.dl.show.ui.voice.dialog.assistance.VoicePkHelpListDialogFragment;
import com.dl.show.ui.voice.dialog.inpk.VoiceInPkDialogFragment;
import com.dl.show.ui.voice.crossroompk.StartCrossRoomPkFragment;
import com.dl.show.ui.voice.crossroompk.VoiceCrossRoomPkFragment;
import com.dl.show.ui.voice.crossroompk.VoiceMultiLivingRoomDialogFragment;
import com.dl.show.ui.voice.crossroompk.battlebegins.MultiBallBattleBeginsDialogFragment;
import com.dl.show.ui.voice.crossroompk.multiinvite.InvitationToBattleDialogFragment;
import com.dl.show.ui.voice.crossroompk.multiinvite.MultiHallBattleInviteDialogFragment;
import com.dl.show.ui.voice.crossroompk.multibattle.VoiceInitMultiHallBattleFragment;
import com.dl.show.ui.voice.crossroompk.multibattle.VoiceStartMultiHallBattleFragment;
import com.dl.show.ui.voice.crossroompk.multirecord.MultiHallBattleRecordsDialogFragment;
import com.dl.show.ui.voice.dialog.cross.CrossRoomRecordListEntity;
import com.dl.show.ui.voice.dialog.manage.ApplyForLianMaiFragment;
import com.dl.show.ui.voice.dialog.manage.VoiceWheatDialogFragment;
import com.dl.show.ui.voice.dialog.manage.WheatSequenceDialogFragment;
import com.dl.show.ui.voice.dumpling.GroupModeDialogActivity;
import com.dl.show.ui.voice.dumpling.GroupModeViewModel;
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity;
import com.dl.show.ui.voice.entity.result.IMInfoListModel;
import com.dl.show.ui.voice.hand.HandResultAdapter;
import com.dl.show.ui.voice.heartbeat.HeartRateViewModel;
import com.dorberix.live.show.R;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMHub;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

import app.user.UserManager;

/** Voice room modes and seats: heartbeat rounds, group battles, cross-room battles, inviting and answering for seats. */
public class VoiceModesTest extends AppTest {

    private static final String ME = "13900000002";
    private static final String OWNER = "13800000001";

    private String me;
    private String myToken;
    private int room;

    /** The app user opens his room, takes its host seat and enters it. */
    private VoiceHallActivity ownRoom() throws Exception {
        me = AppLogin.loginAs(server, app, ME);
        myToken = UserManager.INSTANCE.getAccessToken();
        room = Roles.data(server.request(myToken, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        Roles.data(server.request(myToken, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + room + "}"));
        Roles.data(server.request(myToken, "POST", "/v1/voice/applyspeak", "{\"voice_id\":" + room + ",\"num\":0}"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceHallActivity hall = launch(VoiceHallActivity.class, new Intent(app, VoiceHallActivity.class)
                .putExtra("voiceId", String.valueOf(room)).putExtra("roomNo", "0").putExtra("joinType", 1));
        assertTrue(await(() -> hall.getJoinEntity() != null && IMHub.get().isMember(me, "voice_" + room), 10_000));
        return hall;
    }

    /** Another user enters the room and asks for mic seat num; returns the session. */
    private String guest(String phone, int num) throws Exception {
        String token = server.signIn(phone);
        server.request(token, "GET", "/v1/sign/add", null);
        Roles.data(server.request(token, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + room + "}"));
        if (num > 0) {
            Roles.data(server.request(token, "POST", "/v1/voice/applyspeak", "{\"voice_id\":" + room + ",\"num\":" + num + "}"));
        }
        return token;
    }

    /** The room as its join answers now (null while the server can't be asked). */
    private JsonObject joined(String token, int id) {
        try {
            return Roles.data(server.request(token, "POST", "/v1/voice/join", "{\"voice_id\":" + id + "}"));
        } catch (Exception e) {
            return null;
        }
    }

    /** How many applications for a seat the server keeps for the room (-1 while it can't be asked). */
    private int applications() {
        try {
            return com.google.gson.JsonParser.parseString(server.request(myToken, "POST", "/v1/voice/applylist", "{\"voice_id\":" + room + "}"))
                    .getAsJsonObject().getAsJsonArray("data").size();
        } catch (Exception e) {
            return -1;
        }
    }

    /** The rooms a host may invite to a cross-room battle, as the inviting room sees them. */
    private String invitable(String token, int id) {
        try {
            return server.request(token, "POST", "/v1/voice/hallbattlelist", "{\"voice_id\":" + id + "}");
        } catch (Exception e) {
            return "\"is_invite\":1";
        }
    }

    private int mode() {
        return joined(myToken, room).get("type").getAsInt();
    }

    /** The room's pk_info field, 0 when it has none. */
    private int pk(String field) {
        JsonObject j = joined(myToken, room);
        return j.get("pk_info").isJsonObject() ? j.getAsJsonObject("pk_info").get(field).getAsInt() : 0;
    }

    private void give(String token, String to) throws Exception {
        Roles.data(server.request(token, "POST", "/v1/gift/givebyvoiceall", "{\"voice_id\":" + room + ",\"gid\":\"2\",\"num\":1,\"uid\":[\"" + to + "\"]}"));
    }

    /** With this many rooms listed on the cross-room page, it reads, and its times, its search field and the search's picture and word show whole. */
    private static void timesAndSearchWhole(View page, int rooms) {
        assertTrue(await(() -> Ui.rows(page.findViewById(R.id.anchorRecyclerView)).size() == rooms, 10_000));
        page.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Legible.assertReadable(page);
        RecyclerView times = page.findViewById(R.id.recyclerView);
        for (View v : new View[] {times, times.getChildAt(1), page.findViewById(R.id.searchEditView), page.findViewById(R.id.imgSearchData), page.findViewById(R.id.searchWord)}) {
            assertTrue(v + " cut", whole(v));
        }
    }

    /** Whether the view shows whole: as high as it asks to be at its width, none of it clipped away. */
    static boolean whole(View v) {
        Rect shown = new Rect();
        int high = v.getHeight();
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, v.getLayoutParams().height));
        boolean whole = Ui.onScreen(v) && v.getGlobalVisibleRect(shown) && shown.height() == high && shown.width() == v.getWidth() && v.getMeasuredHeight() == high;
        v.requestLayout();
        return whole;
    }

    private static boolean visible(VoiceHallActivity hall, int id) {
        View v = hall.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** Whether the view shows on screen, above the room's chat bar. */
    private static boolean aboveChatBar(VoiceHallActivity hall, int id) {
        Rect r = new Rect(), bar = new Rect();
        hall.findViewById(R.id.chatInputLayout).getGlobalVisibleRect(bar);
        return Ui.onScreen(hall.findViewById(id)) && hall.findViewById(id).getGlobalVisibleRect(r) && r.bottom <= bar.top;
    }

    /** Whether the chat's newest row shows whole: on screen at its full height. */
    private static boolean lastChatRowWhole(VoiceHallActivity hall) {
        RecyclerView chat = hall.findViewById(R.id.chatRecyclerView);
        View row = chat.getLayoutManager().findViewByPosition(chat.getAdapter().getItemCount() - 1);
        Rect r = new Rect();
        return row != null && Ui.onScreen(row) && row.getGlobalVisibleRect(r) && r.height() == row.getHeight();
    }

    private static int chatRows(VoiceHallActivity hall) {
        return ((RecyclerView) hall.findViewById(R.id.chatRecyclerView)).getAdapter().getItemCount();
    }

    /** A gift is given: its row, the chat's newest, shows whole, and its banner reads while it shows, under the seats and clear of the host. */
    private void giftShows(VoiceHallActivity hall, String giver, String to) throws Exception {
        int rows = chatRows(hall);
        give(giver, to);
        ViewGroup banner = hall.findViewById(R.id.giftRewardLayout);
        assertTrue(await(() -> banner.getChildCount() > 0 && chatRows(hall) > rows && lastChatRowWhole(hall), 10_000));
        Legible.assertReadable(banner);
        View screen = hall.getWindow().getDecorView();
        assertTrue(Ui.clearOf(screen, screen, new int[] {R.id.giftRewardLayout}, R.id.mLinHost, R.id.mLinHostUser, R.id.recyclerViewSeat));
    }

    private void openSetting(VoiceHallActivity hall, int id) throws InterruptedException {
        Thread.sleep(1100); // the settings button takes one tap a second
        Ui.tap(hall.findViewById(R.id.settingsBut));
        Ui.tap(shown(hall, VoiceSettingDialogFragment.class).requireView().findViewById(id));
    }

    /** Heartbeat: the host starts a round from the settings, guests choose each other, the stages lead to the match (it reads, in its own place), the host ends it; the room reads, switched to the mode and entered in it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void heartbeatRoundFromStartToEnd() throws Exception {
        VoiceHallActivity hall = ownRoom();
        String a = guest("13700000003", 1);
        String b = guest("13700000004", 2);
        String aId = server.userIdOfPhone("13700000003");
        String bId = server.userIdOfPhone("13700000004");
        openSetting(hall, R.id.tvCardiacPattern);
        assertTrue(await(() -> Popups.dialogWith(R.id.mStvDialogDefine) != null, 5_000));
        Ui.tap(Popups.dialogWith(R.id.mStvDialogDefine).findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> mode() == 2 && pk("result") == 1, 10_000));
        assertTrue(await(() -> visible(hall, R.id.pkHeartView), 10_000));
        Legible.assertReadable(hall.getWindow().getDecorView());
        String refused = server.request(a, "POST", "/v1/voice/heartchoose", "{\"voice_id\":" + room + ",\"num\":2,\"love_user_id\":\"" + bId + "\"}");
        assertTrue(refused, refused.contains("当前不是选择心动阶段"));

        HeartRateViewModel heart = new HeartRateViewModel();
        heart.quitHeartRate(hall, String.valueOf(room), false);
        assertTrue(await(() -> pk("result") == 2, 10_000));
        Roles.data(server.request(a, "POST", "/v1/voice/heartchoose", "{\"voice_id\":" + room + ",\"num\":2,\"love_user_id\":\"" + bId + "\"}"));
        Roles.data(server.request(b, "POST", "/v1/voice/heartchoose", "{\"voice_id\":" + room + ",\"num\":1,\"love_user_id\":\"" + aId + "\"}"));
        String list = server.request(a, "POST", "/v1/voice/heartlist", "{\"voice_id\":" + room + "}");
        assertTrue(list, list.contains("\"num\":2,\"user_id\":" + bId + ",\"selected\":true"));

        heart.quitHeartRate(hall, String.valueOf(room), false);
        assertTrue(await(() -> pk("result") == 3, 10_000));
        assertTrue(await(() -> visible(hall, R.id.mLinHandResult), 10_000));
        List<IMInfoListModel> pair = ((HandResultAdapter) ((RecyclerView) hall.findViewById(R.id.recyclerViewHand)).getAdapter()).getItem(0);
        assertEquals(aId + "," + bId + ",1", pair.get(0).user_id + "," + pair.get(1).user_id + "," + pair.get(0).match);
        View screen = hall.getWindow().getDecorView(); // the result's names and marks read, each in its own place, off the seats and the chat
        assertTrue(Ui.clearOf(screen, screen, new int[] {R.id.recyclerViewSeat, R.id.chatRecyclerView}, R.id.tvLeftName, R.id.tvLoveNum, R.id.tvResultSum, R.id.tvRightLoveNum, R.id.tvRightName));
        Legible.assertReadable(screen);
        heart.quitHeartRate(hall, String.valueOf(room), false);
        assertTrue(await(() -> toast("已是牵手结果阶段，请开启下一轮"), 10_000));
        openSetting(hall, R.id.tvCardiacPattern); // the host ends the round from the settings
        assertTrue(await(() -> Popups.dialogWith(R.id.mStvDialogDefine) != null, 5_000));
        Ui.tap(Popups.dialogWith(R.id.mStvDialogDefine).findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> mode() == 0, 10_000));
        assertTrue(await(() -> !visible(hall, R.id.mLinHandResult) && !visible(hall, R.id.pkHeartView), 10_000));
        openSetting(hall, R.id.tvCardiacPattern); // no round runs now: the next one starts
        assertTrue(await(() -> Popups.dialogWith(R.id.mStvDialogDefine) != null, 5_000));
        Ui.tap(Popups.dialogWith(R.id.mStvDialogDefine).findViewById(R.id.mStvDialogDefine));
        assertTrue(await(() -> mode() == 2, 10_000));
        hall.finish(); // the host comes back to the room in the mode: it opens on the heartbeat's picture
        VoiceHallActivity back = launch(VoiceHallActivity.class, new Intent(app, VoiceHallActivity.class)
                .putExtra("voiceId", String.valueOf(room)).putExtra("roomNo", "0").putExtra("joinType", 1));
        assertTrue(await(() -> back.getSeatAdapter() != null && visible(back, R.id.pkHeartView), 10_000));
        assertEquals(R.mipmap.voice_yuyin_xindong_beijing, shadowOf(back.getBinding().imgLiveBg.getDrawable()).getCreatedFromResId());
        Legible.assertReadable(back.getWindow().getDecorView());
    }

    /** Group battle: its rules page opens from its panel, it is started there for the 5 minutes picked, a gift to a red seat scores for red (its chat row and banner read, then the whole room), the room entered again shows the score, the host ends it early and red wins. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupBattleScoresAndEndsEarly() throws Exception {
        VoiceHallActivity hall = ownRoom();
        guest("13700000003", 1);
        guest("13700000004", 3);
        String giver = guest("13700000005", 0);
        openSetting(hall, R.id.tvGroupBattleMode);
        TextView start = shown(hall, GroupModeDialogActivity.class).requireView().findViewById(R.id.tvStartGroupBattle);
        assertTrue(await(() -> "开启团战".contentEquals(start.getText()), 10_000));
        assertTrue(Ui.onPanel(start));
        Ui.tap(shown(hall, GroupModeDialogActivity.class).requireView().findViewById(R.id.tvGamePlay)); // the battle's rules page
        GamePlayDialogFragment rules = shown(hall, GamePlayDialogFragment.class);
        Legible.assertReadable(rules.requireView()); // 团战玩法 on the battle's picture
        String page = shadowOf(rules.binding.baseWebView).getLastLoadedUrl();
        assertTrue(page, page.matches("http://[^/]+/page/tuanzhan/index.html"));
        assertTrue(reply(null, "GET", "/page/tuanzhan/index.html", null).contains("<h1>/page/tuanzhan/index.html</h1>")); // served, naming itself
        Ui.tap(Ui.view(rules.binding.toolbar, android.widget.ImageButton.class)); // the back, at the top of the sheet
        assertTrue(await(() -> Ui.fragment(hall.getSupportFragmentManager(), GamePlayDialogFragment.class) == null, 10_000));
        View panel = shown(hall, GroupModeDialogActivity.class).requireView();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Ui.tap(panel.findViewById(R.id.mLinGroupBattleTime)); // the times the server offers, in a list to pick from
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Ui.touch(Popups.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5"));
        assertEquals("5分钟", ((TextView) panel.findViewById(R.id.tvSelectTime)).getText().toString());
        Ui.tap(start);
        assertTrue(await(() -> mode() == 1 && pk("minute") == 5, 10_000));
        assertTrue(await(() -> Ui.text(hall, R.id.pkTimeText).matches("团战04:\\d\\d"), 10_000));
        View screen = hall.getWindow().getDecorView(); // 团战开始 shows beside its clock, not over it
        assertTrue(await(() -> Ui.onScreen(screen.findViewById(R.id.pkTimeText)) && Ui.clearOf(screen, screen, new int[] {R.id.pkTimeText}, R.id.tvVoiceStartMsg), 10_000));

        giftShows(hall, giver, server.userIdOfPhone("13700000003"));
        assertEquals(10, pk("left_score"));
        assertEquals(0, pk("right_score"));
        assertTrue(await(() -> "10".equals(Ui.text(hall, R.id.myPkText)) && "0".equals(Ui.text(hall, R.id.otherPkText)), 10_000));
        Rect bar = new Rect(), mine = new Rect(), theirs = new Rect(); // each score on the bar, at its own side's end
        assertTrue(hall.findViewById(R.id.pkProgressBar).getGlobalVisibleRect(bar) && hall.findViewById(R.id.myPkText).getGlobalVisibleRect(mine) && hall.findViewById(R.id.otherPkText).getGlobalVisibleRect(theirs));
        assertTrue(bar.contains(mine) && bar.contains(theirs) && mine.right < bar.left + bar.width() / 4 && theirs.left > bar.right - bar.width() / 4);
        Legible.assertReadable(hall.getWindow().getDecorView());
        hall.finish(); // entered during the battle, the room shows its scores
        VoiceHallActivity back = launch(VoiceHallActivity.class, new Intent(app, VoiceHallActivity.class)
                .putExtra("voiceId", String.valueOf(room)).putExtra("roomNo", "0").putExtra("joinType", 1));
        assertTrue(await(() -> "10".equals(Ui.text(back, R.id.myPkText)) && "0".equals(Ui.text(back, R.id.otherPkText)), 10_000));

        new GroupModeViewModel().requestVoice(back, String.valueOf(room), false);
        assertTrue(await(() -> mode() == 0, 10_000));
        assertTrue(await(() -> visible(back, R.id.myPkResultImage), 10_000));
    }

    /**
     * Cross-room battle: another room offers it, this room's host accepts, a gift here scores and its giver shows in the help list of a score slot (at the foot, a finger on its back's word 返回 closes it), the host ends it from its panel in the settings,
     * the cross-hall screen's record shows the win, its cross-room page's search has its word (搜索, 清除 once a name is typed, a finger on it
     * empties it; after no hit its line reads), and its multi-hall battle's line of no anchor to invite reads (a mutual follow on air, his row's name reads beside its own 邀请连麦, which a finger turns to 已邀请), and a free seat of it opens the list of rooms to invite. Each of these
     * windows shows its words on a panel of its own; the room reads during the battle.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hallBattleAcceptedScoredAndEnded() throws Exception {
        String owner = server.signIn(OWNER);
        int other = Roles.data(server.request(owner, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        Roles.data(server.request(owner, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + other + "}"));
        VoiceHallActivity hall = ownRoom();
        String giver = guest("13700000005", 0);
        Roles.data(server.request(owner, "POST", "/v1/voice/hallbattlestart", "{\"from_voice_id\":" + other + ",\"to_voice_id\":" + room + ",\"num\":5}"));

        View offer = shown(hall, HallBattleConfirmDialogFragment.class).requireView();
        assertTrue(Ui.onPanel(offer.findViewById(R.id.tvAnchorName)));
        Ui.tap(offer.findViewById(R.id.tvDetermine));
        assertTrue(await(() -> mode() == 3 && joined(owner, other).get("type").getAsInt() == 3, 10_000));
        assertTrue(await(() -> hall.findViewById(R.id.tvLeftPkScore).getHeight() > 0, 10_000)); // the battle screen of both rooms
        assertTrue(await(() -> lastChatRowWhole(hall), 10_000)); // the chat's newest row reads whole under the seats
        giftShows(hall, giver, me);
        Ui.tap(((RecyclerView) hall.findViewById(R.id.recyclerViewLeft)).getChildAt(0).findViewById(R.id.mLinAssistance)); // a score slot: the helpers
        View help = shown(hall, VoicePkHelpListDialogFragment.class).requireView();
        Ui.tap(Popups.text(help, "我方助力"));
        assertTrue(await(() -> Ui.rows(help).size() == 1 && Ui.recycler(help).getChildCount() == 1, 10_000));
        TextView gold = Ui.recycler(help).getChildAt(0).findViewById(R.id.tvUserGold), name = Ui.recycler(help).getChildAt(0).findViewById(R.id.tvUserName);
        assertTrue("10".contentEquals(gold.getText()) && Ui.onScreen(gold) && Ui.onScreen(name) && Ui.onPanel(name) && name.length() > 0);
        assertTrue(help.getRootView().getHeight() < hall.getWindow().getDecorView().getHeight() * 3 / 4); // at the foot, the room above
        Ui.tap(Popups.text(help, "对方助力")); // the other room's helpers: none
        assertTrue(await(() -> Popups.text(help, "-------暂无数据--------") != null && Ui.onScreen(Popups.text(help, "-------暂无数据--------")), 10_000));
        TextView back = Popups.text(help, "返回"); // the back's word reads, and a finger on it closes the list
        Legible.assertReadable(back);
        Ui.touch(back);
        assertTrue(await(() -> Ui.fragment(hall.getSupportFragmentManager(), VoicePkHelpListDialogFragment.class) == null, 10_000));
        assertTrue(await(() -> "10".equals(Ui.text(hall, R.id.tvLeftPkScore)) && "0".equals(Ui.text(hall, R.id.tvRightPkScore)), 10_000));
        assertTrue(aboveChatBar(hall, R.id.tvLeftPkScore) && aboveChatBar(hall, R.id.tvRightPkScore));
        Legible.assertReadable(hall.getWindow().getDecorView());

        openSetting(hall, R.id.tvCrossRoomPk); // in a battle: the battle's own panel, where it ends
        View end = shown(hall, VoiceInPkDialogFragment.class).requireView().findViewById(R.id.tvEndCrossRoomPK);
        assertTrue(Ui.onPanel(end));
        Ui.tap(end);
        Ui.tap(shown(hall, HallBattleConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> mode() == 0 && joined(owner, other).get("type").getAsInt() == 0, 10_000));
        openSetting(hall, R.id.tvCrossHallInteraction); // the battle in the cross-hall screen's record
        View halls = shown(hall, VoiceMultiLivingRoomDialogFragment.class).requireView();
        View begins = shown(hall, MultiBallBattleBeginsDialogFragment.class).requireView(); // the two windows it opens over itself
        View invited = shown(hall, MultiHallBattleInviteDialogFragment.class).requireView();
        assertTrue(Ui.onPanel(Popups.text(begins, "战绩")) && Ui.onPanel(invited.findViewById(R.id.tvVoiceAccept)));
        Ui.tap(shown(hall, VoiceCrossRoomPkFragment.class).requireView().findViewById(R.id.tvStartCrossRoomPk)); // its cross-room page: the search's word
        View start = shown(hall, StartCrossRoomPkFragment.class).requireView();
        timesAndSearchWhole(start, 1);
        String third = server.signIn("13700000006"); // a second room on air, listed once the emptied search reloads the rooms
        server.request(third, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + Roles.data(server.request(third, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt() + "}");
        searchWordEmpties(start, "房间");
        timesAndSearchWhole(start, 2);
        RecyclerView times = start.findViewById(R.id.recyclerView);
        Ui.touch(times.getChildAt(1)); // a finger chooses the second time, and lands in the search field
        Ui.touch(start.findViewById(R.id.searchEditView));
        assertTrue(((CrossRoomPkTimeEntity) Ui.rows(times).get(1)).isCheck && start.findViewById(R.id.searchEditView).isFocused());
        TextView field = start.findViewById(R.id.searchEditView);
        field.setText("99999999"); // a room id that no room on air has: the no-hit line reads on the page's white
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> Popups.shows(start, "-------搜索无结果--------"), 10_000));
        Legible.assertReadable(Popups.text(start, "-------搜索无结果--------"));
        Ui.tap(Popups.text(halls, "多厅对战")); // its multi-hall page starts a battle of the halls
        View battle = shown(hall, VoiceInitMultiHallBattleFragment.class).requireView();
        Ui.tap(battle.findViewById(R.id.tvStartCrossRoomPk));
        assertEquals("挂断", ((TextView) battle.findViewById(R.id.tvHangUp)).getText().toString());
        assertTrue(await(() -> Popups.shows(battle, "-------暂无互关主播-------"), 10_000)); // no anchor on air to invite: the line reads on the page's white
        Legible.assertReadable(Popups.text(battle, "-------暂无互关主播-------"));
        String thirdId = server.userIdOfPhone("13700000006"); // the second room's host, a mutual follow, goes on air, as does the user (an invitation is sent from a room on air)
        server.approveAnchor(thirdId);
        server.approveAnchor(me);
        server.request(third, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");
        server.request(myToken, "POST", "/v1/live/follow", "{\"followedUid\":\"" + thirdId + "\"}");
        server.request(third, "POST", "/v2/live/play", "{\"type\":1}");
        server.request(myToken, "POST", "/v2/live/play", "{\"type\":1}");
        new ViewModelProvider(shown(hall, VoiceStartMultiHallBattleFragment.class)).get(PkMulConfViewModel.class).requestInviteList(hall, false); // the page's list loads again
        RecyclerView anchors = battle.findViewById(R.id.recyclerViewFollow);
        assertTrue(await(() -> anchors.getAdapter().getItemCount() == 1 && anchors.findViewHolderForAdapterPosition(0) != null, 10_000));
        View anchor = anchors.findViewHolderForAdapterPosition(0).itemView; // its name reads beside its own 邀请连麦, and a finger on that invites
        TextView anchorName = anchor.findViewById(R.id.tvAnchorName), ask = anchor.findViewById(R.id.tvPkMulInvite);
        assertTrue(anchorName.length() > 0 && Ui.onScreen(anchorName) && "邀请连麦".contentEquals(ask.getText()) && !Popups.shows(battle, "-------暂无互关主播-------"));
        Legible.assertReadable(anchor);
        Ui.tap(ask);
        assertTrue(await(() -> "已邀请".contentEquals(((TextView) anchors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPkMulInvite)).getText()), 10_000));
        Ui.tap(halls.findViewById(R.id.imgHistoryPk));
        View log = shown(hall, MultiHallBattleRecordsDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(log).size() == 1, 10_000));
        assertEquals(1, ((CrossRoomRecordListEntity) Ui.rows(log).get(0)).win_res);
        assertTrue(Ui.onPanel(log.findViewById(R.id.tvNum)));
        assertTrue(Ui.recycler(log).getHeight() > 0);
        RecyclerView seats = battle.findViewById(R.id.connectedList); // a free seat of the battle invites a room to it
        assertTrue(await(() -> seats.getAdapter().getItemCount() == 4 && seats.findViewHolderForAdapterPosition(3) != null, 10_000));
        Ui.tap(seats.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgUserPic));
        View rooms = shown(hall, InvitationToBattleDialogFragment.class).requireView();
        assertTrue(Ui.onPanel(rooms.findViewById(R.id.searchEditView)));
    }

    /** Rule: a refused cross-room invitation is gone; the inviting room may invite again, and it can no longer be accepted. */
    @Test
    public void refusedHallBattleCannotBeAccepted() throws Exception {
        String owner = server.signIn(OWNER);
        int other = Roles.data(server.request(owner, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        Roles.data(server.request(owner, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + other + "}"));
        VoiceHallActivity hall = ownRoom();
        String invite = "{\"from_voice_id\":" + other + ",\"to_voice_id\":" + room + ",\"num\":5}";
        Roles.data(server.request(owner, "POST", "/v1/voice/hallbattlestart", invite));
        Ui.tap(shown(hall, HallBattleConfirmDialogFragment.class).requireView().findViewById(R.id.tvCancellation));
        assertTrue(await(() -> !invitable(owner, other).contains("\"is_invite\":1"), 10_000));
        String late = server.request(myToken, "POST", "/v1/voice/hallbattlereceive", invite);
        assertTrue(late, late.contains("邀请已失效"));
        assertEquals(0, mode());
        Roles.data(server.request(owner, "POST", "/v1/voice/hallbattlestart", invite));
    }

    /** Cross-room battle: the user's invitation shows as sent in the invitation list until the other room's host refuses it. */
    @Test
    public void refusedInvitationClearsInList() throws Exception {
        String owner = server.signIn(OWNER);
        int other = Roles.data(server.request(owner, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        Roles.data(server.request(owner, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + other + "}"));
        VoiceHallActivity hall = ownRoom();
        Roles.data(server.request(myToken, "POST", "/v1/voice/hallbattlestart", "{\"from_voice_id\":" + room + ",\"to_voice_id\":" + other + ",\"num\":5}"));
        openSetting(hall, R.id.tvCrossRoomPk);
        View list = shown(hall, CrossRoomPkDialogFragment.class).requireView().findViewById(R.id.anchorRecyclerView);
        assertTrue(await(() -> Ui.rows(list).size() == 1 && ((CrossRoomPkAnchorEntity) Ui.rows(list).get(0)).is_invite == 1, 10_000));
        Roles.data(server.request(owner, "POST", "/v1/voice/hallbattlerefuse", "{\"operate_voice_id\":" + other + ",\"refuse_voice_id\":" + room + "}"));
        assertTrue(await(() -> ((CrossRoomPkAnchorEntity) Ui.rows(list).get(0)).is_invite == 0, 10_000));
    }

    /** The host taps a free mic seat, invites a listener from the list, and the listener sits on that seat. */
    @Test
    public void inviteListenerToSeat() throws Exception {
        VoiceHallActivity hall = ownRoom();
        guest("13700000003", 0);
        String listener = server.userIdOfPhone("13700000003");
        hall.handleSeatClick(0);
        idle(500);
        Popups.pick("邀请上麦");
        View invite = shown(hall, InviteToMaiDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(invite).size() == 1, 10_000));
        assertTrue(Ui.onPanel(Ui.rowView(Ui.recycler(invite), Ui.rows(invite).get(0)).findViewById(R.id.tvUserName)));
        Ui.tap(Ui.rowView(Ui.recycler(invite), Ui.rows(invite).get(0)).findViewById(R.id.tvYaoClick));
        assertTrue(await(() -> hall.isUserInRoomFor(listener), 10_000));
        assertTrue(joined(myToken, room).toString().contains("\"num\":1,\"voice_id\":\"" + room + "\",\"user_id\":\"" + listener + "\""));
        assertTrue(await(() -> Ui.rows(invite).isEmpty(), 10_000));
    }

    /** In a room where seats are asked for, the host seats one applicant on the seat he asked for and refuses the other; in 麦序管理 he mutes the seated one (his microphone's picture apart by lightness) and takes him off (麦克风, 下麦 on their pictures). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerAnswersApplications() throws Exception {
        VoiceHallActivity hall = ownRoom();
        Roles.data(server.request(myToken, "POST", "/v1/voice/room", "{\"voice_id\":" + room + ",\"is_speak\":0}"));
        guest("13700000003", 3);
        guest("13700000004", 2);
        String first = server.userIdOfPhone("13700000003");
        String second = server.userIdOfPhone("13700000004");
        VoiceWheatDialogFragment.Companion.show(hall, String.valueOf(room), 0, hall.getSupportFragmentManager());
        View applies = shown(hall, ApplyForLianMaiFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(applies).size() == 2, 10_000));
        assertTrue(Ui.onPanel(Popups.text(applies, "自由上麦")));
        Ui.tap(Ui.rowView(Ui.recycler(applies), Ui.rows(applies).get(0)).findViewById(R.id.imgOperationApplyFalse));
        assertTrue(await(() -> hall.isUserInRoomFor(first), 10_000));
        assertTrue(joined(myToken, room).toString().contains("\"num\":3,\"voice_id\":\"" + room + "\",\"user_id\":\"" + first + "\"")); // the seat asked for
        assertTrue(await(() -> Ui.rows(applies).size() == 1, 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(applies), Ui.rows(applies).get(0)).findViewById(R.id.imgOperationApplyTrue));
        assertTrue(await(() -> applications() == 0, 10_000));
        assertTrue(!hall.isUserInRoomFor(second));
        Ui.tap(applies.findViewById(R.id.viewSwitch)); // free mic again: seats are taken without asking
        assertTrue(await(() -> reply(myToken, "GET", "/v1/voice/checkroom", null).contains("\"is_speak\":1"), 10_000));
        Ui.tap(Popups.text(shown(hall, VoiceWheatDialogFragment.class).requireView().findViewById(R.id.magicIndicator), "麦序管理"));
        View seats = shown(hall, WheatSequenceDialogFragment.class).requireView(); // his seat: a finger on 麦克风 mutes him, on 下麦 takes him off
        assertTrue(await(() -> Popups.text(seats, "用户" + first) != null, 10_000));
        View his = (View) Popups.text(seats, "用户" + first).getParent();
        his.requestRectangleOnScreen(new android.graphics.Rect(0, 0, his.getWidth(), his.getHeight()), true); // scrolled into sight
        View open = his.findViewById(R.id.imgClosedWheat);
        int speaking = Legible.drawn(open, open.getWidth() / 2, 4); // the picture above its word
        Ui.touch(Popups.text(his, "麦克风")); // a finger on the word
        assertTrue(await(() -> Ui.rows(seats).stream().anyMatch(o -> first.equals(((VoiceJoinUserEntity) o).user_id) && ((VoiceJoinUserEntity) o).is_speak == 0), 10_000));
        View muted = ((View) Popups.text(seats, "用户" + first).getParent()).findViewById(R.id.imgClosedWheat);
        Legible.assertStatesDiffer(speaking, Legible.drawn(muted, muted.getWidth() / 2, 4)); // muted told apart by lightness
        Ui.touch(Popups.text((View) Popups.text(seats, "用户" + first).getParent(), "下麦")); // his row as drawn now
        assertTrue(await(() -> !hall.isUserInRoomFor(first), 10_000));
    }
}
