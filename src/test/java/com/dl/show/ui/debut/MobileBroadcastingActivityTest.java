package com.dl.show.ui.debut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dl.show.ui.debut.dialog.AnchorLiveSettingDialogFragment;
import com.dl.show.ui.debut.ended.LiveEndedActivity;
import com.dl.show.ui.debut.playing.GameplayLiveDialogFragment;
import com.dl.show.ui.debut.wish.ChooseGiftDialogFragment;
import com.dl.show.ui.debut.wish.SetUpWishDialogFragment;
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionFragment;
import com.dl.show.ui.live.audiencecon.conmanag.ConManagementDialogFragment;
import com.dl.show.ui.live.audiencecon.conmanag.InviteConnectFragment;
import com.dl.show.ui.debut.live.DebutLiveRoomActivity;
import com.dorberix.live.show.R;
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppLogin;
import testing.AppTest;
import testing.Popups;
import testing.Ui;

/** Going live as an anchor: jobs 48–55 of jobs.md §3. */
public class MobileBroadcastingActivityTest extends AppTest {

    private static final String ANCHOR = "13900000048";

    /** An approved anchor logged in on the app; returns the user id. */
    private String anchor() {
        String me = AppLogin.loginAs(server, app, ANCHOR);
        server.approveAnchor(me);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return me;
    }

    /** From the set-up screen (as the mine tab opens it) the anchor starts the live; the room opens after the countdown. */
    private DebutLiveRoomActivity goLive() {
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        setup.findViewById(R.id.tvStartLiveBroadcast).performClick();
        Intent room = awaitStarted(15_000);
        assertEquals(DebutLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        DebutLiveRoomActivity live = launch(DebutLiveRoomActivity.class, room);
        assertTrue(await(() -> ((TextView) live.findViewById(R.id.defaultRoomId)).getText().length() > 3, 10_000));
        return live;
    }

    /** Job 48: the anchor sets up and starts the live; the room is on air for viewers. */
    @Test
    public void startLiveStream() throws Exception {
        String me = anchor();
        goLive();
        assertTrue(server.request(null, "POST", "/v1/live/superlistnew", "{\"page\":1}").contains("\"user_id\":\"" + me + "\""));
    }

    /** Job 49: the beauty button opens the beauty panel over the camera preview (FaceUnity stand-in). */
    @Test
    public void openBeautyPanel() {
        anchor();
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        setup.findViewById(R.id.tvLiveBeauty).performClick();
        idle(500);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel != null && panel.isShowing());
    }

