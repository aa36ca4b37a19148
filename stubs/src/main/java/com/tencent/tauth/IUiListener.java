// Stand-in for the QQ Open SDK (com.tencent.tauth, not served here): the listener QQ sign-in and sharing report to.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
