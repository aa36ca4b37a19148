// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, vendor only): result of RichAuth.login.
package com.rich.oauth.callback;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String error);
}
