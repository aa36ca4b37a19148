package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;
import java.util.function.Supplier;

import app.location.LocationHelper;
import app.user.UserManager;
import backend.BackendServer;
import com.dl.module.im.ui.chat.ChatMessageActivity;
import com.dorberix.live.show.R;

/**
 * Base of the job tests: the manifest's Application under Robolectric, with the backend replacement
 * answering on the loopback address the setting app.baseUrl names (new, empty state for each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(URI.create(System.getProperty("app.baseUrl")).getPort());
        com.tencent.imsdk.v2.IMHub.get().reset();
        app = RuntimeEnvironment.getApplication();
        forgetEarlierTests();
    }

    /**
     * Each test has a new Application, but process-wide state outlives the last one: ARouter initialises
     * once per process (and would start screens from the first test's Application), BaseApplication's
     * activity stack still holds earlier tests' screens (a main screen among them), and UserManager still
     * holds the last test's user, whom the new Application's start signed in to IM again. A new process
     * starts with nothing stored: logged out. LocationHelper keeps the first caller's Application (and so
     * its LocationManager) for the process, and the anchor's room keeps the contest mode a viewer's room last set.
     */
    private void forgetEarlierTests() throws Exception {
        java.lang.reflect.Field context =
                Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        com.hn.common.BaseApplication.Companion.getAllActivities().clear();
        LocationHelper.instance = null;
        com.dl.show.ui.debut.live.DebutLiveRoomActivity.Companion.setPlayMode(0);
        shadowOf(Looper.getMainLooper()).idle();
        UserManager.INSTANCE.logout();
    }

    /** The screens this test launched; they are closed when it ends, so none lives on into the next. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> LAUNCHED = new java.util.ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = LAUNCHED.size() - 1; i >= 0; i--) {
            try {
                LAUNCHED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished, or its teardown failed: nothing more to close
            }
        }
        LAUNCHED.clear();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper's tasks due within the given time, as the device would in that time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** How many values the live data has taken (its version counts them from -1). */
    protected static int answers(androidx.lifecycle.LiveData<?> data) {
        try {
            java.lang.reflect.Method version = androidx.lifecycle.LiveData.class.getDeclaredMethod("getVersion");
            version.setAccessible(true);
            return (int) version.invoke(data) + 1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the live data has taken a value and then no other for a second: the loads behind it are all in. */
    protected static void settles(androidx.lifecycle.LiveData<?> data) {
        int[] last = {answers(data)};
        long[] since = {System.currentTimeMillis()};
        assertTrue(await(() -> {
            int now = answers(data);
            if (now != last[0]) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return now > 0 && System.currentTimeMillis() - since[0] >= 1000;
        }, 10_000));
    }

    /**
     * Waits (real time, at most timeoutMillis) for a condition that network calls on background threads
     * bring about, running the main looper meanwhile so their results are delivered.
     */
    protected static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(100);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle(100);
        return condition.getAsBoolean();
    }

    /**
     * A search field's word on its picture (its page: the searchEditView's): 搜索 while empty, 清除 once this is typed, readable;
     * a finger on the word empties the field and 搜索 is back.
     */
    protected static void searchWordEmpties(View page, String typed) {
        android.widget.TextView search = Popups.text(page, "搜索");
        ((android.widget.TextView) page.findViewById(R.id.searchEditView)).setText(typed);
        assertEquals("清除", search.getText().toString());
        Legible.assertReadable(search);
        Ui.touch(search); // a finger on the word empties the search
        assertTrue(((android.widget.TextView) page.findViewById(R.id.searchEditView)).length() == 0 && "搜索".contentEquals(search.getText()));
    }

    /** A post's row of another user: a finger on its word 更多 offers 举报, on its 打招呼 opens the chat with him. */
    protected void postOffersReportAndHello(View post) {
        Ui.touch(Popups.text(post, "更多")); // a finger on the word
        assertTrue(await(() -> shadowOf(app).getLatestPopupWindow() != null && Popups.text(shadowOf(app).getLatestPopupWindow().getContentView(), "举报") != null, 10_000));
        Ui.touch(Popups.text(post, "打招呼")); // a finger on the word
        assertEquals(ChatMessageActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /**
     * The co-host's mute picture on his row in these slots (name: his shown name; its word 麦克风 takes the first tap), tapped twice: each tap turns his
     * is_speak in the anchor's room (anchorId) and the picture, its two looks told apart by lightness; his closing asked through the
     * backend (token: any user's) shows on it too.
     */
    protected void muteAndUnmute(View slots, String name, String token, String anchorId, String userId) throws IOException {
        Supplier<View> mute = () -> ((View) Popups.text(slots, name).getParent()).findViewById(R.id.imgConnectionMute);
        IntPredicate speaks = n -> reply(token, "GET", "/v1/anchor/info?uid=" + anchorId, null)
                .matches("(?s).*\"user_id\":\"" + userId + "\"[^}]*\"is_speak\":" + n + "[,}].*");
        int open = Legible.drawn(mute.get(), 1, 1);
        android.widget.TextView word = Popups.text((View) mute.get().getParent(), "麦克风");
        Legible.assertReadable(word);
        Ui.touch(word); // a finger on its word 麦克风, on the picture's foot
        assertTrue(await(() -> speaks.test(0) && Legible.drawn(mute.get(), 1, 1) != open, 10_000));
        Legible.assertStatesDiffer(open, Legible.drawn(mute.get(), 1, 1));
        Ui.tap(mute.get());
        assertTrue(await(() -> speaks.test(1) && Legible.drawn(mute.get(), 1, 1) == open, 10_000));
        server.request(token, "POST", "/v1/link/speak", "{\"aid\":" + anchorId + ",\"user_id\":" + userId + ",\"is_speak\":0}");
        assertTrue(await(() -> Legible.drawn(mute.get(), 1, 1) != open, 10_000));
    }

    /** The backend's reply to this request, or "" while it can't be had (for conditions that await polls). */
    protected String reply(String token, String method, String pathAndQuery, String jsonBody) {
        try {
            return server.request(token, method, pathAndQuery, jsonBody);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** Creates, starts and resumes an activity as the system would for this intent. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        LAUNCHED.add(screen);
        T activity = screen.get();
        idle(500);
        return activity;
    }

    /** The screen the app started last (null if none). */
    protected Intent nextStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /** The screen the app starts next, waiting up to ms (real time) for network results or timers to start it. */
    protected Intent awaitStarted(long ms) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted()) != null, ms);
        assertNotNull("no screen started; last toast: " + ShadowToast.getTextOfLatestToast(), started[0]);
        return started[0];
    }

    /** The screen the app starts next, waiting up to 10 s. */
    protected Intent awaitStarted() {
        return awaitStarted(10_000);
    }

    /** Launches the screen the app asked for, which must be of this type. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Taps the button, which must open this screen at once; returns the intent that opens it. */
    protected Intent opens(View button, Class<?> screen) {
        assertNotNull("no button for " + screen.getSimpleName(), button);
        Ui.tap(button);
        idle(300);
        Intent started = nextStarted();
        assertNotNull("nothing opened for " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The fragment of this type once it shows, with its view (searched through the nested fragment managers). */
    protected static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName() + " not shown", await(() -> (found[0] = Ui.fragment(screen.getSupportFragmentManager(), type)) != null
                && ((Fragment) found[0]).getView() != null, 10_000));
        return type.cast(found[0]);
    }

    /** Whether the latest toast shows exactly this text. */
    protected static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }
}
