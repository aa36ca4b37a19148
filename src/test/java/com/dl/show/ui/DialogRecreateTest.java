/*
 * Robolectric tests that each dialog fragment outlives an activity recreation. host() logs a user
 * in and sets up a bare AppCompatActivity. Each test shows one dialog on its fragment manager
 * under a tag, and recreated() recreates the activity and returns the fragment found again under
 * that tag once its view exists. The tests then check that what the dialog was given, such as a
 * name, count, id, tab or URL, shows again or is returned by a getter on the new instance. Some
 * tests first wait for child fragments or set up data through the server object.
 */
package com.dl.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.debut.dialog.DebutOutRoomDialogFragment;
import com.dl.show.ui.debut.music.SongSheetDialogFragment;
import com.dl.show.ui.debut.pk.DebutPKRecordDialogFragment;
import com.dl.show.ui.debut.wish.SetUpWishDialogFragment;
import com.dl.show.ui.debut.wish.view.UserViewWishDialogFragment;
import com.dl.show.ui.live.audiencecon.conmanag.ConManagementDialogFragment;
import com.dl.show.ui.live.dialog.TrickyNewDialogFragment;
import com.dl.show.ui.live.dialog.WealthUserDialogFragment;
import com.dl.show.ui.live.dialog.game.LiveGameDialogFragment;
import com.dl.show.ui.live.dialog.gift.giftnew.GiftDialogBoxFragment;
import com.dl.show.ui.live.dialog.newguard.GuardMemberDialogFragment;
import com.dl.show.ui.login.setpassword.LogOffTipDialogFragment;
import com.dl.show.ui.majorevents.HeadlineDialogFragment;
import com.dl.show.ui.mine.apply.SelectApplyAnchorFragment;
import com.dl.show.ui.debut.fightlandlords.rallymode.TeamBattleSelectModelDialogFragment;
import com.dl.show.ui.debut.playing.startingnow.CompetitionStartingDialogFragment;
import com.dl.show.ui.debut.wish.WishlistRulesDialogFragment;
import com.dl.show.ui.live.dialog.firstflush.FirstFlushDialogFragment;
import com.dl.show.ui.live.dialog.gift.GiftConfirmDialogFragment;
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.GiftPackVerticalFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogVoiceFragment;
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment;
import com.dl.show.ui.live.dialog.love.newlove.GuardianMembersDialogFragment;
import com.dl.show.ui.live.dialog.newguard.RenewGuardDialogFragment;
import com.dl.show.ui.live.dialog.ranking.RankingDialogFragment;
import com.dl.show.ui.live.dialog.ranking.RankingFragment;
import com.dl.show.ui.majorevents.MajorEventsDialogFragment;
import com.dl.show.ui.mine.SettlementDialogFragment;
import com.dl.show.ui.mine.apply.anchor.submit.ApplyPhotoDescriptionDialogFragment;
import com.dl.show.ui.nativegame.NativeThreeCountryGameDialogFragment;
import com.dl.show.ui.nativegame.shooting.GameConfirmPopupDialogFragment;
import com.dl.show.ui.nativegame.shooting.ShootingGameEntity;
import com.dl.show.ui.nativegame.shooting.ShootingGameFragment;
import com.dl.show.ui.nativegame.shooting.ViewGiftsDialogFragment;
import com.dl.show.ui.voice.billboard.VoiceBillboardDialogFragment;
import com.dl.show.ui.voice.dialog.assistance.ActivityShowDialogFragment;
import com.dl.show.ui.voice.dialog.expression.ExpressionDialogFragment;
import com.dl.show.ui.voice.dialog.manage.AnchorWheatDialogFragment;
import com.dl.show.ui.voice.dialog.user.VoiceUserDialogFragment;
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity;
import com.dl.show.ui.web.BaseWebDialogFragment;
import com.dorberix.live.show.R;

import io.agora.beautyapi.faceunity.dialog.BeautyBottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.ArrayList;

import app.user.UserManager;

import testing.AppLogin;
import testing.AppTest;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/** Dialogs shown when the screen turns (or the process is restored): the system makes them again, with what they were given. */
public class DialogRecreateTest extends AppTest {

