package com.dl.show.ui.mine.setup.teenagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.WelcomeActivity;
import com.dl.show.ui.mine.setup.SetUpActivity;
import com.dl.show.widget.Verificationcode;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.util.CacheUtil;
import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** Teen mode, turned on and off with a 4-digit code; while on, the app starts in it. */
public class TeenModeTest extends AppTest {

    /** Taps the code boxes and types the code digit by digit, as the keyboard does; each digit shows in its box; confirms. */
    private static void enterCode(SetUpPasswordActivity screen, String digits) {
        assertTrue(!screen.findViewById(R.id.butNext).isEnabled());
        Verificationcode code = screen.findViewById(R.id.verification_code);
        Ui.tap(code.inputEdit);
        for (int i = 0; i < digits.length(); i++) {
            code.inputEdit.setText(digits.substring(i, i + 1));
            TextView box = code.codeContainer.getChildAt(i).findViewById(R.id.tv_code);
            assertTrue("digit " + i + " doesn't show", Ui.onScreen(box) && digits.substring(i, i + 1).contentEquals(box.getText()));
        }
        assertTrue(screen.findViewById(R.id.butNext).isEnabled());
        Ui.tap(screen.findViewById(R.id.butNext));
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void teenModeIsTurnedOnAndOffWithACode() throws InterruptedException {
        AppLogin.loginAs(server, app, "13800000009");
        nextStarted();
        SetUpActivity setUp = launch(SetUpActivity.class, new Intent(app, SetUpActivity.class));
        Ui.tap(setUp.findViewById(R.id.adolescentModel));
        AdolescentModelActivity teen = open(AdolescentModelActivity.class, awaitStarted());
        Ui.tap(teen.findViewById(R.id.butCloseOpen));
        SetUpPasswordActivity on = open(SetUpPasswordActivity.class, awaitStarted());
        assertEquals("开启青少年模式", title(on));
        enterCode(on, "1234");
        JuvenileModelVideoActivity video = open(JuvenileModelVideoActivity.class, awaitStarted());
        assertEquals("1", CacheUtil.INSTANCE.getConfigObject("JuvenileModel", String.class));

        // while it is on, the app starts in teen mode
        CacheUtil.INSTANCE.saveConfig("agreePrivacy", "1");
        launch(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
        assertEquals(JuvenileModelVideoActivity.class.getName(), awaitStarted().getComponent().getClassName());

        Ui.tap(video.findViewById(R.id.tvSignOut));
        SetUpPasswordActivity off = open(SetUpPasswordActivity.class, awaitStarted());
        assertEquals("关闭青少年模式", title(off));
        // a code other than the one it was turned on with leaves it on
        enterCode(off, "4321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", CacheUtil.INSTANCE.getConfigObject("JuvenileModel", String.class));
        assertTrue(!off.isFinishing());
        off.finish();
        Thread.sleep(1100); // the button takes one tap a second
        Ui.tap(video.findViewById(R.id.tvSignOut));
        off = open(SetUpPasswordActivity.class, awaitStarted());
        enterCode(off, "1234");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("0", CacheUtil.INSTANCE.getConfigObject("JuvenileModel", String.class));
    }
}
