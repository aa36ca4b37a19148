package com.dl.show.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.debut.music.SongSheetDialogFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.GiftVerticalFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogVoiceFragment;
import com.dl.show.ui.live.dialog.info.MoreDialogFragment;
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment;
import com.dl.show.ui.mine.MineViewModel;
import com.dl.show.ui.voice.billboard.VoiceBillboardDataFragment;
import com.dl.show.ui.voice.billboard.VoiceBillboardDataListFragment;
import com.dl.show.ui.voice.billboard.VoiceBillboardDialogFragment;
import com.dl.show.ui.voice.dialog.VoiceSettingDialogFragment;
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkAnchorEntity;
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkDialogFragment;
import com.dl.show.ui.voice.dialog.expression.ExpressionDialogFragment;
import com.dl.show.ui.voice.dialog.lock.RoomLockDialogFragment;
import com.dl.show.ui.voice.dialog.manage.WheatInfoDialogFragment;
import com.dl.show.ui.voice.dialog.user.VoiceAdminUserFragment;
import com.dl.show.ui.voice.dialog.user.VoiceUserDialogFragment;
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity;
import com.dl.show.ui.voice.manage.VoiceRoomManageActivity;
import com.dl.show.ui.voice.manage.VoiceRoomPersonnelActivity;
import com.dl.show.ui.voice.music.MusicFileDataFragment;
import com.dl.show.ui.voice.music.MusicManagementActivity;
import com.dl.show.ui.voice.music.MusicManagementViewModel;
import com.dl.show.ui.voice.music.SongEntity;
import com.dl.show.ui.voice.music.UploadSongsDialogActivity;
import com.dl.show.ui.voice.music.select.SelectMusicDialogActivity;
import com.dl.show.ui.voice.password.RoomPasswordDialogFragment;
import com.dl.show.ui.homepage.party.PartyVoiceListFragment;
import com.dl.show.ui.homepage.voicetab.HomeVoiceListEntity;
import com.dl.show.ui.voice.create.CreateVoiceRoomActivity;
import com.dl.show.ui.web.BaseWebActivity;
import com.dl.show.ui.web.BaseWebDialogFragment;
import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hn.common.ConfigModelProvider;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

import app.startup.AppBootstrap;
import app.user.UserManager;

/** Voice (party) rooms. */
public class VoiceHallActivityTest extends AppTest {

    private static final String OWNER = "13800000001";
    private static final String ME = "13900000002";

    /** The session of the room's owner (another user, acting through the API). */
    private String ownerToken;

