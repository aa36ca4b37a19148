// Stand-in for the QQ Open SDK (com.tencent.connect, not served here): the option keys of a QQ login request.
package com.tencent.connect.common;

public final class Constants {
    public static final String KEY_RESTORE_LANDSCAPE = "KEY_RESTORE_LANDSCAPE";
    public static final String KEY_SCOPE = "KEY_SCOPE";
    public static final String KEY_QRCODE = "KEY_QRCODE";
    public static final String KEY_ENABLE_SHOW_DOWNLOAD_URL = "KEY_ENABLE_SHOW_DOWNLOAD_URL";

    private Constants() {
    }
}
