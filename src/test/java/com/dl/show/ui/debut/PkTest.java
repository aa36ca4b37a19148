package com.dl.show.ui.debut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dl.show.ui.debut.live.DebutLiveRoomActivity;
import com.dl.show.ui.debut.pk.DebutPKRecordDialogFragment;
import com.dl.show.ui.debut.pk.DebutPKRecordItemEntity;
import com.dl.show.ui.debut.pk.DebutPKRecordViewModel;
import com.dl.show.ui.debut.playing.GameplayLiveDialogFragment;
import com.dl.show.ui.debut.playing.PkMulConfViewModel;
import com.dl.show.ui.debut.playing.invite.LigatureInviteDialogFragment;
import com.dl.show.ui.debut.playing.model.PkMulLogInfoEntity;
import com.dl.show.ui.debut.playing.random.RandomMatchingDialogFragment;
import com.dorberix.live.show.R;
import com.google.gson.JsonObject;
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment;
import com.tencent.imsdk.v2.IMHub;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Roles;
import testing.Ui;

/** PK battles between two anchors on air: job 50 of jobs.md §3 (named, random and multi-anchor PK). */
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

    private JsonObject pkNow(String anchor) throws Exception {
        return Roles.data(server.request(rival, "GET", "/v2/pk/now?uid=" + anchor, null));
    }

    /**
     * Job 50: a named invitation reaches the rival (the user), who accepts; the PK runs in both rooms, a gift
     * scores for the user, and when the rival ends the live the PK ends and shows in the user's PK record.
     */
    @Test
    public void namedPkAcceptedScoredAndRecorded() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        Ui.tap(invited().findViewById(R.id.tvAccept));
        MobileBroadcastingViewModel room = live.liveViewModel();
        assertTrue(await(() -> room.getPkNow().getValue() != null && rivalId.equals(room.getPkNow().getValue().from_user_id), 10_000));
        assertEquals(me, pkNow(rivalId).get("to_user_id").getAsString());

        String fan = server.signIn("13700000061");
        server.request(fan, "GET", "/v1/sign/add", null);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
        assertTrue(await(() -> room.getPkNow().getValue().to_score > 0 && room.getPkNow().getValue().from_score == 0, 10_000));

        Roles.data(server.request(rival, "POST", "/v2/live/stop", "{}"));
        assertTrue(await(() -> "8002".equals(room.getPkNow().getValue().msgType), 10_000)); // the result, after the end
        Ui.tap(live.findViewById(R.id.mFootImgOrdinaryPK));
        Ui.tap(shown(live, GameplayLiveDialogFragment.class).requireView().findViewById(R.id.tvPkRecord));
        View records = shown(live, DebutPKRecordDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(records).size() == 1, 10_000));
        DebutPKRecordItemEntity row = (DebutPKRecordItemEntity) Ui.rows(records).get(0);
        assertEquals(rivalId, row.user_id);
        assertEquals(1, row.result);
    }

    /** Random PK: the user asks for a match from the PK panel and waits on the matching screen; the next anchor asking is matched, in both rooms. */
    @Test
    public void randomPkMatched() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        askRandomPk(live);
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), GameplayLiveDialogFragment.class) == null, 10_000));
        shown(live, RandomMatchingDialogFragment.class); // the matching screen shows while it waits
        assertEquals("0000", pkNow(me).get("msgType").getAsString()); // still waiting
        Roles.data(server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}"));
        MobileBroadcastingViewModel room = live.liveViewModel();
        assertTrue(await(() -> room.getPkNow().getValue() != null && rivalId.equals(room.getPkNow().getValue().to_user_id), 10_000));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), RandomMatchingDialogFragment.class) == null, 10_000));
        assertEquals(me, pkNow(rivalId).get("from_user_id").getAsString());
    }

    private void askRandomPk(DebutLiveRoomActivity live) {
        Ui.tap(live.findViewById(R.id.mFootImgOrdinaryPK));
        View panel = shown(live, GameplayLiveDialogFragment.class).requireView();
        ((TextView) panel.findViewById(R.id.tvPkTypeName)).setText("随机PK"); // what the type picker sets
        Ui.tap(panel.findViewById(R.id.tvInitiatePK));
    }

    /** Random PK: 取消匹配 on the matching screen takes the user out of the queue, so the next anchor asking waits instead. */
    @Test
    public void randomPkCancelled() throws Exception {
        DebutLiveRoomActivity live = bothLive();
        askRandomPk(live);
        Ui.tap(shown(live, RandomMatchingDialogFragment.class).requireView().findViewById(R.id.tvCancelMatch));
        assertTrue(await(() -> Ui.fragment(live.getSupportFragmentManager(), RandomMatchingDialogFragment.class) == null, 10_000));
        await(() -> false, 1_000); // the cancel reaches the backend
        Roles.data(server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}"));
        assertEquals("0000", pkNow(rivalId).get("msgType").getAsString());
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

    /**
     * Multi-anchor PK: the host's invitation shows in the user's room and the user accepts; the host starts a
     * contest (shown in the user's room), a gift scores for the user there, the user leaves (ending it) and the
     * contest shows in the user's log.
     */
    @Test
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

        PkMulConfViewModel pk = live.pkViewModel();
        AtomicReference<Object> left = new AtomicReference<>();
        pk.getInviteResult().observeForever(left::set);
        Ui.tap(live.findViewById(R.id.pkMultipleView).findViewById(R.id.imgHangUp)); // the contest's hang-up
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> left.get() != null, 10_000));
        AtomicReference<PkMulLogInfoEntity> log = new AtomicReference<>();
        pk.getLogInfo().observeForever(log::set);
        pk.requestLogInfo(live, 1, 20, false);
        assertTrue(await(() -> log.get() != null, 10_000));
        assertEquals(1, log.get().num);
        assertEquals(1, log.get().win_num);
        assertEquals(2, log.get().list.get(0).user_list.size());
    }
}
