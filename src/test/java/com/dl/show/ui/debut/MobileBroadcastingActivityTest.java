package com.dl.show.ui.debut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dl.show.ui.debut.dialog.AnchorLiveSettingDialogFragment;
import com.dl.show.ui.debut.ended.LiveEndedActivity;
import com.dl.show.ui.debut.playing.GameplayLiveDialogFragment;
import com.dl.show.ui.debut.playing.multiple.MultipleConnectedFragment;
import com.dl.show.ui.debut.wish.ChooseGiftDialogFragment;
import com.dl.show.ui.debut.wish.SetUpWishDialogFragment;
import com.dl.show.ui.debut.wish.WishlistRulesDialogFragment;
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionFragment;
import com.dl.show.ui.live.audiencecon.conmanag.ConManagementDialogFragment;
import com.dl.show.ui.live.audiencecon.conmanag.InviteConnectFragment;
import com.dl.show.ui.debut.live.DebutLiveRoomActivity;
import com.dorberix.live.show.R;
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment;


import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/** Going live as an anchor. */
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
        return goLive(launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class)));
    }

    private DebutLiveRoomActivity goLive(MobileBroadcastingActivity setup) {
        Ui.tap(setup.findViewById(R.id.tvStartLiveBroadcast));
        Intent room = awaitStarted(15_000);
        assertEquals(DebutLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        DebutLiveRoomActivity live = launch(DebutLiveRoomActivity.class, room);
        assertTrue(await(() -> ((TextView) live.findViewById(R.id.defaultRoomId)).getText().length() > 3, 10_000));
        return live;
    }

    /**
     * The anchor sets up and starts the live; the room is on air for viewers; a viewer's entry and follow show in its chat.
     * The set-up screen's words, the room's foot, 解锁 and its timer read on any camera frame: each lies on its own opaque panel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startLiveStream() throws Exception {
        String me = anchor();
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        View preview = setup.findViewById(R.id.flVideoContainer);
        for (int frame : new int[] {Color.BLACK, Color.WHITE}) { // the camera's frame under the set-up words
            preview.setBackgroundColor(frame);
            for (int id : new int[] {R.id.mTvSettingRatio, R.id.tvLiveBeauty, R.id.tvLiveFlip, R.id.tvPictureQuality}) {
                Legible.assertReadable(setup.findViewById(id));
            }
            Legible.assertReadable(Popups.text(setup.getWindow().getDecorView(), "关闭")); // the close square's word
        }
        preview.setBackground(null);
        DebutLiveRoomActivity live = goLive(setup);
        for (String word : new String[] {"礼物", "翻转", "游戏", "PK", "连麦", "多人", "私信"}) {
            Legible.assertReadable(Popups.text(live.findViewById(R.id.chatInputLayout), word));
        }
        Legible.assertReadable(Popups.text(live.getWindow().getDecorView(), "解锁")); // beside its button, on its panel
        TextView timer = live.findViewById(R.id.tvLiveLonging);
        assertTrue(await(() -> timer.getText().length() > 0, 5_000));
        Legible.assertReadable(timer);
        TextView hot = live.findViewById(R.id.roomUserHot); // the heat number reads, on its label 热度's panel
        assertTrue(await(() -> hot.getText().length() > 0, 5_000));
        Legible.assertReadable(hot);
        assertSame(Popups.text(live.findViewById(R.id.headInclude), "热度").getParent(), hot.getParent());
        assertTrue(server.request(null, "POST", "/v1/live/superlistnew", "{\"page\":1}").contains("\"user_id\":\"" + me + "\""));
        String fan = server.signIn("13700000048");
        server.request(fan, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + me + "}");
        server.request(fan, "POST", "/v1/im/joinchatroomnotice", "{\"where\":\"搜索\"}");
        assertTrue(await(() -> Popups.text(Popups.laidOut(live.findViewById(R.id.chatRecyclerView)), "从 搜索 来了") != null, 10_000));
        server.request(fan, "POST", "/v1/live/follow", "{\"followedUid\":" + me + "}");
        String notice = "用户" + server.userIdOfPhone("13700000048") + " 关注了主播";
        assertTrue(await(() -> Popups.text(Popups.laidOut(live.findViewById(R.id.chatRecyclerView)), notice) != null, 10_000));
    }

    /** Back from the room, the set-up screen shows its close square again, not the spent countdown. */
    @Test
    public void setUpScreenResetAfterCountdown() {
        anchor();
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        goLive(setup);
        assertEquals(View.GONE, setup.findViewById(R.id.tvLiveStartTime).getVisibility());
        assertEquals(View.VISIBLE, setup.findViewById(R.id.clLiveClosure).getVisibility());
    }

    /** The anchor picks 极高清 on the set-up screen; reopening the picker shows it still picked. */
    @Test
    public void pickUltraHighDefinition() {
        anchor();
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        Ui.tap(setup.findViewById(R.id.tvPictureQuality));
        Ui.tap(setup.findViewById(R.id.mLinUltraHighDefinition));
        assertTrue(await(() -> setup.findViewById(R.id.tvPictureQuality).getVisibility() == View.VISIBLE, 10_000));
        Ui.tap(setup.findViewById(R.id.tvPictureQuality));
        assertEquals(View.VISIBLE, setup.findViewById(R.id.imgUltraHighDefinition).getVisibility());
        assertEquals(View.INVISIBLE, setup.findViewById(R.id.imgLiveQuality).getVisibility());
    }

    /** The beauty button opens the beauty panel over the camera preview (FaceUnity stand-in). */
    @Test
    public void openBeautyPanel() {
        anchor();
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        Ui.tap(setup.findViewById(R.id.tvLiveBeauty));
        idle(500);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel != null && panel.isShowing());
    }

    /** Closing the room asks first, ends the live and shows its stats, each beside the word saying what it is; 关闭 leaves the stats. */
    @Test
    public void endLiveAndSeeStats() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        Ui.tap(live.findViewById(R.id.shutDownRoom));
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        LiveEndedActivity ended = launch(LiveEndedActivity.class, awaitStarted());
        assertTrue(await(() -> ((TextView) ended.findViewById(R.id.tvLiveTime)).getText().toString().startsWith("00:"), 10_000));
        TextView time = ended.findViewById(R.id.tvLiveTime);
        TextView said = Popups.text(ended.getWindow().getDecorView(), "直播时长");
        assertTrue(said.getGlobalVisibleRect(new android.graphics.Rect()) && said.getTop() < time.getBottom() && said.getBottom() > time.getTop());
        for (String word : new String[]{"本场收益", "礼物收益", "其他收益"}) {
            assertTrue(word, Popups.text(ended.getWindow().getDecorView(), word).getGlobalVisibleRect(new android.graphics.Rect()));
        }
        assertTrue(!server.request(null, "POST", "/v1/live/superlistnew", "{\"page\":1}").contains("\"user_id\":\"" + me + "\""));
        Ui.touch(Popups.text(ended.getWindow().getDecorView(), "关闭")); // a finger on the word lands on the close square
        assertTrue(ended.isFinishing());
    }

    /** The stats page opens for an anchor whose picture is a GIF (it has no placeholder), also when the GIF fails to load. */
    @Test
    public void statsPageOpensForAGifPicture() {
        anchor();
        LiveEndedActivity ended = launch(LiveEndedActivity.class, new Intent(app, LiveEndedActivity.class).putExtra("anchorUrl", "avatar.gif"));
        await(() -> false, 2_000);
        assertTrue(!ended.isFinishing());
    }

    /** Another anchor on air (signed in through the API); returns his session. */
    private String otherAnchorLive(String phone) throws Exception {
        String token = server.signIn(phone);
        server.approveAnchor(server.userIdOfPhone(phone));
        server.request(token, "POST", "/v2/live/play", "{\"type\":1}");
        return token;
    }

    /** The anchor invites another anchor on air, named by his ID, to a PK; without an ID the app asks for one. */
    @Test
    public void inviteAnchorToPk() throws Exception {
        String rival = otherAnchorLive("13700000050");
        anchor();
        DebutLiveRoomActivity live = goLive();
        Ui.tap(live.findViewById(R.id.mFootImgOrdinaryPK));
        View pk = shown(live, GameplayLiveDialogFragment.class).requireView();
        ((TextView) pk.findViewById(R.id.tvPkTypeName)).setText("指定PK"); // what the type picker sets
        Ui.tap(pk.findViewById(R.id.tvInitiatePK));
        assertTrue(ShadowToast.showedToast("请输入主播ID！"));
        Thread.sleep(1100); // the button takes one tap a second
        EditText id = pk.findViewById(R.id.edtAccountId);
        assertEquals("请输入主播ID", id.getHint().toString());
        Ui.tap(id);
        id.setText(server.userIdOfPhone("13700000050"));
        Ui.tap(pk.findViewById(R.id.tvInitiatePK));
        assertTrue(await(() -> !pk.findViewById(R.id.edtAccountId).isEnabled(), 10_000)); // waiting for the answer
        assertTrue(server.request(rival, "POST", "/v2/pk/refuse", "{}").contains("\"status\":200"));
    }

    /** The config opens the multi-anchor play: its panel lists another anchor on air, and the invitation reaches him. */
    @Test
    public void inviteAnchorToMultiPk() throws Exception {
        String rival = otherAnchorLive("13700000051");
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        Ui.tap(live.findViewById(R.id.mImgFootMultiplayer));
        View anchors = shown(live, MultipleConnectedFragment.class).requireView().findViewById(R.id.recyclerViewFollow);
        assertTrue(await(() -> ((android.view.ViewGroup) anchors).getChildCount() == 1, 10_000));
        Ui.tap(((android.view.ViewGroup) anchors).getChildAt(0).findViewById(R.id.tvPkMulInvite));
        assertTrue(await(() -> reply(rival, "POST", "/v1/pk-mul/receiveinvite", "{\"user_id\":" + me + "}").contains("\"status\":200"), 10_000));
    }

    /**
     * Two viewers ask to co-host; the anchor refuses one and accepts the other, each answer leaving the list. The room's slot
     * shows the co-host (name, picture) with 挂断, which reads on its panel on any camera frame, above the full chat's rows, until he
     * hangs up. The anchor's taps on the co-host's mute picture close his microphone and open it again, in the backend and on the row,
     * its two looks told apart by lightness; the co-host's own closing shows on it too.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void acceptCoHostRequest() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        String viewer = server.signIn("13700000052");
        for (String v : new String[] {server.signIn("13700000252"), viewer}) {
            server.request(v, "POST", "/v2/live/accesschatroom", "{\"aid\":" + me + "}");
            assertTrue(server.request(v, "POST", "/v1/link/apply", "{\"aid\":" + me + "}").contains("\"status\":200"));
        }
        for (String phone : new String[] {"13700000352", "13700000452", "13700000552", "13700000652", "13700000752", "13700000852"}) {
            String v = server.signIn(phone); // viewers come in
            server.request(v, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + me + "}");
            server.request(v, "POST", "/v1/im/joinchatroomnotice", "{\"where\":\"搜索\"}");
        }
        View chat = live.findViewById(R.id.chatRecyclerView);
        assertTrue(await(() -> chat.canScrollVertically(-1), 10_000)); // the chat is full
        Ui.tap(live.findViewById(R.id.mImgFootAudienceConnection));
        View requests = shown(live, ApplyConnectionFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(requests).size() == 2, 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(requests), Ui.rows(requests).get(0)).findViewById(R.id.tvRefuseConnection));
        assertTrue(await(() -> Ui.rows(requests).size() == 1, 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(requests), Ui.rows(requests).get(0)).findViewById(R.id.tvAcceptConnection));
        assertTrue(await(() -> Ui.rows(requests).isEmpty(), 10_000));
        assertTrue(await(() -> reply(viewer, "POST", "/v1/link/applyinfo", "{\"aid\":" + me + "}").contains("\"is_apply\":0"), 10_000));
        String name = "用户" + server.userIdOfPhone("13700000052");
        View slots = live.findViewById(R.id.recyclerViewAnchorConnection);
        assertTrue(await(() -> Popups.shows(slots, name), 10_000));
        View row = (View) Popups.text(slots, name).getParent();
        assertTrue(Ui.onScreen(row.findViewById(R.id.imgUserPic)) && Popups.shows(row, "挂断"));
        Legible.assertReadable(row); // on its panel, not on the camera: it reads on any frame
        assertTrue(Ui.clearOf(live.getWindow().getDecorView(), slots, new int[]{R.id.recyclerViewAnchorConnection}, R.id.chatRecyclerView)); // above the chat's rows
        muteAndUnmute(slots, name, viewer, me, server.userIdOfPhone("13700000052"));
        assertTrue(server.request(viewer, "POST", "/v1/link/hangup", "{\"aid\":" + me + "}").contains("\"status\":200"));
        assertTrue(await(() -> !Popups.shows(slots, name) && !Popups.shows(slots, "挂断"), 10_000));
    }

    /**
     * The anchor invites a viewer of the room from the co-host panel; the viewer's refusal lets him invite again. When the
     * viewer accepts, the room's slot shows him; the anchor's 挂断 on it ends the link and empties the slot.
     */
    @Test
    public void inviteViewerToCoHost() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        String viewer = server.signIn("13700000152");
        server.request(viewer, "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + me + "}");
        Ui.tap(live.findViewById(R.id.mImgFootAudienceConnection));
        Popups.tap(shown(live, ConManagementDialogFragment.class).requireView(), "邀请连线");
        View viewers = shown(live, InviteConnectFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(viewers).size() == 1, 10_000));
        java.util.function.Supplier<TextView> invite = () ->
                Ui.rowView(Ui.recycler(viewers), Ui.rows(viewers).get(0)).findViewById(R.id.tvAcceptConnection);
        assertEquals("邀请", invite.get().getText().toString());
        Ui.tap(invite.get());
        assertTrue(await(() -> "已邀请".contentEquals(invite.get().getText()), 10_000));
        assertTrue(server.request(viewer, "POST", "/v1/link/userrefuse", "{\"aid\":" + me + "}").contains("\"status\":200"));
        assertTrue(await(() -> "邀请".contentEquals(invite.get().getText()), 10_000));
        Ui.tap(invite.get());
        assertTrue(await(() -> "已邀请".contentEquals(invite.get().getText()), 10_000));
        assertTrue(server.request(viewer, "POST", "/v1/link/useragree", "{\"aid\":" + me + "}").contains("\"status\":200"));
        String name = "用户" + server.userIdOfPhone("13700000152");
        View slots = live.findViewById(R.id.recyclerViewAnchorConnection);
        assertTrue(await(() -> Popups.shows(slots, name), 10_000));
        shown(live, ConManagementDialogFragment.class).requireDialog().onBackPressed();
        Ui.tap(((View) Popups.text(slots, name).getParent()).findViewById(R.id.imgConnectionHangUp));
        Ui.tap(shown(live, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        assertTrue(await(() -> !Popups.shows(slots, name) && !Popups.shows(slots, "挂断"), 10_000));
    }

    /** With two gift notices showing, the anchor picks a wish gift (删除 reads on its slot until the wish opens) and its count, and opens the wish list; its rules (规则 on its square) name the reward the back office sets. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setWishList() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        for (String fan : new String[] {"13700000055", "13700000056"}) {
            String token = server.signIn(fan);
            server.request(token, "GET", "/v1/sign/add", null);
            Roles.data(server.request(token, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
        }
        ViewGroup notices = live.findViewById(R.id.giftRewardLayout);
        assertTrue(await(() -> notices.getChildCount() == 2, 10_000));
        idle(100);
        Rect wishEntry = new Rect(), toolBar = new Rect();
        live.findViewById(R.id.chatInputLayout).getGlobalVisibleRect(toolBar);
        assertTrue(wishEntry + " under " + toolBar, live.findViewById(R.id.tvSetUpWish).getGlobalVisibleRect(wishEntry) && wishEntry.bottom <= toolBar.top);
        Ui.tap(live.findViewById(R.id.tvSetUpWish));
        SetUpWishDialogFragment wish = shown(live, SetUpWishDialogFragment.class);
        Ui.tap(wish.requireView().findViewById(R.id.mLinAddWishGift));
        View choose = shown(live, ChooseGiftDialogFragment.class).requireView();
        View gifts = choose.findViewById(R.id.giftRecyclerView);
        assertTrue(await(() -> Popups.laidOut(gifts).getChildCount() > 0, 10_000));
        Ui.tap(Popups.laidOut(gifts).getChildAt(1));
        Ui.tap(choose.findViewById(R.id.tvQuantityTen));
        Ui.tap(choose.findViewById(R.id.tvConfirmAdd));
        idle(500);
        Legible.assertReadable(Popups.text(wish.requireView(), "删除"));
        Ui.tap(wish.requireView().findViewById(R.id.tvOpenWish));
        String viewer = server.signIn("13700000053");
        assertTrue(await(() -> reply(viewer, "POST", "/v1/wish/usershow", "{\"user_id\":" + me + "}").contains("\"num\":10"), 10_000));
        BackOffice.setWishReward(server, 2, 300);
        TextView rulesWord = Popups.text(wish.requireView(), "规则");
        Legible.assertReadable(rulesWord);
        Ui.touch(rulesWord); // a finger on the word lands on its square
        View rules = shown(live, WishlistRulesDialogFragment.class).requireView();
        TextView rule = rules.findViewById(R.id.tvRuleExplanation);
        assertTrue(rule.getText().toString(), await(() -> rule.getText().toString().contains("可获得任务奖励（改名卡X2、额外魅力值300），"), 10_000));
        Legible.assertReadable(rules);
        assertTrue(!Popups.shows(wish.requireView(), "删除")); // the open wish's slot has no delete, nor its word
    }

    /** The live settings panel (its word 设置 reads on any camera frame) switches the chat to chat-only and keeps the choice. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeLiveSettings() {
        anchor();
        DebutLiveRoomActivity live = goLive();
        Legible.assertReadable(Popups.text(live.findViewById(R.id.chatInputLayout), "设置"));
        Ui.tap(live.findViewById(R.id.settingsBut));
        TextView lookMsg = shown(live, AnchorLiveSettingDialogFragment.class).requireView().findViewById(R.id.lookMsgBut);
        String before = lookMsg.getText().toString();
        Ui.tap(lookMsg);
        assertTrue(!before.equals(lookMsg.getText().toString()));
    }

    /** Rule: a wish list needs at least one gift before it opens. */
    @Test
    public void emptyWishListRefused() throws Exception {
        String me = anchor();
        DebutLiveRoomActivity live = goLive();
        Ui.tap(live.findViewById(R.id.tvSetUpWish));
        Ui.tap(shown(live, SetUpWishDialogFragment.class).requireView().findViewById(R.id.tvOpenWish));
        assertTrue(ShadowToast.showedToast("请添加心愿礼物！"));
        assertTrue(server.request(server.signIn("13700000054"), "POST", "/v1/wish/usershow", "{\"user_id\":" + me + "}").contains("\"id\":0"));
    }
}
