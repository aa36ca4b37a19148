package com.dl.show.ui.homepage.choiceness;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;

/**
 * The invite code an install carries is redeemed through ChoicenessViewModel.redeemCode, as the
 * featured list does when OpenInstall hands install data over (OpenInstall's matching server can't be reached
 * here, so its stand-in hands over none): a friend's code binds once.
 */
public class SelectedFragmentTest extends AppTest {

    @Test
    public void friendsCodeBindsOnce() throws Exception {
        server.signIn("13900000019");
        String friend = server.userIdOfPhone("13900000019");
        AppLogin.loginAs(server, app, "13800000019");
        ChoicenessViewModel viewModel = new ChoicenessViewModel();
        AtomicBoolean bound = new AtomicBoolean();
        viewModel.getCodeResult().observeForever(r -> bound.set(true));
        viewModel.redeemCode(app, friend, "device");
        assertTrue(await(bound::get, 10_000));
        String again = server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/config/bindcode", "{\"code\":\"" + friend + "\"}");
        assertTrue(again, again.contains("已绑定过邀请码"));
    }
}
