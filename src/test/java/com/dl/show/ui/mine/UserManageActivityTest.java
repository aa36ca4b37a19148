/*
 * Two tests of the fans list on the user management screen. Each signs fan accounts in on the
 * server, has them follow the logged-in user, opens the screen, waits for FansFragment to list
 * those fans, then taps a row's follow button. The first test reaches the screen from the Mine tab
 * and checks the server's followed list. The second opens it directly, taps two rows quickly, and
 * checks each row's own entity.
 */
package com.dl.show.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.mine.fans.FansFragment;
import com.dl.show.ui.mine.follow.FollowListEntity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** My fans list, from the Mine tab (each fan's name beside the wealth badge); following a fan back from the list. */
public class UserManageActivityTest extends AppTest {

    @Test
    public void fansListFollowsBack() throws Exception {
        String fanToken = server.signIn("13900000072");
        String fan = server.userIdOfPhone("13900000072");
        // Logging in after the fan's server sign-in leaves the app holding this user's token,
        // which the check at the end reads.
        String me = AppLogin.loginAs(server, app, "13800000072");
        // The follow is sent with the fan's token, so the fan shows up in this user's fans list.
        server.request(fanToken, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");

        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        // Position 4 opens the Mine tab; a non-empty user ID shows its user info has loaded.
        assertTrue(await(() -> ((TextView) main.findViewById(R.id.tvUserId)).getText().length() > 0, 10_000));
        nextStarted();
        Ui.tap(main.findViewById(R.id.mLinFans));
        UserManageActivity screen = launch(UserManageActivity.class, nextStarted());
        FansFragment fans = Ui.fragment(screen.getSupportFragmentManager(), FansFragment.class);
        View root = fans.getView();
        // Only one fan followed, so exactly one row is expected.
        assertTrue(await(() -> Ui.rows(root).size() == 1, 10_000));
        FollowListEntity.FollowListItemEntity row = (FollowListEntity.FollowListItemEntity) Ui.rows(root).get(0);
        assertEquals(fan, String.valueOf(row.id));
        TextView name = Ui.rowView(Ui.recycler(root), row).findViewById(R.id.iconText);
        assertTrue(await(() -> name.getText().toString().startsWith("用户" + fan), 10_000));
        Ui.tap(Ui.rowView(Ui.recycler(root), row).findViewById(R.id.tvLiveFollow));
        // The server's followed list is polled with the app's token until it names the fan,
        // proving the tap reached the backend.
        assertTrue(await(() -> reply(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/live/followedlist", "{}").contains("\"user_id\":\"" + fan + "\""), 10_000));
    }

    /** Following two fans back, the second tap before the first answer, flips each tapped fan's own row. */
    @Test
    public void followingTwoFansBackFlipsBothRows() throws Exception {
        String[] fans = {server.signIn("13900000073"), server.signIn("13900000074")};
        String me = AppLogin.loginAs(server, app, "13800000073");
        for (String fanToken : fans) {
            server.request(fanToken, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");
        }
        // Position 1 and the userId extra open the screen straight on the fans list.
        UserManageActivity screen = launch(UserManageActivity.class,
                new Intent(app, UserManageActivity.class).putExtra("position", 1).putExtra("userId", me));
        View root = Ui.fragment(screen.getSupportFragmentManager(), FansFragment.class).getView();
        assertTrue(await(() -> Ui.rows(root).size() == 2, 10_000));
        List<Object> rows = Ui.rows(root);
        Ui.tap(Ui.rowView(Ui.recycler(root), rows.get(0)).findViewById(R.id.tvLiveFollow));
        // performClick fires at once, so the second request is sent while the first is still
        // pending.
        Ui.rowView(Ui.recycler(root), rows.get(1)).findViewById(R.id.tvLiveFollow).performClick(); // before the first answer
        // Both row entities must reach 3, which shows each answer updated its own row and not only
        // the last one tapped.
        assertTrue(await(() -> ((FollowListEntity.FollowListItemEntity) rows.get(0)).is_follow == 3
                && ((FollowListEntity.FollowListItemEntity) rows.get(1)).is_follow == 3, 10_000));
    }
}
