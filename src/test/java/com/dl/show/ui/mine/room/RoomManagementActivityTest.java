/*
 * Checks the room-admin screen against the backend. The anchor is approved and named, and through
 * the server it makes the logged-in user an admin of its room, so the list must show that one room
 * under the anchor's name. Revoking from the row must empty both the list and the server's admin
 * list.
 */
package com.dl.show.ui.mine.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.live.show.R;

import org.junit.Test;

import java.util.List;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** The rooms where the user is an admin, as the backend holds them; revoking leaves the room. */
public class RoomManagementActivityTest extends AppTest {

    @Test
    public void listsTheRoomsAndRevokes() throws Exception {
        String anchor = server.signIn("13900000086");
        String anchorId = server.userIdOfPhone("13900000086");
        server.approveAnchor(anchorId);
        server.request(anchor, "POST", "/v1/user/simpleattrupdate", "{\"user_name\":\"管理主播\"}");
        String me = AppLogin.loginAs(server, app, "13800000086");
        // Status 1 grants the role, and the request goes out with the anchor's token, not the
        // user's.
        server.request(anchor, "POST", "/v1/im/setroomadmin", "{\"user_id\":\"" + me + "\",\"status\":1}");

        RoomManagementActivity screen = launch(RoomManagementActivity.class, new Intent(app, RoomManagementActivity.class));
        RecyclerView list = Ui.recycler(screen.getWindow().getDecorView());
        assertTrue(await(() -> Ui.rows(list).size() == 1, 10_000));
        RoomManagementEntity room = (RoomManagementEntity) Ui.rows(list).get(0);
        assertEquals("管理主播", room.user_name);

        Ui.tap(Ui.rowView(list, room).findViewById(R.id.tvRevocationMan));
        assertTrue(await(() -> Ui.rows(list).isEmpty(), 10_000));
        String left = server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/user/adminlist", null);
        // An empty data array in the raw reply is how the server shows that no rooms are left.
        assertTrue(left, left.contains("\"data\":[]"));
    }
}
