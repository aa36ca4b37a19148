package com.dl.show.ui.mine.voiceguild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.mine.voiceguild.auditing.ReviewAnchorActivity;
import com.dl.show.ui.mine.voiceguild.auditing.ReviewAnchorTypeFragment;
import com.dl.show.ui.mine.voiceguild.auditing.VoiceReviewDetailsActivity;
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceListEntity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/** A voice guild's leader manages its voice rooms and reviews the anchors applying to join it. */
public class VoiceGuildTest extends AppTest {

    private String guildNo;

    /** The leader (logged in in the app) of an approved voice guild, and a real-named user applying to join it. */
    private String[] guildWithApplicant(String phone) throws Exception {
        String me = AppLogin.loginAs(server, app, phone);
        guildNo = Roles.guildLeader(server, UserManager.INSTANCE.getAccessToken(), me, "声音公会", 2);
        String token = server.signIn("139" + phone.substring(3));
        String applicant = server.userIdOfPhone("139" + phone.substring(3));
        Roles.applyToGuild(server, token, applicant, guildNo);
        return new String[]{applicant, token};
    }

    /** Opens the Mine tab and taps the service of this type, as the leader's roles make it show; returns what it opened. */
    private Intent tapService(int type) {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        RecyclerView grid = main.findViewById(R.id.recyclerViewOther);
        assertTrue(await(() -> Roles.offers(grid, type), 10_000));
        nextStarted();
        Roles.tapService(grid, type);
        return nextStarted();
    }

    /** The management page counts the guild's anchors and rooms and what was given there; the room list shows each room's gold. */
    @Test
    public void leaderSeesTheGuildsRooms() throws Exception {
        String[] applicant = guildWithApplicant("13800000100");
        server.approveAnchor(applicant[0]);
        int room = Roles.giftInVoiceRoom(server, applicant[1], applicant[0], "13700000100");

        VoiceTradeManagementActivity screen = launch(VoiceTradeManagementActivity.class, tapService(-2));
        assertTrue(await(() -> Ui.text(screen, R.id.tvGuildNo).equals("公会ID：" + guildNo), 10_000));
        assertEquals("声音公会", Ui.text(screen, R.id.tvGuildName));
        assertEquals("1", Ui.text(screen, R.id.tvAnchorNum));
        assertEquals("1", Ui.text(screen, R.id.tvRoomNum));
        assertEquals("99", Ui.text(screen, R.id.tvWeekGold));

        Ui.tap(screen.findViewById(R.id.mLinVoiceRoomManage));
        VoiceMineManageActivity rooms = launch(VoiceMineManageActivity.class, nextStarted());
        View root = rooms.getWindow().getDecorView();
        assertTrue(await(() -> Ui.rows(root).size() == 1, 10_000));
        GuildVoiceListEntity row = (GuildVoiceListEntity) Ui.rows(root).get(0);
        assertEquals(room, row.voice_id);
        assertEquals("99", row.sumGold);
        assertEquals("1", Ui.text(rooms, R.id.tvNum));
    }

    /** The anchor flow lists each anchor's gold and gold income for the day, each in its own column. */
    @Test
    public void anchorFlowShowsEachAnchorsIncome() throws Exception {
        String[] applicant = guildWithApplicant("13800000102");
        server.approveAnchor(applicant[0]);
        Roles.giftInVoiceRoom(server, applicant[1], applicant[0], "13700000102");

        VoiceTradeManagementActivity screen = launch(VoiceTradeManagementActivity.class, tapService(-2));
        Ui.tap(screen.findViewById(R.id.mLayoutAnchorFlow));
        GuildVoiceAnchorFlowActivity flow = launch(GuildVoiceAnchorFlowActivity.class, nextStarted());
        View root = flow.getWindow().getDecorView();
        assertTrue(await(() -> Ui.rows(root).size() == 1, 10_000));
        View row = Ui.rowView(Ui.recycler(root), Ui.rows(root).get(0));
        assertEquals("99", ((TextView) row.findViewById(R.id.tvPlayNum)).getText().toString());
        assertEquals("99", ((TextView) row.findViewById(R.id.tvEffectiveNum)).getText().toString());
    }

    /** The leader opens a waiting application, reads it and adopts it; the applicant becomes the guild's voice anchor, found by name among the approved. */
    @Test
    public void leaderAdoptsAnApplication() throws Exception {
        String[] applicant = guildWithApplicant("13800000101");
        ReviewAnchorActivity review = launch(ReviewAnchorActivity.class, tapService(-3));
        ReviewAnchorTypeFragment waiting = Ui.fragment(review.getSupportFragmentManager(), ReviewAnchorTypeFragment.class);
        assertTrue(await(() -> Ui.rows(waiting.getView()).size() == 1, 10_000));
        RecyclerView list = Ui.recycler(waiting.getView());
        Ui.tap(Ui.rowView(list, Ui.rows(waiting.getView()).get(0)).findViewById(R.id.tvButStart));
        VoiceReviewDetailsActivity details = launch(VoiceReviewDetailsActivity.class, awaitStarted());
        assertTrue(await(() -> Ui.text(details, R.id.tvVoiceName).equals("张三"), 10_000));
        assertEquals("待审核", Ui.text(details, R.id.tvReviewStatus));

        Ui.tap(details.findViewById(R.id.tvAuditingAdopt));
        assertTrue(await(() -> "审核成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(details.isFinishing());
        String profile = server.request(applicant[1], "GET", "/v1/user/info?uid=" + applicant[0], null);
        assertTrue(profile, profile.contains("\"is_voice_anchor\":1") && profile.contains("\"guild_no\":\"" + guildNo + "\""));

        Ui.touch(Popups.text(review.getWindow().getDecorView(), "审核通过"));
        ReviewAnchorTypeFragment approved = (ReviewAnchorTypeFragment) review.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReviewAnchorTypeFragment && f != waiting).findFirst().get();
        android.widget.EditText search = approved.requireView().findViewById(R.id.searchEditView);
        Ui.tap(search);
        search.setText("用户" + applicant[0]);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> Ui.rows(approved.getView()).size() == 1, 10_000));
    }
}
