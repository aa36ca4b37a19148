/*
 * Has staff ask a user for logs and loads the app config until it carries the requested users. It
 * then writes one IM log file on the device and grants storage permissions. From settings it opens
 * the upload screen, expects that single file listed, and uploads it.
 */
package com.dl.show.ui.mine.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.mine.setup.SetUpActivity;
import com.dorberix.live.show.R;
import com.hn.common.ConfigModelProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.startup.AppBootstrap;
import backend.BackOffice;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** A user the staff asked for logs opens the upload from settings; the IM logs on the device are listed and one is uploaded. */
public class UploadLogActivityTest extends AppTest {

    @Test
    public void imLogIsListedAndUploaded() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000106");
        // The staff request is what lets this user reach the upload.
        BackOffice.askForLogs(server, me);
        AppBootstrap.INSTANCE.init(); // the config the welcome screen loads
        // Waits until the config lists the users asked for logs, which the log entry in settings
        // depends on.
        assertTrue(await(() -> ConfigModelProvider.INSTANCE.getConfigModel().isNotNullUserArrayList(), 10_000));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The upload screen is expected to list files from this folder under the app's external
        // files directory.
        File dir = new File(app.getExternalFilesDir(null), "log/tencent/imsdk");
        dir.mkdirs();
        // Exactly one file is written, so exactly one row is expected.
        Files.write(new File(dir, "imsdk_20240101.xlog").toPath(), "im log".getBytes(StandardCharsets.UTF_8));

        SetUpActivity settings = launch(SetUpActivity.class, new Intent(app, SetUpActivity.class));
        nextStarted();
        Ui.tap(settings.findViewById(R.id.loadTxLog));
        // awaitStarted is used here, since the start may follow the tap asynchronously.
        UploadLogActivity screen = open(UploadLogActivity.class, awaitStarted());
        RecyclerView list = Ui.recycler(screen.getWindow().getDecorView());
        assertTrue(await(() -> Ui.rows(list).size() == 1, 5_000));
        UploadLogModel log = (UploadLogModel) Ui.rows(list).get(0);
        assertEquals("imsdk_20240101.xlog", log.fileName);

        Ui.tap(Ui.rowView(list, log).findViewById(R.id.uploadBut));
        // The upload is asynchronous; success is judged by its toast.
        assertTrue(await(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }
}
