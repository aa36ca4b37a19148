package com.dorberix.live.show;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.homepage.choiceness.SelectedFragment;
import com.dl.show.ui.homepage.entity.SuperListNewItemEntity;
import com.dl.show.ui.live.clear.LiveRoomViewFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.GiftVerticalFragment;
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogFragment;
import com.dl.show.ui.live.dialog.roomuser.RoomUserDialogFragment;
import com.dl.show.ui.live.dialog.roomuser.RoomUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import testing.Ui;

/**
 * The start command's host: Robolectric creates the manifest's Application and launcher activity, the
 * backend replacement answers on this machine's loopback, and a user agrees to the privacy terms, logs in
 * with an SMS code read from the backend, completes the first-login profile (a password, with a second
 * code) and opens each of the main screen's tabs. Then the user signs in for the day's gold, opens from the
 * home list the room that another user has on air and gives a gift there; the run fails unless the gift
 * cost gold and shows in the room's chat and ranking. Each screen shown is saved as a PNG under
 * target/screens/. Run by the README's start command (not part of `mvn test`: the name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    private int shots;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(URI.create(System.getProperty("app.baseUrl")).getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            dir.mkdirs();
            // another user, an approved anchor, is on air, and a third user watches
            String anchorToken = server.signIn("13900139000");
            String anchor = server.userIdOfPhone("13900139000");
            server.approveAnchor(anchor);
            server.request(anchorToken, "POST", "/v2/live/play", "{\"type\":1}");
            server.request(server.signIn("13900139001"), "POST", "/v2/live/accesschatroom", "{\"anchorId\":" + anchor + "}");
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity welcome = start(launch);
            shot(welcome, "welcome");
            Dialog privacy = ShadowDialog.getLatestDialog();
            if (privacy != null && privacy.isShowing()) {
                shot(privacy.getWindow().getDecorView(), "privacy");
                Ui.tap(privacy.findViewById(R.id.mStvDialogDefine));
            }
            Activity login = next(app);
            shot(login, "login");
            Ui.tap(login.findViewById(R.id.imgLoginCheck));
            Ui.tap(login.findViewById(R.id.imgPhoneLogin));
            Activity sms = next(app);
            String phone = "13800138000";
            ((EditText) sms.findViewById(R.id.editPhone)).setText(phone);
            Ui.tap(sms.findViewById(R.id.tvSendCode));
            waitFor(() -> server.lastSmsCode(phone) != null);
            ((EditText) sms.findViewById(R.id.editCode)).setText(server.lastSmsCode(phone));
            Ui.tap(sms.findViewById(R.id.imgLoginCheck));
            shot(sms, "sms-login");
            Ui.tap(sms.findViewById(R.id.tvOtherButLogin));
            // a first login: the new user completes the profile and sets a password
            Activity profile = next(app);
            View password = profile.findViewById(R.id.viewSetUpPassword);
            String firstCode = server.lastSmsCode(phone);
            Ui.tap(password.findViewById(R.id.tvSendCode));
            waitFor(() -> !server.lastSmsCode(phone).equals(firstCode));
            ((EditText) password.findViewById(R.id.editCode)).setText(server.lastSmsCode(phone));
            ((EditText) password.findViewById(R.id.editPassword)).setText("abc12345");
            shot(profile, "profile");
            Ui.tap(profile.findViewById(R.id.tvEnterApp));
            Activity main = next(app);
            shot(main, "main-tab-live");
            int[] tabs = {R.id.snsView, R.id.tabSquare, R.id.msgView, R.id.myView};
            String[] names = {"tab-follow", "tab-square", "tab-message", "tab-mine"};
            for (int i = 0; i < tabs.length; i++) {
                Ui.tap(main.findViewById(tabs[i]));
                idle(1);
                shot(main, names[i]);
            }
            giftInRoom(app, server, (FragmentActivity) main, server.userIdOfPhone(phone), anchor);
            System.out.println("start: " + shots + " screens saved under " + dir.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * The mine tab offers the day's sign-in, which gives the user gold; back on the home tab the user opens
     * the anchor's room from the featured list and gives a gift from the gift panel.
     */
    private void giftInRoom(Application app, BackendServer server, FragmentActivity main, String me, String anchor)
            throws Exception {
        String name = ((TextView) main.findViewById(R.id.tvLogin)).getText().toString();
        Dialog sign = ShadowDialog.getLatestDialog();
        shot(sign.getWindow().getDecorView(), "sign-in");
        Ui.tap(sign.findViewById(R.id.butSignAdd));
        waitFor(() -> server.gold(me) > 0 && ShadowDialog.getLatestDialog() != sign, "the sign-in gave no gold");
        double gold = server.gold(me);
        Dialog signed = ShadowDialog.getLatestDialog();
        shot(signed.getWindow().getDecorView(), "signed-in");
        Ui.tap(signed.findViewById(R.id.butSignAdd));

        Ui.tap(main.findViewById(R.id.liveView));
        View page = Ui.fragment(main.getSupportFragmentManager(), SelectedFragment.class).requireView();
        Predicate<Object> room = o -> o instanceof SuperListNewItemEntity && anchor.equals(((SuperListNewItemEntity) o).user_id);
        waitFor(() -> Ui.rows(page).stream().anyMatch(room), "the home list does not show the other user's room");
        idle(1);
        shot(main, "home-room");
        Ui.tap(Ui.rowView(Ui.recycler(page), Ui.rows(page).stream().filter(room).findFirst().get())
                .findViewById(R.id.itemRootViewLayout));
        FragmentActivity live = (FragmentActivity) next(app);
        waitFor(() -> ("用户" + anchor).contentEquals(((TextView) live.findViewById(R.id.roomUserName)).getText()));
        shot(live, "live-room");

        View layer = shown(live, LiveRoomViewFragment.class).requireView();
        Ui.tap(layer.findViewById(R.id.giftBut));
        V2GiftVerticalDialogFragment panel = shown(live, V2GiftVerticalDialogFragment.class);
        RecyclerView gifts = shown(live, GiftVerticalFragment.class).requireView().findViewById(R.id.giftRecyclerView);
        waitFor(() -> gifts.getChildCount() > 0);
        Ui.tap(gifts.getChildAt(0));
        String gift = ((TextView) gifts.getChildAt(0).findViewById(R.id.giftName)).getText().toString();
        idle(1);
        shot(panel.requireDialog().getWindow().getDecorView(), "gift-panel");
        Ui.tap(panel.requireView().findViewById(R.id.giveButton));
        waitFor(() -> server.gold(me) < gold, "the gift cost no gold");
        TextView balance = panel.requireView().findViewById(R.id.bonusNum);
        waitFor(() -> String.valueOf((int) server.gold(me)).contentEquals(balance.getText()), "the panel does not show the new balance");
        waitFor(() -> shows(layer.findViewById(R.id.chatRecyclerView), gift), "the gift is not in the room's chat");
        shot(live, "gift-sent");

        Ui.touch(panel.requireDialog().getWindow().getDecorView(), 180, -100); // a tap on the room above the panel closes it
        waitFor(() -> Ui.fragment(live.getSupportFragmentManager(), V2GiftVerticalDialogFragment.class) == null, "the gift panel does not close");
        Ui.tap(layer.findViewById(R.id.watchNum));
        ViewGroup ranking = (ViewGroup) shown(live, RoomUserFragment.class).requireView();
        waitFor(() -> ranking.getChildCount() > 0 && shows(ranking.getChildAt(0), name), "the giver does not rank first in the room's list");
        shot(shown(live, RoomUserDialogFragment.class).requireDialog().getWindow().getDecorView(), "room-ranking");
    }

    /** Whether a TextView under root shows this text. */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The fragment of this type once it shows (waiting up to 10 s). */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        waitFor(() -> {
            T f = Ui.fragment(screen.getSupportFragmentManager(), type);
            return f != null && f.getView() != null;
        });
        return Ui.fragment(screen.getSupportFragmentManager(), type);
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1);
        return activity;
    }

    /** Waits (real time, at most 10 s) for something the backend replacement does on the app's request. */
    private static void waitFor(BooleanSupplier condition) {
        waitFor(condition, "the backend was not asked");
    }

    /** Waits (real time, at most 10 s) for what the app shows after network calls; fails with the message. */
    private static void waitFor(BooleanSupplier condition, String failure) {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(failure);
            }
            idle(0.1);
        }
    }

    /** The activity the app started last (waiting up to 10 s for it), created as the system would. */
    private Activity next(Application app) throws ClassNotFoundException {
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
            idle(0.1);
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                intent = i;
            }
        }
        if (intent == null) {
            throw new AssertionError("the app started no screen");
        }
        return start(intent);
    }

    /**
     * Lets the given time pass, in real time too: network replies and Rx timers arrive on background
     * threads and post their results to the main looper, which runs meanwhile.
     */
    private static void idle(double seconds) {
        for (long end = System.currentTimeMillis() + (long) (seconds * 1000); ; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() >= end) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        shot(activity.getWindow().getDecorView(), name);
    }

    private void shot(View view, String name) throws Exception {
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: " + file);
    }
}
