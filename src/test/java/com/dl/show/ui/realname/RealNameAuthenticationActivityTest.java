package com.dl.show.ui.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;

/**
 * Job 92: real-name verification reads the ID card through Tencent's OCR and the face through its face
 * SDK; neither service can be reached here, so the stand-in refuses and nothing is submitted.
 */
public class RealNameAuthenticationActivityTest extends AppTest {

    @Test
    public void idCardScanIsRefusedWithoutTheOcrService() throws Exception {
        AppLogin.loginAs(server, app, "13800000092");
        RealNameAuthenticationActivity screen = launch(RealNameAuthenticationActivity.class,
                new Intent(app, RealNameAuthenticationActivity.class));
        assertFalse(screen.findViewById(R.id.tvGoAuthentication).isEnabled());

        screen.findViewById(R.id.mLinRealNamePositive).performClick();
        assertTrue(await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登录OCR sdk失败！"), 10_000));
        assertFalse(screen.findViewById(R.id.tvGoAuthentication).isEnabled());
        String status = server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/user/authenticationstatus", null);
        assertTrue(status, status.contains("\"status\":0"));
    }
}
