package testing;

import android.content.Context;

import com.dl.show.ui.login.LoginViewModel;
import com.hn.common.login.UserLoginInfoEntity;

import java.util.concurrent.atomic.AtomicReference;

import app.crypto.MD5Util;
import app.im.ImLoginManager;
import app.user.UserManager;
import backend.BackendServer;

/** Logs a user in the way the app's SMS login screen does, for tests whose job starts logged in. */
public final class AppLogin {

    private AppLogin() {
    }

    /**
     * Asks for an SMS code and logs in with it through the app's LoginViewModel (a new phone registers),
     * then signs in to IM through ImLoginManager, which saves the user as logged in. Returns the user id.
     */
    public static String loginAs(BackendServer server, Context context, String phone) {
        LoginViewModel viewModel = new LoginViewModel();
        String time = String.valueOf(System.currentTimeMillis());
        viewModel.sendSmsCode(context, phone, "verification_code", time,
                MD5Util.md5Encode(phone + time + "verification_code"), 0);
        if (!AppTest.await(() -> server.lastSmsCode(phone) != null, 10_000)) {
            throw new AssertionError("no SMS code sent to " + phone);
        }
        AtomicReference<UserLoginInfoEntity> result = new AtomicReference<>();
        viewModel.getSmsLoginResult().observeForever(result::set);
        viewModel.loginBySms(context, phone, server.lastSmsCode(phone));
        if (!AppTest.await(() -> result.get() != null, 10_000)) {
            throw new AssertionError("SMS login failed for " + phone);
        }
        ImLoginManager.INSTANCE.login(1, result.get(), 2);
        if (!AppTest.await(() -> UserManager.INSTANCE.isLoggedIn(), 10_000)) {
            throw new AssertionError("IM login failed for " + phone);
        }
        return UserManager.INSTANCE.getUserId();
    }
}
