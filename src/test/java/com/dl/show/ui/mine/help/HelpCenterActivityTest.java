/*
 * Checks that the help centre fills its hot-question area and category list from the backend. A
 * hot question must open a web screen, and the feedback link must open FeedbackActivity. texts
 * collects every TextView's text under a view, depth first, so the assertions find words
 * regardless of layout nesting.
 */
package com.dl.show.ui.mine.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dl.module.im.ui.web.ComBaseWebActivity;
import com.dl.show.ui.mine.feedback.FeedbackActivity;
import com.dorberix.live.show.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The help centre shows the backend's FAQ categories and hot questions, opens a question, and leads to feedback. */
public class HelpCenterActivityTest extends AppTest {

    /**
     * Recurses through ViewGroups and adds each TextView's text to out; other views are skipped.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void showsFaqAndLeadsToFeedback() {
        AppLogin.loginAs(server, app, "13800000090");
        HelpCenterActivity screen = launch(HelpCenterActivity.class, new Intent(app, HelpCenterActivity.class));
        LinearLayout hot = screen.findViewById(R.id.mLinAddHotView);
        List<String> shown = new ArrayList<>();
        assertTrue(await(() -> {
            // Cleared on every poll; otherwise texts from earlier attempts would pile up in the
            // list.
            shown.clear();
            texts(hot, shown);
            return shown.contains("如何成为主播？");
        }, 10_000));
        // Checked after the wait, since the heading arrives with the same data as the questions.
        assertTrue(shown.contains("常见问题"));
        // Two categories are expected from the backend's FAQ data.
        assertTrue(await(() -> Ui.rows(screen.findViewById(R.id.recyclerView)).size() == 2, 10_000));

        nextStarted();
        ArrayList<View> question = new ArrayList<>();
        // Finds the TextView holding the question, whichever child it is.
        hot.findViewsWithText(question, "如何成为主播？", View.FIND_VIEWS_WITH_TEXT);
        // Taps the question's parent, which is where the tap is handled, rather than the text
        // itself.
        Ui.tap((View) question.get(0).getParent());
        assertEquals(ComBaseWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        Ui.tap(screen.findViewById(R.id.tvFeedback));
        idle(300);
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
