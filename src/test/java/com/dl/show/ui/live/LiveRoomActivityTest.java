package com.dl.show.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.debut.connection.LiveConnectionViewModel;
import com.dl.show.ui.debut.wish.AssistUsersDialogFragment;
import com.dl.show.ui.debut.wish.view.UserViewWishDialogFragment;
import com.dl.show.ui.live.audiencecon.conmanag.wait.WaitConnectionDialogFragment;
import com.dl.show.ui.live.clear.LiveRoomViewFragment;
import com.dl.show.ui.live.dialog.LiveSettingDialogFragment;
import com.dl.show.ui.live.dialog.ShareDialogFragment;
import com.dl.show.ui.live.dialog.TrickyNewDialogFragment;
import com.dl.show.ui.live.dialog.game.LiveGameDialogFragment;
import com.dl.show.ui.live.audiencecon.invite.ConnectionInviteDialogFragment;
import com.dl.show.ui.nativegame.shooting.GameConfirmPopupDialogFragment;
import com.dl.show.ui.nativegame.shooting.ShootingBrickGameDataEntity;
import com.dl.show.ui.nativegame.shooting.ShootingGameFragment;
import com.dl.show.ui.nativegame.shooting.ShootingGameViewModel;
import com.dl.show.ui.nativegame.shooting.ViewGiftsDialogFragment;
import com.dl.show.ui.nativegame.shooting.mall.ExchangeMallBuyDialogFragment;
import com.dl.show.ui.nativegame.shooting.mall.ExchangeMallDialogFragment;
import com.dl.show.ui.nativegame.shooting.mall.MallBuySuccessDialogFragment;
import com.dl.show.ui.live.dialog.firstflush.FirstFlushDialogFragment;
import com.dl.show.ui.mine.wallet.VoucherCenterActivity;
import com.dl.show.ui.live.dialog.gift.GiftConfirmDialogFragment;
import com.dl.show.ui.live.dialog.gift.GiftRechargDialogFragment;
import com.dl.show.ui.live.dialog.gift.GiftSmallDialogFragment;
import com.dl.show.ui.live.dialog.gift.giftnew.GiftDialogBoxFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.GiftPackVerticalFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.GiftVerticalFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogFragment;
import com.dl.show.ui.live.dialog.info.ReportDialogFragment;
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment;
import com.dl.show.ui.live.dialog.love.LovePayDialogFragment;
import com.dl.show.ui.live.dialog.love.LoveRenewDialogFragment;
import com.dl.show.ui.live.dialog.love.newlove.LoveThreeDialogFragment;
import com.dl.show.ui.live.dialog.guard.GuardViewModel;
import com.dl.show.ui.live.dialog.guard.OpenGuardDialogFragment;
import com.dl.show.ui.live.dialog.newguard.RenewGuardDialogFragment;
import com.dl.show.ui.live.dialog.newtowguard.NewGuardMemberDialogFragment;
import com.dl.show.ui.live.dialog.newtowguard.NewTowGuardDialogFragment;
import com.dl.show.ui.live.rightmenu.RightMenuDialogFragment;
import com.dl.show.ui.live.dialog.roomuser.RoomUserDialogFragment;
import com.dl.show.ui.voice.dialog.assistance.ActivityShowDialogFragment;
import com.dl.show.ui.live.dialog.roomuser.RoomUserFragment;
import com.dl.show.ui.majorevents.MajorEventsDialogFragment;
import com.dl.show.ui.mine.MineViewModel;
import com.dl.show.ui.mine.fancard.LoveConfListEntity;
import com.dl.show.ui.mine.fancard.MyFanCardActivity;
import com.dl.show.widget.widget.IndicatorSeekBar;
import com.dl.show.ui.homepage.choiceness.SelectedFragment;
import com.dl.show.ui.homepage.entity.SuperListNewItemEntity;
import com.dorberix.live.show.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

import app.banner.TimeUtils;
import app.user.UserManager;

/** Watching a live room. */
public class LiveRoomActivityTest extends AppTest {

    private static final String ANCHOR = "13800000021";
    private static final String ME = "13900000021";

    private String anchorToken;
    private String anchorId;

    /** Another user, an approved anchor, goes live through the API. */
    private void anchorGoesLive() throws Exception {
        anchorToken = server.signIn(ANCHOR);
        anchorId = server.userIdOfPhone(ANCHOR);
        server.approveAnchor(anchorId);
        server.request(anchorToken, "POST", "/v2/live/play", "{\"type\":1}");
    }

    /** The user logs in, taps the anchor's room in the home tab's featured list and waits until the room has loaded. */
    private LiveRoomActivity enterRoom() throws Exception {
        anchorGoesLive();
        return enterRoomOfLiveAnchor();
    }

    /** The user logs in and enters the room of the anchor already on air. */
    private LiveRoomActivity enterRoomOfLiveAnchor() throws Exception {
        AppLogin.loginAs(server, app, ME);
        return enterAsLoggedIn();
    }

