/*
 * Drives a clipboard share code through the app. A backend anchor is approved, named and put live,
 * and a second user logs in. The clipboard gets text that wraps the anchor's id between fixed
 * words, and the main screen is launched. The test then waits for the jump dialog and checks that
 * it shows the anchor's name and id and that the clipboard was emptied.
 */
package com.dl.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dorberix.live.show.R;

import org.junit.Test;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** A share code copied to the clipboard opens, on the next screen shown, the room it points at. */
public class PCJumpDialogFragmentTest extends AppTest {

    @Test
    public void copiedShareCodeShowsItsRoom() throws Exception {
        String anchor = server.signIn("13900000108");
        String anchorNo = server.userIdOfPhone("13900000108");
        server.approveAnchor(anchorNo);
        server.request(anchor, "POST", "/v1/user/simpleattrupdate", "{\"user_name\":\"口令主播\"}");
        server.request(anchor, "POST", "/v2/live/play", "{\"type\":1}");
        // The viewer uses a different phone from the anchor's, so the code is read by another
        // user.
        AppLogin.loginAs(server, app, "13800000108");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "艾可直播间" + anchorNo + "链接"));

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        // The one-element array lets the polling lambda hand back the fragment it finds, since a
        // lambda can only capture effectively final locals.
        PCJumpDialogFragment[] shown = new PCJumpDialogFragment[1];
        assertTrue(await(() -> (shown[0] = Ui.fragment(main.getSupportFragmentManager(), PCJumpDialogFragment.class)) != null, 10_000));
        idle(300);
        assertNotNull(shown[0].getView());
        assertEquals("口令主播", ((TextView) shown[0].getView().findViewById(R.id.anchorName)).getText().toString());
        assertEquals("ID:" + anchorNo, ((TextView) shown[0].getView().findViewById(R.id.anchorDes)).getText().toString());
        // Once the code has been used, the clipboard is expected to hold empty text instead of the
        // share code.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