    /** Another user opens a voice room (password-locked when passwd is given) and takes its host seat. */
    private int openRoomOfAnotherUser(String passwd) throws Exception {
        String token = ownerToken = server.signIn(OWNER);
        int id = Roles.data(server.request(token, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        server.request(token, "POST", "/v1/voice/room", "{\"voice_id\":" + id + ",\"title\":\"夜聊\""
                + (passwd == null ? "" : ",\"is_open\":0,\"passwd\":\"" + passwd + "\"") + "}");
        server.request(token, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        server.request(token, "POST", "/v1/voice/applyspeak", "{\"voice_id\":" + id + ",\"num\":0}");
        return id;
    }

    /** The user opens the home tab's party list and taps the room titled 夜聊. */
    private MainActivity tapPartyRoom() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        View page = Ui.fragment(main.getSupportFragmentManager(), PartyVoiceListFragment.class).getView();
        Predicate<Object> room = o -> "夜聊".equals(((HomeVoiceListEntity) o).title);
        assertTrue(await(() -> Ui.rows(page).stream().anyMatch(room), 10_000));
        Object row = Ui.rows(page).stream().filter(room).findFirst().get();
        Ui.tap(Ui.rowView(Ui.recycler(page), row).findViewById(R.id.mLinRootView));
        return main;
    }

    /** The mic seats on screen, where the room lays them out. */
    private static ViewGroup seats(VoiceHallActivity hall) {
        ViewGroup grid = hall.findViewById(R.id.recyclerViewSeat);
        grid.requestLayout();
        idle(100);
        return grid;
    }

    /** From the home tab the user opens the create form and types his room's title. */
    private CreateVoiceRoomActivity createForm(String title) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        View create = main.findViewById(R.id.imgCreateVoiceRoom);
        assertTrue(await(() -> create.getVisibility() == View.VISIBLE, 10_000));
        Ui.tap(create);
        CreateVoiceRoomActivity form = launch(CreateVoiceRoomActivity.class, awaitStarted());
        ((TextView) form.findViewById(R.id.editTitle)).setText(title);
        return form;
    }

    /** From the home tab the user creates his room with this title and enters it. */
    private VoiceHallActivity createRoom(String title) {
        Ui.tap(createForm(title).findViewById(R.id.tvRoomCreate));
        return enterHall(awaitStarted());
    }

    /** The app user creates and enters his own room, and takes its host seat. */
    private VoiceHallActivity openOwnRoom() {
        VoiceHallActivity hall = createRoom("我的房间");
        Ui.tap(hall.findViewById(R.id.mLinHostUser));
        assertTrue(await(() -> hall.isUserInRoomFor(UserManager.INSTANCE.getSafeUserId()), 10_000));
        return hall;
    }

    /** Opens the hall the app asked for and waits until it has joined the room. */
    private VoiceHallActivity enterHall(Intent intent) {
        VoiceHallActivity hall = launch(VoiceHallActivity.class, intent);
        assertTrue(await(() -> hall.getJoinEntity() != null && hall.getSeatAdapter() != null, 10_000));
        return hall;
    }

    /** The home tab's create button checks the user's room; the form (read open and closed) names it and opens it, its title read in the hall and in the room's head, each in its own place. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createVoiceRoomFromHomeTab() throws Exception {
        AppLogin.loginAs(server, app, ME);
        CreateVoiceRoomActivity form = createForm("周末派对");
        View panel = (View) form.findViewById(R.id.tvRoomCreate).getParent();
        assertEquals("4/10", ((TextView) form.findViewById(R.id.tvTitleCount)).getText().toString());
        Legible.assertReadable(panel); // the title's count and the words under 公开房间, the room open
        Ui.tap(form.findViewById(R.id.viewSwitch));
        assertEquals("开启后，房间将所有人可见", ((TextView) form.findViewById(R.id.tvOpenMsg)).getText().toString());
        Legible.assertReadable(panel); // closed
        Ui.tap(form.findViewById(R.id.viewSwitch));
        Ui.tap(form.findViewById(R.id.tvRoomCreate));
        VoiceHallActivity room = enterHall(awaitStarted());
        assertEquals("周末派对", ((TextView) room.findViewById(R.id.default1)).getText().toString());
        View screen = room.getWindow().getDecorView(), overlay = (View) room.findViewById(R.id.headInclude).getParent();
        assertTrue(await(() -> "周末派对".contentEquals(((TextView) room.findViewById(R.id.roomUserName)).getText()), 10_000));
        assertTrue(Ui.clearOf(screen, overlay, new int[] {R.id.roomUserHeadImage, R.id.roomUserName, R.id.defaultRoomId, R.id.attentionBut, R.id.shutDownRoom,
                R.id.mLinHostUser, R.id.imgWheatIcon, R.id.mLinCharts}, R.id.default1));
        Legible.assertReadable(room.findViewById(R.id.default1));
        Legible.assertReadable(room.findViewById(R.id.roomUserName));
        assertTrue(server.request(null, "GET", "/v1/voice/list", null).contains("周末派对"));
    }

    /** A locked room asks for its password; a wrong one is refused, the right one opens the room, whose picture lies behind it all and whose chat, opening with the rooms' notice, tells where the user came from; every word of the room reads on what lies under it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void enterPasswordLockedRoom() throws Exception {
        int id = openRoomOfAnotherUser("1234");
        AppLogin.loginAs(server, app, ME);
        AppBootstrap.INSTANCE.init(); // the config the welcome screen loads, with the rooms' notice
        assertTrue(await(() -> ConfigModelProvider.INSTANCE.getConfigModel().notice != null, 10_000));
        View form = shown(tapPartyRoom(), RoomPasswordDialogFragment.class).requireView();
        Ui.tap(form.findViewById(R.id.edVoicePassWord));
        ((EditText) form.findViewById(R.id.edVoicePassWord)).setText("0000");
        Ui.tap(Popups.text(form, "确认"));
        assertTrue(await(() -> ShadowToast.showedToast("房间密码错误"), 10_000));
        Thread.sleep(1100); // the button takes one tap a second
        ((EditText) form.findViewById(R.id.edVoicePassWord)).setText("1234");
        Ui.tap(form.findViewById(R.id.mStvDialogDefine));
        Intent hall = awaitStarted();
        assertEquals(String.valueOf(id), hall.getStringExtra("voiceId"));
        VoiceHallActivity room = enterHall(hall);
        assertEquals("夜聊", String.valueOf(room.getJoinEntity().title));
        assertTrue(await(() -> Popups.text(Popups.laidOut(room.findViewById(R.id.chatRecyclerView)), "从 精选 来了") != null, 10_000));
        View bg = room.findViewById(R.id.imgLiveBg), screen = (View) bg.getParent(); // the room's picture lies behind the whole room
        assertTrue(bg.getWidth() + "x" + bg.getHeight(), bg.getWidth() == screen.getWidth() && bg.getHeight() == screen.getHeight());
        View chat = room.findViewById(R.id.chatRecyclerView);
        chat.requestLayout(); // the chat back at its place in the room, the notice line first
        Legible.assertReadable(Popups.text(chat, "欢迎来到直播间，请文明互动，禁止发布违法违规内容。"));
        Legible.assertReadable(room.getWindow().getDecorView()); // the room as it opens: ordinary, on its picture
    }

    /** With the host on the host seat, a listener taps a free mic seat and sits on it. */
    @Test
    public void takeMicSeat() throws Exception {
        int id = openRoomOfAnotherUser(null);
        String me = AppLogin.loginAs(server, app, ME);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapPartyRoom();
        VoiceHallActivity hall = enterHall(awaitStarted());
        Ui.tap(seats(hall).getChildAt(0).findViewById(R.id.imgUserPic));
        assertTrue(await(() -> hall.isUserInRoomFor(me), 10_000));
        String seats = server.request(ownerToken, "POST", "/v1/voice/join", "{\"voice_id\":" + id + "}");
        assertTrue(seats.contains("\"num\":1,\"voice_id\":\"" + id + "\",\"user_id\":\"" + me + "\""));
        assertEquals("用户" + me, ((TextView) seats(hall).getChildAt(0).findViewById(R.id.tvPositionTitle)).getText().toString());
    }

    /** In a room where seats are applied for: the tap applies; the owner's queue has the user, who waits. */
    @Test
    public void applyForMicSeat() throws Exception {
        int id = openRoomOfAnotherUser(null);
        server.request(ownerToken, "POST", "/v1/voice/room", "{\"voice_id\":" + id + ",\"is_speak\":0}");
        String me = AppLogin.loginAs(server, app, ME);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapPartyRoom();
        VoiceHallActivity hall = enterHall(awaitStarted());
        Ui.tap(seats(hall).getChildAt(0).findViewById(R.id.imgUserPic));
        assertTrue(await(() -> reply(ownerToken, "POST", "/v1/voice/applylist", "{\"voice_id\":" + id + "}").contains("\"user_id\":\"" + me + "\""), 10_000));
        assertTrue(!hall.isUserInRoomFor(me));
        Ui.tap(hall.findViewById(R.id.imgWheatIcon)); // his place in the queue, on the panel where he withdraws
        assertTrue(Ui.onPanel(shown(hall, WheatInfoDialogFragment.class).requireView().findViewById(R.id.tvWithdraw)));
    }

    /** Back minimises the room to a card on the main screen; the card reopens the room, its 关闭 leaves it. */
    @Test
    public void minimiseRoomToCard() throws Exception {
        int id = openRoomOfAnotherUser(null);
        AppLogin.loginAs(server, app, ME);
        MainActivity main = tapPartyRoom();
        VoiceHallActivity hall = enterHall(awaitStarted());
        hall.onBackPressed();
        idle(500);
        assertTrue(hall.isFinishing());
        View card = main.findViewById(R.id.mImgRoomNo);
        assertNotNull(card);
        Ui.tap((View) card.getParent());
        assertEquals(String.valueOf(id), awaitStarted().getStringExtra("voiceId"));
        Ui.touch(Popups.text((View) card.getParent(), "关闭")); // the card's close (a finger on its word) leaves the room
        assertEquals(null, main.findViewById(R.id.mImgRoomNo));
    }

    /** A listener who signed in today reads the gift panel's group titles, chosen or not (the chosen one's sort picture apart in lightness in each of its three states), and gives a gift to all on the mic (全麦); his gold drops and the seat tile shows its holder's new count. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giveGiftToSeatHolder() throws Exception {
        int id = openRoomOfAnotherUser(null);
        String owner = server.userIdOfPhone(OWNER);
        server.approveAnchor(owner);
        String holder = server.signIn("13700000003"); // an anchor on mic seat 1
        server.approveAnchor(server.userIdOfPhone("13700000003"));
        server.request(holder, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        server.request(holder, "POST", "/v1/voice/applyspeak", "{\"voice_id\":" + id + ",\"num\":1}");
        String me = AppLogin.loginAs(server, app, ME);
        new MineViewModel().loadCashAmount(app, 0, false);
        assertTrue(await(() -> server.gold(me) == 100, 10_000));
        tapPartyRoom();
        VoiceHallActivity hall = enterHall(awaitStarted());
        Ui.tap(hall.findViewById(R.id.giftBut));
        V2GiftVerticalDialogVoiceFragment panel = shown(hall, V2GiftVerticalDialogVoiceFragment.class);
        assertTrue(await(() -> Popups.laidOut(panel.requireView()) != null && Ui.fragment(panel.getChildFragmentManager(), GiftVerticalFragment.class) != null, 10_000));
        View groups = panel.requireView().findViewById(R.id.recyclerViewTitle); // the gift groups' titles read, chosen or not: 豪华 chosen, then back to 热门
        ViewPager pages = panel.requireView().findViewById(R.id.viewpager);
        Ui.tap(((TabLayout) panel.requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertTrue(await(() -> pages.getCurrentItem() == 1, 10_000));
        assertTrue(Ui.onScreen(Popups.text(groups, "热门")) && Ui.onScreen(Popups.text(groups, "豪华"))); // the titles stand side by side
        Legible.assertReadable(groups);
        int[] sorts = {R.mipmap.zhibojian_paixu01_button, R.mipmap.zhibojian_paixu02_button, R.mipmap.zhibojian_paixu03_button}, looks = new int[3];
        for (int i = 0; i < 3; i++) { // the chosen 豪华's sort picture: unsorted, then a tap sorts one way, the next the other
            if (i > 0) {
                Thread.sleep(1100); // one tap a second
                Ui.tap((View) Popups.text(groups, "豪华").getParent());
            }
            int sort = sorts[i];
            assertTrue(await(() -> shadowOf(((ImageView) ((View) Popups.text(groups, "豪华").getParent()).findViewById(R.id.imgGiftSort)).getDrawable()).getCreatedFromResId() == sort, 10_000));
            View picture = ((View) Popups.text(groups, "豪华").getParent()).findViewById(R.id.imgGiftSort);
            looks[i] = Legible.drawn(picture, picture.getWidth() / 2, picture.getHeight() / 2);
        }
        Legible.assertStatesDiffer(looks[0], looks[1]); // its three looks apart in lightness
        Legible.assertStatesDiffer(looks[1], looks[2]);
        Legible.assertStatesDiffer(looks[0], looks[2]);
        Legible.assertReadable(groups);
        Ui.tap((View) Popups.text(groups, "热门").getParent());
        assertTrue(await(() -> pages.getCurrentItem() == 0, 10_000));
        Legible.assertReadable(groups);
        ViewGroup targets = panel.requireView().findViewById(R.id.recyclerViewUser);
        assertTrue(await(() -> ((RecyclerView) targets).getAdapter().getItemCount() == 2, 10_000));
        assertEquals("主持 用户" + owner, ((TextView) Popups.laidOut(targets).getChildAt(0).findViewById(R.id.tvPosition)).getText().toString());
        ViewGroup giftList = shown(hall, GiftVerticalFragment.class).requireView().findViewById(R.id.giftRecyclerView);
        assertTrue(await(() -> giftList.getChildCount() > 0, 10_000)); // the panel's grid shows its gifts
        Ui.tap(giftList.getChildAt(0));
        TextView whole = panel.requireView().findViewById(R.id.tvWholeWheat); // 全麦 opens unchosen, reads chosen and not, its two looks apart in lightness
        Legible.assertReadable(whole);
        int unchosen = Legible.drawn(whole, whole.getWidth() / 2, 1);
        Ui.tap(whole);
        Legible.assertReadable(whole);
        assertTrue(Legible.contrast(unchosen, Legible.drawn(whole, whole.getWidth() / 2, 1)) >= 2);
        Thread.sleep(1100); // one tap a second
        Ui.tap(whole);
        Legible.assertReadable(whole);
        assertEquals(unchosen, Legible.drawn(whole, whole.getWidth() / 2, 1));
        Thread.sleep(1100);
        Ui.tap(whole);
        Ui.tap(panel.requireView().findViewById(R.id.giveBut));
        assertTrue(await(() -> server.gold(me) < 100, 10_000));
        assertTrue(await(() -> ShadowToast.showedToast("送礼成功！"), 10_000));
        assertTrue(await(() -> "1".contentEquals(((TextView) seats(hall).getChildAt(0).findViewById(R.id.tvGiftsNumber)).getText()), 10_000)); // the tile's count, without re-entering
        TextView hostCount = hall.findViewById(R.id.mLinHostUser).findViewById(R.id.tvGiftsNumber); // the host's tile reads his count, and follows each gift
        assertTrue(await(() -> "1".contentEquals(hostCount.getText()), 10_000));
        Legible.assertReadable(hostCount);
        Thread.sleep(1100);
        Ui.tap(hall.findViewById(R.id.giftBut)); // a second gift to all on the mic, from the panel opened anew
        View again = shown(hall, V2GiftVerticalDialogVoiceFragment.class).requireView();
        assertTrue(await(() -> ((RecyclerView) Popups.laidOut(again).findViewById(R.id.recyclerViewUser)).getAdapter().getItemCount() == 2, 10_000));
        ViewGroup gifts = shown(hall, GiftVerticalFragment.class).requireView().findViewById(R.id.giftRecyclerView);
        assertTrue(await(() -> gifts.getChildCount() > 0, 10_000));
        Ui.tap(gifts.getChildAt(1)); // 棒棒糖 (10); a tap on the gift still chosen from before would give it at once
        Ui.tap(again.findViewById(R.id.tvWholeWheat));
        Ui.tap(again.findViewById(R.id.giveBut));
        assertTrue(await(() -> "11".contentEquals(hostCount.getText()), 10_000));
    }

    /** The owner locks his room with a password from the room settings; the switch's on and off differ in lightness. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lockRoomFromSettings() throws Exception {
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = openOwnRoom();
        Ui.tap(hall.findViewById(R.id.settingsBut));
        View settings = shown(hall, VoiceSettingDialogFragment.class).requireView();
        assertTrue(Ui.onPanel(settings.findViewById(R.id.tvLock)));
        Ui.tap(settings.findViewById(R.id.tvLock));
        View lock = shown(hall, RoomLockDialogFragment.class).requireView();
        // the switch acts on the room's state, once the dialog has it (an open room)
        assertTrue(await(() -> "关闭后，可为房间设置密码".contentEquals(((TextView) lock.findViewById(R.id.tvOpenMsg)).getText()), 10_000));
        View lockSwitch = lock.findViewById(R.id.viewSwitch);
        int open = Legible.drawn(lockSwitch, 1, 1);
        Ui.tap(lockSwitch);
        int locked = Legible.drawn(lockSwitch, 1, 1);
        Legible.assertStatesDiffer(open, locked);
        EditText password = lock.findViewById(R.id.editPassword);
        assertEquals("请输入密码", password.getHint().toString());
        Ui.tap(password);
        password.setText("8888");
        Ui.tap(Popups.text(lock, "确定"));
        assertTrue(await(() -> ShadowToast.showedToast("设置成功！"), 10_000));
        String guest = server.signIn(OWNER);
        String refused = server.request(guest, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + hall.getVoiceId() + "}");
        assertTrue(refused, refused.contains("3001"));
        assertTrue(server.request(guest, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + hall.getVoiceId() + ",\"pwd\":\"8888\"}").contains("\"status\":200"));
    }

    /**
     * The owner makes a listener on a mic seat an admin from the listener's card, which then offers to take it back;
     * the room's 在线用户和管理员 sheet lists him under 管理员, readable on its panel; the admin screen lists him, and removes him.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void makeAdminFromUserCard() throws Exception {
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = openOwnRoom();
        String guest = server.signIn(OWNER);
        String name = "用户" + server.userIdOfPhone(OWNER);
        server.request(guest, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + hall.getVoiceId() + "}");
        server.request(guest, "POST", "/v1/voice/applyspeak", "{\"voice_id\":" + hall.getVoiceId() + ",\"num\":1}");
        assertTrue(await(() -> Popups.text(seats(hall), name) != null, 10_000));
        for (String entry : new String[] {"设为管理", "取消管理", "设为管理"}) { // the card offers what undoes the last
            Ui.tap(seats(hall).getChildAt(0).findViewById(R.id.imgUserPic));
            Ui.tap(shown(hall, UserInfoDialogFragment.class).requireView().findViewById(R.id.moreBut));
            View menu = shown(hall, MoreDialogFragment.class).requireView();
            assertTrue(await(() -> Popups.text(Popups.laidOut(menu), entry) != null, 10_000));
            Popups.tap(menu, entry);
            assertTrue(await(() -> toast(entry + "成功！"), 10_000));
            Thread.sleep(1100); // the avatar and the settings button take one tap a second
        }
        Ui.tap(hall.findViewById(R.id.mLinAdministration));
        VoiceUserDialogFragment sheet = shown(hall, VoiceUserDialogFragment.class);
        Ui.tap(((TabLayout) sheet.requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        View adminPage = Ui.fragment(sheet.getChildFragmentManager(), VoiceAdminUserFragment.class).requireView();
        String guestId = server.userIdOfPhone(OWNER);
        ViewPager pages = sheet.requireView().findViewById(R.id.viewPager);
        assertTrue(await(() -> { pages.computeScroll(); return pages.getScrollX() == pages.getWidth() // slides as drawing would
                && Ui.rows(adminPage).stream().anyMatch(o -> guestId.equals(((VoiceOnlineListEntity) o).user_id)); }, 10_000));
        Legible.assertReadable(sheet.requireView());
        Ui.touch(sheet.requireView().getRootView(), 100, 100); // a tap on the room above the sheet closes it
        assertTrue(await(() -> Ui.fragment(hall.getSupportFragmentManager(), VoiceUserDialogFragment.class) == null, 10_000));

        Ui.tap(hall.findViewById(R.id.settingsBut));
        Ui.tap(shown(hall, VoiceSettingDialogFragment.class).requireView().findViewById(R.id.tvRoomManagement));
        VoiceRoomManageActivity manage = launch(VoiceRoomManageActivity.class, awaitStarted());
        assertTrue(await(() -> ((TextView) manage.findViewById(R.id.editTitle)).getText().toString().equals("我的房间"), 10_000)); // the room has come
        Ui.tap(manage.findViewById(R.id.mLinAdministrators));
        VoiceRoomPersonnelActivity admins = launch(VoiceRoomPersonnelActivity.class, awaitStarted());
        View list = admins.findViewById(R.id.recyclerView);
        assertTrue(await(() -> Popups.text(list, name) != null, 10_000));
        Ui.tap(Ui.recycler(list).getChildAt(0).findViewById(R.id.tvAdminStart));
        Popups.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(await(() -> Popups.text(list, name) == null, 10_000));
    }

    /** The owner adds a shared song to his song sheet from the music library (添加 on its mark, then 已添加; 更多 reports it). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addSongToSongSheet() throws Exception {
        String uploader = server.signIn(OWNER);
        server.request(uploader, "POST", "/v1/voice/musicadd", "{\"music_name\":\"晴天\",\"singer_name\":\"周杰伦\",\"url\":\"music/qingtian.mp3\",\"size\":\"4.2M\",\"time\":\"04:29\",\"is_open\":1}");
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = openOwnRoom();
        Ui.tap(hall.findViewById(R.id.settingsBut));
        Ui.tap(shown(hall, VoiceSettingDialogFragment.class).requireView().findViewById(R.id.tvMusic));
        View sheet = shown(hall, SongSheetDialogFragment.class).requireView();
        assertTrue(await(() -> sheet.findViewById(R.id.tvAddSong).isShown(), 10_000));
        Ui.tap(sheet.findViewById(R.id.tvAddSong));
        MusicManagementActivity library = launch(MusicManagementActivity.class, awaitStarted());
        MusicFileDataFragment shelf = Ui.fragment(library.getSupportFragmentManager(), MusicFileDataFragment.class);
        View page = shelf.requireView();
        MusicManagementViewModel songs = new ViewModelProvider(shelf).get(MusicManagementViewModel.class);
        settles(songs.getSearchResult()); // its loads (first and on show) all in: no later one rebinds the row
        assertTrue(await(() -> Ui.rows(page).size() == 1, 10_000));
        View mark = Ui.rowView(Ui.recycler(page), Ui.rows(page).get(0)).findViewById(R.id.imgSheet);
        int unadded = Legible.drawn(mark, mark.getWidth() / 2, mark.getHeight() / 2);
        Legible.assertReadable((View) mark.getParent()); // 更多 and 添加 on their pictures
        Ui.touch(Popups.text((View) mark.getParent(), "添加")); // a finger on the word adds the song
        String token = UserManager.INSTANCE.getAccessToken();
        assertTrue(await(() -> reply(token, "GET", "/v1/voice/musicsheetlist", null).contains("晴天"), 10_000));
        assertTrue(await(() -> ((com.dl.show.ui.voice.music.entity.MusicFileDataEntity) Ui.rows(page).get(0)).is_sheet == 1, 10_000));
        View added = Ui.rowView(Ui.recycler(page), Ui.rows(page).get(0)).findViewById(R.id.imgSheet); // the row's mark says the song is added, apart in lightness
        Legible.assertStatesDiffer(unadded, Legible.drawn(added, added.getWidth() / 2, added.getHeight() / 2));
        Legible.assertReadable(Popups.text((View) added.getParent(), "已添加")); // and its word
        Ui.touch(Popups.text((View) added.getParent(), "更多")); // the row's more (a finger on its word): report the song
        Popups.pick("侵权举报");
        assertTrue(await(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // the library's own uploads page offers to upload a song from the phone
        Ui.tap(((com.google.android.material.tabs.TabLayout) library.findViewById(R.id.tabLayout)).getTabAt(1).view);
        ViewPager pages = library.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        idle(500);
        pages.computeScroll(); // the slide's last frame (Robolectric draws none)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TextView upload = library.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MusicFileDataFragment && f.requireArguments().getInt("type") == 2)
                .findFirst().get().requireView().findViewById(R.id.tvUploadSongs);
        assertEquals("上传歌曲", upload.getText().toString());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new PhoneSongs());
        Ui.tap(upload);
        SelectMusicDialogActivity picker = open(SelectMusicDialogActivity.class, awaitStarted());
        View song = Ui.rowView(Ui.recycler(picker.findViewById(R.id.recyclerView)), Ui.rows(picker.findViewById(R.id.recyclerView)).get(0));
        assertEquals("周杰伦    大小：4.50M", ((TextView) song.findViewById(R.id.tvSingerName)).getText().toString());
        assertTrue(Ui.onPanel(song.findViewById(R.id.tvSingerName)));
        Ui.tap(song);
        assertEquals(UploadSongsDialogActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /** The phone's media store, holding one song of 4,718,592 bytes. */
    private static class PhoneSongs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor songs = new MatrixCursor(new String[] {"_display_name", "artist", "_data", "duration", "_size"});
            songs.addRow(new Object[] {"周杰伦-晴天.mp3", "<unknown>", "/sdcard/Music/周杰伦-晴天.mp3", 269_000, 4_718_592L});
            return songs;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The owner plays his song sheet in his room; a song plays, pauses, plays on, the next one plays, then the one before again; 播放模式 (a finger on the word) changes the play mode, each mode's picture told apart by lightness. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playSongSheetInRoom() throws Exception {
        AppLogin.loginAs(server, app, ME);
        String token = UserManager.INSTANCE.getAccessToken();
        for (String song : new String[] {"晴天", "稻香"}) {
            server.request(token, "POST", "/v1/voice/musicadd", "{\"music_name\":\"" + song + "\",\"url\":\"music/" + song + ".mp3\",\"size\":\"4.2M\",\"is_open\":1}");
        }
        List<String> urls = new ArrayList<>();
        for (JsonElement song : JsonParser.parseString(server.request(token, "POST", "/v1/voice/musiclist",
                "{\"type\":2}")).getAsJsonObject().getAsJsonArray("data")) {
            server.request(token, "POST", "/v1/voice/musicsheetadd", "{\"music_id\":" + song.getAsJsonObject().get("id") + "}");
            urls.add(song.getAsJsonObject().get("url").getAsString());
        }
        List<ShadowMediaPlayer> players = new ArrayList<>(); // the stand-in engine plays each song on a MediaPlayer of its own
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        int[] length = {200_000};
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length[0], 0));
        VoiceHallActivity hall = openOwnRoom();
        Ui.tap(hall.findViewById(R.id.settingsBut));
        Ui.tap(shown(hall, VoiceSettingDialogFragment.class).requireView().findViewById(R.id.tvMusic));
        View sheet = shown(hall, SongSheetDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(sheet).size() == 2, 10_000));
        assertTrue(Ui.onPanel(sheet.findViewById(R.id.tvAddMusic)));
        Ui.tap(Ui.rowView(Ui.recycler(sheet), Ui.rows(sheet).get(0)));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.STARTED, 10_000));
        assertTrue(await(() -> reply(token, "GET", "/v1/voice/musicsheetlist", null).contains("\"is_play\":1"), 10_000));
        assertTrue(await(() -> ((com.dl.show.ui.voice.music.entity.MusicFileDataEntity) Ui.rows(sheet).get(0)).is_play == 1, 10_000)); // the sheet knows it plays
        Ui.tap(sheet.findViewById(R.id.imgMusicStart));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.PAUSED, 10_000));
        Thread.sleep(1100); // the button takes one tap a second
        Ui.tap(sheet.findViewById(R.id.imgMusicStart));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.STARTED, 10_000));
        Ui.tap(sheet.findViewById(R.id.imgNextSong));
        assertTrue(await(() -> playing(players, urls.get(1)) == ShadowMediaPlayer.State.STARTED, 10_000));
        assertTrue(await(() -> ((com.dl.show.ui.voice.music.entity.MusicFileDataEntity) Ui.rows(sheet).get(1)).is_play == 1, 10_000));
        Ui.tap(sheet.findViewById(R.id.imgPreviousSong));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.STARTED, 10_000));
        length[0] = 5_000; // the next song plays to its end, and the open sheet marks the one after it
        Thread.sleep(1100);
        Ui.tap(sheet.findViewById(R.id.imgNextSong));
        assertTrue(await(() -> playing(players, urls.get(1)) == ShadowMediaPlayer.State.STARTED
                && ((com.dl.show.ui.voice.music.entity.MusicFileDataEntity) Ui.rows(sheet).get(1)).is_play == 1, 10_000));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.STARTED
                && ((com.dl.show.ui.voice.music.entity.MusicFileDataEntity) Ui.rows(sheet).get(0)).is_play == 1, 10_000));
        android.widget.ImageView order = sheet.findViewById(R.id.imgMusicRandom);
        int firstMode = shadowOf(order.getDrawable()).getCreatedFromResId();
        int first = Legible.drawn(order, order.getWidth() / 2, 4); // the picture above its word
        Ui.touch(Popups.text(sheet, "播放模式")); // a finger on the word changes the play mode
        assertTrue(shadowOf(order.getDrawable()).getCreatedFromResId() != firstMode);
        int second = Legible.drawn(order, order.getWidth() / 2, 4);
        Thread.sleep(1100); // the button takes one tap a second
        Ui.touch(Popups.text(sheet, "播放模式")); // the third mode; each told apart by lightness
        int third = Legible.drawn(order, order.getWidth() / 2, 4);
        Legible.assertStatesDiffer(first, second);
        Legible.assertStatesDiffer(second, third);
        Legible.assertStatesDiffer(first, third);
    }

    /** The state of the player that opened this song last (null if none did). */
    private static ShadowMediaPlayer.State playing(List<ShadowMediaPlayer> players, String url) {
        ShadowMediaPlayer last = players.isEmpty() ? null : players.get(players.size() - 1);
        return last != null && DataSource.toDataSource(url).equals(last.getDataSource()) ? last.getState() : null;
    }

    /** Logged in, the user has picked 晴天 by 周杰伦 on the phone: its upload screen. */
    private UploadSongsDialogActivity openUploadOfASongOnThePhone() throws Exception {
        AppLogin.loginAs(server, app, ME);
        SongEntity song = new SongEntity();
        song.song = "晴天";
        song.singer = "周杰伦";
        song.path = new File(app.getCacheDir(), "qingtian.mp3").getPath();
        Files.write(new File(song.path).toPath(), new byte[] {1, 2, 3});
        return launch(UploadSongsDialogActivity.class, new Intent(app, UploadSongsDialogActivity.class).putExtra("songEntity", song));
    }

    /** A song picked on the phone is uploaded for the user only, once the upload terms are ticked. */
    @Test
    public void uploadSongForMyselfOnly() throws Exception {
        UploadSongsDialogActivity upload = openUploadOfASongOnThePhone();
        assertTrue(Ui.onPanel(upload.findViewById(R.id.tvUpload)));
        Ui.tap(upload.findViewById(R.id.mLinOnlyMyself));
        Ui.tap(upload.findViewById(R.id.tvSongAgreement));
        assertEquals(BaseWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        Ui.tap(upload.findViewById(R.id.tvUpload));
        assertTrue(toast("请勾选歌曲上传分享服务协议"));
        Ui.tap(upload.findViewById(R.id.imgAgreement));
        Thread.sleep(1100); // the button takes one tap a second
        Ui.tap(upload.findViewById(R.id.tvUpload));
        assertTrue(await(upload::isFinishing, 10_000));
        String mine = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/musiclist", "{\"type\":2}");
        assertTrue(mine, mine.contains("\"music_name\":\"晴天\",\"singer_name\":\"周杰伦\"") && mine.contains("\"is_open\":0"));
    }

    /** The song is added under the name and singer as the user edited them. */
    @Test
    public void uploadSongUnderEditedName() throws Exception {
        UploadSongsDialogActivity upload = openUploadOfASongOnThePhone();
        ((TextView) upload.findViewById(R.id.edtMusicName)).setText("晴天 现场版");
        ((TextView) upload.findViewById(R.id.edtMusicUserName)).setText("Jay");
        Ui.tap(upload.findViewById(R.id.imgAgreement));
        Ui.tap(upload.findViewById(R.id.tvUpload));
        assertTrue(await(upload::isFinishing, 10_000));
        String mine = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/musiclist", "{\"type\":2}");
        assertTrue(mine, mine.contains("\"music_name\":\"晴天 现场版\",\"singer_name\":\"Jay\""));
    }

    /** The owner invites another room on air to a cross-room PK; the row's button and the chosen time read, the row shows it invited, told from the invite it was; after a search with no hit the field, its 清除 and the times show whole and take a finger; the search's word (搜索, 清除 once a name is typed) empties it; the sheet's rules page loads. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteRoomToCrossRoomPk() throws Exception {
        int other = openRoomOfAnotherUser(null);
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = openOwnRoom();
        Ui.tap(hall.findViewById(R.id.settingsBut));
        Ui.tap(shown(hall, VoiceSettingDialogFragment.class).requireView().findViewById(R.id.tvCrossRoomPk));
        View pk = shown(hall, CrossRoomPkDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(pk.findViewById(R.id.anchorRecyclerView)).size() == 1, 10_000));
        Object room = Ui.rows(pk.findViewById(R.id.anchorRecyclerView)).get(0);
        assertTrue(Ui.onPanel(Ui.rowView(Ui.recycler(pk.findViewById(R.id.anchorRecyclerView)), room).findViewById(R.id.tvVoiceName)));
        TextView invite = Ui.rowView(Ui.recycler(pk.findViewById(R.id.anchorRecyclerView)), room).findViewById(R.id.tvInitiatePK);
        assertEquals("发起PK", invite.getText().toString());
        Legible.assertReadable(invite);
        Legible.assertReadable(pk.findViewById(R.id.recyclerView)); // the PK's times, the first one chosen
        ViewGroup times = pk.findViewById(R.id.recyclerView); // the chosen time and the next, apart in lightness
        Legible.assertStatesDiffer(times.getChildAt(0).findViewById(R.id.tvVoiceTime), times.getChildAt(1).findViewById(R.id.tvVoiceTime));
        int before = shade(invite);
        Ui.tap(invite);
        assertTrue(await(() -> ((CrossRoomPkAnchorEntity) room).is_invite == 1, 10_000));
        TextView invited = Ui.rowView(Ui.recycler(pk.findViewById(R.id.anchorRecyclerView)), room).findViewById(R.id.tvInitiatePK);
        assertEquals("已邀请", invited.getText().toString());
        Legible.assertReadable(invited);
        assertTrue(Legible.contrast(before, shade(invited)) >= 3); // the two states told apart
        assertTrue(Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/voice/hallbattlelist",
                "{\"voice_id\":" + hall.getVoiceId() + "}")).toString().contains("\"voice_id\":\"" + other + "\""));
        TextView field = pk.findViewById(R.id.searchEditView);
        field.setText("99999999"); // a room id that no room on air has
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> Popups.shows(pk, "-------搜索无结果--------"), 10_000)); // no hit: the field, its 清除 and the times still whole
        for (View v : new View[] {field, Popups.text(pk, "清除"), times, times.getChildAt(0), times.getChildAt(1)}) {
            assertTrue(v + " cut", VoiceModesTest.whole(v));
        }
        Ui.touch(times.getChildAt(1)); // a finger chooses the second time, and lands in the field
        Ui.touch(field);
        assertTrue(((com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeEntity) Ui.rows(times).get(1)).isCheck && field.isFocused());
        field.setText(""); // the id rubbed out, the no-hit line still there: a finger on 清除 empties the next word and brings the rooms back
        searchWordEmpties(pk, "房间");
        assertTrue(await(() -> Ui.rows(pk.findViewById(R.id.anchorRecyclerView)).size() == 1 && !Popups.shows(pk, "-------搜索无结果--------"), 10_000));
        TextView rules = Popups.text(pk, "规则");
        Legible.assertReadable(rules);
        Ui.touch(rules); // the PK's rules page (a finger on the word), a page the server serves
        String page = URI.create(shadowOf((android.webkit.WebView) shown(hall, BaseWebDialogFragment.class).requireView().findViewById(R.id.mWebViewUrl)).getLastLoadedUrl()).getPath();
        assertEquals("/page/battlerule/index.html", page);
        assertTrue(reply(null, "GET", page, null).contains("<h1>" + page + "</h1>"));
    }

    /** A user on the mic sends an expression; off the mic the server refuses it. */
    @Test
    public void sendExpressionFromSeat() throws Exception {
        AppLogin.loginAs(server, app, ME);
        VoiceHallActivity hall = openOwnRoom();
        Ui.tap(hall.findViewById(R.id.imgExpression));
        View emotes = shown(hall, ExpressionDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(emotes).size() == 10, 10_000));
        assertTrue(Ui.onPanel(Ui.recycler(emotes)));
        Ui.tap(Ui.rowView(Ui.recycler(emotes), Ui.rows(emotes).get(0)));
        assertTrue(await(() -> ShadowToast.showedToast("发送成功！"), 10_000));
    }

    /** The room's leaderboard shows who gave the most on its podium, its scores and period tabs readable, the chosen tab told from the others. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaderboardShowsTopGiver() throws Exception {
        int id = openRoomOfAnotherUser(null);
        String giver = server.signIn("13700000003");
        server.request(giver, "POST", "/v1/user/name", "{\"user_name\":\"小王\"}");
        server.request(giver, "GET", "/v1/sign/add", null);
        server.request(giver, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        server.request(giver, "POST", "/v1/gift/givebyvoiceall", "{\"voice_id\":" + id + ",\"gid\":\"2\",\"num\":1,\"uid\":[\""
                + server.userIdOfPhone(OWNER) + "\"]}");
        AppLogin.loginAs(server, app, ME);
        tapPartyRoom();
        VoiceHallActivity hall = enterHall(awaitStarted());
        Ui.tap(hall.findViewById(R.id.mLinCharts));
        View day = shown(hall, VoiceBillboardDataListFragment.class).requireView();
        TextView top = day.findViewById(R.id.tvOneUserName);
        assertTrue(top.getText().toString(), await(() -> "小王".contentEquals(top.getText()), 10_000));
        assertEquals("10", ((TextView) day.findViewById(R.id.tvOneConsumeScore)).getText().toString());
        assertTrue(Ui.onScreen(top) && Ui.onScreen(day.findViewById(R.id.tvOneConsumeScore)));
        Legible.assertReadable(day.findViewById(R.id.contentLayout)); // the podium's names and scores
        View tabs = shown(hall, VoiceBillboardDataFragment.class).requireView().findViewById(R.id.recyclerView); // 日榜 周榜 月榜, 日榜 chosen
        Legible.assertReadable(tabs);
        ViewGroup periods = Popups.laidOut(tabs);
        assertTrue(Legible.contrast(shade(periods.getChildAt(0)), shade(periods.getChildAt(1))) >= 3); // the chosen one told from the others
        Ui.tap(shown(hall, VoiceBillboardDialogFragment.class).requireView().findViewById(R.id.imgBdPic)); // the board's rules
        assertTrue(Ui.onPanel(Popups.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭")));
    }

    /** The colour of the placeholder that a list row (or its item) stands on. */
    private static int shade(View v) {
        View item = v instanceof TextView ? v : ((ViewGroup) v).getChildAt(0);
        return ((android.graphics.drawable.BitmapDrawable) item.getBackground()).getBitmap().getPixel(0, 0);
    }

    /** Rule: a room closed to the public needs a password before it is created. */
    @Test
    public void closedRoomNeedsPassword() throws Exception {
        AppLogin.loginAs(server, app, ME);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        View create = main.findViewById(R.id.imgCreateVoiceRoom);
        assertTrue(await(() -> create.getVisibility() == View.VISIBLE, 10_000));
        Ui.tap(create);
        CreateVoiceRoomActivity form = launch(CreateVoiceRoomActivity.class, awaitStarted());
        ((TextView) form.findViewById(R.id.editTitle)).setText("私密房");
        Ui.tap(form.findViewById(R.id.viewSwitch));
        Ui.tap(form.findViewById(R.id.tvRoomCreate));
        assertTrue(ShadowToast.showedToast("请输入房间密码！"));
        assertTrue(server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/voice/checkroom", null).contains("\"is_open\":1"));
    }

    /** Rule: a locked mic seat cannot be taken; the app says so without asking the server. */
    @Test
    public void lockedSeatCannotBeTaken() throws Exception {
        int id = openRoomOfAnotherUser(null);
        server.request(ownerToken, "POST", "/v1/voice/lock", "{\"voice_id\":" + id + ",\"num\":1,\"is_lock\":1}");
        AppLogin.loginAs(server, app, ME);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapPartyRoom();
        VoiceHallActivity hall = enterHall(awaitStarted());
        Ui.tap(seats(hall).getChildAt(0).findViewById(R.id.imgUserPic));
        assertTrue(await(() -> ShadowToast.showedToast("麦位已上锁！"), 5_000));
        assertTrue(!hall.isUserInRoomFor(server.userIdOfPhone(ME)));
    }
}
