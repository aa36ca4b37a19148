package com.dl.show.ui.debut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dl.show.databinding.FragmentDebutLiveRoomBinding;
import com.dl.show.ui.debut.clear.DebutLiveRoomFragment;
import com.dl.show.ui.debut.dialog.AnchorLiveSettingDialogFragment;
import com.dl.show.ui.debut.music.SongSheetDialogFragment;
import com.dl.show.ui.debut.live.DebutLiveRoomActivity;
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity;
import com.dorberix.live.show.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMHub;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.config.flags.FeatureFlags;
import app.user.UserManager;

import testing.AppLogin;
import testing.AppTest;
import testing.Roles;
import testing.Ui;

/** The anchor's layer over his live room: a PK matched, its scores, its result and its end; his song sheet played into it. */
public class DebutRoomViewTest extends AppTest {

    /** A PK is matched; the anchor sees himself and the other anchor face to face, then the PK bar with its scores and result. */
    @Test
    public void matchedPkShows() throws Exception {
        String me = AppLogin.loginAs(server, app, "13900000081");
        server.approveAnchor(me);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        Ui.tap(setup.findViewById(R.id.tvStartLiveBroadcast));
        DebutLiveRoomActivity live = launch(DebutLiveRoomActivity.class, awaitStarted(15_000));
        String[] group = new String[1];
        assertTrue(await(() -> live.liveViewModel().getUserPower().getValue() != null
                && IMHub.get().isMember(me, group[0] = live.liveViewModel().getUserPower().getValue().anchoGroupId), 10_000));
        FragmentDebutLiveRoomBinding room = DebutLiveRoomFragment.Companion.getBinding(
                Ui.fragment(live.getSupportFragmentManager(), DebutLiveRoomFragment.class));
        String rival = server.signIn("13700000082");
        String other = server.userIdOfPhone("13700000082");
        server.approveAnchor(other);
        server.request(rival, "POST", "/v2/live/play", "{\"type\":1}");
        Roles.data(server.request(rival, "POST", "/v2/pk/ready", "{\"type\":1}"));
        Roles.data(server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v2/pk/ready", "{\"type\":1}"));
        assertTrue(await(() -> room.imgMatchingSuccessful.getVisibility() == View.VISIBLE, 10_000));
        assertEquals("用户" + other, room.tvOtherAnchorName.getText().toString());
        assertTrue(room.rightInfoLayout.getVisibility() == View.VISIBLE && room.pkView.pkLayout.getVisibility() == View.VISIBLE);
        String fan = server.signIn("13700000083");
        server.request(fan, "GET", "/v1/sign/add", null);
        Roles.data(server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + me + "\"}"));
        assertTrue(await(() -> !"0".equals(room.pkView.myPkText.getText().toString()) && "0".equals(room.pkView.otherPkText.getText().toString()), 10_000));
        // The rival ends his live, which ends the PK: the final 8002 shows the result (the user won) and the penalty time.
        Roles.data(server.request(rival, "POST", "/v2/live/stop", "{}"));
        assertTrue(await(() -> room.pkView.ivMyPkResult.getDrawable() != null
                && shadowOf(room.pkView.ivMyPkResult.getDrawable()).getCreatedFromResId() == R.mipmap.icon_pk_victory
                && room.pkView.pkTimeText.getText().toString().matches("0[23]:\\d\\d"), 10_000));
        // The server closes a PK (8003) once the penalty time after its end is over, three minutes on.
        IMHub.get().sendGroupText(other, group[0], "{\"type\":\"8003\",\"content\":{}}");
        assertTrue(await(() -> room.pkView.pkLayout.getVisibility() == View.GONE, 5_000));
    }

    /** The anchor plays his song sheet into the live: a song pauses and plays on, and each song's end plays the next in the list. */
    @Test
    public void songSheetPlaysInOrder() throws Exception {
        server.approveAnchor(AppLogin.loginAs(server, app, "13900000081"));
        String token = UserManager.INSTANCE.getAccessToken();
        List<String> urls = new ArrayList<>();
        for (String song : new String[] {"晴天", "稻香"}) {
            server.request(token, "POST", "/v1/voice/musicadd", "{\"music_name\":\"" + song + "\",\"url\":\"music/" + song + ".mp3\",\"size\":\"4.2M\",\"is_open\":1}");
        }
        for (JsonElement song : JsonParser.parseString(server.request(token, "POST", "/v1/voice/musiclist", "{\"type\":2}")).getAsJsonObject().getAsJsonArray("data")) {
            server.request(token, "POST", "/v1/voice/musicsheetadd", "{\"music_id\":" + song.getAsJsonObject().get("id") + "}");
            urls.add(song.getAsJsonObject().get("url").getAsString());
        }
        List<ShadowMediaPlayer> players = new ArrayList<>(); // the stand-in engine plays each song on a MediaPlayer of its own
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        int[] length = {200_000};
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length[0], 0));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Ui.tap(launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class)).findViewById(R.id.tvStartLiveBroadcast));
        DebutLiveRoomActivity live = launch(DebutLiveRoomActivity.class, awaitStarted(15_000));
        assertTrue(await(FeatureFlags.INSTANCE::isMusic, 10_000)); // the settings panel shows the song sheet entry only if the live config has come when it opens
        Ui.tap(live.findViewById(R.id.settingsBut));
        Ui.tap(shown(live, AnchorLiveSettingDialogFragment.class).requireView().findViewById(R.id.tvDebugSongSheet));
        View sheet = shown(live, SongSheetDialogFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(sheet).size() == 2, 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(sheet), Ui.rows(sheet).get(0)));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.STARTED
                && ((MusicFileDataEntity) Ui.rows(sheet).get(0)).is_play == 1, 10_000));
        Ui.tap(sheet.findViewById(R.id.imgMusicStart));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.PAUSED, 10_000));
        Thread.sleep(1100); // the button takes one tap a second
        Ui.tap(sheet.findViewById(R.id.imgMusicStart));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.STARTED, 10_000));
        length[0] = 2_000; // from here each song plays to its end
        Ui.tap(sheet.findViewById(R.id.imgNextSong));
        assertTrue(await(() -> playing(players, urls.get(1)) == ShadowMediaPlayer.State.STARTED, 10_000));
        assertTrue(await(() -> playing(players, urls.get(0)) == ShadowMediaPlayer.State.STARTED
                && ((MusicFileDataEntity) Ui.rows(sheet).get(0)).is_play == 1, 10_000)); // the open sheet marks the song that now plays
        assertTrue(await(() -> playing(players, urls.get(1)) == ShadowMediaPlayer.State.STARTED, 10_000));
    }

    /** The state of the player that opened this song last (null if none did). */
    private static ShadowMediaPlayer.State playing(List<ShadowMediaPlayer> players, String url) {
        ShadowMediaPlayer last = players.isEmpty() ? null : players.get(players.size() - 1);
        return last != null && DataSource.toDataSource(url).equals(last.getDataSource()) ? last.getState() : null;
    }
}
