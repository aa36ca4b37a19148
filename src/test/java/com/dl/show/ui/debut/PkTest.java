package com.dl.show.ui.debut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.debut.clear.DebutLiveRoomFragment;
import com.dl.show.ui.debut.fightlandlords.LandlordFightingModeDialogFragment;
import com.dl.show.ui.debut.fightlandlords.rallymode.TeamBattleSelectModelDialogFragment;
import com.dl.show.ui.debut.live.DebutLiveRoomActivity;
import com.dl.show.ui.debut.pk.DebutPKRecordDialogFragment;
import com.dl.show.ui.debut.pk.DebutPKRecordItemEntity;
import com.dl.show.ui.debut.pk.DebutPKRecordViewModel;
import com.dl.show.ui.debut.playing.GameplayLiveDialogFragment;
import com.dl.show.ui.debut.playing.MultiPersonPkDialogFragment;
import com.dl.show.ui.debut.playing.MultipleConnectedAdapter;
import com.dl.show.ui.debut.playing.PkMulConfViewModel;
import com.dl.show.ui.debut.playing.friends.InviteFriendsDialogFragment;
import com.dl.show.ui.debut.playing.invite.LigatureInviteDialogFragment;
import com.dl.show.ui.debut.playing.model.PkMulLogListEntity;
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity;
import com.dl.show.ui.debut.playing.black.HalfScreenBlackDialogFragment;
import com.dl.show.ui.debut.playing.startingnow.CompetitionStartingDialogFragment;
import com.dl.show.ui.debut.fightlandlords.LandlordFightingCentreDialogFragment;
import com.dl.show.ui.debut.fightlandlords.rallymode.FightingModeCentreDialogFragment;
import com.dl.show.ui.debut.dialog.AnchorLiveSettingDialogFragment;
import com.dl.show.ui.debut.playing.record.VideoBattleRecordDialogFragment;
import com.dl.show.ui.debut.playing.multiple.MultipleConnectedFragment;
import com.dl.show.ui.debut.playing.random.RandomMatchingDialogFragment;
import com.dorberix.live.show.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment;
import com.tencent.imsdk.v2.IMHub;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.user.UserManager;
import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/** PK battles between two anchors on air (named, random and multi-anchor PK). */
public class PkTest extends AppTest {

    private String me;
    private String rival;
    private String rivalId;

    /** The rival goes live through the API; the user, an approved anchor, goes live from the set-up screen. */
    private DebutLiveRoomActivity bothLive() throws Exception {
        rival = server.signIn("13700000060");
        rivalId = server.userIdOfPhone("13700000060");
        server.approveAnchor(rivalId);
        server.request(rival, "POST", "/v2/live/play", "{\"type\":1}");
        me = AppLogin.loginAs(server, app, "13900000060");
        server.approveAnchor(me);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        Ui.tap(setup.findViewById(R.id.tvStartLiveBroadcast));
        DebutLiveRoomActivity live = open(DebutLiveRoomActivity.class, awaitStarted(15_000));
        assertTrue(await(() -> IMHub.get().isMember(me, "live_" + me), 10_000));
        return live;
    }

    /** The rival names the user to a PK; the invitation shows in the user's room. */
    private Dialog invited() throws Exception {
        Roles.data(server.request(rival, "POST", "/v2/pk/ready", "{\"type\":2,\"user_no\":\"" + me + "\"}"));
        Dialog[] d = new Dialog[1];
        assertTrue(await(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
                && d[0].findViewById(R.id.tvAccept) != null, 10_000));
        return d[0];
    }

