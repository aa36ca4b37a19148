/*
 * Tests the launcher screen through the app's real launch intent. A first start shows a privacy
 * dialog. Agreeing fetches the backend configuration into CacheUtil, stores consent and starts
 * login. A kept login plus stored consent skips the dialog and starts the main screen. Every test
 * launches through launchFromHome.
 */
package com.dl.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dl.show.App;
import com.dl.show.ui.login.LoginActivity;
import com.dorberix.live.show.R;
import com.hn.common.ConfigModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserManager;
import app.util.CacheUtil;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The launcher: agree to the privacy terms and start; where the start leads. */
public class WelcomeActivityTest extends AppTest {

    /**
     * Resolves the package's launch intent as the home screen would and fails if there is none or
     * it names another activity, so the manifest entry is covered too.
     */
    private WelcomeActivity launchFromHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        return launch(WelcomeActivity.class, launch);
    }

    @Test
    public void launcherStartsThroughManifestApplicationAndAsksForPrivacyConsent() {
        // The application object being App shows the manifest's application class was
        // instantiated.
        assertTrue(app instanceof App);
        WelcomeActivity activity = launchFromHome();
        assertTrue(activity.findViewById(android.R.id.content).isShown());
        // The latest dialog Robolectric saw is taken as the privacy prompt.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
    }

    /** Agreeing loads the app's configuration from the backend and, logged out, leads to login. */
    @Test
    public void agreeingLoadsTheConfigurationAndOpensLogin() {
        launchFromHome();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mStvDialogDefine));
        // The configuration arrives asynchronously after the tap, so the test polls the cache for
        // up to ten seconds.
        assertTrue(await(() -> CacheUtil.INSTANCE.getConfigObject("ConfigModel", ConfigModel.class) != null, 10_000));
        ConfigModel config = CacheUtil.INSTANCE.getConfigObject("ConfigModel", ConfigModel.class);
        // Expecting the test server's base URL plus "media/" shows the configuration came from
        // this server.
        assertEquals(server.baseUrl() + "media/", config.oss_url);
        assertEquals("1", CacheUtil.INSTANCE.getConfigObject("agreePrivacy", String.class));
        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The login is kept: a user who agreed and logged in before starts on the main screen, unasked. */
    @Test
    public void aKeptLoginStartsOnTheMainScreen() {
        AppLogin.loginAs(server, app, "13800000001");
        // This stores the same key and value the agree path writes, so the launch should find
        // consent already given.
        CacheUtil.INSTANCE.saveConfig("agreePrivacy", "1");
        nextStarted();
        launchFromHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog and a hidden one both count as not asking.
        assertTrue(dialog == null || !dialog.isShowing());
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
