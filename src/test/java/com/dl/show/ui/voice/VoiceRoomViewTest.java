package com.dl.show.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.net.URI;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import com.dl.show.ui.live.dialog.game.LiveGameDialogFragment;
import com.dl.show.ui.voice.dialog.GamePlayDialogFragment;
import com.dl.show.ui.voice.dialog.expression.ExpressionDialogFragment;
import com.dl.show.ui.voice.dialog.manage.AnchorWheatDialogFragment;
import com.dl.show.ui.voice.dialog.manage.ApplyForLianMaiFragment;
import com.dl.show.ui.voice.dialog.manage.VoiceWheatDialogFragment;
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity;
import com.dl.show.ui.voice.heartbeat.CardiacObjectDialogAdapter;
import com.dl.show.ui.voice.heartbeat.CardiacObjectDialogFragment;
import com.dl.show.ui.voice.scene.HeartbeatSceneDialogFragment;
import com.dorberix.live.show.R;
import com.tencent.imsdk.v2.IMHub;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

import app.user.UserManager;

/** The voice room's overlay: the seat queue, a seat holder's microphone and emotes, the games, the heartbeat and the team battle. */
public class VoiceRoomViewTest extends AppTest {

    private static final String ME = "13900000071";
    private static final String OTHER = "13800000072";

