/*
 * Builds a visit history on the server, then reads it through the Mine tab's visitor entry. Two
 * other users fetch the logged-in user's profile, the first of them twice, and the server records
 * these as visits. The screen must then list two visitors, with the first user on top, a count of
 * 2, and the name "用户" plus its id.
 */
package com.dl.show.ui.mine.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dl.show.ui.MainActivity;
import com.dorberix.live.show.R;

import org.junit.Test;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** Who visited my page, from the Mine tab, latest first with their visit counts. */
public class VisitorActivityTest extends AppTest {

    @Test
    public void visitorsListWhoSawMyPage() throws Exception {
        String first = server.signIn("13900000073");
        String second = server.signIn("13900000173");
        String me = AppLogin.loginAs(server, app, "13800000073");
        // The order first, second, first makes the first user both the latest visitor and the one
        // with two visits.
        server.request(first, "GET", "/v1/user/info?uid=" + me, null);
        server.request(second, "GET", "/v1/user/info?uid=" + me, null);
        server.request(first, "GET", "/v1/user/info?uid=" + me, null);

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        // Position 4 opens the Mine tab; tvUserId filling in shows the profile has loaded before
        // the visitor entry is tapped.
        assertTrue(await(() -> ((TextView) main.findViewById(R.id.tvUserId)).getText().length() > 0, 10_000));
        nextStarted();
        Ui.tap(main.findViewById(R.id.mLinVisitor));
        VisitorActivity screen = launch(VisitorActivity.class, nextStarted());
        View root = screen.getWindow().getDecorView();
        assertTrue(Ui.onScreen(screen.binding.tvTitle) && "最近访客".contentEquals(screen.binding.tvTitle.getText())); // the title in the bar
        assertTrue(await(() -> Ui.rows(root).size() == 2, 10_000));
        VisitorListEntity latest = (VisitorListEntity) Ui.rows(root).get(0);
        // user_id is not a String in the entity, so it is converted before being compared with the
        // server's id.
        assertEquals(server.userIdOfPhone("13900000073"), String.valueOf(latest.user_id));
        assertEquals(2, latest.num);
        View row = Ui.rowView(Ui.recycler(root), latest);
        assertEquals("用户" + latest.user_id, ((TextView) row.findViewById(R.id.tvVisitorName)).getText().toString());
    }
}
