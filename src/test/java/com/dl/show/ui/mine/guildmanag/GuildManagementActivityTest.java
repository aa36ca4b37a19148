/*
 * Builds a live guild on the backend with a leader, one anchor who went live, and a fan's gift. It
 * then checks the leader's guild screen and anchor list, and that the anchor list's sort mark
 * draws differently once tapped. Two more tests drive the leader's prop gift dialog, built by
 * propGift over LivePropertyMasterActivity. One holds the dialog's user lookups by replacing
 * RxJava's io scheduler, then answers them out of order. The other checks a normal send for one
 * item.
 */
package com.dl.show.ui.mine.guildmanag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorActivity;
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorListEntity;
import com.dl.show.ui.mine.guildmanag.propertymaster.LiveGuildGoodsEntity;
import com.dl.show.ui.mine.guildmanag.propertymaster.LivePropertyMasterActivity;
import com.dl.show.ui.mine.guildmanag.propertymaster.PropertyMasterGiftDialogFragment;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Roles;
import testing.Ui;

/** A live guild's leader sees the guild's figures and its anchors, sorted by a mark whose two directions differ in lightness. */
public class GuildManagementActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaderSeesTheGuildAndItsAnchors() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000099");
        // Makes the logged-in user leader of a new guild and returns its guild number, which the
        // screen must show.
        String guildNo = Roles.guildLeader(server, UserManager.INSTANCE.getAccessToken(), me, "星光公会", 1);
        String anchorToken = server.signIn("13900000099");
        String anchor = server.userIdOfPhone("13900000099");
        Roles.applyToGuild(server, anchorToken, anchor, guildNo);
        // The anchor joins only after applying to this guild and being approved.
        server.approveAnchor(anchor);
        server.request(anchorToken, "POST", "/v2/live/play", "{\"type\":1}");
        String fan = server.signIn("13700000099");
        server.request(fan, "GET", "/v1/sign/add", null);
        // A single gift is sent to the anchor, so the weekly total checked below comes from it
        // alone.
        server.request(fan, "POST", "/v1/gift/givebylist", "{\"gid\":\"5\",\"num\":1,\"uid\":\"" + anchor + "\"}");

        // Position 4 opens the Mine tab, where the service grid offers guild management to a
        // leader.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        RecyclerView grid = main.findViewById(R.id.recyclerViewOther);
        // Waits until the grid offers the entry Roles identifies as -2, then taps it.
        assertTrue(await(() -> Roles.offers(grid, -2), 10_000));
        // Clears starts recorded so far, so the next nextStarted is the one the service tap
        // causes.
        nextStarted();
        Roles.tapService(grid, -2);
        GuildManagementActivity screen = launch(GuildManagementActivity.class, nextStarted());
        // The guild number arrives with the backend's answer, so it is awaited.
        assertTrue(await(() -> Ui.text(screen, R.id.tvGuildNo).equals("公会ID：" + guildNo), 10_000));
        assertEquals("星光公会", Ui.text(screen, R.id.tvGuildName));
        assertEquals("1", Ui.text(screen, R.id.tvAnchorNum));
        assertEquals("99", Ui.text(screen, R.id.tvTotalWeek));
        Ui.tap(screen.findViewById(R.id.imgUserPic));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the picture, full screen
        // Dismissed so the later taps reach the guild screen rather than the full-screen picture.
        ShadowDialog.getLatestDialog().dismiss();

        Ui.tap(screen.findViewById(R.id.mLayoutGuildAnchor));
        GuildAnchorActivity anchors = launch(GuildAnchorActivity.class, nextStarted());
        assertTrue(await(() -> Ui.rows(anchors.getWindow().getDecorView()).size() == 1, 10_000));
        assertEquals("用户" + anchor, ((GuildAnchorListEntity) Ui.rows(anchors.getWindow().getDecorView()).get(0)).user_name);
        assertEquals("主播总人数：1", Ui.text(anchors, R.id.tvGuildCount));
        TextView byTime = anchors.findViewById(R.id.tvBroadcastTime); // its sort mark at its right end: descending, then ascending
        // Samples the colour drawn 4 px from the right edge at mid-height, where the sort mark
        // sits, before and after the tap.
        int descending = Legible.drawn(byTime, byTime.getWidth() - 4, byTime.getHeight() / 2);
        Ui.tap(byTime);
        Legible.assertStatesDiffer(Legible.drawn(byTime, byTime.getWidth() - 4, byTime.getHeight() / 2), descending);
    }

    /** The leader's prop gift dialog (a vip card, five in hand) over his prop list; phone: his, another user's is 139 and the same ending. */
    private PropertyMasterGiftDialogFragment propGift(String phone) throws Exception {
        // Takes the number the caller passed.
        String me = AppLogin.loginAs(server, app, phone);
        Roles.guildLeader(server, UserManager.INSTANCE.getAccessToken(), me, "道具公会", 1);
        // Makes the other user by swapping the prefix: "13800000098" becomes "139" + "00000098" =
        // "13900000098".
        server.signIn("139" + phone.substring(3));
        LivePropertyMasterActivity screen = launch(LivePropertyMasterActivity.class, new Intent(app, LivePropertyMasterActivity.class));
        // A local vip card with five held, handed straight to the dialog, so no backend prop list
        // is needed for these tests.
        LiveGuildGoodsEntity vip = new LiveGuildGoodsEntity();
        vip.type = 3;
        vip.num = 5;
        vip.name = "vip";
        vip.attribute = "30";
        PropertyMasterGiftDialogFragment gift = new PropertyMasterGiftDialogFragment(screen, vip);
        gift.show(screen.getSupportFragmentManager(), "PropertyMasterGiftDialogFragment");
        // Lets the dialog's show transaction run so requireView() has a view.
        idle(100);
        return gift;
    }

    /** Runs a held lookup on a thread of its own and delivers its answer. */
    private static void answer(Runnable lookup) throws InterruptedException {
        Thread thread = new Thread(lookup);
        thread.start();
        thread.join();
        idle(100);
    }

    /** The answer for the first digits typed (another user) comes after the one for the ID as typed (no such user): nothing is sent to him. */
    @Test
    public void propGiftIsNotSentToTheUserOfAnEarlierLookup() throws Exception {
        PropertyMasterGiftDialogFragment gift = propGift("13800000098");
        String other = server.userIdOfPhone("13900000098");
        EditText id = gift.requireView().findViewById(R.id.edtAnchorId);
        List<Runnable> lookups = new ArrayList<>();
        // Every io-scheduled task is queued in the list instead of run, so each setText's lookup
        // waits until answer runs it.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(lookups::add)); // each lookup waits until answered below
        try {
            id.setText(other);
            id.setText(other + "9");
        } finally {
            // Restored in finally, so a failure above cannot leave later tests with the queuing
            // scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // One lookup for each setText: first the real user's ID, then that ID with a 9 appended.
        assertEquals(2, lookups.size());
        // The lookup for the ID as typed is answered first, and the stale one for the earlier text
        // second.
        answer(lookups.get(1));
        answer(lookups.get(0));
        // The late answer for the real user must not replace the name, which stays 未知.
        assertEquals("未知", ((TextView) gift.requireView().findViewById(R.id.tvToUserName)).getText().toString());
        Ui.tap(gift.requireView().findViewById(R.id.tvSure));
        // With no user behind the typed ID, confirming must refuse with the not-found toast.
        assertEquals("当前用户不存在，请重新输入！", ShadowToast.getTextOfLatestToast());
    }

    /** The gift starts at one: confirmed for a found user, one is asked of the backend (which has none to give). */
    @Test
    public void propGiftIsAskedForOne() throws Exception {
        PropertyMasterGiftDialogFragment gift = propGift("13800000097");
        String other = server.userIdOfPhone("13900000097");
        ((EditText) gift.requireView().findViewById(R.id.edtAnchorId)).setText(other);
        TextView name = gift.requireView().findViewById(R.id.tvToUserName);
        assertTrue(await(() -> ("用户" + other).contentEquals(name.getText()), 10_000));
        // The quantity starts at 1, so confirming asks for one item.
        assertEquals("1", ((TextView) gift.requireView().findViewById(R.id.tvQuantity)).getText().toString());
        Ui.tap(gift.requireView().findViewById(R.id.tvSure));
        // The backend holds none of this card for the leader, so it answers with its shortage
        // toast.
        assertTrue(await(() -> "道具数量不足".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }
}
