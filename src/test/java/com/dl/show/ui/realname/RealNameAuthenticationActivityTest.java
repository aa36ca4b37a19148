/*
 * Drives real-name verification and the unbinding of a verified real name through the app's
 * screens and the test server. The ID-card scan is refused and leaves the server status at 0. For
 * a user made verified through the server, an unbind is applied for with a code sent to the bound
 * phone, then withdrawn from account security. Two further checks cover the unbind link: it opens
 * its screen only once per tap, and a wrong code changes nothing.
 */
package com.dl.show.ui.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dl.show.ui.mine.setup.AccountSecurityActivity;
import com.dl.show.ui.realname.unbind.UnbindRealNameActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Roles;
import testing.Ui;

/**
 * Real-name verification reads the ID card through Tencent's OCR and the face through its face
 * SDK; neither service can be reached here, so the stand-in refuses and nothing is submitted.
 */
public class RealNameAuthenticationActivityTest extends AppTest {

    @Test
    public void idCardScanIsRefusedWithoutTheOcrService() throws Exception {
        AppLogin.loginAs(server, app, "13800000092");
        RealNameAuthenticationActivity screen = launch(RealNameAuthenticationActivity.class,
                new Intent(app, RealNameAuthenticationActivity.class));
        // The submit button stays disabled until both scans succeed.
        assertFalse(screen.findViewById(R.id.tvGoAuthentication).isEnabled());

        Ui.tap(screen.findViewById(R.id.mLinRealNamePositive));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        assertTrue(await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登录OCR sdk失败！"), 10_000));
        assertFalse(screen.findViewById(R.id.tvGoAuthentication).isEnabled());
        String status = server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/user/authenticationstatus", null);
        // Status 0 shows that the refused scan submitted nothing.
        assertTrue(status, status.contains("\"status\":0"));
    }

    /** Unbinding the real name is applied for with a code sent to the bound phone; account security then leads to withdrawing it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unbindIsAppliedForAndWithdrawn() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000092");
        String token = UserManager.INSTANCE.getAccessToken();
        // The user is made verified through the server first; the unbind screen then reads the
        // bound phone and name.
        Roles.realName(server, token, me);
        UnbindRealNameActivity unbind = launch(UnbindRealNameActivity.class, new Intent(app, UnbindRealNameActivity.class));
        assertTrue(await(() -> Ui.text(unbind, R.id.tvBindTel).equals("13800000092"), 10_000));
        assertEquals("用户" + me, Ui.text(unbind, R.id.tvUserName));
        // The earlier code is kept so the wait can tell that a new one was sent; the disabled
        // button shows the countdown.
        String before = server.lastSmsCode("13800000092");
        Ui.tap(unbind.findViewById(R.id.tvSignCode));
        assertTrue(await(() -> !server.lastSmsCode("13800000092").equals(before) && !unbind.findViewById(R.id.tvSignCode).isEnabled(), 10_000));
        Legible.assertReadable(unbind.findViewById(R.id.tvSignCode)); // counting down
        ((TextView) unbind.findViewById(R.id.edtReasonUnbinding)).setText("换人使用");
        ((TextView) unbind.findViewById(R.id.edtPhoneCode)).setText(server.lastSmsCode("13800000092"));
        Ui.tap(unbind.findViewById(R.id.tvUnbindRealName));
        assertTrue(await(() -> toast("申请解绑成功！"), 10_000));

        AccountSecurityActivity security = launch(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        assertTrue(await(() -> Ui.text(security, R.id.tvRealNameStart).equals("已认证"), 10_000));
        // Clears earlier starts, so awaitStarted sees only the start that the tap on 已认证 makes.
        nextStarted();
        Ui.tap(security.findViewById(R.id.tvRealNameStart));
        RealNameSuccessfulActivity done = open(RealNameSuccessfulActivity.class, awaitStarted());
        assertEquals("解绑实名申请已提交成功", Ui.text(done, R.id.tvRealNameTitleStart));
        Ui.tap(done.findViewById(R.id.tvCancellationApply));
        assertTrue(await(() -> toast("取消解绑成功！"), 10_000));
        // After the withdrawal the server reports is_auth_cancel as 0.
        assertTrue(server.request(token, "GET", "/v1/user/authenticationstatus", null).contains("\"is_auth_cancel\":0"));
    }

    /** The unbind screen opens on the tap on 【解绑实名】 only: not again when the page is recreated (the phone turned). */
    @Test
    public void unbindLinkOpensTheUnbindScreenOnce() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000092");
        Roles.realName(server, UserManager.INSTANCE.getAccessToken(), me);
        // Built through a controller rather than launch, so the same activity can be recreated
        // below.
        ActivityController<RealNameSuccessfulActivity> done = Robolectric.buildActivity(RealNameSuccessfulActivity.class,
                new Intent(app, RealNameSuccessfulActivity.class)).setup();
        TextView note = done.get().findViewById(R.id.tvRealNameUnbindingMsg);
        ((Spanned) note.getText()).getSpans(0, note.length(), ClickableSpan.class)[0].onClick(note);
        // Calling the span's onClick directly stands for the tap on the link.
        assertEquals(UnbindRealNameActivity.class.getName(), awaitStarted().getComponent().getClassName());
        done.recreate();
        idle(500);
        // Recreating the page must not start the unbind screen a second time.
        assertNull(nextStarted());
        // Activities built by this controller are torn down here by hand.
        done.pause().stop().destroy();
    }

    /** A wrong code applies for nothing: the real-name page still shows the verified state. */
    @Test
    public void wrongCodeAppliesForNothing() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000093");
        Roles.realName(server, UserManager.INSTANCE.getAccessToken(), me);
        RealNameSuccessfulActivity done = launch(RealNameSuccessfulActivity.class, new Intent(app, RealNameSuccessfulActivity.class));
        UnbindRealNameActivity unbind = launch(UnbindRealNameActivity.class, new Intent(app, UnbindRealNameActivity.class));
        ((TextView) unbind.findViewById(R.id.edtReasonUnbinding)).setText("换人使用");
        ((TextView) unbind.findViewById(R.id.edtPhoneCode)).setText("000000");
        Ui.tap(unbind.findViewById(R.id.tvUnbindRealName));
        assertTrue(await(() -> toast("验证码错误！"), 10_000));
        // The success page opened first still shows the verified title after the refused code.
        assertEquals("实名认证成功", Ui.text(done, R.id.tvRealNameTitleStart));
    }
}
