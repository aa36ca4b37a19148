package com.dl.show.ui.mine.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** Job 106: the IM logs on the device are listed and one is uploaded to the server's storage. */
public class UploadLogActivityTest extends AppTest {

    @Test
    public void imLogIsListedAndUploaded() throws Exception {
        AppLogin.loginAs(server, app, "13800000106");
        File dir = new File(app.getExternalFilesDir(null), "log/tencent/imsdk");
        dir.mkdirs();
        Files.write(new File(dir, "imsdk_20240101.xlog").toPath(), "im log".getBytes(StandardCharsets.UTF_8));

        UploadLogActivity screen = launch(UploadLogActivity.class, new Intent(app, UploadLogActivity.class));
        RecyclerView list = Ui.recycler(screen.getWindow().getDecorView());
        assertTrue(await(() -> Ui.rows(list).size() == 1, 5_000));
        UploadLogModel log = (UploadLogModel) Ui.rows(list).get(0);
        assertEquals("imsdk_20240101.xlog", log.fileName);

        Ui.tap(Ui.rowView(list, log).findViewById(R.id.uploadBut));
        assertTrue(await(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }
}
