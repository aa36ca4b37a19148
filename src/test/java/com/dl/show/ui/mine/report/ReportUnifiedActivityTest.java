/*
 * Walks the report flow from another user's personal page: the page menu's 举报 entry opens the
 * report form, pre-filled with "用户" plus the target's id. Submit is tapped three times. The first
 * two taps are each rejected with their own toast, until a scene, a reason and a contact phone are
 * all given. The filed report is then read back from the server's stored reports and must carry
 * the target's id and both picked labels, and the form must be closing.
 */
package com.dl.show.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dl.show.ui.personal.NewPersonalPageActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import app.im.ChatNavigator;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** Report a user from their page; the form is checked, then the report reaches the server. */
public class ReportUnifiedActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportIsCheckedThenFiled() throws Exception {
        server.signIn("13900000066");
        String other = server.userIdOfPhone("13900000066");
        AppLogin.loginAs(server, app, "13800000066");
        ChatNavigator.INSTANCE.openPersonalPage(other, 0);
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, nextStarted());
        // The send-message button appearing is taken as the page having loaded, before its menu is
        // opened from iv_date.
        assertTrue(await(() -> page.findViewById(R.id.mLinSendMessage) != null, 10_000));
        Ui.tap(page.findViewById(R.id.iv_date));
        Popups.pick("举报");

        ReportUnifiedActivity report = launch(ReportUnifiedActivity.class, nextStarted());
        View root = report.getWindow().getDecorView();
        assertEquals("用户" + other, ((TextView) report.findViewById(R.id.edtReportName)).getText().toString());
        // The scene options arrive asynchronously, so the wait runs until 私信 is present; the
        // submit that follows has no scene chosen and must raise the scene toast.
        assertTrue(await(() -> { Popups.layout(root); return Popups.text(root, "私信") != null; }, 10_000));
        Ui.tap(report.findViewById(R.id.tvSubmitReport));
        assertTrue(toast("请选择举报场景！"));

        Popups.tap(root, "私信");
        Popups.tap(root, "垃圾广告");
        Popups.layout(root);
        Legible.assertStatesDiffer(((ViewGroup) Popups.text(root, "私信").getParent()).getChildAt(0), // the chosen scene's picture beside another's
                ((ViewGroup) Popups.text(root, "动态").getParent()).getChildAt(0));
        ((TextView) report.findViewById(R.id.edtReasonReporting)).setText("反复发广告");
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(report.findViewById(R.id.tvSubmitReport));
        assertTrue(toast("请填写您的联系方式！"));

        ((TextView) report.findViewById(R.id.edtTelPhone)).setText("13800000066");
        Thread.sleep(1100);
        Ui.tap(report.findViewById(R.id.tvSubmitReport));
        assertTrue(await(() -> toast("举报成功！"), 10_000));
        // get(0) relies on this being the only report filed on the test server during the test.
        Map<String, Object> filed = server.reports().get(0);
        String body = (String) filed.get("body");
        assertTrue(body, body.contains("\"to_user_id\":\"" + other + "\"") && body.contains("垃圾广告") && body.contains("私信"));
        assertTrue(report.isFinishing());
    }
}