    /** Job 55: closing the room asks first, ends the live and shows its stats. */
    @Test
    public void endLiveAndSeeStats() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        live.findViewById(R.id.shutDownRoom).performClick();
        shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine).performClick();
        LiveEndedActivity ended = launch(LiveEndedActivity.class, awaitStarted());
        assertTrue(await(() -> ((TextView) ended.findViewById(R.id.tvLiveTime)).getText().toString().startsWith("00:"), 10_000));
        assertTrue(!server.request(null, "POST", "/v1/live/superlistnew", "{\"page\":1}").contains("\"user_id\":\"" + me + "\""));
    }

    /** Another anchor on air (signed in through the API); returns his session. */
    private String otherAnchorLive(String phone) throws Exception {
        String token = server.signIn(phone);
        server.approveAnchor(server.userIdOfPhone(phone));
        server.request(token, "POST", "/v2/live/play", "{\"type\":1}");
        return token;
    }

    /** Job 50: the anchor invites another anchor on air, named by his ID, to a PK; without an ID the app asks for one. */
    @Test
    public void inviteAnchorToPk() throws Exception {
        String rival = otherAnchorLive("13700000050");
        anchor();
        DebutLiveRoomActivity live = goLive();
        live.findViewById(R.id.mFootImgOrdinaryPK).performClick();
        View pk = shown(live, GameplayLiveDialogFragment.class).requireView();
        ((TextView) pk.findViewById(R.id.tvPkTypeName)).setText("指定PK"); // what the type picker sets
        pk.findViewById(R.id.tvInitiatePK).performClick();
        assertTrue(ShadowToast.showedToast("请输入主播ID！"));
        Thread.sleep(1100); // the button takes one tap a second
        ((EditText) pk.findViewById(R.id.edtAccountId)).setText(server.userIdOfPhone("13700000050"));
        pk.findViewById(R.id.tvInitiatePK).performClick();
        assertTrue(await(() -> !pk.findViewById(R.id.edtAccountId).isEnabled(), 10_000)); // waiting for the answer
        assertTrue(server.request(rival, "POST", "/v2/pk/refuse", "{}").contains("\"status\":200"));
    }

    /** Job 51: the multi-anchor gameplay modes answer that they are not open while the config keeps them off. */
    @Test
    public void gameplayModesClosedByConfig() {
        anchor();
        DebutLiveRoomActivity live = goLive();
        live.findViewById(R.id.mImgFootMultiplayer).performClick();
        assertTrue(await(() -> ShadowToast.showedToast("玩法暂无开启！"), 5_000));
    }

    /** Job 52: a viewer asks to co-host; the anchor sees the request and accepts it. */
    @Test
    public void acceptCoHostRequest() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        String viewer = server.signIn("13700000052");
        server.request(viewer, "POST", "/v2/live/accesschatroom", "{\"aid\":" + me + "}");
        assertTrue(server.request(viewer, "POST", "/v1/link/apply", "{\"aid\":" + me + "}").contains("\"status\":200"));
        live.findViewById(R.id.mImgFootAudienceConnection).performClick();
        View requests = shown(live, ApplyConnectionFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(requests).size() == 1, 10_000));
        Ui.rowView(Ui.recycler(requests), Ui.rows(requests).get(0)).findViewById(R.id.tvAcceptConnection).performClick();
        assertTrue(await(() -> reply(viewer, "POST", "/v1/link/applyinfo", "{\"aid\":" + me + "}").contains("\"is_apply\":0"), 10_000));
        assertTrue(server.request(viewer, "POST", "/v1/link/hangup", "{\"aid\":" + me + "}").contains("\"status\":200"));
    }

    /** Job 52: the anchor invites a viewer of the room from the co-host panel; the viewer's refusal lets him invite again. */
    @Test
    public void inviteViewerToCoHost() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        String viewer = server.signIn("13700000152");
        server.request(viewer, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + me + "}");
        live.findViewById(R.id.mImgFootAudienceConnection).performClick();
        Popups.tap(shown(live, ConManagementDialogFragment.class).requireView(), "邀请连线");
        View viewers = shown(live, InviteConnectFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(viewers).size() == 1, 10_000));
        java.util.function.Supplier<TextView> invite = () ->
                Ui.rowView(Ui.recycler(viewers), Ui.rows(viewers).get(0)).findViewById(R.id.tvAcceptConnection);
        assertEquals("邀请", invite.get().getText().toString());
        invite.get().performClick();
        assertTrue(await(() -> "已邀请".contentEquals(invite.get().getText()), 10_000));
        assertTrue(server.request(viewer, "POST", "/v1/link/userrefuse", "{\"aid\":" + me + "}").contains("\"status\":200"));
        assertTrue(await(() -> "邀请".contentEquals(invite.get().getText()), 10_000));
    }

    /** Job 53: the anchor picks a wish gift and its count, and opens the wish list. */
    @Test
    public void setWishList() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        live.findViewById(R.id.tvSetUpWish).performClick();
        SetUpWishDialogFragment wish = shown(live, SetUpWishDialogFragment.class);
        wish.requireView().findViewById(R.id.mLinAddWishGift).performClick();
        View choose = shown(live, ChooseGiftDialogFragment.class).requireView();
        View gifts = choose.findViewById(R.id.giftRecyclerView);
        assertTrue(await(() -> Popups.laidOut(gifts).getChildCount() > 0, 10_000));
        Popups.laidOut(gifts).getChildAt(1).performClick();
        Ui.tap(choose.findViewById(R.id.tvQuantityTen));
        choose.findViewById(R.id.tvConfirmAdd).performClick();
        idle(500);
        wish.requireView().findViewById(R.id.tvOpenWish).performClick();
        String viewer = server.signIn("13700000053");
        assertTrue(await(() -> reply(viewer, "POST", "/v1/wish/usershow", "{\"user_id\":" + me + "}").contains("\"num\":10"), 10_000));
    }

    /** Job 54: the live settings panel switches the chat to chat-only and keeps the choice. */
    @Test
    public void changeLiveSettings() {
        anchor();
        DebutLiveRoomActivity live = goLive();
        live.findViewById(R.id.settingsBut).performClick();
        TextView lookMsg = shown(live, AnchorLiveSettingDialogFragment.class).requireView().findViewById(R.id.lookMsgBut);
        String before = lookMsg.getText().toString();
        lookMsg.performClick();
        assertTrue(!before.equals(lookMsg.getText().toString()));
    }

    /** Rule: a wish list needs at least one gift before it opens. */
    @Test
    public void emptyWishListRefused() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        live.findViewById(R.id.tvSetUpWish).performClick();
        shown(live, SetUpWishDialogFragment.class).requireView().findViewById(R.id.tvOpenWish).performClick();
        assertTrue(ShadowToast.showedToast("请添加心愿礼物！"));
        assertTrue(server.request(server.signIn("13700000054"), "POST", "/v1/wish/usershow", "{\"user_id\":" + me + "}").contains("\"id\":0"));
    }
}
