// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, vendor only): result of RichAuth.preLogin.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMsg);
}
