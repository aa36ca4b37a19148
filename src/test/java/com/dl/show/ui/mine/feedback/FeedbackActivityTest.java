/*
 * Checks that the feedback screen rejects a submit with no description and then one with no
 * contact, each with its own toast. A complete submit must store the entry on the server and close
 * the screen. The waits between taps keep each tap past the button's one-second guard.
 */
package com.dl.show.ui.mine.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorberix.live.show.R;

import org.junit.Test;

import java.util.Map;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** Feedback is checked field by field, then stored on the server. */
public class FeedbackActivityTest extends AppTest {

    @Test
    public void feedbackIsCheckedThenSent() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000091");
        FeedbackActivity screen = launch(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));

        // Submitting with every field empty must stop at the description check first.
        Ui.tap(screen.findViewById(R.id.butSubmit));
        idle(300);
        assertTrue(toast("请描述您遇到的问题！"));
        ((TextView) screen.findViewById(R.id.edtProblemDescription)).setText("直播间卡顿");
        ((TextView) screen.findViewById(R.id.edtContactName)).setText("小王");
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(screen.findViewById(R.id.butSubmit));
        idle(300);
        // Description and name are now filled, so the contact check is the next to fail.
        assertTrue(toast("请填写您的联系方式！"));

        ((TextView) screen.findViewById(R.id.edtContactFs)).setText("13800000091");
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(screen.findViewById(R.id.butSubmit));
        // Sending is asynchronous, so the success toast is awaited.
        assertTrue(await(() -> toast("提交成功！"), 10_000));
        assertTrue(screen.isFinishing());
        // The first stored feedback is assumed to be this user's.
        Map<String, Object> sent = server.feedback().get(0);
        // The server stores user_id as a number, so the login's string ID is parsed to compare.
        assertEquals(Integer.parseInt(me), sent.get("user_id"));
        assertEquals("直播间卡顿", sent.get("content"));
        assertEquals("13800000091", sent.get("tel"));
    }
}
