/*
 * Exercises the settings screens against the test server, each test logging in with a phone number
 * of its own. The hub test taps each entry and checks which activity it starts. The account
 * security test checks the masked phone, then the password screen's code button and masked fields.
 * The privacy test verifies the message switch by asking the server, as another user, whether a
 * private chat is allowed. The about test follows the agreement link and the update check.
 */
package com.dl.show.ui.mine.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dl.show.ui.login.SetPasswordActivity;
import com.dl.show.ui.mine.blacklist.BlacklistActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Ui;

/** Settings: the hub, account security, privacy switch, about us and update check. */
public class SettingsTest extends AppTest {

    /** The settings hub shows the cache's size beside 清除缓存, readable, and opens each settings page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hubOpensTheSettingsPages() {
        AppLogin.loginAs(server, app, "13800000102");
        SetUpActivity hub = launch(SetUpActivity.class, new Intent(app, SetUpActivity.class));
        // Takes the start queued so far, so the first opens check sees only the start caused by
        // its own tap.
        nextStarted();
        // The cache size depends on the device, so only that some text is shown is checked, not a
        // value.
        assertFalse(Ui.text(hub, R.id.tvCacheSize).isEmpty());
        Legible.assertReadable(hub.findViewById(R.id.mRelativeSize));
        opens(hub.findViewById(R.id.mRelayoutAccount), AccountSecurityActivity.class);
        opens(hub.findViewById(R.id.mLinPrivacySettings), PrivacySettingsActivity.class);
        opens(hub.findViewById(R.id.mLinMessageNotify), MessageNotifyActivity.class);
        opens(hub.findViewById(R.id.mLinAboutUs), AboutUsActivity.class);
        opens(hub.findViewById(R.id.mRelayoutBlacklist), BlacklistActivity.class);
    }

    /** Account security shows the bound phone and leads to setting a first password (typed masked), whose code is sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accountSecurityShowsThePhoneAndLeadsToThePassword() {
        AppLogin.loginAs(server, app, "13800000103");
        AccountSecurityActivity screen = launch(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        // The number is masked to its first three and last four digits: 13800000103 shows as
        // 138****0103.
        assertTrue(await(() -> Ui.text(screen, R.id.tvPhoneData).equals("138****0103"), 10_000));
        assertEquals("去设置", Ui.text(screen, R.id.tvSetStart));
        Legible.assertReadable(screen.findViewById(R.id.tvSetStart)); // tapped to set the password
        Legible.assertReadable(screen.findViewById(R.id.tvPhoneData));
        assertEquals("未认证", Ui.text(screen, R.id.tvRealNameStart));
        // Clears the queued start again, so the password screen's intent is the one the tap
        // produces.
        nextStarted();
        SetPasswordActivity password = launch(SetPasswordActivity.class, opens(screen.findViewById(R.id.tvSetStart), SetPasswordActivity.class));
        String before = server.lastSmsCode("13800000103");
        Legible.assertReadable(password.findViewById(R.id.tvSendCode));
        Ui.tap(password.findViewById(R.id.tvSendCode));
        // Both a fresh code on the server and a disabled send button are required; the disabled
        // button is the countdown that blocks a resend.
        assertTrue(await(() -> !before.equals(server.lastSmsCode("13800000103")) && !password.findViewById(R.id.tvSendCode).isEnabled(), 10_000));
        Legible.assertReadable(password.findViewById(R.id.tvSendCode)); // counting down
        // Each password field, after a short idle for layout, must not show the typed text in its
        // rendered layout, which shows the input is masked.
        for (int id : new int[] {R.id.edtNewPassword, R.id.edtTwoNewPassword}) {
            EditText field = password.findViewById(id);
            field.setText("abc12345");
            idle(100);
            assertFalse(field.getLayout().getText().toString().contains("abc12345"));
        }
    }

    /** A new account takes private messages (switch off); switched on, the server refuses others' messages. */
    @Test
    public void privateMessageSwitchIsSaved() throws Exception {
        String otherToken = server.signIn("13900000104");
        String me = AppLogin.loginAs(server, app, "13800000104");
        PrivacySettingsActivity screen = launch(PrivacySettingsActivity.class, new Intent(app, PrivacySettingsActivity.class));
        // The hint that reads "once on, no private messages" means the switch is still off.
        assertTrue(await(() -> Ui.text(screen, R.id.tvSwitchMsg).equals("开启后，不再接受私信消息"), 10_000));
        String check = "{\"uid\":\"" + me + "\"}";
        // The check is made with the other user's token about this user; without the refusal text,
        // a private chat is allowed.
        assertFalse(server.request(otherToken, "POST", "/v1/im/checkprivatechat", check).contains("对方已关闭私信"));

        Ui.tap(screen.findViewById(R.id.viewSwitch));
        assertTrue(await(() -> Ui.text(screen, R.id.tvSwitchMsg).equals("关闭后，正常接受私信消息"), 10_000));
        // The same request, again as the other user, must now carry the refusal text, so the
        // setting is held by the server and not only by the app.
        assertTrue(server.request(otherToken, "POST", "/v1/im/checkprivatechat", check).contains("对方已关闭私信"));
    }

    /** About us shows the version and opens the user agreement's page; the update check finds this build is the newest. */
    @Test
    public void aboutUsChecksForUpdates() {
        AppLogin.loginAs(server, app, "13800000105");
        AboutUsActivity screen = launch(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        assertTrue(Ui.text(screen, R.id.tvEdition).startsWith("Version "));
        Ui.tap(screen.findViewById(R.id.mRelaUserAgreement));
        // The agreement's address is read from the started intent's webUrl extra, and the page
        // fetched for it must echo that address in an h1.
        String page = nextStarted().getStringExtra("webUrl");
        assertTrue(reply(null, "GET", page, null).contains("<h1>" + page + "</h1>"));
        Ui.tap(screen.findViewById(R.id.mLinCheckUpdate));
        // Only the up-to-date toast satisfies the wait; any other update result lets it time out.
        assertTrue(await(() -> "恭喜，您当前使用的已是最新版本！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }
}
