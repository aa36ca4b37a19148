package com.dl.module.im.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dl.module.im.notice.entity.LatestNoticeListEntity;
import com.dl.module.im.ui.web.ComBaseWebActivity;
import com.dl.show.ui.MainActivity;
import com.dorberix.live.show.R;

import org.junit.Test;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/**
 * The message tab's notices entry shows the latest notice and the unread count and opens the
 * official notices, which list what the server sent me, latest first; a notice's page shows its
 * text and marks it read.
 */
public class OfficialNoticeActivityTest extends AppTest {

    @Test
    public void noticesListAndOpenAsRead() throws Exception {
        String fanToken = server.signIn("13900000065");
        String me = AppLogin.loginAs(server, app, "13800000065");
        server.request(fanToken, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 3));
        assertTrue(await(() -> Ui.text(main, R.id.tvMessageIndexCount).equals("2"), 10_000));
        assertEquals("新增粉丝", Ui.text(main, R.id.tvMessageIndexTitle));
        nextStarted();
        Ui.tap(main.findViewById(R.id.mLinMessageIndex));
        OfficialNoticeActivity notices = open(OfficialNoticeActivity.class, nextStarted());
        View root = notices.getWindow().getDecorView();
        assertTrue(await(() -> Ui.rows(root).size() == 2, 10_000));
        LatestNoticeListEntity.NoticeListEntity latest = (LatestNoticeListEntity.NoticeListEntity) Ui.rows(root).get(0);
        View row = Ui.rowView(Ui.recycler(root), latest);
        assertEquals("新增粉丝", ((TextView) row.findViewById(R.id.tvTxtTitle)).getText().toString());
        View dot = row.findViewById(R.id.tvTxtReadView); // an unread notice shows a red dot
        assertTrue(Ui.onScreen(dot) && dot.getBackground() != null);

        Ui.tap(row.findViewById(R.id.mTvTxtNoticeDetails));
        ComBaseWebActivity page = launch(ComBaseWebActivity.class, nextStarted());
        assertEquals("新增粉丝", ((TextView) page.findViewById(R.id.tvComTitle)).getText().toString());
        WebView web = page.findViewById(R.id.mWebViewContent);
        assertTrue(await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10_000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("关注了你"));
        // Robolectric draws no page: a page twice the screen's height stands for a long notice; its title still shows above it.
        web.setMinimumHeight(2 * page.getWindow().getDecorView().getHeight());
        web.requestLayout();
        idle(100);
        View title = page.findViewById(R.id.tvComTitle);
        // Robolectric's WebView keeps no frame of its own: the page is its measured height, laid out just above the progress bar.
        int pageTop = page.findViewById(R.id.progressBar1).getTop() - web.getMeasuredHeight();
        assertTrue("title at " + title.getTop() + ", " + title.getHeight() + " px tall, page at " + pageTop, Ui.onScreen(title) && title.getBottom() <= pageTop);
        assertEquals(1, latest.is_read);
        assertTrue(!Ui.rowView(Ui.recycler(root), latest).findViewById(R.id.tvTxtReadView).isShown()); // read now: no dot
        String left = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/mp/latest", "{}");
        assertTrue(left, left.contains("\"noread\":1"));
    }
}
