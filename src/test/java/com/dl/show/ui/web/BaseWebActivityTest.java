package com.dl.show.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.MainActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.banner.BannerJumpHelper;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Ui;

/** A banner that names a page of the server opens it in the app's web page, whose back stays on screen over a long page. */
public class BaseWebActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Robolectric draws no page: a page twice the screen's height stands for a long task list; its back still shows and closes it.
        page.findViewById(R.id.mWebViewBaseUrl).setMinimumHeight(2 * page.getWindow().getDecorView().getHeight());
        page.findViewById(R.id.mWebViewBaseUrl).requestLayout();
        idle(100);
        android.widget.ImageButton back = Ui.view(page.findViewById(R.id.toolbar), android.widget.ImageButton.class);
        Legible.assertIconStandsOut(back);
        Ui.tap(back);
        assertTrue(page.isFinishing());
    }

    /** A banner that names an outside site opens it without the user's token. */
    @Test
    public void bannerToOutsideSiteCarriesNoToken() {
        AppLogin.loginAs(server, app, "13900000062");
        ActivityBannerModel banner = new ActivityBannerModel();
        banner.title = "活动";
        banner.url = "https://example.com/act";
        banner.jump_type = 3;
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        nextStarted();
        BannerJumpHelper.INSTANCE.onBannerClick(main, banner, null);
        assertEquals("https://example.com/act?aid=0", awaitStarted().getStringExtra("webUrl"));
    }
}
