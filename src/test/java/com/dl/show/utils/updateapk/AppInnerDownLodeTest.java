/*
 * Publishes a newer release with known APK bytes on the backend replacement, then launches the
 * main screen and accepts the update dialog it shows. The test passes only if the app downloads
 * the file into its external files directory and starts a package-archive view intent for it. It
 * also compares the saved bytes with the published ones.
 */
package com.dl.show.utils.updateapk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.dl.show.ui.MainActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;
import testing.Popups;

/** When a newer build is published, the main screen offers it; updating downloads it and opens the installer. */
public class AppInnerDownLodeTest extends AppTest {

    @Test
    public void newerBuildIsDownloadedAndInstalled() throws Exception {
        AppLogin.loginAs(server, app, "13800000107");
        byte[] apk = "a newer build of the app".getBytes(StandardCharsets.UTF_8);
        server.publishRelease("1.1", 2, 1, List.of("修复已知问题"), apk);
        // Storage is reported as mounted and the storage permissions are granted, so the download
        // can write to external files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        launch(MainActivity.class, new Intent(app, MainActivity.class));
        assertTrue(await(() -> Popups.dialogWith(R.id.mStvVersionNumber) != null, 10_000));
        Dialog offer = Popups.dialogWith(R.id.mStvVersionNumber);
        assertEquals("版本号V1.1 更新通知", ((TextView) offer.findViewById(R.id.mStvVersionNumber)).getText().toString());
        // Any start left over from launching is taken here, so the intent awaited below follows
        // the tap.
        nextStarted();
        Ui.tap(offer.findViewById(R.id.versionchecklib_version_dialog_commit));

        // Twenty seconds instead of ten, since the download runs before the installer starts.
        Intent install = awaitStarted(20_000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("演示应用.apk", install.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalFilesDir(""), "VersionChecker/演示应用.apk").toPath()));
    }
}
