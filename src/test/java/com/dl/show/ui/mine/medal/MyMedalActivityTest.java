/*
 * Has a fan follow the user, then opens the user's personal page and from it the medal wall. It
 * expects 5 medals in all and 2 after the held-only filter, the second being 人气新星. Its tile is
 * checked for an expiry date, the name below the picture and readable text. Tapping the tile shows
 * a popup whose 装备 button wears the medal, and the backend must then list it as enabled.
 */
package com.dl.show.ui.mine.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dl.show.ui.personal.NewPersonalPageActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.im.ChatNavigator;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Ui;

/** My medal wall, from my page's data tab: all medals, the ones I hold, wearing one. */
public class MyMedalActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void medalWallShowsHeldMedalsAndWearsOne() throws Exception {
        String fanToken = server.signIn("13900000071");
        String me = AppLogin.loginAs(server, app, "13800000071");
        // Gives the user a follower before the wall opens; the held medals checked below include
        // 人气新星.
        server.request(fanToken, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");
        ChatNavigator.INSTANCE.openPersonalPage(me, 0);
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, nextStarted());
        // Polls until the personal page has built its medal entry.
        assertTrue(await(() -> page.findViewById(R.id.mLinMedalQian) != null, 10_000));
        Ui.tap(page.findViewById(R.id.mLinMedalQian));

        MyMedalActivity wall = launch(MyMedalActivity.class, nextStarted());
        View root = wall.getWindow().getDecorView();
        assertEquals("我的勋章", ((TextView) wall.findViewById(R.id.tvTitle)).getText().toString());
        // Five rows before the filter are all the medals.
        assertTrue(await(() -> Ui.rows(root).size() == 5, 10_000));
        Ui.tap(wall.findViewById(R.id.tvCanEquip));
        // tvCanEquip switches the list to held medals, two of them.
        assertTrue(await(() -> Ui.rows(root).size() == 2, 10_000));
        MyMedalListEntity fanMedal = (MyMedalListEntity) Ui.rows(root).get(1);
        assertEquals("人气新星", fanMedal.name);

        View tile = Ui.recycler(root).findViewHolderForAdapterPosition(1).itemView; // the list has no header rows
        String until = ((TextView) tile.findViewById(R.id.tvMedalTime)).getText().toString();
        // Any date from 2000 to 2099 in yyyy-MM-dd followed by 到期 passes.
        assertTrue(until, until.matches("20\\d\\d-\\d\\d-\\d\\d到期"));
        Rect pic = new Rect(), name = new Rect();
        assertTrue(tile.findViewById(R.id.imgMedalPic).getGlobalVisibleRect(pic) && tile.findViewById(R.id.tvMedalName).getGlobalVisibleRect(name));
        // The name's top must be at or below the picture's bottom, so the two never overlap.
        assertTrue("picture " + pic + ", name " + name, name.top >= pic.bottom);
        assertTrue(await(() -> ((ImageView) tile.findViewById(R.id.imgMedalPic)).getDrawable() != null, 10_000));
        Legible.assertReadable(tile); // name and date read on the tile
        Ui.tap(tile);
        // The tile's tap shows a PopupWindow, not a dialog, so the latest popup is read from the
        // application's shadow.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView wear = popup.getContentView().findViewById(R.id.butStart);
        assertEquals("装备", wear.getText().toString());
        Legible.assertReadable(wear);
        Ui.tap(wear);
        assertTrue(await(() -> "装备成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // Held medals (status=1) must now include 人气新星 as enabled.
        String held = server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/medal/list?status=1", null);
        assertTrue(held, held.contains("\"name\":\"人气新星\"") && held.contains("\"enabled\":1"));
    }
}
