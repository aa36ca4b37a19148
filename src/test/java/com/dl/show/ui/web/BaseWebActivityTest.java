package com.dl.show.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.MainActivity;
import com.dorberix.live.show.R;

import org.junit.Test;

import app.banner.BannerJumpHelper;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;

/** A banner that names a page of the server opens it in the app's web page. */
public class BaseWebActivityTest extends AppTest {

    @Test
    public void bannerOpensServerPage() {
        AppLogin.loginAs(server, app, "13900000061");
        ActivityBannerModel banner = new ActivityBannerModel();
        banner.title = "每日任务";
        banner.url = "h5/task";
        banner.jump_type = 3;
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        nextStarted();
        BannerJumpHelper.INSTANCE.onBannerClick(main, banner, null);
        BaseWebActivity page = open(BaseWebActivity.class, awaitStarted());
        assertEquals(System.getProperty("app.baseUrl") + "h5/task?aid=0&token=" + UserManager.INSTANCE.getAccessToken(),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.mWebViewBaseUrl)).getLastLoadedUrl());
    }
}