    /** The app user's own room (its seats taken on request, or applied for when speaking is 0), entered from its screen. */
    private VoiceHallActivity ownRoom(int isSpeak) throws Exception {
        String token = UserManager.INSTANCE.getAccessToken();
        int id = Roles.data(server.request(token, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        server.request(token, "POST", "/v1/voice/room", "{\"voice_id\":" + id + ",\"title\":\"夜聊\",\"is_speak\":\"" + isSpeak + "\"}");
        return enter(id);
    }

    private VoiceHallActivity enter(int id) {
        Intent intent = new Intent(app, VoiceHallActivity.class).putExtra("voiceId", String.valueOf(id)).putExtra("roomNo", "0");
        VoiceHallActivity hall = launch(VoiceHallActivity.class, intent);
        assertTrue(await(() -> hall.getJoinEntity() != null
                && IMHub.get().isMember(UserManager.INSTANCE.getSafeUserId(), hall.getJoinEntity().group_id), 10_000));
        return hall;
    }

    /** The server tells the room something (type, content) as the room's IM group message. */
    private void roomMessage(VoiceHallActivity hall, String type, String content) {
        IMHub.get().sendGroupText("admin", hall.getJoinEntity().group_id, "{\"type\":\"" + type + "\",\"content\":" + content + "}");
    }

    private static boolean visible(VoiceHallActivity hall, int id) {
        return hall.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A listener applies for a seat; the owner sees the red dot and the application in the seat queue, whose two tabs read, chosen or not. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seatQueueShowsApplications() throws Exception {
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = ownRoom(0);
        String other = server.signIn(OTHER);
        String id = hall.getVoiceId();
        server.request(other, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        server.request(other, "POST", "/v1/voice/applyspeak", "{\"voice_id\":" + id + ",\"num\":1}");
        View dot = hall.findViewById(R.id.viewRedShow); // a red dot on the queue's icon
        assertTrue(await(() -> Ui.onScreen(dot) && dot.getBackground() != null, 10_000));
        Ui.tap(hall.findViewById(R.id.imgWheatIcon));
        View applications = shown(hall, ApplyForLianMaiFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(applications).size() == 1, 10_000));
        assertEquals(server.userIdOfPhone(OTHER), ((VoiceJoinUserEntity) Ui.rows(applications).get(0)).user_id);
        assertTrue(!visible(hall, R.id.viewRedShow));
        View tabs = shown(hall, VoiceWheatDialogFragment.class).requireView().findViewById(R.id.magicIndicator);
        Legible.assertReadable(tabs); // 申请连麦 chosen, 麦序管理 not
        Ui.tap(Popups.text(tabs, "麦序管理"));
        ViewPager pages = shown(hall, VoiceWheatDialogFragment.class).requireView().findViewById(R.id.viewPager);
        assertTrue(await(() -> pages.getCurrentItem() == 1, 10_000));
        Legible.assertReadable(tabs); // 麦序管理 chosen, 申请连麦 not
    }

    /** A listener's arrival shows in the room's chat, with where he came from. */
    @Test
    public void entryShowsInChat() throws Exception {
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = ownRoom(0);
        String other = server.signIn(OTHER);
        server.request(other, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + hall.getVoiceId() + "}");
        server.request(other, "POST", "/v1/voice/joinnotice", "{\"voice_id\":" + hall.getVoiceId() + ",\"where\":\"首页\"}");
        assertTrue(await(() -> Popups.text(Popups.laidOut(hall.findViewById(R.id.chatRecyclerView)), "从 首页 来了") != null, 10_000));
    }

    /** Once seated a listener sees his microphone and the emotes he sends on his seat; the microphone (麦克风 on it) opens his seat's panel (mute, leave the seat: 挂断), where he mutes himself (麦克风 on its picture), then leaves the seat. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seatHolderMicrophone() throws Exception {
        String me = AppLogin.loginAs(server, app, ME);
        String owner = server.signIn(OTHER);
        int id = Roles.data(server.request(owner, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        server.request(owner, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        VoiceHallActivity hall = enter(id);
        assertTrue(!visible(hall, R.id.imgMicrophone));
        server.request(token, "POST", "/v1/voice/speak", "{\"voice_id\":" + id + ",\"num\":1}");
        assertTrue(await(() -> visible(hall, R.id.imgMicrophone) && visible(hall, R.id.imgMicrophoneBg), 10_000));
        assertTrue(!hall.findViewById(R.id.imgGameBut).isShown()); // the config has the app's games off
        Ui.tap(hall.findViewById(R.id.imgExpression)); // an emote he sends shows on his seat
        View emotes = shown(hall, ExpressionDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(emotes).size() == 10, 10_000));
        View cell = Ui.rowView(Ui.recycler(emotes), Ui.rows(emotes).get(0));
        assertTrue(await(() -> ((ImageView) cell.findViewById(R.id.imgEmote)).getDrawable() != null, 10_000));
        ViewGroup seats = hall.findViewById(R.id.recyclerViewSeat);
        int seatHeight = seats.getChildAt(0).getHeight();
        Ui.tap(cell);
        Supplier<ImageView> onSeat = () -> seats.getChildAt(0).findViewById(R.id.imgEmoteShow);
        assertTrue(await(() -> onSeat.get().isShown(), 5_000));
        assertTrue(await(() -> onSeat.get().isShown() && onSeat.get().getDrawable() != null && !seats.isLayoutRequested(), 10_000));
        assertEquals(seatHeight, seats.getChildAt(0).getHeight()); // the emote shows inside its seat, the grid keeps its size
        assertTrue(Ui.onScreen(seats.getChildAt(seats.getChildCount() - 1)));
        assertTrue(await(() -> Ui.fragment(hall.getSupportFragmentManager(), ExpressionDialogFragment.class) == null, 10_000)); // the emotes' sheet closes once sent
        TextView micWord = Popups.text(hall.getWindow().getDecorView(), "麦克风");
        Legible.assertReadable(micWord);
        Ui.touch(micWord); // a finger on the word opens his seat's panel
        TextView name = shown(hall, AnchorWheatDialogFragment.class).requireView().findViewById(R.id.tvUserName);
        assertTrue(await(() -> ("用户" + me).equals(name.getText().toString()), 10_000));
        assertTrue(Ui.onPanel(name));
        ImageView mic = hall.findViewById(R.id.imgMicrophone);
        int speaking = shadowOf(mic.getDrawable()).getCreatedFromResId(), look = Legible.drawn(mic, mic.getWidth() / 2, mic.getHeight() / 2);
        TextView muteWord = Popups.text(shown(hall, AnchorWheatDialogFragment.class).requireView(), "麦克风");
        Legible.assertReadable(muteWord);
        Ui.touch(muteWord); // a finger on the word: he mutes himself, his microphone shows it, apart in lightness
        assertEquals(R.mipmap.icon_zhubo_youshengyin_tp, speaking); // on a seat he speaks (is_speak 1), as the seat sheet shows him
        assertTrue(await(() -> shadowOf(mic.getDrawable()).getCreatedFromResId() == R.mipmap.icon_zhubo_wushengyin_tp, 10_000));
        Legible.assertStatesDiffer(look, Legible.drawn(mic, mic.getWidth() / 2, mic.getHeight() / 2));
        Ui.touch(Popups.text(shown(hall, AnchorWheatDialogFragment.class).requireView(), "挂断")); // a finger on the word leaves the seat
        assertTrue(await(() -> !visible(hall, R.id.imgMicrophone), 10_000));
        assertTrue(!Popups.shows(hall.getWindow().getDecorView(), "麦克风")); // its word goes with it
    }

    /** The heartbeat shows its stage, beside the host's row (the host moves it on from there, and opens its rules page), then that no hands were held; when it ends, its strip and start notice go. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void heartbeatShowsStageAndHands() throws Exception {
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = ownRoom(1);
        String room = "{\"voice_id\":" + hall.getVoiceId() + "}";
        Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/heartstart", room));
        assertTrue(await(() -> visible(hall, R.id.pkHeartView) && visible(hall, R.id.mLinHeartPkBg), 10_000));
        assertEquals("心动模式开启", Ui.text(hall, R.id.tvVoiceStartMsg));
        assertTrue(!visible(hall, R.id.mLinPkBg));
        View screen = hall.getWindow().getDecorView(); // the stage lies over none of 主持, the host, 麦序, 在线用户, 榜单 and the start notice
        assertTrue(Ui.clearOf(screen, screen, new int[] {R.id.pkHeartView}, R.id.mLinHost, R.id.mLinHostUser, R.id.imgWheatIcon, R.id.mLinAdministration, R.id.mLinCharts, R.id.tvVoiceStartMsg));
        int stage = ((android.graphics.drawable.BitmapDrawable) ((ImageView) hall.findViewById(R.id.imgCardiacStage)).getDrawable()).getBitmap().getPixel(0, 0);
        int picture = ((android.graphics.drawable.BitmapDrawable) hall.getBinding().imgLiveBg.getDrawable()).getBitmap().getPixel(0, 0);
        assertTrue(Legible.contrast(stage, picture) >= 3); // the stage, which the host taps, shows on the room's picture
        Ui.tap(hall.findViewById(R.id.pkHeartView));
        assertTrue(Ui.onPanel(shown(hall, HeartbeatSceneDialogFragment.class).requireView().findViewById(R.id.tvGamePlay)));
        Ui.tap(shown(hall, HeartbeatSceneDialogFragment.class).requireView().findViewById(R.id.tvGamePlay)); // the heartbeat's rules page
        String page = URI.create(shadowOf(shown(hall, GamePlayDialogFragment.class).binding.baseWebView).getLastLoadedUrl()).getPath();
        assertEquals("/page/heartplay/index.html", page);
        assertEquals(0xFFFFFFFF, shown(hall, GamePlayDialogFragment.class).binding.baseTitle.getCurrentTextColor()); // 心动玩法 in white on the black sheet
        assertTrue(reply(null, "GET", page, null).contains("<h1>" + page + "</h1>")); // a page the server serves, naming itself
        Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/heartnext", room));
        Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/heartnext", room));
        assertTrue(await(() -> visible(hall, R.id.mLinHandFailureResult), 10_000));
        assertTrue(Ui.onScreen(Popups.text(hall.findViewById(R.id.mLinHandFailureResult), "本轮没有牵手成功"))); // the round ended with no pair
        assertTrue(Ui.clearOf(screen, screen, new int[] {R.id.recyclerViewSeat, R.id.chatRecyclerView}, R.id.mLinHandFailureResult));
        Legible.assertReadable(hall.findViewById(R.id.mLinHandFailureResult));
        assertTrue(!visible(hall, R.id.mLinHandResult));
        Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/heartearly", room)); // the host ends it
        assertTrue(await(() -> !visible(hall, R.id.pkHeartView) && !visible(hall, R.id.tvVoiceStartMsg), 10_000));
    }

    /**
     * In the heartbeat's choosing stage a seated guest taps its strip and picks the other guest from its sheet: the chosen seat's
     * number and name read on its mark as on the unchosen one, the two told apart in lightness; 确定 sends the choice to the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guestChoosesHisHeartbeat() throws Exception {
        AppLogin.loginAs(server, app, ME);
        String owner = server.signIn(OTHER);
        int id = Roles.data(server.request(owner, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        String room = "{\"voice_id\":" + id + "}";
        server.request(owner, "POST", "/v1/voice/accessroom", room);
        String other = server.signIn("13700000074");
        server.request(other, "POST", "/v1/voice/accessroom", room);
        server.request(other, "POST", "/v1/voice/speak", "{\"voice_id\":" + id + ",\"num\":2}");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "POST", "/v1/voice/accessroom", room);
        VoiceHallActivity hall = enter(id);
        server.request(token, "POST", "/v1/voice/speak", "{\"voice_id\":" + id + ",\"num\":1}");
        Roles.data(server.request(owner, "POST", "/v1/voice/heartstart", room));
        Roles.data(server.request(owner, "POST", "/v1/voice/heartnext", room)); // the guests choose
        ImageView stage = hall.findViewById(R.id.imgCardiacStage);
        assertTrue(await(() -> visible(hall, R.id.pkHeartView) && visible(hall, R.id.imgMicrophone)
                && shadowOf(stage.getDrawable()).getCreatedFromResId() == R.mipmap.xindong_xianchang_two, 10_000));
        Ui.tap(hall.findViewById(R.id.pkHeartView));
        View sheet = shown(hall, CardiacObjectDialogFragment.class).requireView();
        RecyclerView seats = sheet.findViewById(R.id.recyclerView);
        int otherId = Integer.parseInt(server.userIdOfPhone("13700000074"));
        Supplier<View> pick = () -> {
            for (int i = 0; i < seats.getAdapter().getItemCount(); i++) {
                if (((CardiacObjectDialogAdapter) seats.getAdapter()).getItem(i).user_id == otherId && seats.findViewHolderForAdapterPosition(i) != null) {
                    return seats.findViewHolderForAdapterPosition(i).itemView;
                }
            }
            return null;
        };
        assertTrue(await(() -> pick.get() != null, 10_000));
        Legible.assertReadable(pick.get());
        IntSupplier mark = () -> Legible.drawn(pick.get(), pick.get().getWidth() - 2, pick.get().getHeight() / 2); // beside its words
        int unchosen = mark.getAsInt();
        Ui.tap(pick.get());
        assertTrue(await(() -> mark.getAsInt() != unchosen, 10_000));
        Legible.assertReadable(pick.get()); // its seat number and name on the chosen mark
        Legible.assertStatesDiffer(unchosen, mark.getAsInt());
        Ui.tap(sheet.findViewById(R.id.tvDetermine));
        assertTrue(await(() -> reply(token, "POST", "/v1/voice/heartlist", room).contains("\"user_id\":" + otherId + ",\"selected\":true"), 10_000));
    }

    /** With the app's games on, the room's 游戏 opens the games for this room, readable on their panel. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gamesOpenForTheRoom() throws Exception {
        BackOffice.switchGames(server, true);
        String me = AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = ownRoom(1);
        assertTrue(await(() -> hall.findViewById(R.id.imgGameBut).isShown(), 10_000));
        Ui.tap(hall.findViewById(R.id.imgGameBut));
        LiveGameDialogFragment games = shown(hall, LiveGameDialogFragment.class);
        assertEquals(me + "," + hall.getVoiceId() + "," + hall.getJoinEntity().group_id, games.getAid() + "," + games.getLiveId() + "," + games.getAnchorGroupId());
        assertTrue(await(() -> Ui.rows(games.requireView()).size() == 1, 10_000));
        Legible.assertReadable(games.requireView());
    }

    /** A team battle shows its PK bar above the seats, which stay tappable, the scores as they come, the result and who decided it. */
    @Test
    public void teamBattleShowsScoresAndResult() throws Exception {
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = ownRoom(1);
        String room = "{\"voice_id\":" + hall.getVoiceId() + ",\"content\":5}";
        Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/switchpk", room));
        assertTrue(await(() -> visible(hall, R.id.mLinPkBg), 10_000));
        assertTrue(!visible(hall, R.id.pkHeartView));
        idle(100);
        Rect bar = new Rect(), seats = new Rect();
        hall.findViewById(R.id.pkView).getGlobalVisibleRect(bar);
        hall.findViewById(R.id.recyclerViewSeat).getGlobalVisibleRect(seats);
        assertTrue(bar + " covers the seats " + seats, bar.height() > 0 && bar.bottom <= seats.top);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Ui.tap(((ViewGroup) hall.findViewById(R.id.recyclerViewSeat)).getChildAt(0).findViewById(R.id.imgUserPic));
        Popups.pick("锁定麦位"); // the host's choices for a free seat, above the battle bar
        roomMessage(hall, "31019", "{\"name\":\"小明\",\"msg\":\"绝杀\"}"); // the server replacement keeps no last-moment seat
        Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/earlypk", room));
        assertTrue(await(() -> visible(hall, R.id.myPkResultImage) && "小明".equals(Ui.text(hall, R.id.tvFlashKillingName)), 5_000));
    }

    /** The host's standing in the season ranking shows over the room as the server updates it. */
    @Test
    public void hostRankingShows() throws Exception {
        String me = AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = ownRoom(1);
        roomMessage(hall, "33001", "{\"user_id\":\"" + me + "\",\"rank\":3,\"score\":\"1200\",\"tag\":\"黄金\",\"stage\":2}");
        assertTrue(await(() -> visible(hall, R.id.mLinSummerFestival), 5_000));
        assertEquals("3", Ui.text(hall, R.id.tvGranRank));
        assertEquals("1200", Ui.text(hall, R.id.tvGranScore));
        assertEquals("黄金", Ui.text(hall, R.id.tvStageName));
    }
}
