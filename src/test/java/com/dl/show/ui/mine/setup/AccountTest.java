package com.dl.show.ui.mine.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dl.show.ui.login.LoginActivity;
import com.dl.show.ui.mine.setup.binding.BindingPhoneActivity;
import com.dl.show.ui.mine.setup.change.ChangeNewPhoneActivity;
import com.dl.show.ui.mine.setup.change.ChangePhoneActivity;
import com.dorberix.live.show.R;
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Ui;

/** Account jobs from the settings: bind a phone, change it, log out, deregister. */
public class AccountTest extends AppTest {
    private static final String PHONE = "13800000008";

    /** Sends the screen's SMS code to the phone typed and types it back. */
    private void enterCode(Activity screen, String phone) {
        String before = server.lastSmsCode(phone);
        ((EditText) screen.findViewById(R.id.editPhone)).setText(phone);
        Ui.tap(screen.findViewById(R.id.tvSendCode));
        assertTrue(await(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before), 10_000));
        ((EditText) screen.findViewById(R.id.editCode)).setText(server.lastSmsCode(phone));
    }

    /**
     * Binding a phone with its SMS code moves the account to that number. (Only accounts without
     * a phone see this screen, from account security; here every account has one, as WeChat and QQ
     * sign-in are refused, so the screen is opened as account security opens it.)
     */
    @Test
    public void bindingAPhoneMovesTheAccountToIt() {
        String id = AppLogin.loginAs(server, app, PHONE);
        BindingPhoneActivity bind = launch(BindingPhoneActivity.class,
                new Intent(app, BindingPhoneActivity.class).putExtra("type", 0));
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tvOtherButLogin)).getText().toString());
        enterCode(bind, "13900000008");
        Ui.tap(bind.findViewById(R.id.tvOtherButLogin));
        assertTrue(await(() -> "手机号绑定成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(id, server.userIdOfPhone("13900000008"));
        assertEquals("13900000008", UserManager.INSTANCE.getTel());
    }

    /** Changing the phone: the current number is verified by its code, then the new one, and the account moves to it. */
    @Test
    public void changingThePhoneMovesTheAccount() throws Exception {
        String id = AppLogin.loginAs(server, app, PHONE);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        assertTrue(await(() -> "138****0008".equals(((TextView) security.findViewById(R.id.tvPhoneData)).getText().toString()), 10_000));
        nextStarted();
        Ui.tap(security.findViewById(R.id.tvPhoneData));
        Ui.tap(shown(security, CommonQuadraticConfirmDialogFragment.class).requireView().findViewById(R.id.tvDetermine));
        ChangePhoneActivity current = open(ChangePhoneActivity.class, awaitStarted());
        assertEquals("138****0008", ((TextView) current.findViewById(R.id.tvChangePhone)).getText().toString());
        sendCode(current, PHONE);
        Ui.tap(current.findViewById(R.id.tvOtherButLogin));
        ChangeNewPhoneActivity next = open(ChangeNewPhoneActivity.class, awaitStarted());
        ((EditText) next.findViewById(R.id.tvChangePhone)).setText("13900000008");
        sendCode(next, "13900000008");
        Ui.tap(next.findViewById(R.id.tvOtherButLogin));
        assertTrue(await(() -> toast("手机号换绑成功！"), 10_000));
        assertEquals(id, server.userIdOfPhone("13900000008"));
    }

    /** Taps the change-phone screen's send button and types back the code the phone received. */
    private void sendCode(Activity screen, String phone) {
        String before = server.lastSmsCode(phone);
        Ui.tap(screen.findViewById(R.id.tvSendCode));
        assertTrue(await(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before), 10_000));
        ((EditText) screen.findViewById(R.id.editCode)).setText(server.lastSmsCode(phone));
    }

    /** Logging out from the settings (after confirming) ends the session and returns to login. */
    @Test
    public void logOutReturnsToLogin() {
        AppLogin.loginAs(server, app, PHONE);
        SetUpActivity setUp = launch(SetUpActivity.class, new Intent(app, SetUpActivity.class));
        Ui.tap(setUp.findViewById(R.id.mLinOutLogin));
        idle(300);
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertTrue(setUp.isFinishing());
    }

    /** Deregistering (terms ticked, phone verified) ends the session; the account can't log in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deregisteringEndsTheAccountsSessions() throws Exception {
        AppLogin.loginAs(server, app, PHONE);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        assertTrue(await(() -> "138****0008".equals(((TextView) security.findViewById(R.id.tvPhoneData)).getText().toString()), 10_000));
        assertEquals("未认证", Ui.text(security, R.id.tvRealNameStart));
        Ui.tap(security.findViewById(R.id.mRelayoutCancelAccount));
        CancelAccountActivity cancel = open(CancelAccountActivity.class, awaitStarted());
        Ui.tap(cancel.findViewById(R.id.butNext));
        assertEquals("请勾选知晓协议！", ShadowToast.getTextOfLatestToast());
        CheckBox agree = cancel.findViewById(R.id.checkBox);
        assertEquals("我已知晓：提交注销申请后，该账号将无法正常登录", agree.getText().toString());
        Ui.tap(agree);
        assertTrue(agree.isChecked());
        Thread.sleep(1100); // the button takes one tap a second
        Ui.tap(cancel.findViewById(R.id.butNext));
        BindingPhoneActivity verify = open(BindingPhoneActivity.class, awaitStarted());
        String token = UserManager.INSTANCE.getAccessToken();
        enterCode(verify, PHONE);
        assertTrue(await(() -> !verify.findViewById(R.id.tvSendCode).isEnabled(), 10_000));
        Legible.assertReadable(verify.findViewById(R.id.tvSendCode)); // counting down
        Ui.tap(verify.findViewById(R.id.tvOtherButLogin));

        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("注销申请成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertTrue(server.request(token, "GET", "/v1/user/status", null).contains("\"status\":401"));
    }
}