    /**
     * The rival and the anchors of these phones go live; the user opens the multi-anchor panel, invites each of
     * them from its list of anchors on air, and each accepts: the panel then offers the contests.
     */
    private View micList(DebutLiveRoomActivity live, String... phones) throws Exception {
        List<String> anchors = new ArrayList<>(List.of(rival));
        for (String phone : phones) {
            anchors.add(server.signIn(phone));
            server.approveAnchor(server.userIdOfPhone(phone));
            server.request(anchors.get(anchors.size() - 1), "POST", "/v2/live/play", "{\"type\":1}");
        }
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer));
        View panel = shown(live, MultipleConnectedFragment.class).requireView();
        RecyclerView online = panel.findViewById(R.id.recyclerViewFollow);
        for (int i = 0; i < anchors.size(); i++) {
            int row = i;
            assertTrue(await(() -> online.getAdapter().getItemCount() == anchors.size() && online.findViewHolderForAdapterPosition(row) != null, 10_000));
            Ui.tap(online.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvPkMulInvite));
            // its answer (已邀请) shows on the row before the next row's button is found: the answer binds the rows anew
            assertTrue(await(() -> online.findViewHolderForAdapterPosition(row) != null && "已邀请".contentEquals(
                    ((TextView) online.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvPkMulInvite)).getText()), 10_000));
        }
        for (String anchor : anchors) {
            assertTrue(await(() -> reply(anchor, "POST", "/v1/pk-mul/receiveinvite", "{\"user_id\":" + me + "}").contains("\"status\":200"), 10_000));
        }
        return panel;
    }

    /** A fan gives the user a gift in the running contest. */
    private void giftToMe(String phone) throws Exception {
        String fan = server.signIn(phone);
        server.request(fan, "GET", "/v1/sign/add", null);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
    }

    /** Whether a contest's start button shows with the durations that it starts with, as the user sees them before he starts. */
    private static boolean ready(View start) {
        RecyclerView times = ((View) start.getParent().getParent()).findViewById(R.id.recyclerViewTime);
        return start.isShown() && times.getAdapter() != null && times.getAdapter().getItemCount() > 0;
    }

    /** Whether each of the panel's seats says 邀请 exactly while it is empty, the given number held by anchors. */
    private static boolean seatsSayInvite(RecyclerView seats, int held) {
        int taken = 0;
        for (int i = 0; i < seats.getAdapter().getItemCount(); i++) {
            if (seats.findViewHolderForAdapterPosition(i) == null) {
                return false;
            }
            String user = ((MultipleConnectedAdapter) seats.getAdapter()).getItem(i).user_id;
            boolean empty = user == null || user.isEmpty();
            TextView word = seats.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvSeatInvite);
            if (empty != (Ui.onScreen(word) && "邀请".contentEquals(word.getText()))) {
                return false;
            }
            taken += empty ? 0 : 1;
        }
        return taken == held && seats.getAdapter().getItemCount() > held;
    }

    /** Whether the view shows on the screen. */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The room's right column: 解锁, 大事件, 真爱团, 榜单, 心愿单; and its chat. */
    private static final int[] COLUMN = {R.id.imgUnmatch, R.id.mLinMajorEvents, R.id.mLinVoiceGuard, R.id.mLinVoiceScoreValue, R.id.tvSetUpWish, R.id.chatRecyclerView};

    /** Whether the PK bar and its result pictures keep clear of the room's right column and chat rows, which show. */
    private static boolean clearOfColumn(View room, View pk) {
        return Ui.clearOf(room, pk, new int[]{R.id.pkLayout, R.id.myPkResultImg, R.id.otherPkResultImg}, COLUMN);
    }

    /** A multi-anchor board keeps clear of the room's right column and chat rows, which show; its 大事件 takes a tap and loads the events. */
    private static void boardClearOfColumn(DebutLiveRoomActivity live, View board) {
        assertTrue(Ui.clearOf(live.getWindow().getDecorView(), board, new int[]{board.getId()}, COLUMN));
        majorEventsLoad(live);
    }

    /** A tap on the room's 大事件 loads the events. */
    private static void majorEventsLoad(DebutLiveRoomActivity live) {
        Ui.tap(live.findViewById(R.id.mLinMajorEvents));
        DebutLiveRoomFragment layer = Ui.fragment(live.getSupportFragmentManager(), DebutLiveRoomFragment.class);
        assertTrue(await(() -> layer.getMajorEventsViewModel().getMajorEvents().getValue() != null, 10_000));
    }

    private JsonObject pkNow(String anchor) throws Exception {
        return Roles.data(server.request(rival, "GET", "/v2/pk/now?uid=" + anchor, null));
    }

    /** Viewers come in: the room's chat fills. */
    private RecyclerView chatFills(DebutLiveRoomActivity live) throws Exception {
        RecyclerView chat = live.findViewById(R.id.chatRecyclerView);
        int rows = chat.getAdapter().getItemCount();
        for (String phone : new String[]{"13700000066", "13700000067", "13700000068", "13700000069", "13700000070", "13700000071", "13700000072", "13700000073"}) {
            String viewer = server.signIn(phone);
            server.request(viewer, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + me + "}");
            server.request(viewer, "POST", "/v1/im/joinchatroomnotice", "{\"where\":\"搜索\"}");
        }
        assertTrue(await(() -> chat.getAdapter().getItemCount() >= rows + 8, 10_000));
        return chat;
    }

    /**
     * A named invitation reaches the rival (the user), who accepts; the PK runs in both rooms, its bar above the
     * room's chat and its clock readable; a gift scores for the user, and the next gift's chat row, grown with its picture,
     * shows whole at the chat's foot; when the rival ends the live the PK ends and shows in the user's PK record,
     * readable on its panel at the foot; its 再次PK invites the rival again, who accepts: the second PK starts without the
     * first one's result pictures. The record's back (its word 返回 on its picture) closes it. The second PK ends in the first one's penalty time, right
     * after a gift whose answer lands late, and shows its own result and penalty clock; the first one's penalty end leaves them.
     * The win's and the loss's pictures stand apart in lightness, on the bar and in the record, where each shows on the sheet.
     * The PK panel's back heads it, above PK类型, and closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void namedPkAcceptedScoredAndRecorded() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        RecyclerView chat = chatFills(live);
        Ui.tap(invited().findViewById(R.id.tvAccept));
        MobileBroadcastingViewModel room = live.liveViewModel();
        assertTrue(await(() -> room.getPkNow().getValue() != null && rivalId.equals(room.getPkNow().getValue().from_user_id), 10_000));
        assertEquals(me, pkNow(rivalId).get("to_user_id").getAsString());
        View bar = live.findViewById(R.id.pkView), won = bar.findViewById(R.id.ivMyPkResult);
        assertTrue(await(() -> onScreen(bar.findViewById(R.id.pkLayout)) && !chat.canScrollVertically(1) // the bar, the chat's newest row,
                && ((TextView) bar.findViewById(R.id.pkTimeText)).length() > 0, 10_000)); // and the clock, from its timer's first tick
        assertTrue(Ui.clearOf(live.getWindow().getDecorView(), bar, new int[]{R.id.pkLayout}, R.id.chatRecyclerView)); // no chat row under the bar
        Legible.assertReadable(bar.findViewById(R.id.pkTimeText)); // the clock reads on what lies under it

        String fan = server.signIn("13700000061");
        server.request(fan, "GET", "/v1/sign/add", null);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
        assertTrue(await(() -> room.getPkNow().getValue().to_score > 0 && room.getPkNow().getValue().from_score == 0, 10_000));
        BackOffice.grantGold(server, server.userIdOfPhone("13700000061"), 520);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"6\",\"num\":1,\"uid\":\"" + me + "\"}")); // and another
        assertTrue(await(() -> { // its row, the newest: its words come with its picture, which no other test loads
            RecyclerView.ViewHolder newest = chat.findViewHolderForAdapterPosition(chat.getAdapter().getItemCount() - 1);
            TextView words = newest == null ? null : newest.itemView.findViewById(R.id.msg);
            return words != null && words.getText().toString().contains("跑车");
        }, 10_000));
        idle(500);
        assertTrue(!chat.canScrollVertically(1)); // the grown row shows whole
        assertTrue(clearOfColumn(live.getWindow().getDecorView(), bar));
        majorEventsLoad(live); // 大事件 during the PK

        Roles.data(server.request(rival, "POST", "/v2/live/stop", "{}"));
        assertTrue(await(() -> "8002".equals(room.getPkNow().getValue().msgType), 10_000)); // the result, after the end
        long ended = System.currentTimeMillis();
        assertTrue(await(won::isShown, 10_000));
        View lost = bar.findViewById(R.id.ivOtherPkResult);
        Legible.assertStatesDiffer(Legible.drawn(won, won.getWidth() / 2, won.getHeight() / 2), Legible.drawn(lost, lost.getWidth() / 2, lost.getHeight() / 2)); // the win and the loss apart in lightness
        TextView wins = live.findViewById(R.id.pkVictoryNun);
        assertEquals("1", wins.getText().toString());
        Legible.assertReadable(wins); // the head's win count reads on any stream
        assertTrue(clearOfColumn(live.getWindow().getDecorView(), bar)); // the penalty time's result pictures
        Ui.tap(live.findViewById(R.id.mFootImgOrdinaryPK));
        Ui.tap(shown(live, GameplayLiveDialogFragment.class).requireView().findViewById(R.id.tvPkRecord));
        View records = shown(live, DebutPKRecordDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(records).size() == 1, 10_000));
        DebutPKRecordItemEntity row = (DebutPKRecordItemEntity) Ui.rows(records).get(0);
        assertEquals(rivalId, row.user_id);
        assertEquals(1, row.result);
        Legible.assertReadable(records);
        View sheet = records.getRootView(); // the sheet's window: at the foot, the room above
        assertTrue(sheet.getHeight() < live.getWindow().getDecorView().getHeight() * 3 / 4
                && ((android.view.WindowManager.LayoutParams) sheet.getLayoutParams()).gravity == android.view.Gravity.BOTTOM);

        server.request(rival, "POST", "/v2/live/play", "{\"type\":1}");
        Ui.tap(Ui.rowView(Ui.recycler(records), row).findViewById(R.id.tvInteractAgain)); // 再次PK
        assertTrue(await(() -> toast("发起成功，等待对方接受！"), 10_000));
        Roles.data(server.request(rival, "POST", "/v2/pk/start", "{\"from_id\":" + me + "}")); // the rival accepts it
        backCloses(live, records, DebutPKRecordDialogFragment.class);
        assertTrue(await(() -> me.equals(room.getPkNow().getValue().from_user_id) && onScreen(bar.findViewById(R.id.pkLayout))
                && !won.isShown() && !bar.findViewById(R.id.ivOtherPkResult).isShown(), 10_000)); // the second PK: no results yet
        BackOffice.holdPkNow(server, 1_000); // the gift's answer that the PK runs lands after the end's
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"1\",\"num\":1,\"uid\":\"" + rivalId + "\"}"));
        await(() -> false, 300); // the gift reaches the room, whose /pk/now answer is made (and held) before the end
        Roles.data(server.request(rival, "POST", "/v2/live/stop", "{}")); // it ends in the first one's penalty time
        TextView mine = bar.findViewById(R.id.myPkText), theirs = bar.findViewById(R.id.otherPkText);
        assertTrue(await(() -> me.equals(room.getPkNow().getValue().from_user_id) && "8002".equals(room.getPkNow().getValue().msgType)
                && "0".contentEquals(mine.getText()) && "1".contentEquals(theirs.getText()) && won.isShown(), 10_000)); // its result
        server.pkTimePasses(180_000 - (System.currentTimeMillis() - ended)); // the first one's penalty time is over
        assertTrue(!await(() -> !onScreen(bar.findViewById(R.id.pkLayout)) || !won.isShown(), 2_000)); // the second one's bar and result stay
        assertTrue(((TextView) bar.findViewById(R.id.pkTimeText)).getText().toString().startsWith("02:")); // its penalty clock
        Ui.tap(shown(live, GameplayLiveDialogFragment.class).requireView().findViewById(R.id.tvPkRecord)); // the record again: the lost PK on top
        View again = shown(live, DebutPKRecordDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(again).size() == 2, 10_000));
        assertEquals(2, ((DebutPKRecordItemEntity) Ui.rows(again).get(0)).result);
        View loss = Ui.rowView(Ui.recycler(again), Ui.rows(again).get(0)).findViewById(R.id.imgPkResult);
        int lossDrawn = Legible.drawn(loss, loss.getWidth() / 2, loss.getHeight() / 2);
        Legible.assertStatesDiffer(lossDrawn, Legible.drawn(loss, loss.getWidth() + 4, loss.getHeight() / 2)); // the loss's picture shows on the sheet beside it
        View win = Ui.rowView(Ui.recycler(again), Ui.rows(again).get(1)).findViewById(R.id.imgPkResult);
        int winDrawn = Legible.drawn(win, win.getWidth() / 2, win.getHeight() / 2);
        Legible.assertStatesDiffer(winDrawn, Legible.drawn(win, win.getWidth() + 4, win.getHeight() / 2)); // the win's too
        Legible.assertStatesDiffer(lossDrawn, winDrawn); // and the two apart
        backCloses(live, again, DebutPKRecordDialogFragment.class);
        View gameplay = shown(live, GameplayLiveDialogFragment.class).requireView();
        assertTrue(Popups.text(gameplay, "返回").getBottom() <= gameplay.findViewById(R.id.mRelPkType).getTop()); // the back heads the panel, above PK类型 and 发起PK
        backCloses(live, gameplay, GameplayLiveDialogFragment.class);
    }

    /** The sheet's back: its word 返回 reads on its picture, and a finger on the word closes the sheet. */
    private static <T extends androidx.fragment.app.Fragment> void backCloses(DebutLiveRoomActivity live, View sheet, Class<T> type) {
        TextView back = Popups.text(sheet, "返回");
        Legible.assertReadable(back);
        Ui.touch(back);
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), type) == null, 10_000));
    }

    /**
     * Random PK: the user asks for a match from the PK panel and waits on the matching screen; the next anchor asking is matched, in both rooms
     * (the two names and 解锁 read on any camera frame).
     * In its penalty time the rival is matched with another anchor: the user's room closes the old PK, the new one runs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void randomPkMatched() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        askRandomPk(live);
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), GameplayLiveDialogFragment.class) == null, 10_000));
        shown(live, RandomMatchingDialogFragment.class); // the matching screen shows while it waits
        assertEquals("0000", pkNow(me).get("msgType").getAsString()); // still waiting
        Roles.data(server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}"));
        MobileBroadcastingViewModel room = live.liveViewModel();
        assertTrue(await(() -> room.getPkNow().getValue() != null && rivalId.equals(room.getPkNow().getValue().to_user_id), 10_000));
        TextView rivalName = live.findViewById(R.id.tvOtherAnchorName);
        assertTrue(await(() -> rivalName.isShown() && ("用户" + rivalId).contentEquals(rivalName.getText()), 10_000)); // the PK's start names the rival
        ViewGroup camera = live.findViewById(R.id.anchor_local_video_view_container);
        camera.getChildAt(0).setVisibility(View.INVISIBLE); // its preview draws nothing here: the container stands for the camera's frame
        for (int frame : new int[] {Color.BLACK, Color.WHITE}) { // the camera's frame under the two names
            camera.setBackgroundColor(frame);
            Legible.assertReadable(live.findViewById(R.id.tvThisAnchorName));
            Legible.assertReadable(rivalName);
            Legible.assertReadable(Popups.text(live.getWindow().getDecorView(), "解锁"));
        }
        camera.setBackground(null);
        camera.getChildAt(0).setVisibility(View.VISIBLE);
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), RandomMatchingDialogFragment.class) == null, 10_000));
        assertEquals(me, pkNow(rivalId).get("from_user_id").getAsString());

        Roles.data(server.request(rival, "POST", "/v2/live/stop", "{}")); // a draw: 180 s of penalty
        View bar = live.findViewById(R.id.pkView).findViewById(R.id.pkLayout);
        assertTrue(await(() -> "8002".equals(room.getPkNow().getValue().msgType) && bar.isShown(), 10_000));
        server.request(rival, "POST", "/v2/live/play", "{\"type\":1}");
        String other = server.signIn("13700000062");
        server.approveAnchor(server.userIdOfPhone("13700000062"));
        server.request(other, "POST", "/v2/live/play", "{\"type\":1}");
        Roles.data(server.request(other, "POST", "/v2/pk/ready", "{\"type\":1}"));
        Roles.data(server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}")); // matched in the penalty time
        assertTrue(await(() -> !bar.isShown(), 10_000)); // the left-out user's room closes the old PK
        assertEquals("8001", pkNow(rivalId).get("msgType").getAsString()); // the new one runs
    }

    private void askRandomPk(DebutLiveRoomActivity live) {
        Ui.tap(live.findViewById(R.id.mFootImgOrdinaryPK));
        View panel = shown(live, GameplayLiveDialogFragment.class).requireView();
        ((TextView) panel.findViewById(R.id.tvPkTypeName)).setText("随机PK"); // what the type picker sets
        Ui.tap(panel.findViewById(R.id.tvInitiatePK));
    }

    /**
     * Random PK: 取消匹配 on the matching screen takes the user out of the queue, so the next anchor asking waits instead;
     * the user asking again is matched with that anchor at once, and no matching screen shows over the PK.
     */
    @Test
    public void randomPkCancelled() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        askRandomPk(live);
        Ui.tap(shown(live, RandomMatchingDialogFragment.class).requireView().findViewById(R.id.tvCancelMatch));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), RandomMatchingDialogFragment.class) == null, 10_000));
        await(() -> false, 1_000); // the cancel reaches the backend
        Roles.data(server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}"));
        assertEquals("0000", pkNow(rivalId).get("msgType").getAsString());
        askRandomPk(live); // the user asks again: matched at once with the waiting rival
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), GameplayLiveDialogFragment.class) == null
                && onScreen(live.findViewById(R.id.pkView).findViewById(R.id.pkLayout)), 10_000));
        assertTrue(Ui.fragment(live.getSupportFragmentManager(), RandomMatchingDialogFragment.class) == null); // no matching screen over the PK
    }

    /** A drawn PK's penalty time counts down to 00:00, then its bar closes. */
    @Test
    public void drawnPkPenaltyClosesTheBar() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        Ui.tap(invited().findViewById(R.id.tvAccept));
        MobileBroadcastingViewModel room = live.liveViewModel();
        assertTrue(await(() -> room.getPkNow().getValue() != null, 10_000));
        Roles.data(server.request(rival, "POST", "/v2/live/stop", "{}"));
        View bar = live.findViewById(R.id.pkView).findViewById(R.id.pkLayout);
        TextView clock = bar.findViewById(R.id.pkTimeText);
        assertTrue(await(() -> "8002".equals(room.getPkNow().getValue().msgType) && bar.isShown(), 10_000));
        assertTrue(await(() -> !bar.isShown(), 15_000)); // the 10 s penalty of a draw
        assertEquals("00:00", clock.getText().toString()); // the last time it showed
    }

    /** Rule: a refused invitation starts no PK, tells the inviter's room, and can no longer be accepted. */
    @Test
    public void namedPkRefused() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        Ui.tap(invited().findViewById(R.id.tvRefuse));
        DebutPKRecordViewModel reply = new ViewModelProvider(live).get(DebutPKRecordViewModel.class);
        assertTrue(await(() -> reply.getReplyData().getValue() != null, 10_000));
        String late = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v2/pk/start", "{\"from_id\":" + rivalId + "}");
        assertTrue(late, late.contains("没有PK邀请"));
        assertEquals("0000", pkNow(rivalId).get("msgType").getAsString());
        assertTrue(live.liveViewModel().getPkNow().getValue() == null);
    }

    /** Rule: once a named invitation's ten-second wait runs out unanswered, the panel's PK类型 can be changed again. */
    @Test
    public void namedPkUnansweredFreesTheType() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        Ui.tap(live.findViewById(R.id.mFootImgOrdinaryPK));
        View panel = shown(live, GameplayLiveDialogFragment.class).requireView();
        ((TextView) panel.findViewById(R.id.tvPkTypeName)).setText("指定PK"); // what the type picker sets
        ((TextView) panel.findViewById(R.id.edtAccountId)).setText(rivalId);
        TextView initiate = panel.findViewById(R.id.tvInitiatePK);
        Ui.tap(initiate);
        assertTrue(await(() -> initiate.getText().toString().startsWith("等待对方接受"), 10_000));
        assertTrue(await(() -> "发起PK".contentEquals(initiate.getText()), 15_000)); // the wait is over
        assertTrue(panel.findViewById(R.id.mRelPkType).isEnabled());
    }

    /**
     * Multi-anchor PK: the host's invitation shows in the user's room and the user accepts; the host starts a
     * contest (shown in the user's room), a gift scores for the user there, the user leaves (ending it) and the
     * contest shows in the user's log, readable on its panel, whose back closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void multiPkInviteStartLeaveLog() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        Roles.data(server.request(rival, "POST", "/v1/pk-mul/invite", "{\"user_id\":\"" + me + "\"}"));
        Ui.tap(shown(live, LigatureInviteDialogFragment.class).requireView().findViewById(R.id.tvVoiceAccept));
        assertTrue(await(() -> {
            try {
                return Roles.data(server.request(rival, "GET", "/v1/pk-mul/chatlist", null)).getAsJsonArray("list").size() == 2;
            } catch (Exception e) {
                return false;
            }
        }, 10_000));
        Roles.data(server.request(rival, "POST", "/v1/pk-mul/checkstart", "{\"type\":1,\"user_id\":\"[\\\"" + me + "\\\"]\"}"));
        Roles.data(server.request(rival, "POST", "/v1/pk-mul/start", "{\"type\":1,\"num\":\"5\",\"info\":\"[{\\\"user_id\\\":\\\""
                + me + "\\\"}]\"}"));
        String fan = server.signIn("13700000062");
        server.request(fan, "GET", "/v1/sign/add", null);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
        TextView myScore = live.findViewById(R.id.pkMultipleView).findViewById(R.id.tvOneAnchorLeftScore);
        assertTrue(await(() -> myScore.isShown() && !"0".contentEquals(myScore.getText()) && myScore.getGlobalVisibleRect(new android.graphics.Rect()), 10_000)); // the contest shows in the room
        boardClearOfColumn(live, live.findViewById(R.id.pkMultipleView));
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer)); // while the contest runs, 多人 opens its own panel
        shown(live, CompetitionStartingDialogFragment.class).requireDialog().onBackPressed();

        PkMulConfViewModel pk = live.pkViewModel();
        AtomicReference<Object> left = new AtomicReference<>();
        pk.getInviteResult().observeForever(left::set);
        Ui.tap(live.findViewById(R.id.pkMultipleView).findViewById(R.id.imgHangUp)); // the contest's hang-up
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> left.get() != null, 10_000));
        assertTrue(await(() -> !live.findViewById(R.id.pkMultipleView).isShown(), 10_000)); // the board closed
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer)); // the contest over, 多人 offers the start panel again
        Ui.tap(shown(live, MultiPersonPkDialogFragment.class).requireView().findViewById(R.id.imgHistoryPk)); // 战绩
        View records = shown(live, VideoBattleRecordDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(records).size() == 1 && "1".contentEquals(((TextView) records.findViewById(R.id.tvWinNum)).getText()), 10_000));
        View row = Ui.rowView(Ui.recycler(records), Ui.rows(records).get(0));
        assertEquals("比拼", ((TextView) row.findViewById(R.id.tvCrossRoomTime)).getText().toString());
        assertEquals(2, ((PkMulLogListEntity) Ui.rows(records).get(0)).user_list.size());
        Legible.assertReadable(records);
        backCloses(live, records, VideoBattleRecordDialogFragment.class);
    }

    /**
     * Multi-anchor PK: the panel (发起随机匹配 and the rival's 邀请连麦 read on their buttons) and its search, which opens the anchors
     * on air on a panel of its own; an invitation from it reaches the rival; the search's word (清除 once a name is typed) empties it.
     * After a search with no hit the field, holding the id, and its title stay in sight and the field takes a finger; the back closes the panel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void multiPkInviteFromTheSearch() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer));
        View panel = shown(live, MultipleConnectedFragment.class).requireView();
        RecyclerView anchors = panel.findViewById(R.id.recyclerViewFollow);
        assertTrue(await(() -> anchors.getAdapter().getItemCount() == 1 && anchors.findViewHolderForAdapterPosition(0) != null
                && Ui.onScreen(panel.findViewById(R.id.tvRandomMatching)), 10_000));
        RecyclerView seats = panel.findViewById(R.id.recyclerView);
        assertTrue(await(() -> seatsSayInvite(seats, 0), 10_000));
        TextView invite = seats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSeatInvite);
        Legible.assertReadable(panel);
        Ui.touch(invite); // a finger on the word lands on its seat: the invite search
        backCloses(live, shown(live, InviteFriendsDialogFragment.class).requireView(), InviteFriendsDialogFragment.class);
        Ui.tap(shown(live, MultiPersonPkDialogFragment.class).requireView().findViewById(R.id.imgSearchPk));
        InviteFriendsDialogFragment search = shown(live, InviteFriendsDialogFragment.class);
        View friends = search.requireView();
        RecyclerView online = friends.findViewById(R.id.recyclerView);
        PkMulConfViewModel lists = new ViewModelProvider(search).get(PkMulConfViewModel.class);
        settles(lists.getInviteList()); // its loads (the first and the empty field's) all in, so no later one covers the search's answer
        assertTrue(await(() -> online.getAdapter().getItemCount() == 1 && online.findViewHolderForAdapterPosition(0) != null, 10_000));
        Legible.assertReadable(friends);
        TextView field = friends.findViewById(R.id.searchEditView);
        field.setText("99999999"); // an id that no anchor on air has
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> Popups.shows(friends, "-------未找到在线主播-------"), 10_000)); // no hit
        assertTrue(Ui.onScreen(field) && "99999999".contentEquals(field.getText()) && Ui.onScreen(friends.findViewById(R.id.tvSearchTitle)));
        Ui.touch(field); // a finger on the field, to type anew
        assertTrue(field.isFocused());
        field.setText(""); // the id rubbed out: the list is back
        assertTrue(await(() -> online.isShown() && online.getAdapter().getItemCount() == 1 && online.findViewHolderForAdapterPosition(0) != null, 10_000));
        Ui.tap(online.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPkMulInvite));
        // the app's answer (已邀请) shows on the row before the search is emptied, which reloads the list that answer marks
        assertTrue(await(() -> online.findViewHolderForAdapterPosition(0) != null && "已邀请".contentEquals(
                ((TextView) online.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPkMulInvite)).getText()), 10_000));
        assertTrue(await(() -> reply(rival, "POST", "/v1/pk-mul/receiveinvite", "{\"user_id\":" + me + "}").contains("\"status\":200"), 10_000));
        searchWordEmpties(friends, "用户");
        backCloses(live, friends, InviteFriendsDialogFragment.class);
    }

    /**
     * One against all from the panel: with two more anchors on the user's mic list, 开启比拼模式 closes the panel and the contest shows in the room.
     * While it runs, 多人 opens the contest's own panel, its anchors named (the user first) and its words read. Its 一键闭麦, confirmed,
     * closes both guests' microphones, as the board draws them, and it then offers 恢复闭麦, also when opened again; the rival opens his own alone,
     * and the panel opened again offers 一键闭麦, which closes his again; 恢复闭麦, confirmed, opens them all. Its 黑名单 lists the anchor the user
     * blacklisted and its 战绩 opens the user's record, each closed by its back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void contestFromThePanel() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        View list = micList(live, "13700000063"), start = list.findViewById(R.id.tvCompetitionOpens);
        assertTrue(await(() -> ready(start), 10_000));
        assertTrue(await(() -> seatsSayInvite(list.findViewById(R.id.recyclerView), 3), 10_000)); // the anchors' seats show their pictures alone
        Ui.tap(start);
        View board = live.findViewById(R.id.pkMultipleView);
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), MultiPersonPkDialogFragment.class) == null
                && onScreen(board.findViewById(R.id.tvOneAnchorLeftScore)), 10_000));
        ImageView[] mics = {board.findViewById(R.id.oneWheatIcon), board.findViewById(R.id.rightOneWheatIcon), board.findViewById(R.id.rightTwoWheatIcon)};
        String[] ids = {me, ((TextView) board.findViewById(R.id.tvTwoAnchorUserId)).getText().toString(),
                ((TextView) board.findViewById(R.id.tvThreeAnchorUserId)).getText().toString()};
        assertTrue(await(() -> micsHeld(mics, ids, 0, 0, 0), 10_000));
        int open = Legible.drawn(mics[0], mics[0].getWidth() / 2, mics[0].getHeight() / 2);
        TextView all = reopened(live, "一键闭麦", ids);
        Legible.assertReadable(shown(live, CompetitionStartingDialogFragment.class).requireView());
        Ui.tap(all);
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> micsHeld(mics, ids, 0, 1, 1) && "恢复闭麦".contentEquals(all.getText()), 10_000));
        Legible.assertReadable(all); // 恢复闭麦 reads on the panel
        RecyclerView tiles = shown(live, CompetitionStartingDialogFragment.class).requireView().findViewById(R.id.recyclerView);
        assertTrue(await(() -> { // the guests' tiles show the closed microphone, the user's (first) not
            for (int i = 0; i < ids.length; i++) {
                if (tiles.findViewHolderForAdapterPosition(i) == null || Ui.onScreen(tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgOneClosedWheat)) == (i == 0)) {
                    return false;
                }
            }
            return true;
        }, 10_000));
        for (ImageView closed : new ImageView[] {mics[1], mics[2]}) {
            Legible.assertStatesDiffer(open, Legible.drawn(closed, closed.getWidth() / 2, closed.getHeight() / 2));
        }
        TextView again = reopened(live, "恢复闭麦", ids); // closed to see the board and opened again: the guests are still held muted
        Roles.data(server.request(rival, "POST", "/v1/pk-mul/wheatall", "{\"ids\":[\"" + rivalId + "\"],\"is_close\":0}")); // the rival opens his own
        int r = rivalId.equals(ids[1]) ? 1 : 2;
        assertTrue(await(() -> micsHeld(mics, ids, 0, r == 1 ? 0 : 1, r == 2 ? 0 : 1), 10_000));
        assertEquals(open, Legible.drawn(mics[r], mics[r].getWidth() / 2, mics[r].getHeight() / 2));
        assertTrue("恢复闭麦".contentEquals(again.getText()));
        TextView last = reopened(live, "一键闭麦", ids); // one of them is open
        Ui.tap(last);
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> micsHeld(mics, ids, 0, 1, 1), 10_000));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), CommonQuadraticConfirmDialogFragment.class) == null
                && "恢复闭麦".contentEquals(last.getText()), 10_000));
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(last);
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> micsHeld(mics, ids, 0, 0, 0) && "一键闭麦".contentEquals(last.getText()), 10_000));
        String fan = server.signIn("13700000062");
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/im/black", "{\"uid\":\"" + server.userIdOfPhone("13700000062") + "\"}");
        String fanName = Roles.data(server.request(fan, "GET", "/v1/user/info", null)).get("name").getAsString();
        View panel = shown(live, CompetitionStartingDialogFragment.class).requireView();
        Ui.tap(panel.findViewById(R.id.imgBlacklistPk)); // 黑名单
        View black = shown(live, HalfScreenBlackDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(black).size() == 1 && Popups.shows(black, fanName), 10_000));
        backCloses(live, black, HalfScreenBlackDialogFragment.class);
        Ui.tap(panel.findViewById(R.id.imgHistoryPk)); // 战绩
        View records = shown(live, VideoBattleRecordDialogFragment.class).requireView();
        assertTrue(await(() -> "0".contentEquals(((TextView) records.findViewById(R.id.tvWinNum)).getText()) && Ui.rows(records).isEmpty(), 10_000));
        backCloses(live, records, VideoBattleRecordDialogFragment.class);
    }

    /**
     * While a contest runs, 多人 opens its own panel (the one open, if any, closed by back first to see the board): once its load has landed,
     * it names these anchors, the user first, and its 闭麦 button says this. Returns the button.
     */
    private TextView reopened(DebutLiveRoomActivity live, String says, String... ids) throws InterruptedException {
        CompetitionStartingDialogFragment was = Ui.fragment(live.getSupportFragmentManager(), CompetitionStartingDialogFragment.class);
        if (was != null) {
            was.requireDialog().onBackPressed();
            assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), CompetitionStartingDialogFragment.class) == null, 10_000));
        }
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer));
        View panel = shown(live, CompetitionStartingDialogFragment.class).requireView();
        TextView all = panel.findViewById(R.id.tvOneClickShutdown);
        RecyclerView anchors = panel.findViewById(R.id.recyclerView);
        assertTrue(await(() -> Ui.rows(panel).size() == ids.length && anchors.findViewHolderForAdapterPosition(ids.length - 1) != null
                && says.contentEquals(all.getText()) && Ui.onScreen(all), 10_000));
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            VideoAnchorInfoEntity anchor = (VideoAnchorInfoEntity) Ui.rows(panel).get(i);
            listed.add(anchor.user_id);
            TextView name = anchors.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvOneOwnTitle);
            assertTrue(Ui.onScreen(name) && name.length() > 0 && anchor.user_name.startsWith(name.getText().toString().replace("...", "")));
        }
        assertEquals(me, listed.get(0));
        assertTrue(listed.containsAll(List.of(ids)));
        return all;
    }

    /** Whether the backend holds the anchors' microphones closed (1) or open (0) as given, and the board draws each so: the 闭麦 or the 开麦 picture. */
    private boolean micsHeld(ImageView[] mics, String[] ids, int... closed) {
        String list = reply(rival, "GET", "/v1/pk-mul/chatlist", null);
        for (int i = 0; i < mics.length; i++) {
            if (!list.matches("(?s).*\"user_id\":\"" + ids[i] + "\"[^}]*\"is_wheat\":" + closed[i] + "[,}].*") || mics[i].getDrawable() == null
                    || shadowOf(mics[i].getDrawable()).getCreatedFromResId() != (closed[i] == 1 ? R.mipmap.icon_lianmaizhong_bimai_zt : R.mipmap.icon_lianmaizhong_kaimai_zt)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Landlord fight: with two more anchors on the user's mic list, the user opens the landlord dialog from the
     * panel (which closes), picks himself as the landlord and starts; the fight shows in the room, over no row of its full chat, a gift scores
     * for his side, and when its time is up he sees that he won. A second fight starts without the first one's results.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void landlordFightFromItsDialog() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        chatFills(live);
        View board = landlordFight(live, micList(live, "13700000063").findViewById(R.id.tvActivateLandlordFighting));
        TextView mine = board.findViewById(R.id.myPkText);
        giftToMe("13700000065");
        assertTrue(await(() -> onScreen(mine) && !"0".contentEquals(mine.getText()), 10_000));
        boardClearOfColumn(live, board);
        server.contestTimeUp();
        assertTrue(await(() -> onScreen(board.findViewById(R.id.resultOneAnchorImage)), 10_000));
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer));
        landlordFight(live, shown(live, MultiPersonPkDialogFragment.class).requireView().findViewById(R.id.tvActivateLandlordFighting));
        assertTrue(await(() -> onScreen(mine) && "0".contentEquals(mine.getText()) && !board.findViewById(R.id.resultOneAnchorImage).isShown()
                && !board.findViewById(R.id.resultTwoAnchorImage).isShown() && !board.findViewById(R.id.resultThreeAnchorImage).isShown(), 10_000));
        Map<String, String> names = shownNames();
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer)); // while it runs, 多人 opens the fight's own panel: the user the landlord, the others farmers
        View centre = shown(live, LandlordFightingCentreDialogFragment.class).requireView();
        TextView landlord = centre.findViewById(R.id.tvDzPositionVacantSomeoneName), one = centre.findViewById(R.id.tvFarmerNameOne), two = centre.findViewById(R.id.tvFarmerNameTwo);
        assertTrue(await(() -> names.get(me).contentEquals(landlord.getText()) && Ui.onScreen(landlord) && Ui.onScreen(one) && Ui.onScreen(two), 10_000));
        names.remove(me);
        List<String> farmers = new ArrayList<>(List.of(one.getText().toString(), two.getText().toString()));
        farmers.removeAll(names.values());
        assertTrue(farmers.isEmpty());
        Legible.assertReadable(centre);
        TextView all = centre.findViewById(R.id.tvOneClickShutdown);
        assertTrue(marked(centre, LANDLORD_MARKS, false)); // no microphone closed yet
        Ui.tap(all); // 一键闭麦 marks the farmers' closed microphones, each beside its name; 恢复闭麦 takes the marks off
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> "恢复闭麦".contentEquals(all.getText()) && marked(centre, LANDLORD_MARKS, true), 10_000));
        Legible.assertReadable(all); // 恢复闭麦 reads on the panel
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(all);
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> "一键闭麦".contentEquals(all.getText()) && marked(centre, LANDLORD_MARKS, false), 10_000));
        Ui.tap(centre.findViewById(R.id.imgHistoryPk)); // 战绩: the first fight
        View records = shown(live, VideoBattleRecordDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(records).size() == 1 && "1".contentEquals(((TextView) records.findViewById(R.id.tvWinNum)).getText()), 10_000));
        assertEquals("斗地主", ((TextView) Ui.rowView(Ui.recycler(records), Ui.rows(records).get(0)).findViewById(R.id.tvCrossRoomTime)).getText().toString());
        backCloses(live, records, VideoBattleRecordDialogFragment.class);
    }

    /** A play's panel: each player's name and the closed-microphone mark beside it, the user's first (斗地主: he the landlord, then the farmers; 团战: he the first of red, then red, blue). */
    private static final int[][] LANDLORD_MARKS = {{R.id.tvDzPositionVacantSomeoneName, R.id.imgOneClosedWheat},
            {R.id.tvFarmerNameOne, R.id.imgTwoClosedWheat}, {R.id.tvFarmerNameTwo, R.id.imgThreeClosedWheat}};
    private static final int[][] TEAM_MARKS = {{R.id.tv2V2RedOneUserName, R.id.imgOneClosedWheat}, {R.id.tv2V2RedTwoUserName, R.id.imgTwoClosedWheat},
            {R.id.tv2V2BlueOneUserName, R.id.imgThreeClosedWheat}, {R.id.tv2V2BlueTwoUserName, R.id.imgForClosedWheat}};

    /**
     * Whether the players' names show and, with the guests' microphones closed, each guest's closed-microphone mark: drawn (standing out
     * from the panel beside it at 3 : 1), right after the name (at most 8 dp on) and level with it; the user's mark, and open ones, don't show.
     */
    private static boolean marked(View panel, int[][] marks, boolean guestsClosed) {
        for (int[] m : marks) {
            TextView name = panel.findViewById(m[0]);
            View mark = panel.findViewById(m[1]);
            int[] n = new int[2], k = new int[2];
            name.getLocationOnScreen(n);
            mark.getLocationOnScreen(k);
            float gap = (k[0] - n[0] - name.getWidth()) / mark.getResources().getDisplayMetrics().density;
            boolean shows = Ui.onScreen(mark) && gap >= 0 && gap <= 8 && Math.abs(2 * k[1] + mark.getHeight() - 2 * n[1] - name.getHeight()) <= name.getHeight()
                    && Legible.contrast(Legible.drawn(mark, mark.getWidth() / 2, mark.getHeight() / 2), Legible.drawn(mark, mark.getWidth() + 2, mark.getHeight() / 2)) >= 3;
            if (!Ui.onScreen(name) || name.length() == 0 || shows != (guestsClosed && m != marks[0]) || !shows && Ui.onScreen(mark)) {
                return false;
            }
        }
        return true;
    }

    /** Each anchor of the user's mic list by id, with the name that a play's panel shows: its first four characters, then ... */
    private Map<String, String> shownNames() throws Exception {
        Map<String, String> names = new HashMap<>();
        for (JsonElement a : Roles.data(server.request(rival, "GET", "/v1/pk-mul/chatlist", null)).getAsJsonArray("list")) {
            String name = a.getAsJsonObject().get("user_name").getAsString();
            names.put(a.getAsJsonObject().get("user_id").getAsString(), name.length() > 4 ? name.substring(0, 4) + "..." : name);
        }
        return names;
    }

    /**
     * The user starts a landlord fight from the panel's button (which closes the panel): he picks himself as the landlord
     * in the landlord dialog and starts; the fight's board shows.
     */
    private View landlordFight(DebutLiveRoomActivity live, View start) {
        assertTrue(await(() -> ready(start), 10_000));
        Ui.tap(start);
        View dialog = shown(live, LandlordFightingModeDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), MultiPersonPkDialogFragment.class) == null, 10_000));
        Ui.tap(dialog.findViewById(R.id.imgDzPositionVacantSomeone));
        Ui.tap(((RecyclerView) dialog.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView); // the user, listed first
        Ui.tap(dialog.findViewById(R.id.tvOneClickShutdown));
        View board = live.findViewById(R.id.pkLandlordModelMultipleView);
        assertTrue(await(() -> onScreen(board.findViewById(R.id.myPkText))
                && Ui.fragment(live.getSupportFragmentManager(), LandlordFightingModeDialogFragment.class) == null, 10_000));
        return board;
    }

    /**
     * Team battle: with three more anchors on the user's mic list, the user picks a teammate in the team dialog
     * and starts; the battle shows in the room, over no row of its full chat, a gift scores for his team, and when its time is up he sees his result.
     * A second battle starts without the first one's results, and with no gift scored it ends in a draw.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teamBattleFromItsDialog() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        chatFills(live);
        View board = teamBattle(live, micList(live, "13700000063", "13700000064").findViewById(R.id.tvStartTeamBattle));
        TextView mine = board.findViewById(R.id.myPkText);
        giftToMe("13700000065");
        assertTrue(await(() -> onScreen(mine) && !"0".contentEquals(mine.getText()), 10_000));
        boardClearOfColumn(live, board);
        Map<String, String> names = shownNames();
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer)); // while it runs, 多人 opens the battle's own panel: both teams named
        View centre = shown(live, FightingModeCentreDialogFragment.class).requireView();
        TextView all = centre.findViewById(R.id.tvOneClickShutdown);
        assertTrue(await(() -> {
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (int[] slot : TEAM_MARKS) {
                shown.add(Ui.onScreen(centre.findViewById(slot[0])) ? ((TextView) centre.findViewById(slot[0])).getText().toString() : "");
            }
            return shown.equals(new java.util.HashSet<>(names.values())) && "一键闭麦".contentEquals(all.getText());
        }, 10_000));
        Legible.assertReadable(centre);
        Ui.tap(all); // its 一键闭麦 closes the other three anchors' microphones
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> "恢复闭麦".contentEquals(all.getText())
                && reply(rival, "GET", "/v1/pk-mul/chatlist", null).split("\"is_wheat\":1").length == 4, 10_000));
        assertTrue(marked(centre, TEAM_MARKS, true)); // each guest's closed microphone is marked beside his name, the user's not
        Legible.assertReadable(all); // 恢复闭麦 reads on the panel
        shown(live, FightingModeCentreDialogFragment.class).requireDialog().onBackPressed();
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), FightingModeCentreDialogFragment.class) == null, 10_000));
        Ui.tap(live.findViewById(R.id.settingsBut)); // the settings' PK button opens it too
        Ui.tap(shown(live, AnchorLiveSettingDialogFragment.class).requireView().findViewById(R.id.tvVideoLianMaiPK));
        TextView restore = shown(live, FightingModeCentreDialogFragment.class).requireView().findViewById(R.id.tvOneClickShutdown);
        assertTrue(await(() -> "恢复闭麦".contentEquals(restore.getText()) && Ui.onScreen(restore), 10_000));
        View again = shown(live, FightingModeCentreDialogFragment.class).requireView();
        assertTrue(await(() -> marked(again, TEAM_MARKS, true), 10_000)); // opened again, the marks follow the backend
        Ui.tap(restore); // 恢复闭麦 takes them off
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> "一键闭麦".contentEquals(restore.getText()) && marked(again, TEAM_MARKS, false), 10_000));
        shown(live, AnchorLiveSettingDialogFragment.class).requireDialog().onBackPressed();
        server.contestTimeUp();
        ImageView result = board.findViewById(R.id.imgCompetitionSelfResults);
        assertTrue(await(() -> onScreen(result), 10_000));
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer));
        teamBattle(live, shown(live, MultiPersonPkDialogFragment.class).requireView().findViewById(R.id.tvStartTeamBattle));
        assertTrue(await(() -> onScreen(mine) && "0".contentEquals(mine.getText()) && !result.isShown(), 10_000));
        server.contestTimeUp();
        assertTrue(await(() -> onScreen(result) && shadowOf(result.getDrawable()).getCreatedFromResId() == R.mipmap.icon_pk_jilu_pingju, 10_000));
    }

    /** The user starts a team battle from the panel's button: he picks a teammate in the team dialog and starts; the battle's board shows. */
    private View teamBattle(DebutLiveRoomActivity live, View start) {
        assertTrue(await(() -> ready(start), 10_000));
        Ui.tap(start);
        View dialog = shown(live, TeamBattleSelectModelDialogFragment.class).requireView();
        Ui.tap(dialog.findViewById(R.id.img2V2PositionVacantSomeone));
        Ui.tap(((RecyclerView) dialog.findViewById(R.id.recyclerSelectModel)).findViewHolderForAdapterPosition(0).itemView);
        Ui.tap(dialog.findViewById(R.id.tvOneClickShutdown));
        View board = live.findViewById(R.id.pkCompetitionModelMultipleView);
        assertTrue(await(() -> onScreen(board.findViewById(R.id.myPkText)), 10_000));
        return board;
    }
}
