package com.dl.show.ui.mine.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.live.show.R;

import java.net.URI;

import org.junit.Test;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The activity centre lists the backend's activity pages and opens one in its titled web view; the server serves the page. */
public class CenterActivityTest extends AppTest {

    @Test
    public void listsActivitiesAndOpensOne() {
        AppLogin.loginAs(server, app, "13800000088");
        CenterActivity screen = launch(CenterActivity.class, new Intent(app, CenterActivity.class));
        RecyclerView list = Ui.recycler(screen.getWindow().getDecorView());
        assertTrue(await(() -> Ui.rows(list).size() == 3, 10_000));

        View row = Ui.rowView(list, Ui.rows(list).get(0));
        ImageView picture = row.findViewById(R.id.imgNoticePic);
        assertTrue(await(() -> picture.getDrawable() != null && !list.isLayoutRequested(), 10_000)); // its banner has loaded
        TextView title = row.findViewById(R.id.tvNoticeTitle);
        assertTrue(title.length() > 0 && Ui.onScreen(title)); // the row keeps its title on screen

        nextStarted();
        Ui.tap(row);
        idle(300);
        CenterTitleActivity titled = open(CenterTitleActivity.class, nextStarted());
        WebView web = titled.findViewById(R.id.mWebViewBaseUrl);
        assertTrue(await(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000));
        String page = URI.create(shadowOf(web).getLastLoadedUrl()).getPath();
        assertTrue(page, reply(null, "GET", page, null).contains("<h1>" + page + "</h1>")); // the server serves it, naming itself
    }
}
