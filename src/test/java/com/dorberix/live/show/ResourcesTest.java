/*
 * Checks through reflection that the app's resources and screens load under Robolectric. The first
 * test scans three databinding packages on the class path and builds each binding. It uses the
 * binding's static inflate, or else inflates the layout named after the class and calls bind. The
 * second test creates and destroys each manifest activity with the extras its callers would give.
 * Both tests collect every failure with its innermost cause and fail once at the end, listing them
 * all.
 */
package com.dorberix.live.show;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dl.module.im.ui.chat.ChatPopMoreActivity;
import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.SchemeFilterActivity;
import com.dl.show.ui.live.JoinRoomModel;
import com.dl.show.ui.live.LiveRoomActivity;
import com.dl.show.ui.live.dialog.game.LiveGameWebDialogActivity;
import com.dl.show.ui.mine.activity.CenterTitleActivity;
import com.dl.show.ui.personal.PersonalPageActivity;
import com.dl.show.ui.voice.create.CreateVoiceRoomActivity;
import com.dl.show.ui.voice.create.VoiceCheckRoomEntity;
import com.dl.show.ui.web.customer.CustomerServiceWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import testing.AppLogin;
import testing.AppTest;

/** Each binding class binds its layout, and each activity of the manifest can be created. */
public class ResourcesTest extends AppTest {

    /**
     * Bindings with a static inflate are inflated through it; the first commit's bindings that kept only
     * bind(View), or only their root, get their layout (named after the class) inflated and bound.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A themed AppCompat host is created once; its inflater, carrying the theme, builds every
        // layout.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class); // views that need their Activity
        host.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = host.create().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        for (String pkg : new String[] {"com.dl.show.databinding", "com.hn.common.databinding", "com.dl.module.im.databinding"}) {
            // The package is listed as a directory on the class path, so its classes must be loose
            // files; nested classes such as FooBinding$1.class fail the suffix test and are
            // skipped.
            for (String file : new File(ClassLoader.getSystemResource(pkg.replace('.', '/')).toURI()).list()) {
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                // For ActivityMainBinding.class the name is ActivityMain.
                String name = file.substring(0, file.length() - "Binding.class".length());
                Class<?> type = Class.forName(pkg + "." + name + "Binding");
                // InvocationTargetException wraps whatever inflate or bind throws; catching it
                // here lets the scan go on and report every binding.
                try {
                    invoke(type, inflater, name);
                } catch (InvocationTargetException | RuntimeException e) {
                    failures.add(name + ": " + rootCause(e));
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Follows getCause to the innermost exception and reports its top frame, or null when it has
     * no stack trace.
     */
    private static String rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        StackTraceElement at = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
        return e + " at " + at;
    }

    /** Through the binding's static inflate (the merge form into a parent), else its layout by name and bind(View). */
    private void invoke(Class<?> type, LayoutInflater inflater, String name) throws Exception {
        // The two-argument inflate gets a FrameLayout parent, as the merge form needs one, and the
        // three-argument form gets (inflater, null, false). Because copyOf trims args to the
        // parameter count, a one-argument inflate gets the inflater alone. Only the first inflate
        // found is called.
        for (Method inflate : type.getMethods()) {
            if (inflate.getName().equals("inflate")) {
                Object[] args = {inflater, inflate.getParameterCount() == 2 ? new FrameLayout(app) : null, false};
                inflate.invoke(null, Arrays.copyOf(args, inflate.getParameterCount()));
                return;
            }
        }
        // Underscores go between a lower-case letter or digit and a capital, and between a letter
        // and a digit, so Dialog2Item becomes dialog_2_item.
        String layout = name.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[a-z])(?=[0-9])", "_").toLowerCase();
        // An unknown layout gives identifier 0, and inflating it throws a resource-not-found
        // exception, which is recorded as a failure.
        View root = inflater.inflate(app.getResources().getIdentifier(layout, "layout", app.getPackageName()), new FrameLayout(app), false);
        for (Method bind : type.getMethods()) {
            if (bind.getName().equals("bind")) {
                bind.invoke(null, root);
            }
        }
    }

    /** Screens that read extras without a check get those their callers give (or, uncalled, the ones they read). */
    @Test
    public void everyActivityOfTheManifestCanBeCreated() throws Exception {
        String user = AppLogin.loginAs(server, app, "13800000005");
        String web = System.getProperty("app.baseUrl");
        // The chat menu is launched through its own Launcher, so its intent carries what launch
        // sets; nextStarted below takes that intent.
        ChatPopMoreActivity.Launcher.launch(Robolectric.buildActivity(Activity.class).get(), new ArrayList<>(List.of("举报")), position -> { });
        Map<Class<?>, Intent> started = Map.of(ChatPopMoreActivity.class, nextStarted(), // its listener comes with launch()
                SchemeFilterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("show://app/dllive/app/ui/mine/feedback/FeedbackActivity")),
                LiveRoomActivity.class, new Intent().putExtra("JOINROOMMODEL", new JoinRoomModel(user)),
                CenterTitleActivity.class, new Intent().putExtra("bannerModel", new ActivityBannerModel())
                        .putExtra("bannerListModel", new ArrayList<ActivityBannerModel>()),
                CreateVoiceRoomActivity.class, new Intent().putExtra("checkRoomEntity", new VoiceCheckRoomEntity()),
                LiveGameWebDialogActivity.class, new Intent().putExtra("webUrl", web),
                CustomerServiceWebActivity.class, new Intent().putExtra("webUrl", web),
                PersonalPageActivity.class, new Intent().putExtra("userId", user).putExtra("position", 0));
        List<String> failures = new ArrayList<>();
        ActivityInfo[] activities = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            try {
                // Activities not in the map get an empty intent; the copy's class is set to the
                // activity under test.
                Intent intent = new Intent(started.getOrDefault(type, new Intent())).setClass(app, type);
                // Only create and destroy run; a screen counts as passing when neither throws.
                Robolectric.buildActivity(type, intent).create().destroy();
            } catch (RuntimeException e) {
                failures.add(info.name + ": " + rootCause(e));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
