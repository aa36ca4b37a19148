package com.dl.show.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
        View window = page.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        back.getLocationInWindow(at); // the back's picture in its middle must stand out from its bar at its corner
        int picture = drawn.getPixel(at[0] + back.getWidth() / 2, at[1] + back.getHeight() / 2), bar = drawn.getPixel(at[0] + 1, at[1] + 1);
        assertTrue(String.format("back #%08X on its bar #%08X", picture, bar), Legible.contrast(picture, bar) >= 3);
        Ui.tap(back);
        assertTrue(page.isFinishing());
    }
}
