package com.dl.show.ui.debut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dl.show.databinding.FragmentDebutLiveRoomBinding;
import com.dl.show.ui.debut.clear.DebutLiveRoomFragment;
import com.dl.show.ui.debut.live.DebutLiveRoomActivity;
import com.dorberix.live.show.R;
import com.tencent.imsdk.v2.IMHub;

import org.junit.Test;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The anchor's layer over his live room: a PK matched, its scores and its end. */
public class DebutRoomViewTest extends AppTest {

    /** Job: a PK is matched; the anchor sees himself and the other anchor face to face, then the PK bar with its scores. */
    @Test
    public void matchedPkShows() throws Exception {
        String me = AppLogin.loginAs(server, app, "13900000081");
        server.approveAnchor(me);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MobileBroadcastingActivity setup = launch(MobileBroadcastingActivity.class, new Intent(app, MobileBroadcastingActivity.class));
        setup.findViewById(R.id.tvStartLiveBroadcast).performClick();
        DebutLiveRoomActivity live = launch(DebutLiveRoomActivity.class, awaitStarted(15_000));
        String[] group = new String[1];
        assertTrue(await(() -> live.liveViewModel().getUserPower().getValue() != null
                && IMHub.get().isMember(me, group[0] = live.liveViewModel().getUserPower().getValue().anchoGroupId), 10_000));
        FragmentDebutLiveRoomBinding room = DebutLiveRoomFragment.Companion.getBinding(
                Ui.fragment(live.getSupportFragmentManager(), DebutLiveRoomFragment.class));
        server.signIn("13700000082");
        String other = server.userIdOfPhone("13700000082");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        IMHub.get().sendGroupText(other, group[0], "{\"type\":\"8001\",\"content\":{\"from_user_id\":\"" + me + "\",\"to_user_id\":\"" + other
                + "\",\"to_user_name\":\"对手\",\"pk_name\":\"随机PK\",\"type\":3,\"created_at\":\"" + now
                + "\",\"other_anchor\":[{\"user_id\":\"" + other + "\",\"user_name\":\"对手\",\"user_image\":\"\",\"is_follow\":0}]}}");
        assertTrue(await(() -> room.imgMatchingSuccessful.getVisibility() == View.VISIBLE, 5_000));
        assertEquals("对手", room.tvOtherAnchorName.getText().toString());
        assertTrue(room.rightInfoLayout.getVisibility() == View.VISIBLE && room.pkView.pkLayout.getVisibility() == View.VISIBLE);
        IMHub.get().sendGroupText(other, group[0], "{\"type\":\"8002\",\"content\":{\"from_user_id\":\"" + me + "\",\"to_user_id\":\"" + other
                + "\",\"from_score\":30,\"to_score\":10}}");
        assertTrue(await(() -> "30".equals(room.pkView.myPkText.getText().toString()) && "10".equals(room.pkView.otherPkText.getText().toString()), 5_000));
        IMHub.get().sendGroupText(other, group[0], "{\"type\":\"8003\",\"content\":{}}");
        assertTrue(await(() -> room.pkView.pkLayout.getVisibility() == View.GONE, 5_000));
    }
}
