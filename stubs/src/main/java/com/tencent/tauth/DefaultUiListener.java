// Stand-in for the QQ Open SDK (com.tencent.tauth, not served here): an IUiListener that ignores every callback unless overridden.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