    /**
     * Controller of the current host activity; recreated() needs it to recreate the activity and
     * then reach the new instance.
     */
    private ActivityController<AppCompatActivity> host;

    /** A logged-in user's screen, for the dialog to be shown on. */
    private AppCompatActivity host() {
        // Logs in the same account for every test, so dialogs that need a signed-in user have one.
        AppLogin.loginAs(server, app, "13900000098");
        // setup() drives the bare activity through create, start and resume, so dialogs can be
        // shown on it at once.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        return host.get();
    }

    /** The screen turns; the dialog under this tag is made again, with its view. */
    private Fragment recreated(String tag) {
        // The first idle lets the show transaction and any startup work run, so the fragment is
        // added before state is saved. The second idle lets the new activity restore it.
        idle(500);
        // Destroys the activity and builds a new one from its saved state, as a configuration
        // change does; host.get() then returns the new activity.
        host.recreate();
        idle(500);
        // Looked up in the new activity's manager, so a fragment that was not restored fails here
        // with its tag in the message.
        Fragment again = host.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " gone", again);
        // The view may be created a little after restoration, so it is awaited instead of read at
        // once.
        assertTrue(await(() -> again.getView() != null, 10_000));
        return again;
    }

    @Test
    public void leaveRoomKeepsTheName() {
        AppCompatActivity screen = host();
        // The name passed in here is searched for again in the recreated view.
        new DebutOutRoomDialogFragment(screen, "1", "", "主播小明", "1")
                .show(screen.getSupportFragmentManager(), "DebutOutRoomDialogFragment");
        View out = recreated("DebutOutRoomDialogFragment").requireView();
        assertNotNull(Popups.text(out, "主播小明"));
    }

    @Test
    public void teamBattleKeepsItsMatch() {
        AppCompatActivity screen = host();
        new TeamBattleSelectModelDialogFragment(screen, "5")
                .show(screen.getSupportFragmentManager(), "TeamBattleSelectModelDialogFragment");
        // The recreated instance must return the match id 5 it was first built with.
        assertEquals("5", ((TeamBattleSelectModelDialogFragment) recreated("TeamBattleSelectModelDialogFragment")).getMatchId());
    }

    @Test
    public void competitionStartingStays() {
        AppCompatActivity screen = host();
        new CompetitionStartingDialogFragment(screen)
                .show(screen.getSupportFragmentManager(), "CompetitionStartingDialogFragment");
        // Takes no data: the test only requires it to come back with a view.
        recreated("CompetitionStartingDialogFragment");
    }

    @Test
    public void wishlistRulesStay() {
        AppCompatActivity screen = host();
        new WishlistRulesDialogFragment(screen)
                .show(screen.getSupportFragmentManager(), "WishlistRulesDialogFragment");
        recreated("WishlistRulesDialogFragment");
    }

    @Test
    public void giftConfirmKeepsItsCount() {
        AppCompatActivity screen = host();
        // Built with first argument 3, the recreated view must still show that count in its
        // question.
        new GiftConfirmDialogFragment(screen, "3", "", 10)
                .show(screen.getSupportFragmentManager(), "GiftConfirmDialogFragment");
        View confirm = recreated("GiftConfirmDialogFragment").requireView();
        assertNotNull(Popups.text(confirm, "仅剩余3个，是否全部赠送?"));
    }

    /** The screen turns; the first-recharge dialog is made again and stays open. */
    @Test
    public void firstRechargeSurvivesTurning() {
        AppCompatActivity screen = host();
        // Shown with an empty list through the companion, under the tag FirstFlushDialogFragment
        // that the lookup uses.
        FirstFlushDialogFragment.Companion.show(screen, new ArrayList<>(), screen.getSupportFragmentManager());
        recreated("FirstFlushDialogFragment");
        // Two more seconds after recreation check that the restored dialog does not dismiss
        // itself.
        idle(2000);
        assertNotNull("closed itself", host.get().getSupportFragmentManager().findFragmentByTag("FirstFlushDialogFragment"));
    }

    @Test
    public void voiceGiftPanelKeepsItsTarget() {
        AppCompatActivity screen = host();
        OpenGiftDialogModel model = OpenGiftDialogModel.getDefaultModel("1", "", "主播", "", -10, 1);
        // The join entity names the user on the seat the gift goes to; that name must come back in
        // tvUserGiftName.
        model.joinEntity = new VoiceJoinUserEntity();
        model.joinEntity.user_name = "麦上小明";
        V2GiftVerticalDialogVoiceFragment.Companion.show(screen, "1", model, screen.getSupportFragmentManager());
        // Waits for the backpack page, a child fragment, so recreation also has a nested fragment
        // to restore.
        assertTrue(await(() -> Ui.fragment(screen.getSupportFragmentManager(), GiftPackVerticalFragment.class) != null, 10_000)); // its backpack page too
        View panel = recreated("V2GiftVerticalDialogVoiceFragment").requireView();
        assertEquals("麦上小明", ((TextView) panel.findViewById(R.id.tvUserGiftName)).getText().toString());
    }

    @Test
    public void userCardKeepsItsUser() throws Exception {
        AppCompatActivity screen = host();
        // A second account: the card is opened for its id with the name 用户<id>, and that name must
        // show again.
        server.signIn("13800000098");
        String other = server.userIdOfPhone("13800000098");
        UserInfoDialogFragment.Launcher.open(screen, other, other, "用户" + other, "", 0, false,
                screen.getSupportFragmentManager(), 0, null, 0, null);
        View card = recreated("UserInfoDialogFragment").requireView();
        // Awaited, because the card may fill in its text after loading.
        assertTrue(await(() -> Popups.text(card, "用户" + other) != null, 10_000));
    }

    @Test
    public void guardianMembersStay() {
        AppCompatActivity screen = host();
        new GuardianMembersDialogFragment(screen, "1", "主播", "", "", 3, "0")
                .show(screen.getSupportFragmentManager(), "GuardianMembersDialogFragment");
        recreated("GuardianMembersDialogFragment");
    }

    @Test
    public void renewGuardKeepsItsCountAndPrice() {
        AppCompatActivity screen = host();
        // Count 3 and unit price 100: after recreation, payText must read 300可币, that is 3 × 100.
        // The dialog is found under the tag OpenGuardDialogFragment, not under its class name.
        RenewGuardDialogFragment.Companion.show(screen, "", 3, false, "100", "1", 1, screen.getSupportFragmentManager());
        View renew = recreated("OpenGuardDialogFragment").requireView();
        assertEquals("3", ((TextView) renew.findViewById(R.id.giftGeivNum)).getText().toString());
        assertEquals("300可币", ((TextView) renew.findViewById(R.id.payText)).getText().toString());
    }

    @Test
    public void rankingKeepsItsTabs() {
        AppCompatActivity screen = host();
        RankingDialogFragment.Companion.show(screen, "1", "1", 1, screen.getSupportFragmentManager());
        // Its ranking pages are child fragments; waiting for one means recreation restores a pager
        // that has pages.
        assertTrue(await(() -> Ui.fragment(screen.getSupportFragmentManager(), RankingFragment.class) != null, 10_000)); // its pages too
        View ranking = recreated("RankingDialogFragment").requireView();
        assertTrue(await(() -> Popups.text(ranking, "周贡献") != null, 10_000));
    }

    @Test
    public void majorEventsKeepsItsLiveStatus() {
        AppCompatActivity screen = host();
        new MajorEventsDialogFragment(screen, 1)
                .show(screen.getSupportFragmentManager(), "MajorEventsDialogFragment");
        // The getter must return the live status 1 passed to the constructor.
        assertEquals(1, ((MajorEventsDialogFragment) recreated("MajorEventsDialogFragment")).getLiveStatus());
    }

    @Test
    public void settlementKeepsItsText() {
        AppCompatActivity screen = host();
        new SettlementDialogFragment(screen, "收礼价值说明：", "1.收礼总价值=普通礼物+折扣礼物")
                .show(screen.getSupportFragmentManager(), "SettlementDialogFragment");
        // Both the title and the body text passed in must show again.
        View settlement = recreated("SettlementDialogFragment").requireView();
        assertNotNull(Popups.text(settlement, "收礼价值说明："));
        assertNotNull(Popups.text(settlement, "1.收礼总价值=普通礼物+折扣礼物"));
    }

    @Test
    public void photoDescriptionKeepsItsText() {
        AppCompatActivity screen = host();
        new ApplyPhotoDescriptionDialogFragment(screen, "【封面上传说明】", "1.请使用生活照")
                .show(screen.getSupportFragmentManager(), "ApplyPhotoDescriptionDialogFragment");
        View description = recreated("ApplyPhotoDescriptionDialogFragment").requireView();
        assertNotNull(Popups.text(description, "【封面上传说明】"));
        assertNotNull(Popups.text(description, "1.请使用生活照"));
    }

    @Test
    public void wonGiftsKeepTheirList() {
        AppCompatActivity screen = host();
        ShootingGameEntity gift = new ShootingGameEntity();
        gift.name = "小熊";
        gift.num = 2;
        ArrayList<ShootingGameEntity> gifts = new ArrayList<>();
        gifts.add(gift);
        // One won gift, 小熊 × 2, in the list passed in.
        new ViewGiftsDialogFragment(screen, "50", 1, "1", "1", "1", gifts)
                .show(screen.getSupportFragmentManager(), "ViewGiftsDialogFragment");
        View won = recreated("ViewGiftsDialogFragment").requireView();
        // The recycler is laid out first, so its rows exist to be searched for the gift's name.
        assertNotNull(Popups.text(Popups.laidOut(won.findViewById(R.id.recyclerView)), "小熊"));
    }

    @Test
    public void voiceBillboardKeepsItsTabs() {
        AppCompatActivity screen = host();
        new VoiceBillboardDialogFragment(screen, "1")
                .show(screen.getSupportFragmentManager(), "VoiceBillboardDialogFragment");
        View board = recreated("VoiceBillboardDialogFragment").requireView();
        // 贡献榜 is a tab label, which shows again only if the tabs are rebuilt.
        assertNotNull(Popups.text(board, "贡献榜"));
    }

    @Test
    public void activityBannerKeepsItsBanner() {
        AppCompatActivity screen = host();
        ActivityBannerModel banner = new ActivityBannerModel();
        banner.id = "7";
        ActivityShowDialogFragment.Companion.show(screen, banner, screen.getSupportFragmentManager());
        // Only the banner id is set, and the recreated fragment must return a model with the same
        // id, 7.
        assertEquals("7", ((ActivityShowDialogFragment) recreated("ActivityShowDialogFragment")).getBannerModel().id);
    }

    @Test
    public void expressionKeepsItsRoom() {
        AppCompatActivity screen = host();
        new ExpressionDialogFragment(screen, "7")
                .show(screen.getSupportFragmentManager(), "ExpressionDialogFragment");
        // The room id passed in comes back from getVoice_id.
        assertEquals("7", ((ExpressionDialogFragment) recreated("ExpressionDialogFragment")).getVoice_id());
    }

    @Test
    public void seatPanelKeepsItsSeat() throws Exception {
        AppCompatActivity screen = host();
        String owner = server.signIn("13800000098");
        // Roles.data yields the reply's data object; its id is the owner's room.
        int id = Roles.data(server.request(owner, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        server.request(owner, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        server.request(token, "POST", "/v1/voice/speak", "{\"voice_id\":" + id + ",\"num\":1}");
        AnchorWheatDialogFragment.Companion.show(screen, String.valueOf(id), screen.getSupportFragmentManager());
        TextView name = recreated("AnchorWheatDialogFragment").requireView().findViewById(R.id.tvUserName);
        String me = "用户" + server.userIdOfPhone("13900000098");
        // The expected name is 用户 followed by my user id; it is awaited because the panel loads it
        // after recreation.
        assertTrue(await(() -> me.equals(name.getText().toString()), 10_000));
    }

    @Test
    public void roomUsersKeepTheirTabs() {
        AppCompatActivity screen = host();
        VoiceUserDialogFragment.Companion.show(screen, 1, "7", "1", screen.getSupportFragmentManager());
        // Shown under the tag VoiceWheatDialogFragment, not under its class name.
        View users = recreated("VoiceWheatDialogFragment").requireView();
        assertTrue(await(() -> Popups.text(users, "管理员") != null, 10_000));
    }

    @Test
    public void webPageKeepsItsUrl() {
        AppCompatActivity screen = host();
        new BaseWebDialogFragment(screen, "/page/battlerule/index.html", 1)
                .show(screen.getSupportFragmentManager(), "BaseWebDialogFragment");
        WebView page = recreated("BaseWebDialogFragment").requireView().findViewById(R.id.mWebViewUrl);
        // Only the URL's path is compared, so whatever host or query the page puts around the
        // given path does not matter.
        assertEquals("/page/battlerule/index.html", URI.create(shadowOf(page).getLastLoadedUrl()).getPath());
    }

    @Test
    public void beautySheetStays() {
        AppCompatActivity screen = host();
        // Takes only the activity; it must simply come back with a view.
        new BeautyBottomDialog(screen).show(screen.getSupportFragmentManager(), "BeautyBottomDialog");
        recreated("BeautyBottomDialog");
    }

    @Test
    public void songSheetStays() {
        AppCompatActivity screen = host();
        // Built with null as its second argument; only its return is checked.
        new SongSheetDialogFragment(screen, null)
                .show(screen.getSupportFragmentManager(), "SongSheetDialogFragment");
        recreated("SongSheetDialogFragment");
    }

    @Test
    public void pkRecordStays() {
        AppCompatActivity screen = host();
        new DebutPKRecordDialogFragment(screen)
                .show(screen.getSupportFragmentManager(), "DebutPKRecordDialogFragment");
        recreated("DebutPKRecordDialogFragment");
    }

    @Test
    public void setUpWishStays() {
        AppCompatActivity screen = host();
        new SetUpWishDialogFragment(screen)
                .show(screen.getSupportFragmentManager(), "SetUpWishDialogFragment");
        recreated("SetUpWishDialogFragment");
    }

    @Test
    public void userWishKeepsItsAnchor() {
        AppCompatActivity screen = host();
        OpenGiftDialogModel model = OpenGiftDialogModel.getDefaultModel("1", "", "小明", "", 0, 1);
        // The anchor name 小明 in the model feeds the title 小明的心愿单 checked below.
        new UserViewWishDialogFragment(screen, model, 0)
                .show(screen.getSupportFragmentManager(), "UserViewWishDialogFragment");
        View wish = recreated("UserViewWishDialogFragment").requireView();
        assertNotNull(Popups.text(wish, "小明的心愿单"));
    }

    @Test
    public void conManagementKeepsItsTab() {
        AppCompatActivity screen = host();
        new ConManagementDialogFragment(screen, 1)
                .show(screen.getSupportFragmentManager(), "ConManagementDialogFragment");
        ViewPager pages = recreated("ConManagementDialogFragment").requireView().findViewById(R.id.viewPager);
        // The page shown after recreation must be tab 1, the index the dialog was built with.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void trickyKeepsItsUser() {
        AppCompatActivity screen = host();
        TrickyNewDialogFragment.Companion.show(screen, "5", "1", "", screen.getSupportFragmentManager());
        // getUid must return the first argument, 5, on the new instance.
        assertEquals("5", ((TrickyNewDialogFragment) recreated("TrickyNewDialogFragment")).getUid());
    }

    @Test
    public void wealthUserKeepsItsName() {
        AppCompatActivity screen = host();
        WealthUserDialogFragment.Companion.show(screen, "", "小明", "富豪1", screen.getSupportFragmentManager());
        View wealth = recreated("WealthUserDialogFragment").requireView();
        // Both the name and the second label passed to the companion must show again.
        assertNotNull(Popups.text(wealth, "小明"));
        assertNotNull(Popups.text(wealth, "富豪1"));
    }

    @Test
    public void liveGameKeepsItsAnchor() {
        AppCompatActivity screen = host();
        new LiveGameDialogFragment("5", "1", "主播", "", false, 0, screen)
                .show(screen.getSupportFragmentManager(), "LiveGameDialogFragment");
        // getAid must return the first constructor argument, 5, on the new instance.
        assertEquals("5", ((LiveGameDialogFragment) recreated("LiveGameDialogFragment")).getAid());
    }

    @Test
    public void giftBoxStays() {
        AppCompatActivity screen = host();
        GiftDialogBoxFragment.Companion.show(screen, OpenGiftDialogModel.getDefaultModel("1", "", "主播", "", 0, 1),
                screen.getSupportFragmentManager());
        // Restored under the tag V2GiftDialogFragment that the companion show uses.
        recreated("V2GiftDialogFragment");
    }

    @Test
    public void guardMemberKeepsItsGuard() {
        AppCompatActivity screen = host();
        GuardMemberDialogFragment.Companion.show(screen, "5", "1", screen.getSupportFragmentManager());
        View guard = recreated("GuardMemberDialogFragment").requireView();
        // With these arguments, the open-guard row stays hidden after recreation.
        assertEquals(View.GONE, guard.findViewById(R.id.mLinOpenGuard).getVisibility());
    }

    @Test
    public void logOffTipKeepsItsAccount() {
        AppCompatActivity screen = host();
        // The account is given as a JSON string; its user_name must still appear in tvLogOffMsg.
        new LogOffTipDialogFragment(screen, "{\"user_id\":\"5\",\"user_name\":\"小明\",\"expired\":\"2027-01-01\"}", () -> null)
                .show(screen.getSupportFragmentManager(), "LogOffTipDialogFragment");
        View tip = recreated("LogOffTipDialogFragment").requireView();
        assertTrue(((TextView) tip.findViewById(R.id.tvLogOffMsg)).getText().toString().contains("小明"));
    }

    @Test
    public void headlineAndApplyAnchorStay() {
        AppCompatActivity screen = host();
        new HeadlineDialogFragment(screen).show(screen.getSupportFragmentManager(), "HeadlineDialogFragment");
        // Two dialogs on one manager: recreated checks the headline, and the await below checks
        // that the second one also came back with a view.
        new SelectApplyAnchorFragment().show(screen.getSupportFragmentManager(), "SelectApplyAnchorFragment");
        recreated("HeadlineDialogFragment");
        assertTrue(await(() -> host.get().getSupportFragmentManager().findFragmentByTag("SelectApplyAnchorFragment").getView() != null, 10_000));
    }

    @Test
    public void threeKingdomsStays() {
        AppCompatActivity screen = host();
        NativeThreeCountryGameDialogFragment kingdoms = new NativeThreeCountryGameDialogFragment();
        // Built with the no-argument constructor, so the context is set with setCtx before the
        // dialog is shown.
        kingdoms.setCtx(screen);
        kingdoms.show(screen.getSupportFragmentManager(), "NativeThreeCountryGameDialogFragment");
        recreated("NativeThreeCountryGameDialogFragment");
    }

    /** The shot confirmation lies over the shooting game; both are made again, the confirmation with its question. */
    @Test
    public void shootingConfirmKeepsItsQuestion() {
        AppCompatActivity screen = host();
        ShootingGameFragment game = new ShootingGameFragment(screen, "", "1");
        game.show(screen.getSupportFragmentManager(), "ShootingGameDialogFragment");
        // Lets the game dialog attach, so its child fragment manager can take the confirmation.
        idle(500);
        new GameConfirmPopupDialogFragment(screen, 1, "玫瑰", 3, "100")
                .show(game.getChildFragmentManager(), "GameConfirmPopupDialogFragment");
        // The confirmation lives in the game's child manager, so it is looked up there on the
        // recreated game.
        Fragment again = recreated("ShootingGameDialogFragment").getChildFragmentManager().findFragmentByTag("GameConfirmPopupDialogFragment");
        assertTrue(await(() -> again.getView() != null, 10_000));
        // The question text combines the arguments: a cost of 100, the gift 玫瑰 and 3 shots.
        assertNotNull(Popups.text(again.requireView(), "您将消耗100宝石，\n送出玫瑰并射击3次吗?"));
    }
}
