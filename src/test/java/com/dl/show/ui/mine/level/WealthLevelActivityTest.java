/*
 * Makes an anchor go live, and has a new user sign in for the day and spend on eight of gift 2 to
 * that anchor. The user then opens the wealth level screen from the Mine tab. It checks the level
 * line, progress text, bar and amount still needed, then checks that each of the 11 level rows
 * shows its two texts uncut.
 */
package com.dl.show.ui.mine.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dl.show.ui.MainActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The wealth level screen, from the Mine tab, shows my level from what I have spent. */
public class WealthLevelActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wealthLevelFollowsSpending() throws Exception {
        String anchorToken = server.signIn("13900000074");
        String anchor = server.userIdOfPhone("13900000074");
        server.approveAnchor(anchor);
        server.request(anchorToken, "POST", "/v2/live/play", "{\"type\":1}"); // a gift goes to an anchor on air
        AppLogin.loginAs(server, app, "13800000074");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "GET", "/v1/sign/add", null);
        // This spending is what the screen later shows as 80 of the 100 needed for level 1.
        server.request(token, "POST", "/v1/gift/givebylist", "{\"gid\":\"2\",\"num\":8,\"uid\":\"" + anchor + "\"}");

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        // The user's ID appearing shows the Mine tab has loaded before the level entry is tapped.
        assertTrue(await(() -> !Ui.text(main, R.id.tvUserId).isEmpty(), 10_000));
        nextStarted();
        Ui.tap(main.findViewById(R.id.mLinWealthLevel));
        WealthLevelActivity level = launch(WealthLevelActivity.class, nextStarted());
        assertEquals("财富等级", Ui.text(level, R.id.tvTile));
        assertTrue(await(() -> Ui.text(level, R.id.tvLevelIndexName).equals("升级至1）"), 10_000));
        // Progress 80 of 100 leaves 100 - 80 = 20 still needed, the upgrade number checked below.
        assertEquals("80/100", Ui.text(level, R.id.tvProgressNum));
        ProgressBar bar = level.findViewById(R.id.progressBarView);
        // A determinate bar is needed for getProgress to mean the 80 points.
        assertFalse(bar.isIndeterminate());
        assertEquals(80, bar.getProgress());
        assertEquals("20", Ui.text(level, R.id.tvUpgradeNum));
        ViewGroup rows = level.findViewById(R.id.recyclerView);
        // Waits until all 11 level rows are attached.
        assertTrue(await(() -> rows.getChildCount() == 11, 10_000));
        // Lets layout finish so the rows' sizes are final before they are measured.
        idle(500);
        for (int i = 0; i < rows.getChildCount(); i++) { // each row's level and value show whole in its 30 dp
            for (int id : new int[] {R.id.tvLevel, R.id.tvLevelData}) {
                TextView word = rows.getChildAt(i).findViewById(id);
                // A text is cut if it ends below its row or is shorter than the height its text
                // layout needs.
                assertTrue(word.getText() + " cut", word.getBottom() <= rows.getChildAt(i).getHeight() && word.getHeight() >= word.getLayout().getHeight());
            }
        }
    }
}
