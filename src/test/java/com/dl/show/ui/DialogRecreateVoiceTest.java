package com.dl.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dl.show.ui.voice.dialog.expression.ExpressionDialogFragment;
import com.dl.show.ui.voice.dialog.manage.AnchorWheatDialogFragment;
import com.dl.show.ui.voice.dialog.user.VoiceUserDialogFragment;
import com.dl.show.ui.web.BaseWebDialogFragment;
import com.dorberix.live.show.R;

import io.agora.beautyapi.faceunity.dialog.BeautyBottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Popups;
import testing.Roles;

/** The voice room's dialogs (and the web and beauty sheets) shown when the screen turns: the system makes them again, with what they were given. */
public class DialogRecreateVoiceTest extends AppTest {

    private ActivityController<AppCompatActivity> host;

    /** A logged-in user's screen, for the dialog to be shown on. */
    private AppCompatActivity host() {
        AppLogin.loginAs(server, app, "13900000098");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        return host.get();
    }

    /** The screen turns; the dialog under this tag is made again, with its view. */
    private Fragment recreated(String tag) {
        idle(500);
        host.recreate();
        idle(500);
        Fragment again = host.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " gone", again);
        assertTrue(await(() -> again.getView() != null, 10_000));
        return again;
    }

    @Test
    public void expressionKeepsItsRoom() {
        AppCompatActivity screen = host();
        new ExpressionDialogFragment(screen, "7")
                .show(screen.getSupportFragmentManager(), "ExpressionDialogFragment");
        assertEquals("7", ((ExpressionDialogFragment) recreated("ExpressionDialogFragment")).getVoice_id());
    }

    @Test
    public void seatPanelKeepsItsSeat() throws Exception {
        AppCompatActivity screen = host();
        String owner = server.signIn("13800000098");
        int id = Roles.data(server.request(owner, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        server.request(owner, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        String token = UserManager.INSTANCE.getAccessToken();
        server.request(token, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + id + "}");
        server.request(token, "POST", "/v1/voice/speak", "{\"voice_id\":" + id + ",\"num\":1}");
        AnchorWheatDialogFragment.Companion.show(screen, String.valueOf(id), screen.getSupportFragmentManager());
        TextView name = recreated("AnchorWheatDialogFragment").requireView().findViewById(R.id.tvUserName);
        String me = "用户" + server.userIdOfPhone("13900000098");
        assertTrue(await(() -> me.equals(name.getText().toString()), 10_000));
    }

    @Test
    public void roomUsersKeepTheirTabs() {
        AppCompatActivity screen = host();
        VoiceUserDialogFragment.Companion.show(screen, 1, "7", "1", screen.getSupportFragmentManager());
        View users = recreated("VoiceWheatDialogFragment").requireView();
        assertTrue(await(() -> Popups.text(users, "管理员") != null, 10_000));
    }

    @Test
    public void webPageKeepsItsUrl() {
        AppCompatActivity screen = host();
        new BaseWebDialogFragment(screen, "/page/battlerule/index.html", 1)
                .show(screen.getSupportFragmentManager(), "BaseWebDialogFragment");
        WebView page = recreated("BaseWebDialogFragment").requireView().findViewById(R.id.mWebViewUrl);
        assertEquals("/page/battlerule/index.html", URI.create(shadowOf(page).getLastLoadedUrl()).getPath());
    }

    @Test
    public void beautySheetStays() {
        AppCompatActivity screen = host();
        new BeautyBottomDialog(screen).show(screen.getSupportFragmentManager(), "BeautyBottomDialog");
        recreated("BeautyBottomDialog");
    }
}
