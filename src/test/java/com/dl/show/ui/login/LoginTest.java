package com.dl.show.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.DigitsKeyListener;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.login.improve.ImproveInformationActivity;
import com.dl.show.ui.login.setpassword.CancelLogOffActivity;
import com.dl.show.ui.login.setpassword.LoggedOffStateActivity;
import com.dorberix.live.show.R;
import com.hn.common.login.UserLoginInfoEntity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.crypto.MD5Util;
import app.user.UserManager;
import app.util.CacheUtil;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/**
 * Logging in by SMS code, password, WeChat/QQ and one-click; resetting a forgotten password;
 * completing the profile after a first login; and undoing a deregistration where the login meets it.
 * Then the SMS-code and signing rules and the login state.
 */
public class LoginTest extends AppTest {
    private static final String PHONE = "13800138000";

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** What the field draws: the typed text as its transformation shows it (dots for a hidden password). */
    private static String shown(Activity screen, int id) {
        EditText field = screen.findViewById(id);
        return field.getTransformationMethod() == null ? field.getText().toString()
                : field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    /** The colour of a one-colour picture an image view shows. */
    private static int picture(View v) {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** Taps the terms tick as drawn: ticked and unticked told apart by lightness, not by hue alone (2 : 1 or more). */
    private static void tick(View check) {
        int unticked = Legible.drawn(check, 1, 1);
        Ui.tap(check);
        int ticked = Legible.drawn(check, 1, 1);
        assertTrue(String.format("ticked #%08X, unticked #%08X", ticked, unticked), Legible.contrast(ticked, unticked) >= 2);
    }

    /** The colour an eye draws in the middle of its picture (a square at the start of its view). */
    private static int eye(View v) {
        return Legible.drawn(v, v.getHeight() / 2, v.getHeight() / 2);
    }

    /** The 清除 shown in the field's row, read on its picture: it lies beside the field's end, its middle within the field's height. */
    private static TextView clearBeside(View field) {
        TextView word = Popups.shownText((View) field.getParent(), "清除");
        assertNotNull("no 清除 in the field's row", word);
        Legible.assertReadable(word);
        int[] f = new int[2], w = new int[2];
        field.getLocationOnScreen(f);
        word.getLocationOnScreen(w);
        int middle = w[1] + word.getHeight() / 2, gap = w[0] - f[0] - field.getWidth();
        assertTrue("清除 at " + Arrays.toString(w) + ", its field at " + Arrays.toString(f) + " " + field.getWidth() + "x" + field.getHeight(),
                middle > f[1] && middle < f[1] + field.getHeight() && gap >= 0 && gap < word.getWidth());
        return word;
    }

    /** Where each view that shows under root lies on the screen. */
    private static Map<View, String> places(View root) {
        Map<View, String> at = new HashMap<>();
        if (Ui.onScreen(root)) {
            int[] xy = new int[2];
            root.getLocationOnScreen(xy);
            at.put(root, Arrays.toString(xy));
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            at.putAll(places(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return at;
    }

    /** Fails naming a view that shows now and showed before at another place. */
    private static void assertNothingMoved(Map<View, String> before, View root) {
        places(root).forEach((v, at) -> assertTrue(v + " moved from " + before.get(v) + " to " + at, !before.containsKey(v) || before.get(v).equals(at)));
    }

    /** The app's buttons take one tap a second (RxBinding throttleFirst, in real time). */
    private static void tapAgain(View button) throws InterruptedException {
        Thread.sleep(1100);
        Ui.tap(button);
    }

    private boolean passwordAccepted(String phone, String password) throws IOException {
        return server.request(null, "POST", "/v1/auth/loginpwd",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").contains("\"status\":200");
    }

    /**
     * Asks for a code on the SMS login screen and logs in with it; returns the screen the app opens. On the way the phone's
     * 清除 and the other login ways read on their pictures: a finger on 清除 empties the phone (the code's 清除 the code), on 密码登录 opens the password login.
     */
    private Intent smsLogin(Intent screen, String phone) {
        OtherPhoneLoginActivity sms = launch(OtherPhoneLoginActivity.class, screen);
        View ways = (View) sms.findViewById(R.id.imgPasswordLogin).getParent();
        Legible.assertReadable(ways); // 一键登录, 密码登录, QQ登录, 微信登录
        Ui.touch(Popups.text(ways, "密码登录"));
        assertEquals(PasswordLoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        type(sms, R.id.editPhone, phone);
        idle(100); // laid out with its 清除
        View window = sms.getWindow().getDecorView();
        Legible.assertReadable(Popups.shownText(window, "清除"));
        Ui.touch(Popups.shownText(window, "清除"));
        assertEquals("", Ui.text(sms, R.id.editPhone));
        assertFalse(Popups.shows(window, "清除")); // the word goes with its picture
        type(sms, R.id.editPhone, phone);
        Ui.tap(sms.findViewById(R.id.tvSendCode));
        assertTrue(await(() -> server.lastSmsCode(phone) != null, 10_000));
        View codeRow = (View) sms.findViewById(R.id.editCode).getParent();
        type(sms, R.id.editCode, "1");
        idle(100);
        Legible.assertReadable(Popups.shownText(codeRow, "清除"));
        Ui.touch(Popups.shownText(codeRow, "清除")); // the code's 清除 empties it, then is gone
        assertEquals("", Ui.text(sms, R.id.editCode));
        assertFalse(Popups.shows(codeRow, "清除"));
        type(sms, R.id.editCode, server.lastSmsCode(phone));
        Legible.assertReadable(sms.findViewById(R.id.tvLoginClauseMsg)); // the terms' words
        Legible.assertReadable(sms.findViewById(R.id.tvOneClickLogin)); // 其他登录方式
        tick(sms.findViewById(R.id.imgLoginCheck));
        Ui.tap(sms.findViewById(R.id.tvOtherButLogin));
        return awaitStarted();
    }

    /** From the login screen a new phone logs in with its SMS code; the account is created and the profile page opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void smsLoginRegistersANewPhoneAndAsksForTheProfile() {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        View picture = login.findViewById(R.id.imgLoginBg);
        assertTrue(await(() -> ((ImageView) picture).getDrawable() != null, 10_000));
        Legible.assertReadable(login.getWindow().getDecorView()); // its words on its picture
        Spanned terms = (Spanned) ((TextView) login.findViewById(R.id.tvLoginClauseMsg)).getText();
        TextPaint link = new TextPaint();
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].updateDrawState(link);
        assertTrue(Legible.contrast(link.getColor(), picture(picture)) >= 3); // and the terms' links
        tick(login.findViewById(R.id.imgLoginCheck));
        Ui.tap(login.findViewById(R.id.tvAccountLogin));
        Intent next = smsLogin(awaitStarted(), PHONE);
        assertEquals(ImproveInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.userIdOfPhone(PHONE), UserManager.INSTANCE.getSafeUserId());
        assertEquals("tel", UserManager.INSTANCE.getUserInfo().source);
    }

    /** The first-login profile: nickname (its 清除 empties it) and a password (with an SMS code), then the main screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstLoginProfileSetsNameAndPasswordThenOpensMain() throws IOException {
        ImproveInformationActivity profile = open(ImproveInformationActivity.class, smsLogin(new Intent(app, OtherPhoneLoginActivity.class), PHONE));
        RecyclerView avatars = profile.findViewById(R.id.recyclerView);
        assertTrue(await(() -> avatars.getAdapter().getItemCount() > 0, 10_000));
        View password = profile.findViewById(R.id.viewSetUpPassword);
        assertTrue(password.isShown());
        String loginCode = server.lastSmsCode(PHONE);
        Ui.tap(password.findViewById(R.id.tvSendCode));
        assertTrue(await(() -> !loginCode.equals(server.lastSmsCode(PHONE)), 10_000));
        for (int field : new int[] {R.id.editCode, R.id.editPassword}) { // each field's 清除 reads beside it, a finger on it empties the field
            EditText typed = password.findViewById(field);
            typed.setText(field == R.id.editCode ? server.lastSmsCode(PHONE) : "abc12345");
            idle(100);
            Ui.touch(clearBeside(typed));
            assertEquals("", typed.getText().toString());
            assertFalse(Popups.shows((View) typed.getParent(), "清除")); // the word goes with its picture
            typed.setText(field == R.id.editCode ? server.lastSmsCode(PHONE) : "abc12345");
        }
        TextView showWord = Popups.text((View) password.findViewById(R.id.imgIsDisplay).getParent(), "显示密码");
        Legible.assertReadable(showWord);
        View eyeView = password.findViewById(R.id.imgIsDisplay);
        EditText typed = password.findViewById(R.id.editPassword);
        for (int round = 0; round < 6; round++) { // every tap turns the password, shown then hidden: word, eye, eye, word, word, eye
            if ((round + 1) / 2 % 2 == 0) {
                Ui.touch(showWord);
            } else {
                int[] at = new int[2];
                eyeView.getLocationInWindow(at);
                int side = eyeView.getHeight() / 2;
                Ui.touch(eyeView.getRootView(), at[0] + side, at[1] + side); // a finger on the picture (a square at its start), beside its word
            }
            boolean plain = round % 2 == 0;
            assertEquals("tap " + (round + 1), plain ? "abc12345" : "••••••••", shown(profile, R.id.editPassword));
            assertEquals("tap " + (round + 1), plain ? "abc12345" : "••••••••", typed.getLayout().getText().toString()); // as drawn
            assertEquals("tap " + (round + 1), !plain, (typed.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        }
        assertTrue(typed.getKeyListener() instanceof DigitsKeyListener); // digits and letters only, still
        Ui.touch(profile.findViewById(R.id.editUserName)); // a finger in the name field
        type(profile, R.id.editUserName, "小明");
        idle(100); // laid out with its 清除
        View name = (View) profile.findViewById(R.id.imgCleanUp).getParent();
        Legible.assertReadable(Popups.shownText(name, "清除")); // the name's 清除 reads on its picture
        Ui.touch(Popups.shownText(name, "清除")); // and a finger on it empties the name
        assertEquals("", Ui.text(profile, R.id.editUserName));
        assertFalse(Popups.shows(name, "清除")); // the word goes with its picture
        type(profile, R.id.editUserName, "小明");
        Ui.tap(profile.findViewById(R.id.tvEnterApp));

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        assertTrue(passwordAccepted(PHONE, "abc12345"));
        String info = server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/user/simpleattrinfo", null);
        assertTrue(info, info.contains("\"user_name\":\"小明\""));
    }

    /** Slow network: the gender is switched before the profile's avatars came; the page stays and shows the new gender. */
    @Test
    public void genderSwitchesBeforeTheAvatarsCome() {
        AppLogin.loginAs(server, app, PHONE);
        server.stop(); // the avatars never come
        ImproveInformationActivity profile = launch(ImproveInformationActivity.class, new Intent(app, ImproveInformationActivity.class));
        Ui.tap(profile.findViewById(R.id.mLinGenderMale)); // opens the other gender
        String other = Ui.text(profile, R.id.tvGenderFemaleName);
        Ui.tap(profile.findViewById(R.id.mLinGenderFemale));
        assertEquals(other, Ui.text(profile, R.id.tvGenderMaleName));
        assertFalse(profile.isFinishing());
    }

    /** A registered phone with a password (set with an SMS code, as the first-login profile page does). */
    private String registerWithPassword(String phone, String password) throws IOException {
        String token = server.signIn(phone);
        String time = String.valueOf(System.currentTimeMillis());
        server.request(null, "GET", "/v1/auth/sms?phone=" + phone + "&type=reset_password&time=" + time
                + "&sign=" + MD5Util.md5Encode(phone + time + "reset_password"), null);
        server.request(token, "POST", "/v1/auth/pwd", "{\"code\":\"" + server.lastSmsCode(phone)
                + "\",\"password\":\"" + password + "\",\"repassword\":\"" + password + "\"}");
        return token;
    }

    /**
     * Password login from the login screen reaches the main screen, logged in as that account; the screen's other login
     * ways read on their squares; each field's 清除 and the eye's 显示密码 read on their pictures and a finger on them does their job.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void passwordLoginOpensMain() throws IOException {
        registerWithPassword(PHONE, "abc12345");
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        Ui.tap(login.findViewById(R.id.imgPawsLogin));
        PasswordLoginActivity screen = open(PasswordLoginActivity.class, awaitStarted());
        TextView phoneLogin = Popups.text(screen.getWindow().getDecorView(), "手机号登录");
        Legible.assertReadable((View) phoneLogin.getParent().getParent()); // 一键登录, 手机号登录, QQ登录, 微信登录
        Ui.touch(phoneLogin); // a finger on the word opens the SMS login
        assertEquals(OtherPhoneLoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        View window = screen.getWindow().getDecorView();
        Map<View, String> still = places(window);
        type(screen, R.id.editPhone, PHONE);
        type(screen, R.id.editPassword, "abc12345");
        idle(100); // laid out with their 清除
        assertNothingMoved(still, window); // a 清除 showing moves nothing
        Ui.touch(clearBeside(screen.findViewById(R.id.editPhone))); // a finger on the word empties the phone only
        assertEquals("", Ui.text(screen, R.id.editPhone));
        assertEquals("abc12345", Ui.text(screen, R.id.editPassword));
        Ui.touch(clearBeside(screen.findViewById(R.id.editPassword)));
        assertEquals("", Ui.text(screen, R.id.editPassword));
        assertFalse(Popups.shows(window, "清除")); // each word goes with its picture
        assertNothingMoved(still, window); // nor one hiding
        type(screen, R.id.editPhone, PHONE);
        type(screen, R.id.editPassword, "abc12345");
        assertEquals("••••••••", shown(screen, R.id.editPassword)); // hidden until the eye is tapped
        int hidden = eye(screen.findViewById(R.id.imgIsDisplay));
        TextView showWord = Popups.text((View) screen.findViewById(R.id.imgIsDisplay).getParent(), "显示密码");
        Legible.assertReadable(showWord);
        Ui.touch(showWord); // a finger on the eye's word shows the password
        assertEquals("abc12345", shown(screen, R.id.editPassword));
        int open = picture(screen.findViewById(R.id.imgIsDisplay));
        Ui.touch(showWord); // and hides it again
        assertTrue(Legible.contrast(open, picture(screen.findViewById(R.id.imgIsDisplay))) >= 2); // shown and hidden told apart
        assertEquals(hidden, eye(screen.findViewById(R.id.imgIsDisplay))); // the hidden picture from the start
        Legible.assertReadable(screen.findViewById(R.id.tvOtherButLogin)); // 登录, active
        tick(screen.findViewById(R.id.imgLoginCheck));
        Ui.tap(screen.findViewById(R.id.tvOtherButLogin));

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        assertEquals(server.userIdOfPhone(PHONE), UserManager.INSTANCE.getUserId());
    }

    /** WeChat (not installed here) never answers and QQ refuses, so neither logs anyone in. */
    @Test
    public void weChatAndQqSignInAreRefused() {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        Ui.tap(login.findViewById(R.id.imgLoginCheck));
        Ui.tap(login.findViewById(R.id.imgWxLogin));
        Ui.tap(login.findViewById(R.id.imgQQLogin));
        idle(1000);
        assertNull(nextStarted());
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertNull(server.userIdOfPhone(PHONE));
    }

    /** One-click login finds no carrier, says so and falls back to SMS login. */
    @Test
    public void oneClickLoginFallsBackToSmsLogin() {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        Ui.tap(login.findViewById(R.id.imgLoginCheck));
        Ui.tap(login.findViewById(R.id.tvOneClickLogin));
        assertEquals(OtherPhoneLoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("预登录失败，不能识别运营商，移动网络未开启！", ShadowToast.getTextOfLatestToast());
    }

    /** A forgotten password is reset with an SMS code (each field's 清除 and each eye's 显示密码 read and work); the new one logs in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        registerWithPassword(PHONE, "old12345");
        PasswordLoginActivity passwordLogin = launch(PasswordLoginActivity.class, new Intent(app, PasswordLoginActivity.class));
        Ui.tap(passwordLogin.findViewById(R.id.tvForgetPassword));
        ForgetPasswordActivity screen = open(ForgetPasswordActivity.class, awaitStarted());
        View window = screen.getWindow().getDecorView();
        Map<View, String> still = places(window);
        String oldCode = server.lastSmsCode(PHONE);
        type(screen, R.id.editPhone, PHONE);
        Ui.tap(screen.findViewById(R.id.tvSendCode));
        assertTrue(await(() -> !oldCode.equals(server.lastSmsCode(PHONE)), 10_000));
        type(screen, R.id.editCode, server.lastSmsCode(PHONE));
        type(screen, R.id.edtNewPassword, "new12345");
        type(screen, R.id.edtTwoNewPassword, "new67890");
        idle(100); // laid out with their 清除
        assertNothingMoved(still, window); // a 清除 showing moves nothing
        int[] fields = {R.id.editPhone, R.id.editCode, R.id.edtNewPassword, R.id.edtTwoNewPassword};
        String[] filled = new String[fields.length];
        for (int i = 0; i < fields.length; i++) { // each filled field's 清除 reads beside it, and a finger on it empties that field
            filled[i] = Ui.text(screen, fields[i]);
            assertFalse(filled[i].isEmpty());
            Ui.touch(clearBeside(screen.findViewById(fields[i])));
            assertEquals("", Ui.text(screen, fields[i]));
        }
        assertFalse(Popups.shows(window, "清除")); // each word goes with its picture
        assertNothingMoved(still, window); // nor one hiding
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], filled[i]);
        }
        for (int[] pair : new int[][] {{R.id.imgIsDisplay, R.id.edtNewPassword}, {R.id.imgTwoIsDisplay, R.id.edtTwoNewPassword}}) {
            View eye = screen.findViewById(pair[0]);
            EditText field = screen.findViewById(pair[1]);
            String typed = field.getText().toString();
            int hidden = eye(eye);
            TextView word = Popups.text((View) eye.getParent(), "显示密码");
            Legible.assertReadable(word);
            for (int round = 0; round < 2; round++) { // every show shows it and every hide hides it (a finger on the eye's word)
                assertEquals(typed.replaceAll(".", "•"), shown(screen, pair[1])); // dots while hidden
                Ui.touch(word);
                assertEquals(typed, shown(screen, pair[1]));
                assertTrue(Legible.contrast(hidden, eye(eye)) >= 2); // shown and hidden told apart
                Ui.touch(word);
                assertEquals(hidden, eye(eye)); // the hidden picture from the start
            }
            assertTrue(field.getKeyListener() instanceof DigitsKeyListener); // digits and letters only, still
        }
        Legible.assertReadable(screen.findViewById(R.id.tvOtherButLogin)); // 确定, active
        Ui.tap(screen.findViewById(R.id.tvOtherButLogin));
        assertEquals("确认密码与密码不一致！", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edtTwoNewPassword, "new12345");
        tapAgain(screen.findViewById(R.id.tvOtherButLogin));

        assertTrue(await(() -> "密码修改成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(screen.isFinishing());
        assertTrue(passwordAccepted(PHONE, "new12345"));
        assertFalse(passwordAccepted(PHONE, "old12345"));
    }

    /** A login to an account being deregistered is held; its owner cancels the request. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPendingDeregistrationIsUndoneFromTheLogin() throws IOException {
        String token = registerWithPassword(PHONE, "abc12345");
        String time = String.valueOf(System.currentTimeMillis());
        server.request(null, "GET", "/v1/auth/sms?phone=" + PHONE + "&type=cancel_account&time=" + time
                + "&sign=" + MD5Util.md5Encode(PHONE + time + "cancel_account"), null);
        server.request(token, "POST", "/v1/user/cancel", "{\"phone\":\"" + PHONE + "\",\"code\":\"" + server.lastSmsCode(PHONE) + "\"}");
        PasswordLoginActivity login = launch(PasswordLoginActivity.class, new Intent(app, PasswordLoginActivity.class));
        type(login, R.id.editPhone, PHONE);
        type(login, R.id.editPassword, "abc12345");
        Ui.tap(login.findViewById(R.id.imgLoginCheck));
        Ui.tap(login.findViewById(R.id.tvOtherButLogin));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tip.findViewById(R.id.tvLogOffMsg)).getText().toString().contains("正式注销"));
        Ui.tap(tip.findViewById(R.id.tvLoginOffCancel));

        CancelLogOffActivity undo = open(CancelLogOffActivity.class, awaitStarted());
        assertEquals("138****8000", ((TextView) undo.findViewById(R.id.editCancelPhone)).getText().toString());
        String before = server.lastSmsCode(PHONE);
        Legible.assertReadable(undo.findViewById(R.id.tvSendCode));
        Ui.tap(undo.findViewById(R.id.tvSendCode));
        assertTrue(await(() -> !before.equals(server.lastSmsCode(PHONE)) && !undo.findViewById(R.id.tvSendCode).isEnabled(), 10_000));
        Legible.assertReadable(undo.findViewById(R.id.tvSendCode)); // counting down
        type(undo, R.id.editCode, server.lastSmsCode(PHONE));
        Ui.tap(undo.findViewById(R.id.tvOtherButLogin));
        LoggedOffStateActivity done = open(LoggedOffStateActivity.class, awaitStarted());
        assertEquals("取消成功", ((TextView) done.findViewById(R.id.tvCancelTitle)).getText().toString());
        assertTrue(passwordAccepted(PHONE, "abc12345"));
    }

    /** SMS login checks: no phone, a login button that waits for both fields, and a wrong code. */
    @Test
    public void smsLoginChecksItsInput() throws Exception {
        OtherPhoneLoginActivity sms = launch(OtherPhoneLoginActivity.class, new Intent(app, OtherPhoneLoginActivity.class));
        Ui.tap(sms.findViewById(R.id.tvSendCode));
        assertEquals("请填写手机号！", ShadowToast.getTextOfLatestToast());
        type(sms, R.id.editPhone, PHONE);
        assertFalse(sms.findViewById(R.id.tvOtherButLogin).isEnabled());
        tapAgain(sms.findViewById(R.id.tvSendCode));
        assertTrue(await(() -> server.lastSmsCode(PHONE) != null, 10_000));
        String wrong = server.lastSmsCode(PHONE).startsWith("1") ? "222222" : "111111";
        type(sms, R.id.editCode, wrong);
        assertTrue(sms.findViewById(R.id.tvOtherButLogin).isEnabled());
        Ui.tap(sms.findViewById(R.id.imgLoginCheck));
        Ui.tap(sms.findViewById(R.id.tvOtherButLogin));
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertNull(server.userIdOfPhone(PHONE));
    }

    /** The SMS request is signed (phone + time + purpose); a signature for another purpose is refused. */
    @Test
    public void smsRequestsMustBeSignedForTheirPurpose() {
        OtherPhoneLoginActivity sms = launch(OtherPhoneLoginActivity.class, new Intent(app, OtherPhoneLoginActivity.class));
        LoginViewModel viewModel = new ViewModelProvider(sms).get(LoginViewModel.class);
        String time = String.valueOf(System.currentTimeMillis());
        viewModel.sendVerifyCode(sms, PHONE, "verification_code", time, MD5Util.md5Encode(PHONE + time + "bind_phone"));
        assertTrue(await(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertNull(server.lastSmsCode(PHONE));
        viewModel.sendVerifyCode(sms, PHONE, "verification_code", time, MD5Util.md5Encode(PHONE + time + "verification_code"));
        assertTrue(await(() -> server.lastSmsCode(PHONE) != null, 10_000));
    }

    /** The login is kept on the device, and opening the login screen ends it. */
    @Test
    public void openingLoginEndsTheKeptLogin() {
        AppLogin.loginAs(server, app, PHONE);
        UserLoginInfoEntity kept = CacheUtil.INSTANCE.getUserObject("userInfo", UserLoginInfoEntity.class);
        assertEquals(1, kept.user_login);
        assertEquals(server.userIdOfPhone(PHONE), kept.id);
        launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertNull(CacheUtil.INSTANCE.getUserObject("userInfo", UserLoginInfoEntity.class));
    }
}
