// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, vendor only): result of RichAuth.init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String errorMsg);
}
