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
import android.widget.EditText;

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

import backend.BackendServer;

/**
 * The start command's host: Robolectric creates the manifest's Application and launcher activity, the
 * backend replacement answers on this machine's loopback, and a user agrees to the privacy terms, logs in
 * with an SMS code read from the backend, completes the first-login profile (a password, with a second
 * code) and opens each of the main screen's tabs. Each screen shown is saved as a PNG under
 * target/screens/. Run by the README's start command (not part of `mvn test`: the name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    private final File dir = new File("target/screens");
    private int shots;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(URI.create(System.getProperty("app.baseUrl")).getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            dir.mkdirs();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity welcome = start(launch);
            shot(welcome, "welcome");
            Dialog privacy = ShadowDialog.getLatestDialog();
            if (privacy != null && privacy.isShowing()) {
                shot(privacy.getWindow().getDecorView(), "privacy");
                privacy.findViewById(R.id.mStvDialogDefine).performClick();
            }
            Activity login = next(app);
            shot(login, "login");
            login.findViewById(R.id.imgLoginCheck).performClick();
            login.findViewById(R.id.imgPhoneLogin).performClick();
            Activity sms = next(app);
            String phone = "13800138000";
            ((EditText) sms.findViewById(R.id.editPhone)).setText(phone);
            sms.findViewById(R.id.tvSendCode).performClick();
            waitFor(() -> server.lastSmsCode(phone) != null);
            ((EditText) sms.findViewById(R.id.editCode)).setText(server.lastSmsCode(phone));
            sms.findViewById(R.id.imgLoginCheck).performClick();
            shot(sms, "sms-login");
            sms.findViewById(R.id.tvOtherButLogin).performClick();
            // a first login: the new user completes the profile and sets a password
            Activity profile = next(app);
            View password = profile.findViewById(R.id.viewSetUpPassword);
            String firstCode = server.lastSmsCode(phone);
            password.findViewById(R.id.tvSendCode).performClick();
            waitFor(() -> !server.lastSmsCode(phone).equals(firstCode));
            ((EditText) password.findViewById(R.id.editCode)).setText(server.lastSmsCode(phone));
            ((EditText) password.findViewById(R.id.editPassword)).setText("abc12345");
            shot(profile, "profile");
            profile.findViewById(R.id.tvEnterApp).performClick();
            Activity main = next(app);
            shot(main, "main-tab-live");
            int[] tabs = {R.id.snsView, R.id.tabSquare, R.id.msgView, R.id.myView};
            String[] names = {"tab-follow", "tab-square", "tab-message", "tab-mine"};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                idle(1);
                shot(main, names[i]);
            }
            System.out.println("start: " + shots + " screens saved under " + dir.getAbsolutePath());
        } finally {
            server.stop();
        }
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
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the backend was not asked");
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