    /** The user, logged in, taps the anchor's room in the featured list and waits until the room has loaded. */
    private LiveRoomActivity enterAsLoggedIn() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        View page = Ui.fragment(main.getSupportFragmentManager(), SelectedFragment.class).getView();
        Predicate<Object> room = o -> o instanceof SuperListNewItemEntity && anchorId.equals(((SuperListNewItemEntity) o).user_id);
        assertTrue(await(() -> Ui.rows(page.findViewById(R.id.recyclerView)).stream().anyMatch(room), 10_000));
        Object row = Ui.rows(page.findViewById(R.id.recyclerView)).stream().filter(room).findFirst().get();
        nextStarted();
        Ui.tap(Ui.rowView(Ui.recycler(page), row).findViewById(R.id.itemRootViewLayout));
        LiveRoomActivity live = launch(LiveRoomActivity.class, awaitStarted());
        assertTrue(await(() -> {
            TextView name = live.findViewById(R.id.roomUserName);
            return name != null && ("用户" + anchorId).contentEquals(name.getText());
        }, 10_000));
        return live;
    }

    /** The room's layer (header, chat, input bar) over the video. */
    private static View layer(LiveRoomActivity live) {
        return Ui.fragment(live.getSupportFragmentManager(), LiveRoomViewFragment.class).requireView();
    }

    /** Viewers come in: the room's chat fills. */
    private RecyclerView chatFills(LiveRoomActivity live) throws Exception {
        RecyclerView chat = layer(live).findViewById(R.id.chatRecyclerView);
        int rows = chat.getAdapter().getItemCount();
        for (String phone : new String[]{"13700000024", "13700000025", "13700000026", "13700000027", "13700000028", "13700000029", "13700000030", "13700000031"}) {
            String viewer = server.signIn(phone);
            server.request(viewer, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + anchorId + "}");
            server.request(viewer, "POST", "/v1/im/joinchatroomnotice", "{\"where\":\"搜索\"}");
        }
        assertTrue(await(() -> chat.getAdapter().getItemCount() >= rows + 8, 10_000));
        return chat;
    }

    /**
     * The anchor, with a co-host, is matched in a random PK; the viewer sees the PK bar above the room's chat, its clock, its name
     * and the anchor's score, its result and penalty time (its pictures clear of the co-host slots, which lie clear of the right
     * column and of the chat), and a new PK without it; an end's answer that lands after 再次PK has started the next PK changes
     * nothing on the bar, and that PK ends in a draw: the win's, the loss's and the draw's pictures apart in lightness.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pkShowsToViewers() throws Exception {
        anchorGoesLive();
        String coHost = server.signIn("13700000131"), coHostId = server.userIdOfPhone("13700000131"); // a viewer co-hosts
        server.request(anchorToken, "POST", "/v1/link/open", "{\"is_open\":1}");
        server.request(coHost, "POST", "/v1/link/apply", "{\"aid\":" + anchorId + "}");
        server.request(anchorToken, "POST", "/v1/link/agree", "{\"user_id\":" + coHostId + "}");
        LiveRoomActivity live = enterRoomOfLiveAnchor();
        View slots = layer(live).findViewById(R.id.recyclerViewUserConnection);
        assertTrue(await(() -> Popups.shows(slots, "用户" + coHostId), 10_000));
        RecyclerView chat = chatFills(live);
        String rival = server.signIn("13800000022");
        server.approveAnchor(server.userIdOfPhone("13800000022"));
        server.request(rival, "POST", "/v2/live/play", "{\"type\":1}");
        server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}");
        server.request(anchorToken, "POST", "/v2/pk/ready", "{\"type\":1}");
        View pk = layer(live).findViewById(R.id.pkView);
        assertTrue(await(() -> "随机P...".contentEquals(((TextView) pk.findViewById(R.id.survivorName)).getText()), 10_000));
        assertTrue(await(() -> Ui.onScreen(pk.findViewById(R.id.pkLayout)) && !chat.canScrollVertically(1) // the bar, the chat's newest row,
                && ((TextView) pk.findViewById(R.id.pkTimeText)).length() > 0, 10_000)); // and the clock, from its timer's first tick
        assertTrue(Ui.clearOf(layer(live), pk, new int[]{R.id.pkLayout}, R.id.chatRecyclerView)); // no chat row under the bar
        Legible.assertReadable(pk.findViewById(R.id.pkTimeText)); // the clock reads on what lies under it
        String fan = server.signIn("13700000023");
        server.request(fan, "GET", "/v1/sign/add", null);
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + anchorId + "\"}");
        assertTrue(await(() -> !"0".contentEquals(((TextView) pk.findViewById(R.id.myPkText)).getText())
                && "0".contentEquals(((TextView) pk.findViewById(R.id.otherPkText)).getText()), 10_000));
        View score = pk.findViewById(R.id.myPkText); // the bar shows on the viewer's screen
        assertTrue(score.isShown() && score.getGlobalVisibleRect(new Rect()));
        assertEquals(97f, ((IndicatorSeekBar) pk.findViewById(R.id.pkProgress)).getProgress(), 0f); // all the score is the anchor's: the bar's most
        assertTrue(clearOfColumn(layer(live), pk));
        Ui.tap(layer(live).findViewById(R.id.mLinMajorEvents)); // 大事件 during the PK
        shown(live, MajorEventsDialogFragment.class);
        BackOffice.holdPkNow(server, 1_000); // the last gift's answer that the PK runs lands after the end's
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"1\",\"num\":1,\"uid\":\"" + anchorId + "\"}"); // its last gold
        await(() -> false, 300); // the gift reaches the room, whose /pk/now answer is made (and held) before the end
        server.request(rival, "POST", "/v2/live/stop", "{}"); // the PK ends: its result and penalty time
        View won = pk.findViewById(R.id.myPkResultImg), lost = pk.findViewById(R.id.otherPkResultImg); // each under its side of the bar
        TextView clock = pk.findViewById(R.id.pkTimeText);
        assertTrue(await(() -> won.isShown() && won.getGlobalVisibleRect(new Rect()) && lost.getLeft() > pk.getWidth() / 2
                && clock.getText().toString().matches("0[23]:\\d\\d"), 10_000));
        assertFalse(await(() -> !won.isShown() || !clock.getText().toString().matches("0[23]:\\d\\d"), 2_000)); // they stay
        int victory = Legible.drawn(won, won.getWidth() / 2, won.getHeight() / 2), defeat = Legible.drawn(lost, lost.getWidth() / 2, lost.getHeight() / 2);
        Legible.assertStatesDiffer(victory, defeat); // the win and the loss apart in lightness
        assertTrue(clearOfColumn(layer(live), pk)); // the penalty time's result pictures
        // the slots (加入连麦, the co-host's row with his picture and name) show whole: under the bar and its pictures, beside the column, above the chat
        assertTrue(Ui.clearOf(layer(live), pk, new int[]{R.id.pkLayout, R.id.myPkResultImg, R.id.otherPkResultImg}, R.id.recyclerViewUserConnection));
        assertTrue(Ui.clearOf(layer(live), slots, new int[]{R.id.recyclerViewUserConnection}, COLUMN));
        server.request(rival, "POST", "/v2/live/play", "{\"type\":1}");
        server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}");
        server.request(anchorToken, "POST", "/v2/pk/ready", "{\"type\":1}");
        assertTrue(await(() -> !won.isShown() && "0".contentEquals(((TextView) score).getText()), 10_000)); // a new PK: no result pictures
        BackOffice.holdPkNow(server, 3_000); // its end's answer lands after 再次PK has started the next PK
        server.request(rival, "POST", "/v2/live/stop", "{}");
        assertTrue(await(() -> BackOffice.pkNowAsked(server), 10_000)); // the room asks for the end
        server.request(rival, "POST", "/v2/live/play", "{\"type\":1}");
        server.request(anchorToken, "POST", "/v2/pk/ready", "{\"type\":2,\"user_no\":\"" + server.userIdOfPhone("13800000022") + "\"}"); // 再次PK
        server.request(rival, "POST", "/v2/pk/start", "{\"from_id\":" + anchorId + "}");
        assertTrue(await(() -> clock.getText().toString().matches("0[78]:\\d\\d"), 10_000)); // the next PK's 8 minutes
        assertFalse(await(() -> won.isShown() || lost.isShown() || !clock.getText().toString().matches("0[78]:\\d\\d"), 5_000)); // the older end changes nothing
        server.request(rival, "POST", "/v2/live/stop", "{}"); // this one ends with no score: a draw
        assertTrue(await(() -> won.isShown() && shadowOf(((ImageView) won).getDrawable()).getCreatedFromResId() == R.mipmap.icon_pk_draw, 10_000));
        int draw = Legible.drawn(won, won.getWidth() / 2, won.getHeight() / 2);
        Legible.assertStatesDiffer(draw, victory); // the draw apart from the win and from the loss
        Legible.assertStatesDiffer(draw, defeat);
        shown(live, MajorEventsDialogFragment.class).dismiss(); // the 大事件 sheet tapped above closes
        BackOffice.grantGold(server, server.userIdOfPhone("13700000023"), 520); // a 跑车 while the bar shows the result hides 大事件: 真爱团 clear of the bar and the gift's banner
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"6\",\"num\":1,\"uid\":\"" + anchorId + "\"}");
        assertTrue(await(() -> !layer(live).findViewById(R.id.mLinMajorEvents).isShown(), 10_000));
        assertTrue(Ui.onScreen(pk.findViewById(R.id.pkLayout)) && Ui.clearOf(layer(live), pk, new int[]{R.id.pkLayout}, R.id.mLinVoiceGuard, R.id.tvViewWish));
        assertTrue(Ui.clearOf(layer(live), layer(live), new int[]{R.id.marqueeBigGift, R.id.marqueeBigGiftFullScreen}, R.id.mLinVoiceGuard, R.id.tvViewWish));
        Legible.assertReadable(layer(live).findViewById(R.id.mLinVoiceGuard));
        Ui.touch(layer(live).findViewById(R.id.mLinVoiceGuard));
        shown(live, LoveThreeDialogFragment.class);
    }

    /** The room's right column: 大事件, 真爱团, 心愿单; and its chat. */
    private static final int[] COLUMN = {R.id.mLinMajorEvents, R.id.mLinVoiceGuard, R.id.tvViewWish, R.id.chatRecyclerView};

    /** Whether the PK bar and its result pictures keep clear of the room's right column and chat rows, which show. */
    private static boolean clearOfColumn(View room, View pk) {
        return Ui.clearOf(room, pk, new int[]{R.id.pkLayout, R.id.myPkResultImg, R.id.otherPkResultImg}, COLUMN);
    }

    /**
     * The anchor joins another anchor's mic list and that host starts a contest; the viewer sees the contest
     * board with the anchor's score after a gift, and the board closes when the anchor leaves the list.
     */
    @Test
    public void multiPkShowsToViewers() throws Exception {
        LiveRoomActivity live = enterRoom();
        String host = server.signIn("13800000022");
        String hostId = server.userIdOfPhone("13800000022");
        server.approveAnchor(hostId);
        server.request(host, "POST", "/v2/live/play", "{\"type\":1}");
        server.request(host, "POST", "/v1/pk-mul/invite", "{\"user_id\":\"" + anchorId + "\"}");
        server.request(anchorToken, "POST", "/v1/pk-mul/receiveinvite", "{\"user_id\":\"" + hostId + "\"}");
        assertTrue(await(() -> live.findViewById(R.id.idViewLayout).getVisibility() == View.GONE, 10_000)); // the room shows the mic list's videos
        server.request(host, "POST", "/v1/pk-mul/start", "{\"type\":1,\"num\":\"5\",\"user_id\":\"[\\\"" + anchorId + "\\\"]\"}");
        String fan = server.signIn("13700000023");
        server.request(fan, "GET", "/v1/sign/add", null);
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + anchorId + "\"}");
        View board = layer(live).findViewById(R.id.pkMultipleView);
        TextView score = board.findViewById(R.id.tvOneAnchorLeftScore); // the room's anchor's slot
        assertTrue(await(() -> score.isShown() && !"0".contentEquals(score.getText()) && score.getGlobalVisibleRect(new Rect()), 10_000));
        server.contestTimeUp();
        View result = board.findViewById(R.id.ivMultipleResult); // the anchor won
        assertTrue(await(() -> result.isShown() && result.getGlobalVisibleRect(new Rect()), 10_000));
        server.request(anchorToken, "POST", "/v1/pk-mul/leave", "{}");
        assertTrue(await(() -> !board.isShown() && live.findViewById(R.id.idViewLayout).isShown(), 10_000));
    }

    /** The anchors of the phones go live and join the first one's mic list, then the room's anchor joins it; returns that host's token. */
    private String hostWith(String... phones) throws Exception {
        String host = null;
        for (String phone : phones) {
            String token = server.signIn(phone);
            server.approveAnchor(server.userIdOfPhone(phone));
            server.request(token, "POST", "/v2/live/play", "{\"type\":1}");
            host = host == null ? token : host;
            if (!token.equals(host)) {
                server.request(host, "POST", "/v1/pk-mul/invite", "{\"user_id\":\"" + server.userIdOfPhone(phone) + "\"}");
                server.request(token, "POST", "/v1/pk-mul/receiveinvite", "{\"user_id\":\"" + server.userIdOfPhone(phones[0]) + "\"}");
            }
        }
        server.request(host, "POST", "/v1/pk-mul/invite", "{\"user_id\":\"" + anchorId + "\"}");
        server.request(anchorToken, "POST", "/v1/pk-mul/receiveinvite", "{\"user_id\":\"" + server.userIdOfPhone(phones[0]) + "\"}");
        return host;
    }

    /** One anchor's place in a landlord fight or team battle, as the host's dialog sends it. */
    private static String side(String userId, String name) {
        return "{\"user_id\":\"" + userId + "\",\"name\":\"" + name + "\"}";
    }

    /**
     * A fan's gift to the room's anchor, then the contest's time runs out; the board shows the gift's score before, clear
     * of the room's right column (大事件, 真爱团, 心愿单), which shows and whose 大事件 takes a tap, and of the full chat's rows.
     */
    private void giftThenTimeUp(LiveRoomActivity live, View board) throws Exception {
        chatFills(live);
        String fan = server.signIn("13700000023");
        server.request(fan, "GET", "/v1/sign/add", null);
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + anchorId + "\"}");
        TextView mine = board.findViewById(R.id.myPkText); // the anchor's side
        assertTrue(await(() -> mine.isShown() && !"0".contentEquals(mine.getText()) && mine.getGlobalVisibleRect(new Rect()), 10_000));
        assertTrue(Ui.clearOf(layer(live), board, new int[]{board.getId()}, COLUMN));
        Ui.tap(layer(live).findViewById(R.id.mLinMajorEvents));
        shown(live, MajorEventsDialogFragment.class);
        server.contestTimeUp();
    }

    /**
     * The anchor is the landlord of a landlord fight; the viewer sees the fight, the anchor's side score, and the
     * result; the host's next fight starts without the first one's results.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void landlordFightShowsToViewers() throws Exception {
        LiveRoomActivity live = enterRoom();
        String host = hostWith("13800000022", "13800000024");
        String fight = "{\"type\":2,\"num\":\"5\",\"info\":[" + side(anchorId, "地主") + ","
                + side(server.userIdOfPhone("13800000022"), "农民") + "," + side(server.userIdOfPhone("13800000024"), "农民") + "]}";
        server.request(host, "POST", "/v1/pk-mul/start", fight);
        View board = layer(live).findViewById(R.id.pkLandlordModelMultipleView);
        giftThenTimeUp(live, board);
        View result = board.findViewById(R.id.resultOneAnchorIcon);
        assertTrue(await(() -> result.isShown() && result.getGlobalVisibleRect(new Rect()), 10_000));
        server.request(host, "POST", "/v1/pk-mul/start", fight);
        TextView mine = board.findViewById(R.id.myPkText);
        assertTrue(await(() -> mine.isShown() && "0".contentEquals(mine.getText()) && !result.isShown()
                && !board.findViewById(R.id.resultTwoAnchorIcon).isShown() && !board.findViewById(R.id.resultThreeAnchorIcon).isShown(), 10_000));
    }

    /**
     * The anchor fights in a team battle beside the host; the viewer sees the battle, the team's score, and the
     * result; the host's next battle, where no gift scores, ends in a draw for the anchor, its picture apart from the win's in lightness.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teamBattleShowsToViewers() throws Exception {
        LiveRoomActivity live = enterRoom();
        String host = hostWith("13800000022", "13800000024", "13800000025");
        String battle = "{\"type\":3,\"num\":\"5\",\"info\":[" + side(server.userIdOfPhone("13800000022"), "红方")
                + "," + side(anchorId, "红方") + "," + side(server.userIdOfPhone("13800000024"), "蓝方") + ","
                + side(server.userIdOfPhone("13800000025"), "蓝方") + "]}";
        server.request(host, "POST", "/v1/pk-mul/start", battle);
        View board = layer(live).findViewById(R.id.pkCompetitionModelMultipleView);
        giftThenTimeUp(live, board);
        ImageView result = board.findViewById(R.id.imgCompetitionTwoResults); // the anchor's place, second
        assertTrue(await(() -> result.isShown() && result.getGlobalVisibleRect(new Rect()), 10_000));
        int won = Legible.drawn(result, result.getWidth() / 2, result.getHeight() / 2);
        server.request(host, "POST", "/v1/pk-mul/start", battle);
        server.contestTimeUp();
        assertTrue(await(() -> result.isShown() && shadowOf(result.getDrawable()).getCreatedFromResId() == R.mipmap.icon_pk_jilu_pingju, 10_000));
        Legible.assertStatesDiffer(won, Legible.drawn(result, result.getWidth() / 2, result.getHeight() / 2)); // the win and the draw apart in lightness
    }

    /** The user enters the anchor's room from the featured list and is among its viewers; the chat tells of his entry and another viewer's; the right menu opens and closes. The head's and the foot's words, and the heat number beside 热度, read on the stream. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void enterAndWatch() throws Exception {
        LiveRoomActivity live = enterRoom();
        View head = layer(live).findViewById(R.id.headInclude); // the anchor's name and ID, and 小黑屋, read on any stream
        for (View word : new View[] {head.findViewById(R.id.roomUserName), head.findViewById(R.id.defaultRoomId), Popups.text(head, "小黑屋")}) {
            Legible.assertReadable(word);
        }
        View foot = layer(live).findViewById(R.id.chatInputLayout); // the foot's words read on any stream
        for (String word : new String[] {"礼物", "表情", "游戏", "私信", "设置", "整蛊"}) {
            Legible.assertReadable(Popups.text(foot, word));
        }
        TextView hot = layer(live).findViewById(R.id.roomUserHot); // the heat number reads, on its label 热度's panel
        Legible.assertReadable(hot);
        assertSame(Popups.text(head, "热度").getParent(), hot.getParent());
        String viewers = server.request(anchorToken, "POST", "/v2/live/usersort", "{\"aid\":" + anchorId + "}");
        assertTrue(viewers, viewers.contains("\"user_id\":\"" + server.userIdOfPhone(ME) + "\""));
        View chat = layer(live).findViewById(R.id.chatRecyclerView);
        assertTrue(await(() -> Popups.text(Popups.laidOut(chat), "从 热门 来了") != null, 10_000));
        String fan = server.signIn("13700000021");
        server.request(fan, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + anchorId + "}");
        server.request(fan, "POST", "/v1/im/joinchatroomnotice", "{\"where\":\"搜索\"}");
        assertTrue(await(() -> Popups.text(Popups.laidOut(chat), "从 搜索 来了") != null, 10_000));
        View row = (View) Popups.text(chat, "从 搜索 来了").getParent();
        assertTrue(row.getBackground() != null); // a new user's line lies on a panel, apart from the line before it
        assertTrue(row.getTop() > ((View) Popups.text(chat, "从 热门 来了").getParent()).getBottom());
        TextView name = row.findViewById(R.id.name); // and names its own user, readable on it
        assertTrue(name.getText().toString(), name.isShown() && name.getText().toString().startsWith("用户" + server.userIdOfPhone("13700000021") + " "));
        chat.requestLayout();
        Legible.assertReadable(row);
        // Holding the header opens the right menu: a tap on its blank keeps it open, a tap beside it closes it.
        layer(live).findViewById(R.id.headInclude).performLongClick();
        android.app.Dialog menu = shown(live, RightMenuDialogFragment.class).requireDialog();
        View panel = menu.findViewById(R.id.contentLayout);
        View count = menu.findViewById(R.id.followNum);
        assertTrue(Ui.onPanel(count));
        int[] at = new int[2];
        count.getLocationInWindow(at);
        Ui.touch(panel.getRootView(), at[0] + panel.getWidth() - 10, at[1] + count.getHeight() / 2);
        assertTrue(menu.isShowing());
        Ui.touch(panel.getRootView(), at[0] - 10, at[1] + count.getHeight() / 2);
        assertFalse(menu.isShowing());
    }

    /**
     * A chat line typed in the room's input bar (on its panel at the foot, the emoji grid only after 表情) goes to
     * everyone in the room and shows in its chat; the new-message pill stays hidden while the chat follows its newest row,
     * also after a gift's row has grown below a full chat's foot when its picture came (the grown row shows whole); a row that
     * comes while a finger has scrolled the chat up shows the pill, which goes once the finger is back at the foot.
     */
    @Test
    public void chatInRoom() throws Exception {
        LiveRoomActivity live = enterRoom();
        RecyclerView chat = chatFills(live);
        String fan = server.signIn("13700000023");
        server.request(fan, "GET", "/v1/sign/add", null); // a fan gives a gift, whose picture no other test loads
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"4\",\"num\":1,\"uid\":\"" + anchorId + "\"}");
        assertTrue(await(() -> containsText(chat, "啤酒"), 10_000)); // its words come with its picture
        idle(500);
        assertFalse(chat.canScrollVertically(1)); // the grown row, the newest, shows whole
        View pill = layer(live).findViewById(R.id.newMessage);
        assertFalse(pill.isShown());
        Ui.pull(chat); // a finger scrolls the chat up to read; the fan comes in
        server.request(fan, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + anchorId + "}");
        server.request(fan, "POST", "/v1/im/joinchatroomnotice", "{\"where\":\"搜索\"}");
        assertTrue(await(pill::isShown, 10_000));
        int[] at = new int[2];
        chat.getLocationInWindow(at);
        float x = at[0] + chat.getWidth() / 2f, y = at[1] + chat.getHeight() - 10;
        for (int swipe = 0; swipe < 5 && chat.canScrollVertically(1); swipe++) { // and swipes back to the foot
            Ui.drag(chat.getRootView(), x, y, -chat.getHeight());
            idle(1000);
        }
        assertFalse(chat.canScrollVertically(1));
        assertFalse(pill.isShown());
        Ui.tap(live.findViewById(R.id.chatTest));
        PopupWindow input = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(input != null && input.isShowing());
        View bar = input.getContentView();
        assertFalse(bar.findViewById(R.id.faceLayoutView).isShown());
        Ui.tap(bar.findViewById(R.id.face_btn));
        idle(300);
        assertTrue(Ui.onScreen(bar.findViewById(R.id.faceLayoutView)));
        EditText text = bar.findViewById(R.id.chat_message_input);
        assertTrue(Ui.onPanel(text));
        text.setText("主播晚上好");
        Ui.tap(bar.findViewById(R.id.send_btn));

        assertTrue(await(() -> containsText(chat, "主播晚上好"), 10_000)); // laid out where the window shows the chat
        assertFalse(pill.isShown());
        assertFalse(chat.canScrollVertically(1)); // the newest row shows whole
    }

    /** Whether a list, laid out, shows a row containing this text. */
    private static boolean textIn(View list, String text) {
        Popups.layout(list);
        list.requestLayout(); // the window lays it out again at its own size
        return containsText(list, text);
    }

    private static boolean containsText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (containsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The follow button in the room's header (its word 关注 reads on the stream) follows the anchor and then hides with
     * its word; the room's chat tells of the follow. Unfollowed on the anchor's card (from the header's avatar), both show again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void followAnchor() throws Exception {
        LiveRoomActivity live = enterRoom();
        View follow = live.findViewById(R.id.attentionBut);
        assertEquals(View.VISIBLE, follow.getVisibility());
        TextView word = Popups.text(layer(live).findViewById(R.id.headInclude), "关注");
        Legible.assertReadable(word); // its word reads on the stream
        Ui.tap(follow);
        assertTrue(await(() -> follow.getVisibility() != View.VISIBLE, 10_000));
        assertFalse(word.isShown()); // the word goes with its button
        String notice = "用户" + server.userIdOfPhone(ME) + " 关注了主播";
        assertTrue(await(() -> textIn(layer(live).findViewById(R.id.chatRecyclerView), notice), 10_000));
        String followed = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/live/followedlist", "{\"page\":1}");
        assertTrue(followed, followed.contains(anchorId));
        Ui.tap(layer(live).findViewById(R.id.roomUserHeadImage));
        View card = shown(live, UserInfoDialogFragment.class).requireView();
        assertTrue(await(() -> Popups.text(card, "取消关注") != null, 10_000));
        Ui.tap(card.findViewById(R.id.followBut));
        assertTrue(await(() -> follow.isShown() && word.isShown(), 10_000));
    }

    /** Closing the room (关闭 reads on the stream) leaves it: the user is no longer among its viewers. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaveRoom() throws Exception {
        LiveRoomActivity live = enterRoom();
        Legible.assertReadable(Popups.text(layer(live).findViewById(R.id.headInclude), "关闭")); // its word reads on the stream
        Ui.tap(layer(live).findViewById(R.id.shutDownRoom));
        assertTrue(await(live::isFinishing, 10_000));
        assertTrue(await(() -> {
            try {
                return !server.request(anchorToken, "POST", "/v2/live/usersort", "{\"aid\":" + anchorId + "}")
                        .contains("\"user_id\":\"" + server.userIdOfPhone(ME) + "\"");
            } catch (Exception e) {
                return false;
            }
        }, 10_000));
    }

    /**
     * The gift panel opened from the input bar, its gift pages created. The first-recharge offer that the room shows a viewer
     * who never paid 10 s in (over the room, till closed) is closed first: 礼物 under it takes no tap.
     */
    private V2GiftVerticalDialogFragment giftPanel(LiveRoomActivity live) {
        idle(10_000);
        Ui.tap(shown(live, FirstFlushDialogFragment.class).requireView().findViewById(R.id.imgClose));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), FirstFlushDialogFragment.class) == null, 10_000));
        Ui.tap(layer(live).findViewById(R.id.giftBut));
        V2GiftVerticalDialogFragment panel = shown(live, V2GiftVerticalDialogFragment.class);
        assertTrue(await(() -> Popups.laidOut(panel.requireView()) != null && Ui.fragment(panel.getChildFragmentManager(), GiftVerticalFragment.class) != null, 10_000));
        return panel;
    }

    /** Taps the first gift of the panel's first page. */
    private static void pickFirstGift(V2GiftVerticalDialogFragment panel) {
        View gifts = Ui.fragment(panel.getChildFragmentManager(), GiftVerticalFragment.class).requireView().findViewById(R.id.giftRecyclerView);
        assertTrue(await(() -> Popups.laidOut(gifts).getChildCount() > 0, 10_000));
        Ui.tap(Popups.laidOut(gifts).getChildAt(0));
    }

    /** The user's daily sign-in, as the mine tab makes it: the day's gold. */
    private void signInToday() {
        String me = server.userIdOfPhone(ME);
        new MineViewModel().loadCashAmount(app, 0, false);
        assertTrue(await(() -> server.gold(me) == 100, 10_000));
    }

    /**
     * 66 gifts typed in the count input (其他数量 in the count pop-up of the gift panel) cost 66 gold, show in the room's chat
     * under the giver's name and rank the giver first among the viewers. Once the anchor is off air, a gift is refused and costs nothing.
     */
    @Test
    public void giveGift() throws Exception {
        LiveRoomActivity live = enterRoom();
        String me = server.userIdOfPhone(ME);
        signInToday();
        V2GiftVerticalDialogFragment panel = giftPanel(live);
        pickFirstGift(panel);
        Ui.tap(panel.requireView().findViewById(R.id.giveNumText));
        Ui.tap(Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.num_other));
        idle(300); // the panel brings up the count input's keyboard 100 ms after it opens; the input stays
        View count = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        EditText typed = count.findViewById(R.id.edit_text);
        Ui.tap(typed);
        assertTrue(Ui.onPanel(typed));
        typed.setText("66");
        Ui.tap(count.findViewById(R.id.send));
        assertEquals("66", ((TextView) panel.requireView().findViewById(R.id.giveNumText)).getText().toString());
        Ui.tap(panel.requireView().findViewById(R.id.giveButton));
        assertTrue(await(() -> server.gold(me) == 100 - 66, 10_000));
        assertTrue(await(() -> textIn(layer(live).findViewById(R.id.chatRecyclerView), "小心心"), 10_000));
        assertTrue(await(() -> textIn(layer(live).findViewById(R.id.chatRecyclerView), "用户" + me + "(我)"), 10_000));
        String ranking = server.request(anchorToken, "POST", "/v2/live/usersort", "{\"aid\":" + anchorId + "}");
        assertTrue(ranking, ranking.indexOf("\"user_id\":\"" + me + "\"") > 0);

        double left = server.gold(me);
        server.request(anchorToken, "POST", "/v2/live/stop", "{}");
        String refused = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/gift/givebylist", "{\"gid\":\"1\",\"num\":1,\"uid\":\"" + anchorId + "\"}");
        assertTrue(refused, refused.contains("直播已结束"));
        assertEquals(left, server.gold(me), 0);
    }

    /** A gift held in the backpack is given from the panel's backpack page; the backpack keeps one less. */
    @Test
    public void giveGiftFromBackpack() throws Exception {
        LiveRoomActivity live = enterRoom();
        String me = server.userIdOfPhone(ME);
        server.grantBackpackGift(me, "3", 2);
        V2GiftVerticalDialogFragment panel = giftPanel(live);
        View pack = shown(live, GiftPackVerticalFragment.class).requireView().findViewById(R.id.giftRecyclerView);
        androidx.viewpager.widget.ViewPager pages = panel.requireView().findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // the backpack page comes last
        assertTrue(await(() -> Popups.laidOut(pack).getChildCount() > 1, 10_000));
        Ui.tap(Popups.laidOut(pack).getChildAt(1)); // the gift box comes first
        Ui.tap(panel.requireView().findViewById(R.id.giveButton));
        String token = UserManager.INSTANCE.getAccessToken();
        assertTrue(await(() -> reply(token, "GET", "/v1/user/livepack", null).contains("\"num\":\"1\""), 10_000));
        // the small gift box it leaves asks, for more than is left, whether to give all that is left
        View box = shown(live, GiftSmallDialogFragment.class).requireView();
        TextView left = box.findViewById(R.id.drag_point_view);
        assertTrue(await(() -> "1".contentEquals(left.getText()), 10_000)); // the user reads what is left, once the app has the answer
        assertTrue(Ui.onPanel(box.findViewById(R.id.giveNumText)));
        Ui.tap(box.findViewById(R.id.giveNumText));
        Ui.tap(Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.num_66));
        Ui.tap(box.findViewById(R.id.giveBut));
        View confirm = shown(live, GiftConfirmDialogFragment.class).requireView();
        assertTrue(Ui.onPanel(confirm.findViewById(R.id.giftText)));
        Ui.tap(confirm.findViewById(R.id.confirmBut));
        assertTrue(await(() -> reply(token, "GET", "/v1/user/livepack", null).contains("\"num\":\"0\""), 10_000));
    }

    /**
     * The gift box: the backpack's 打包盒 opens a sheet where 1 玫瑰 and 2 棒棒糖 are put in a box by taps (one kind alone is
     * refused); 赠送 sends it, the sheet closes, both leave the backpack and show in the room's chat.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giveGiftBoxFromBackpack() throws Exception {
        LiveRoomActivity live = enterRoom();
        String me = server.userIdOfPhone(ME);
        server.grantBackpackGift(me, "3", 2);
        server.grantBackpackGift(me, "2", 3);
        V2GiftVerticalDialogFragment panel = giftPanel(live);
        View pack = shown(live, GiftPackVerticalFragment.class).requireView().findViewById(R.id.giftRecyclerView);
        androidx.viewpager.widget.ViewPager pages = panel.requireView().findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // the backpack page comes last
        assertTrue(await(() -> Popups.text(pack, "打包盒") != null, 10_000));
        Ui.tap((View) Popups.text(pack, "打包盒").getParent());
        GiftDialogBoxFragment box = shown(live, GiftDialogBoxFragment.class);
        assertTrue(await(() -> Popups.text(box.requireView(), "棒棒糖") != null, 10_000));
        Legible.assertReadable(box.requireView());
        addToBox(box, "玫瑰", "1");
        Ui.tap(box.requireView().findViewById(R.id.giveBut));
        assertTrue(toast("打包盒种类最少不能少于2种礼物！"));
        addToBox(box, "棒棒糖", "1");
        addToBox(box, "棒棒糖", "2");
        assertTrue(await(() -> "40".contentEquals(((TextView) box.requireView().findViewById(R.id.bonusNum)).getText()), 10_000));
        Thread.sleep(1500); // the button takes one tap a second
        Ui.tap(box.requireView().findViewById(R.id.giveBut));
        assertTrue(await(() -> !box.isAdded(), 10_000));
        String token = UserManager.INSTANCE.getAccessToken(); // the sheet closes before its request ends
        assertTrue(await(() -> reply(token, "GET", "/v1/user/livepack", null).contains("\"relation_id\":\"3\",\"num\":\"1\"")
                && reply(token, "GET", "/v1/user/livepack", null).contains("\"relation_id\":\"2\",\"num\":\"1\""), 10_000));
        assertTrue(await(() -> textIn(layer(live).findViewById(R.id.chatRecyclerView), "玫瑰")
                && textIn(layer(live).findViewById(R.id.chatRecyclerView), "棒棒糖"), 10_000));
    }

    /** Taps + on the gift box sheet's row of this gift and waits until the row, bound again, shows this count. */
    private static void addToBox(GiftDialogBoxFragment box, String name, String count) {
        Ui.tap(boxRow(box, name).findViewById(R.id.plusBut));
        assertTrue(await(() -> boxRow(box, name) != null && count.contentEquals(((TextView) boxRow(box, name).findViewById(R.id.giftGeivNum)).getText()), 10_000));
    }

    /** The gift box sheet's row of this gift as it shows now (null while none shows). */
    private static View boxRow(GiftDialogBoxFragment box, String name) {
        ViewGroup rows = box.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).isShown() && name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.giftName)).getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The gift panel's group titles read, chosen or not; a gift without gold opens the recharge panel, readable on its own panel; the payment stand-in leaves the order unpaid. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rechargeFromGiftPanel() throws Exception {
        LiveRoomActivity live = enterRoom();
        V2GiftVerticalDialogFragment panel = giftPanel(live);
        androidx.viewpager.widget.ViewPager pages = panel.requireView().findViewById(R.id.viewpager);
        Ui.tap(((com.google.android.material.tabs.TabLayout) panel.requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertTrue(await(() -> pages.getCurrentItem() == 1, 10_000));
        Legible.assertReadable(panel.requireView().findViewById(R.id.recyclerViewTitle)); // the gift groups' titles, 热门 unchosen while 豪华 is chosen
        Ui.tap(((com.google.android.material.tabs.TabLayout) panel.requireView().findViewById(R.id.tabLayout)).getTabAt(0).view);
        assertTrue(await(() -> pages.getCurrentItem() == 0, 10_000));
        idle(500);
        pages.computeScroll(); // the slide's last frame (Robolectric draws none)
        pickFirstGift(panel);
        Ui.tap(panel.requireView().findViewById(R.id.giveButton));
        assertTrue(await(() -> ShadowToast.showedToast("余额不足"), 10_000));
        View recharge = shown(live, GiftRechargDialogFragment.class).requireView();
        RecyclerView tiers = recharge.findViewById(R.id.recyclerView);
        RecyclerView payTypes = recharge.findViewById(R.id.recyclerViewPayType);
        assertTrue(await(() -> tiers.getAdapter().getItemCount() > 0 && payTypes.getAdapter().getItemCount() > 0, 10_000));
        Legible.assertReadable(recharge); // the balance, 其他金额, the tiers and the pay ways, on the sheet's panel
        Ui.tap(Popups.laidOut(tiers).getChildAt(0));
        Ui.tap(recharge.findViewById(R.id.rechargeBut));
        assertEquals("充值中", ((TextView) recharge.findViewById(R.id.rechargeBut)).getText().toString());
        Legible.assertReadable(recharge); // the button while it waits (disabled, on its other placeholder)
        String me = server.userIdOfPhone(ME);
        assertTrue(await(() -> !server.orders(me).isEmpty(), 10_000));
        assertEquals(0, server.gold(me), 0);
    }

    /** The anchor's card opens from the header; reporting the anchor from it reaches the server. */
    @Test
    public void userCardAndReport() throws Exception {
        LiveRoomActivity live = enterRoom();
        Ui.tap(layer(live).findViewById(R.id.roomUserHeadImage));
        View card = shown(live, UserInfoDialogFragment.class).requireView();
        assertTrue(await(() -> Popups.text(card, "用户" + anchorId) != null, 10_000));
        assertTrue(Ui.onPanel(Popups.text(card, "用户" + anchorId)));
    }

    /**
     * @TA on the anchor's card (its +关注, @TA, 私聊 and 更多 read there and take a finger) puts the mention into the
     * room's chat input, which shows. Sent, the mention is one's own line in the chat; a finger on it opens one's own card,
     * which offers neither 更多 (picture or word) nor +关注, @TA or 私聊.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mentionFromUserCard() throws Exception {
        LiveRoomActivity live = enterRoom();
        Ui.tap(layer(live).findViewById(R.id.roomUserHeadImage));
        View card = shown(live, UserInfoDialogFragment.class).requireView();
        assertTrue(await(() -> Popups.text(card, "用户" + anchorId) != null, 10_000));
        for (View v : bar(card)) {
            assertTrue(Ui.onScreen(v));
            if (v instanceof TextView) {
                Legible.assertReadable(v);
            }
        }
        Ui.tap(card.findViewById(R.id.mentionBut));
        idle(300);
        PopupWindow input = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(input != null && input.isShowing());
        EditText text = input.getContentView().findViewById(R.id.chat_message_input);
        assertEquals("@用户" + anchorId + " ", text.getText().toString());
        assertTrue(Ui.onScreen(text));
        Ui.tap(input.getContentView().findViewById(R.id.send_btn));
        View chat = layer(live).findViewById(R.id.chatRecyclerView);
        assertTrue(await(() -> textIn(chat, "@用户" + anchorId), 10_000));
        Ui.tap((View) Popups.text(chat, "@用户" + anchorId).getParent()); // a finger on one's own line
        String me = "用户" + server.userIdOfPhone(ME);
        assertTrue(await(() -> Popups.text(shown(live, UserInfoDialogFragment.class).requireView(), me) != null, 10_000));
        for (View v : bar(shown(live, UserInfoDialogFragment.class).requireView())) { // one's own card: none of them
            assertFalse(v.getId() == View.NO_ID ? "更多" : v.getResources().getResourceEntryName(v.getId()), v.isShown());
        }
    }

    /** A user card's +关注, @TA, 私聊 and its 更多, picture and word. */
    private static View[] bar(View card) {
        return new View[] {card.findViewById(R.id.followBut), card.findViewById(R.id.mentionBut), card.findViewById(R.id.sendMsgBut),
                card.findViewById(R.id.moreBut), Popups.text(card, "更多")};
    }

    /** The viewers' sheet (ranked by what they gave, on its own panel) opens from the viewer count, which reads on the stream, and shows the user. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlineUsersList() throws Exception {
        LiveRoomActivity live = enterRoom();
        Legible.assertReadable(layer(live).findViewById(R.id.watchNum));
        Ui.tap(layer(live).findViewById(R.id.watchNum));
        View users = shown(live, RoomUserFragment.class).requireView();
        assertTrue(await(() -> textIn(users, "用户" + server.userIdOfPhone(ME)), 10_000));
        assertTrue(Ui.onPanel(Popups.text(shown(live, RoomUserDialogFragment.class).requireView(), "在线用户")));
    }

    /**
     * The guard panel's yearly plain guard is bought for the anchor: a year's price, a year's guard; the room loads
     * again, so the sheet reopened offers 续费守护 with the guard's expiry and level bar. Renewing it as 钻石年守护 makes the
     * one guard a diamond guard, its year added to what was left, and the anchor still counts one guard.
     */
    @Test
    public void buyAYearGuard() throws Exception {
        LiveRoomActivity live = enterRoom();
        String me = server.userIdOfPhone(ME);
        BackOffice.grantGold(server, me, 216000);
        openGuardSheet(live, 1); // 普通-年
        Ui.tap(shown(live, NewTowGuardDialogFragment.class).requireView().findViewById(R.id.mLinGuardBut));
        View open = shown(live, OpenGuardDialogFragment.class).requireView();
        TextView pay = open.findViewById(R.id.payText);
        assertEquals("36000可币", pay.getText().toString());
        Ui.tap(open.findViewById(R.id.plusBut));
        assertEquals("72000可币", pay.getText().toString());
        Ui.tap(open.findViewById(R.id.reduceBut));
        Ui.tap(open.findViewById(R.id.addGuardBut));
        assertTrue(await(() -> server.gold(me) == 180000, 10_000));
        String expires = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(System.currentTimeMillis() + 360 * 86400_000L));
        String mine = server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/guard/myguard", null);
        assertTrue(mine, mine.contains("\"expired_at\":\"" + expires));
        long had = Long.parseLong(mine.replaceAll("(?s).*\"expired_time\":(\\d+).*", "$1"));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), OpenGuardDialogFragment.class) == null, 10_000));
        LiveRoomViewModel room = new ViewModelProvider(live).get(LiveRoomViewModel.class);
        assertTrue(await(() -> "1".equals(room.getGuardStatus()), 10_000)); // the room has loaded again
        Ui.tap(shown(live, NewTowGuardDialogFragment.class).requireView().findViewById(R.id.imgGuardHeadWing));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), NewTowGuardDialogFragment.class) == null, 10_000));
        openGuardSheet(live, 3); // 钻石-年
        View sheet = shown(live, NewTowGuardDialogFragment.class).requireView();
        TextView time = sheet.findViewById(R.id.tvGuardTime);
        assertTrue(await(() -> "续费守护".contentEquals(((TextView) sheet.findViewById(R.id.tvGuardButton)).getText())
                && time.getText().toString().startsWith(expires), 10_000));
        for (int shown : new int[] {R.id.tvGuardButton, R.id.tvGuardTime, R.id.gradeProgress, R.id.tvNextGradeText, R.id.gradeDes}) {
            assertTrue(Ui.onScreen(sheet.findViewById(shown)));
        }
        Ui.tap(sheet.findViewById(R.id.mLinGuardBut));
        View renew = shown(live, RenewGuardDialogFragment.class).requireView();
        assertTrue(await(() -> ((RecyclerView) renew.findViewById(R.id.setMealRecyclerView)).getAdapter().getItemCount() == 4, 10_000));
        Ui.tap(renew.findViewById(R.id.addGuardBut));
        assertTrue(await(() -> server.gold(me) == 0, 10_000));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), NewTowGuardDialogFragment.class) == null, 10_000));
        openGuardSheet(live, 3);
        View again = shown(live, NewTowGuardDialogFragment.class).requireView();
        String until = TimeUtils.formatDate((had + 360 * 86400L) * 1000) + "到期";
        assertTrue(await(() -> "钻石守护 LV0".contentEquals(((TextView) again.findViewById(R.id.tvToGuardTitle)).getText())
                && until.contentEquals(((TextView) again.findViewById(R.id.tvGuardTime)).getText())
                && "1名守护".contentEquals(((TextView) again.findViewById(R.id.tvGuardianMembers)).getText()), 10_000));
    }

    /** Opens the guard sheet from the room and taps the type tab at this position (0 普通-月 … 3 钻石-年) once its plan loads. */
    private void openGuardSheet(LiveRoomActivity live, int tab) throws Exception {
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(layer(live).findViewById(R.id.imgGuardingEntrance));
        NewTowGuardDialogFragment guard = shown(live, NewTowGuardDialogFragment.class);
        GuardViewModel model = new ViewModelProvider(guard).get(GuardViewModel.class);
        // the sheet's first plan (the pre-checked 钻石-月, type 3) loads before a tab is tapped, so its answer can't come last
        assertTrue(await(() -> model.getGuardByType().getValue() != null && model.getGuardByType().getValue().type == 3, 10_000));
        Ui.tap(((ViewGroup) guard.requireView().findViewById(R.id.recyclerView)).getChildAt(tab));
        assertTrue(await(() -> model.getGuardByType().getValue() != null && model.getGuardByType().getValue().type == tab + 1
                && model.getGuardConfigList().getValue() != null, 10_000));
    }

    /**
     * The guard sheet fits the phone: its four type tabs show side by side and each tapped loads its plan; a guard sees
     * 续费守护 with his expiry and level, and N名守护 opens the member list, which has him. Both 守护 in the head read on the stream.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guardSheetTabsAndMembers() throws Exception {
        LiveRoomActivity first = enterRoom();
        String me = server.userIdOfPhone(ME);
        BackOffice.grantGold(server, me, 3000);
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/guard/addguard", "{\"anchorId\":" + anchorId + ",\"guardId\":1,\"num\":1}");
        Ui.tap(layer(first).findViewById(R.id.shutDownRoom)); // the room tells a guard on entering: leave and come back
        assertTrue(await(first::isFinishing, 10_000));
        LiveRoomActivity live = launch(LiveRoomActivity.class, first.getIntent());
        assertTrue(await(() -> live.findViewById(R.id.roomUserName) != null
                && ("用户" + anchorId).contentEquals(((TextView) live.findViewById(R.id.roomUserName)).getText()), 10_000));
        ViewGroup head = layer(live).findViewById(R.id.headInclude);
        for (int icon : new int[] {R.id.imgGuardingEntrance, R.id.roomGuardTopImageTwo}) { // the word beside each square reads on the stream
            TextView word = (TextView) head.getChildAt(head.indexOfChild(head.findViewById(icon)) + 1);
            assertEquals("守护", word.getText().toString());
            Legible.assertReadable(word);
        }
        Ui.tap(layer(live).findViewById(R.id.imgGuardingEntrance));
        NewTowGuardDialogFragment guard = shown(live, NewTowGuardDialogFragment.class);
        View sheet = guard.requireView();
        GuardViewModel model = new ViewModelProvider(guard).get(GuardViewModel.class);
        assertTrue(await(() -> model.getGuardByType().getValue() != null && model.getGuardByType().getValue().type == 3, 10_000));
        ViewGroup tabs = sheet.findViewById(R.id.recyclerView);
        for (int i = 0; i < 4; i++) {
            int type = i + 1;
            Ui.tap(tabs.getChildAt(i));
            assertTrue(await(() -> model.getGuardByType().getValue() != null && model.getGuardByType().getValue().type == type, 10_000));
        }
        TextView button = sheet.findViewById(R.id.tvGuardButton);
        assertTrue(await(() -> "续费守护".contentEquals(button.getText()), 10_000));
        for (int shown : new int[] {R.id.tvGuardButton, R.id.tvGuardTime, R.id.tvNextGradeText, R.id.gradeDes}) {
            assertTrue(Ui.onScreen(sheet.findViewById(shown)));
        }
        TextView members = sheet.findViewById(R.id.tvGuardianMembers);
        assertTrue(await(() -> "1名守护".contentEquals(members.getText()), 10_000));
        Ui.tap(members);
        View list = shown(live, NewGuardMemberDialogFragment.class).requireView();
        assertTrue(await(() -> textIn(list, "用户" + me), 10_000));
    }

    /**
     * The user joins the anchor's fan group from its panel (by the love gift; without its gold the panel offers to pay),
     * then wears its card everywhere; the room's chat tells of the new member. Among his two cards the chosen one's tick
     * differs in lightness from the other's. While the anchor's co-hosting is open, 真爱团 shows beside 申请连麦, readable, and a
     * finger on it opens the panel; so it does after the join gift (520 gold) hides 大事件, clear of the gift's banner.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void joinTheFanGroupAndWearItsCard() throws Exception {
        anchorGoesLive();
        server.request(anchorToken, "POST", "/v1/link/open", "{\"is_open\":1}");
        LiveRoomActivity live = enterRoomOfLiveAnchor();
        String me = server.userIdOfPhone(ME);
        View guard = layer(live).findViewById(R.id.mLinVoiceGuard);
        assertTrue(await(() -> Popups.shows(layer(live).findViewById(R.id.recyclerViewUserConnection), "申请连麦"), 10_000));
        Legible.assertReadable(guard);
        Ui.touch(guard);
        View love = shown(live, LoveThreeDialogFragment.class).requireView();
        TextView join = love.findViewById(R.id.addGuardBut);
        assertTrue(await(() -> "加入真爱团".contentEquals(join.getText()), 10_000));
        Ui.tap(love.findViewById(R.id.mLinGuardBut));
        View payDialog = shown(live, LovePayDialogFragment.class).requireView();
        TextView pay = payDialog.findViewById(R.id.addGuardBut);
        assertEquals("支付10元开通真爱团", pay.getText().toString());
        RecyclerView payTypes = payDialog.findViewById(R.id.recyclerViewPayType);
        assertTrue(await(() -> payTypes.getAdapter().getItemCount() > 0, 10_000)); // the pay ways shown before paying
        Ui.tap(pay); // an order the payment stand-in leaves unpaid
        assertTrue(await(() -> !server.orders(me).isEmpty(), 10_000));
        shown(live, LovePayDialogFragment.class).dismiss();
        BackOffice.grantGold(server, me, 520);
        Thread.sleep(1500); // the button takes one tap a second
        Ui.tap(love.findViewById(R.id.mLinGuardBut));
        assertTrue(await(() -> "续费真爱团".contentEquals(join.getText()), 10_000));
        assertEquals(0, server.gold(me), 0);
        String notice = "恭喜 用户" + me + " 成为 用户" + anchorId + "主播真爱团成员！";
        assertTrue(await(() -> textIn(layer(live).findViewById(R.id.chatRecyclerView), notice), 10_000));
        shown(live, LoveThreeDialogFragment.class).dismiss(); // the join gift (520 gold) hid 大事件: 真爱团 clear of the gift's banner opens the panel
        assertTrue(await(() -> !layer(live).findViewById(R.id.mLinMajorEvents).isShown(), 10_000));
        assertTrue(Ui.clearOf(layer(live), layer(live), new int[]{R.id.marqueeBigGift, R.id.marqueeBigGiftFullScreen}, R.id.mLinVoiceGuard, R.id.tvViewWish));
        Legible.assertReadable(guard);
        Ui.touch(guard);
        shown(live, LoveThreeDialogFragment.class);

        server.signIn("13800000030"); // the user is in a second anchor's fan group too
        String other = server.userIdOfPhone("13800000030");
        BackOffice.grantGold(server, me, 1000);
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/userlove/buy", "{\"uid\":" + other + ",\"num\":1}");
        MyFanCardActivity cards = launch(MyFanCardActivity.class, new Intent(app, MyFanCardActivity.class));
        View screen = cards.getWindow().getDecorView();
        assertTrue(await(() -> {
            Popups.layout(screen);
            return Popups.text(screen, "始终佩戴选择的粉丝牌") != null && Popups.text(screen, "请求中...") == null;
        }, 10_000)); // the loading box over the screen gone: the setting worn is shown
        Popups.tap(screen, "始终佩戴选择的粉丝牌");
        assertTrue(await(() -> {
            String set = reply(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/userlove/conflist", null);
            return set.contains("\"is_check\":1") && set.contains("\"type\":2,\"list\"");
        }, 10_000));
        RecyclerView list = Ui.recycler(cards.findViewById(R.id.recyclerViewList));
        assertTrue(await(() -> Ui.rows(list).size() == 2 && ((LoveConfListEntity.ConfListEntity) Ui.rows(list).get(0)).is_check == 1, 10_000));
        Ui.tap(Ui.rowView(list, Ui.rows(list).get(1))); // the second card chosen instead: its tick and the first's
        assertTrue(await(() -> ((LoveConfListEntity.ConfListEntity) Ui.rows(list).get(1)).is_check == 1, 10_000));
        Legible.assertStatesDiffer(Ui.rowView(list, Ui.rows(list).get(1)).findViewById(R.id.delCheckBox),
                Ui.rowView(list, Ui.rows(list).get(0)).findViewById(R.id.delCheckBox));
    }

    /**
     * A member renews the fan group for two months from its panel (the count starts at one) at the dialog's 1000 gold a
     * month; the panel then shows the new expiry.
     */
    @Test
    public void renewTheFanGroup() throws Exception {
        LiveRoomActivity live = enterRoom();
        String me = server.userIdOfPhone(ME);
        BackOffice.grantGold(server, me, 1000 * 3);
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/userlove/buy", "{\"uid\":" + anchorId + ",\"num\":1}");
        Ui.tap(layer(live).findViewById(R.id.mLinVoiceGuard));
        View love = shown(live, LoveThreeDialogFragment.class).requireView();
        assertTrue(await(() -> "续费真爱团".contentEquals(((TextView) love.findViewById(R.id.addGuardBut)).getText()), 10_000));
        Ui.tap(love.findViewById(R.id.mLinGuardBut));
        View renew = shown(live, LoveRenewDialogFragment.class).requireView();
        Ui.tap(renew.findViewById(R.id.plusBut));
        Ui.tap(renew.findViewById(R.id.plusBut));
        Ui.tap(renew.findViewById(R.id.reduceBut));
        assertEquals("2", ((TextView) renew.findViewById(R.id.giftGeivNum)).getText().toString());
        Ui.tap(renew.findViewById(R.id.giveBut));
        assertTrue(await(() -> server.gold(me) == 0, 10_000));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08"));
        String expires = day.format(new java.util.Date(System.currentTimeMillis() + 90 * 86400_000L));
        assertTrue(await(() -> ((TextView) love.findViewById(R.id.guardTiem)).getText().toString().contains(expires), 10_000));
    }

    /**
     * With the anchor's co-hosting open, the user asks to co-host (no 挂断 beside 申请连麦); the anchor's request list has him.
     * Once the anchor agrees, his slot shows his name and picture with 挂断, which reads on its panel on any stream. His mute
     * picture closes his microphone and opens it again, in the backend and on his row, its two looks told apart by lightness; the
     * anchor's closing shows on it too. His 挂断 ends the link and empties the slot.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void askToCoHost() throws Exception {
        anchorGoesLive();
        server.request(anchorToken, "POST", "/v1/link/open", "{\"is_open\":1}");
        LiveRoomActivity live = enterRoomOfLiveAnchor();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View slots = layer(live).findViewById(R.id.recyclerViewUserConnection);
        assertTrue(await(() -> Popups.laidOut(slots).getChildCount() == 1, 10_000));
        assertFalse(Popups.shows(slots, "挂断"));
        Ui.tap(Popups.laidOut(slots).getChildAt(0).findViewById(R.id.mLinApplyConnection));
        WaitConnectionDialogFragment waiting = shown(live, WaitConnectionDialogFragment.class);
        Ui.tap(waiting.requireView().findViewById(R.id.tvWithdrawApplication));
        assertTrue(await(() -> applied(ME), 10_000));
        waiting.requireDialog().onBackPressed();
        String me = server.userIdOfPhone(ME);
        server.request(anchorToken, "POST", "/v1/link/agree", "{\"user_id\":" + me + "}");
        assertTrue(await(() -> Popups.shows(slots, "用户" + me), 10_000));
        View mine = (View) Popups.text(slots, "用户" + me).getParent();
        assertTrue(Ui.onScreen(mine.findViewById(R.id.imgUserPic)) && Popups.shows(mine, "挂断"));
        Legible.assertReadable(mine); // on its panel, not on the stream: it reads on any frame
        muteAndUnmute(slots, "用户" + me, anchorToken, anchorId, me);
        Ui.tap(((View) Popups.text(slots, "用户" + me).getParent()).findViewById(R.id.imgConnectionHangUp)); // the row as drawn now
        assertTrue(await(() -> !Popups.shows(slots, "用户" + me) && Popups.shows(slots, "申请连麦") && !Popups.shows(slots, "挂断"), 10_000));
        assertTrue(reply(anchorToken, "GET", "/v1/link/invitelist", null).contains("\"num\":0"));
    }

    /** The user withdraws his co-host request; it leaves the anchor's list and the waiting list (which he can read on its panel). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withdrawCoHostRequest() throws Exception {
        anchorGoesLive();
        server.request(anchorToken, "POST", "/v1/link/open", "{\"is_open\":1}");
        LiveRoomActivity live = enterRoomOfLiveAnchor();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View slots = layer(live).findViewById(R.id.recyclerViewUserConnection);
        assertTrue(await(() -> Popups.laidOut(slots).getChildCount() == 1, 10_000));
        Ui.tap(Popups.laidOut(slots).getChildAt(0).findViewById(R.id.mLinApplyConnection));
        WaitConnectionDialogFragment dialog = shown(live, WaitConnectionDialogFragment.class);
        View waiting = dialog.requireView();
        TextView count = waiting.findViewById(R.id.tvNumWaitMsg);
        assertTrue(await(() -> count.getText().length() > 0, 10_000)); // the list has loaded, so no late first load undoes the tap
        Ui.tap(waiting.findViewById(R.id.tvWithdrawApplication));
        assertTrue(await(() -> Ui.rows(waiting).size() == 1, 10_000));
        Legible.assertReadable(waiting);
        ViewGroup rows = Popups.laidOut(Ui.recycler(waiting));
        assertTrue(textIn(rows, "用户" + server.userIdOfPhone(ME)));
        // the apply's loads (its own and the 33007 one) all in, so no late one brings the row back; and
        // a second has passed, as the button takes one tap a second
        settles(new ViewModelProvider(dialog).get(LiveConnectionViewModel.class).getApplyModel());
        Ui.tap(waiting.findViewById(R.id.tvWithdrawApplication));
        assertTrue(await(() -> !applied(ME) && Ui.rows(waiting).isEmpty(), 10_000));
        assertTrue(!textIn(rows, "用户" + server.userIdOfPhone(ME)));
        assertEquals("0人正在等待连线", count.getText().toString());
    }

    /** Whether the anchor's co-host request list has the user of this phone. */
    private boolean applied(String phone) {
        return reply(anchorToken, "GET", "/v1/link/applylist", null).contains("\"user_id\":\"" + server.userIdOfPhone(phone) + "\"");
    }

    /**
     * The games button lists the shooting game, readable on the list's panel. Its mall sells a car for gold and gives as many gems,
     * which buy a shot; the gift it hits goes to the backpack, and 再来一次 on the prize shoots again. Each of its windows
     * (mall, purchase, receipt, shot confirmation, prize) lies on a panel a viewer can read. The chosen count, the chosen shot and
     * the ticked 不再提示 differ in lightness from the unchosen ones.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roomGames() throws Exception {
        LiveRoomActivity live = enterRoom();
        signInToday();
        Ui.tap(layer(live).findViewById(R.id.imgGameBut));
        View games = shown(live, LiveGameDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(games).size() == 1, 10_000));
        Legible.assertReadable(games);
        Ui.tap(Ui.rowView(Ui.recycler(games), Ui.rows(games).get(0)));
        View game = shown(live, ShootingGameFragment.class).requireView();
        assertTrue(await(() -> "0".contentEquals(((TextView) game.findViewById(R.id.tvGemstoneNum)).getText()), 10_000));
        assertTrue(Ui.onPanel(Popups.text(game, "兑换商城")));

        Ui.tap(game.findViewById(R.id.imgGameMall));
        View mall = shown(live, ExchangeMallDialogFragment.class).requireView();
        RecyclerView goods = Ui.recycler(mall);
        assertTrue(await(() -> goods.getChildCount() > 0, 10_000));
        Legible.assertReadable(mall);
        Ui.tap(goods.getChildAt(0));
        View buy = shown(live, ExchangeMallBuyDialogFragment.class).requireView();
        ViewGroup counts = buy.findViewById(R.id.recyclerView);
        Ui.tap(counts.getChildAt(0).findViewById(R.id.tvQuantityNum)); // 1
        idle(100);
        Legible.assertStatesDiffer(counts.getChildAt(0).findViewById(R.id.tvQuantityNum), counts.getChildAt(1).findViewById(R.id.tvQuantityNum));
        Legible.assertReadable(buy); // the chosen count's words and the others'
        Ui.tap(buy.findViewById(R.id.tvGiftBuy));
        String me = server.userIdOfPhone(ME);
        assertTrue(await(() -> server.gold(me) == 50, 10_000));
        View bought = shown(live, MallBuySuccessDialogFragment.class).requireView(); // the receipt, closed by its circle
        Legible.assertReadable(bought);
        Ui.tap(bought.findViewById(R.id.viewCloe));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), MallBuySuccessDialogFragment.class) == null, 10_000));
        assertTrue(await(() -> "50".contentEquals(((TextView) game.findViewById(R.id.tvGemstoneNum)).getText()), 10_000));
        Ui.tap(mall.findViewById(R.id.imgClose)); // the mall lies over the game; its 关闭 closes it
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), ExchangeMallDialogFragment.class) == null, 10_000));

        ViewGroup options = game.findViewById(R.id.recyclerViewConfigure);
        assertTrue(await(() -> options.getChildCount() > 1, 10_000));
        Ui.tap(options.getChildAt(0)); // 1连发, 5宝石
        idle(100);
        Legible.assertStatesDiffer(options.getChildAt(0).findViewById(R.id.mLinOneTorrent), options.getChildAt(1).findViewById(R.id.mLinOneTorrent));
        Legible.assertReadable(options);
        Ui.tap(game.findViewById(R.id.imgStartGame));
        View confirm = shown(live, GameConfirmPopupDialogFragment.class).requireView();
        Legible.assertReadable(confirm);
        View noMore = confirm.findViewById(R.id.imgNoMore);
        int unticked = Legible.drawn(noMore, 1, 1);
        android.graphics.Rect tick = new android.graphics.Rect(), words = new android.graphics.Rect();
        assertTrue(Ui.onScreen(noMore) && noMore.getGlobalVisibleRect(tick) && Popups.text(confirm, "不再提示").getGlobalVisibleRect(words)
                && tick.top < words.bottom && words.top < tick.bottom); // the tick lies beside its words, in their row
        Ui.touch(noMore); // a finger on the tick ticks 不再提示, then on the row unticks it again
        Legible.assertStatesDiffer(Legible.drawn(noMore, 1, 1), unticked);
        Ui.tap(confirm.findViewById(R.id.mLinNoMore));
        Ui.tap(confirm.findViewById(R.id.tvConfirmConfirm));
        String token = UserManager.INSTANCE.getAccessToken();
        assertTrue(await(() -> "45".contentEquals(((TextView) game.findViewById(R.id.tvGemstoneNum)).getText()), 10_000));
        String pack = server.request(token, "GET", "/v1/user/livepack", null);
        assertTrue(pack, pack.contains("\"num\":\"1\""));
        ViewGiftsDialogFragment won = shown(live, ViewGiftsDialogFragment.class);
        View prize = won.requireView(); // the prize, with 再来一次 and 立即查看
        ViewGroup prizes = prize.findViewById(R.id.recyclerView);
        assertTrue(await(() -> prizes.getChildCount() == 1, 10_000));
        TextView name = prizes.getChildAt(0).findViewById(R.id.tvViewGiftsName);
        assertTrue(name.getText().length() > 0 && Ui.onScreen(name) && Ui.onScreen(prizes.getChildAt(0).findViewById(R.id.imgViewGiftsIcon)));
        Legible.assertReadable(prize);
        Ui.tap(prize.findViewById(R.id.tvDoAgain)); // closes the prize and shoots again
        assertTrue(await(() -> !won.isAdded() && "40".contentEquals(((TextView) game.findViewById(R.id.tvGemstoneNum)).getText()), 10_000));
    }

    /** The shooting game's answer comes with no list of sites: the game stays open. */
    @Test
    public void shootingGameWithNoSitesStaysOpen() throws Exception {
        LiveRoomActivity live = enterRoom();
        Ui.tap(layer(live).findViewById(R.id.imgGameBut));
        View games = shown(live, LiveGameDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(games).size() == 1, 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(games), Ui.rows(games).get(0)));
        ShootingGameFragment game = shown(live, ShootingGameFragment.class);
        new ViewModelProvider(game).get(ShootingGameViewModel.class).getBrickGameData().setValue(new ShootingBrickGameDataEntity());
        idle(500);
        assertTrue(game.isAdded());
    }

    /**
     * The anchor invites the viewer to co-host (an invitation he can read on its panel); he refuses once, and co-hosts when he
     * accepts the next invitation: his slot shows him, beside another co-host's with no 挂断, until the anchor hangs up.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invitedToCoHost() throws Exception {
        anchorGoesLive();
        server.request(anchorToken, "POST", "/v1/link/open", "{\"is_open\":1}");
        server.request(anchorToken, "POST", "/v1/link/conf", "{\"num\":2}");
        String other = server.signIn("13700000031"), otherId = server.userIdOfPhone("13700000031");
        server.request(other, "POST", "/v1/link/apply", "{\"aid\":" + anchorId + "}");
        server.request(anchorToken, "POST", "/v1/link/agree", "{\"user_id\":" + otherId + "}");
        LiveRoomActivity live = enterRoomOfLiveAnchor();
        View slots = layer(live).findViewById(R.id.recyclerViewUserConnection);
        assertTrue(await(() -> Popups.shows(slots, "用户" + otherId), 10_000));
        assertFalse(Popups.shows(slots, "挂断") || Popups.shows(slots, "麦克风")); // none on another user's row (he speaks: no mute picture, nor its word)
        String me = server.userIdOfPhone(ME);
        server.request(anchorToken, "POST", "/v1/link/invite", "{\"user_id\":" + me + "}");
        View invite = shown(live, ConnectionInviteDialogFragment.class).requireView();
        Legible.assertReadable(invite);
        Ui.tap(invite.findViewById(R.id.tvVoiceRefuse));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), ConnectionInviteDialogFragment.class) == null, 10_000));
        String invitable = server.request(anchorToken, "GET", "/v1/link/invitelist", null);
        assertTrue(invitable, invitable.contains("\"user_id\":\"" + me + "\"") && invitable.contains("\"is_invite\":0"));

        server.request(anchorToken, "POST", "/v1/link/invite", "{\"user_id\":" + me + "}");
        Ui.tap(shown(live, ConnectionInviteDialogFragment.class).requireView().findViewById(R.id.tvVoiceAccept));
        assertTrue(await(() -> reply(anchorToken, "GET", "/v1/link/invitelist", null).contains("\"num\":2"), 10_000));
        assertTrue(await(() -> Popups.shows(slots, "用户" + me) && Popups.shows(slots, "挂断"), 10_000));
        server.request(anchorToken, "POST", "/v1/link/hangup", "{\"user_id\":" + me + "}");
        assertTrue(await(() -> !Popups.shows(slots, "用户" + me) && Popups.shows(slots, "用户" + otherId), 10_000));
    }

    /** A viewer who never recharged is offered the first recharge a few seconds into the room; 去充值 opens the recharge page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstRechargeOffer() throws Exception {
        LiveRoomActivity live = enterRoom();
        idle(10_000);
        FirstFlushDialogFragment offer = shown(live, FirstFlushDialogFragment.class);
        Legible.assertReadable(offer.requireView());
        nextStarted();
        Ui.tap(offer.requireView().findViewById(R.id.tvGoRecharge));
        open(VoucherCenterActivity.class, awaitStarted());
    }

    /** The prank panel lists what the anchor can be asked to do; asking sends the prank's gifts. */
    @Test
    public void pranks() throws Exception {
        LiveRoomActivity live = enterRoom();
        String me = server.userIdOfPhone(ME);
        BackOffice.grantGold(server, me, 100);
        Ui.tap(layer(live).findViewById(R.id.trickyBut));
        View panel = shown(live, TrickyNewDialogFragment.class).requireView();
        ViewGroup items = panel.findViewById(R.id.flexboxLayout);
        assertTrue(await(() -> items.getChildCount() == 4, 10_000));
        assertTrue(Ui.onPanel(panel.findViewById(R.id.tvTrickeryIconCount)));
        Ui.tap(items.getChildAt(0));
        Ui.tap(panel.findViewById(R.id.sendGift));
        assertTrue(await(() -> server.gold(me) == 0, 10_000));
    }

    /** The anchor's wish list shows in the room, with what has been given toward it; 助力 gives a wished gift and ranks the giver among its helpers. */
    @Test
    public void viewAnchorWishList() throws Exception {
        anchorGoesLive();
        server.request(anchorToken, "POST", "/v1/wish/add", "{\"list\":\"[{\\\"gid\\\":2,\\\"num\\\":5}]\"}");
        LiveRoomActivity live = enterRoomOfLiveAnchor();
        String me = server.userIdOfPhone(ME);
        BackOffice.grantGold(server, me, 10);
        Ui.tap(layer(live).findViewById(R.id.tvViewWish));
        View wish = shown(live, UserViewWishDialogFragment.class).requireView();
        assertTrue(await(() -> textIn(wish, "棒棒糖"), 10_000));
        assertTrue(textIn(wish, "暂无人助力"));
        Ui.tap(wish.findViewById(R.id.tvOneWishZsGift));
        assertTrue(await(() -> "1".contentEquals(((TextView) wish.findViewById(R.id.tvOneWishGiftOutNum)).getText()), 10_000));
        Ui.tap(wish.findViewById(R.id.mLinAssistUsers));
        View helpers = shown(live, AssistUsersDialogFragment.class).requireView();
        assertTrue(await(() -> textIn(helpers, "用户" + me), 10_000));
    }

    /** The headlines panel opens from the room, its words on a panel of their own. */
    @Test
    public void headlines() throws Exception {
        LiveRoomActivity live = enterRoom();
        Ui.tap(layer(live).findViewById(R.id.mLinMajorEvents));
        assertTrue(Ui.onPanel(Popups.text(shown(live, MajorEventsDialogFragment.class).requireView(), "关闭")));
    }

    /** Sharing from the room's settings offers WeChat and QQ (stand-ins without the apps installed). */
    @Test
    public void shareRoom() throws Exception {
        LiveRoomActivity live = enterRoom();
        Ui.tap(layer(live).findViewById(R.id.settingsBut));
        View shareBut = shown(live, LiveSettingDialogFragment.class).requireView().findViewById(R.id.shareBut);
        assertTrue(Ui.onPanel(shareBut));
        Ui.tap(shareBut);
        View share = shown(live, ShareDialogFragment.class).requireView();
        assertTrue(await(() -> share.findViewById(R.id.shareqq).hasOnClickListeners(), 10_000));
        Ui.tap(share.findViewById(R.id.shareqq));
        assertTrue(await(() -> toast("分享失败"), 10_000)); // the QQ stand-in refuses
    }

    /** The room's pop-up after entry: to a viewer who has recharged, the first activity banner, on a panel; once closed it is not offered again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerAfterEntry() throws Exception {
        anchorGoesLive();
        BackOffice.paidRecharge(server, AppLogin.loginAs(server, app, ME));
        LiveRoomActivity live = enterAsLoggedIn();
        idle(10_000);
        View banner = shown(live, ActivityShowDialogFragment.class).requireView();
        Legible.assertReadable(banner);
        Ui.tap(banner.findViewById(R.id.imgClose));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), ActivityShowDialogFragment.class) == null, 10_000));
        String next = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/im/joinchatroomnotice", "{}");
        assertTrue(next, !next.contains("\"id\":\"1\"") && next.contains("\"id\":\"2\""));
    }

    /**
     * A row showing the user's own entry on a ride is reused for another entry before the ride's icon has come; the
     * icon's late answer leaves the new entry's line alone.
     */
    @Test
    public void reusedEntryRowKeepsItsOwnLine() {
        String me = AppLogin.loginAs(server, app, ME);
        androidx.appcompat.app.AppCompatActivity screen = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.dl.show.ui.live.clear.viewcomtrol.Msg3001Binder binder = new com.dl.show.ui.live.clear.viewcomtrol.Msg3001Binder(screen);
        com.hn.common.base.ViewBindingViewHolder<com.dl.show.databinding.ItemRoomMsgSendBinding> row =
                new com.hn.common.base.ViewBindingViewHolder<>(binder.createBinding(new android.widget.FrameLayout(screen)));
        com.dl.show.ui.live.model.IM3001Event.IM3001Model mine = new com.dl.show.ui.live.model.IM3001Event.IM3001Model();
        mine.userInfo = new com.dl.show.ui.live.model.LiveRoomMsgModel.MsgUserInfoModel();
        mine.userInfo.user_id = me;
        mine.ride_info = new com.dl.show.ui.live.model.LiveRoomMsgModel.RideInfoModel();
        mine.ride_info.icon = "ride/none.png";
        com.dl.show.ui.live.model.IM3001Event.IM3001Model other = new com.dl.show.ui.live.model.IM3001Event.IM3001Model();
        other.userInfo = new com.dl.show.ui.live.model.LiveRoomMsgModel.MsgUserInfoModel();
        other.userInfo.user_id = "1";
        binder.onBindViewHolder(row, new app.gift.bitmap.IM3001Holder(mine, "", "广场"));
        binder.onBindViewHolder(row, new app.gift.bitmap.IM3001Holder(other, "", "首页"));
        TextView line = row.getBinding().messageText;
        assertEquals("从 首页 来了", line.getText().toString());
        assertFalse(await(() -> !"从 首页 来了".contentEquals(line.getText()), 3_000));
    }
    /**
     * A row showing another user's entry on a ride is reused for another entry before the ride's icon has come; the
     * icon's late answer leaves the new entry's line alone.
     */
    @Test
    public void reusedEntryRowOfAnotherUserKeepsItsOwnLine() {
        AppLogin.loginAs(server, app, ME);
        androidx.appcompat.app.AppCompatActivity screen = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.dl.show.ui.live.clear.viewcomtrol.Msg3001Binder binder = new com.dl.show.ui.live.clear.viewcomtrol.Msg3001Binder(screen);
        com.hn.common.base.ViewBindingViewHolder<com.dl.show.databinding.ItemRoomMsgSendBinding> row =
                new com.hn.common.base.ViewBindingViewHolder<>(binder.createBinding(new android.widget.FrameLayout(screen)));
        com.dl.show.ui.live.model.IM3001Event.IM3001Model riding = new com.dl.show.ui.live.model.IM3001Event.IM3001Model();
        riding.userInfo = new com.dl.show.ui.live.model.LiveRoomMsgModel.MsgUserInfoModel();
        riding.userInfo.user_id = "1";
        riding.ride_info = new com.dl.show.ui.live.model.LiveRoomMsgModel.RideInfoModel();
        riding.ride_info.icon = "ride/none.png";
        com.dl.show.ui.live.model.IM3001Event.IM3001Model walking = new com.dl.show.ui.live.model.IM3001Event.IM3001Model();
        walking.userInfo = new com.dl.show.ui.live.model.LiveRoomMsgModel.MsgUserInfoModel();
        walking.userInfo.user_id = "2";
        binder.onBindViewHolder(row, new app.gift.bitmap.IM3001Holder(riding, "", "广场"));
        binder.onBindViewHolder(row, new app.gift.bitmap.IM3001Holder(walking, "", "首页"));
        TextView line = row.getBinding().messageText;
        assertEquals("从 首页 来了", line.getText().toString());
        assertFalse(await(() -> !"从 首页 来了".contentEquals(line.getText()), 3_000));
    }
}
