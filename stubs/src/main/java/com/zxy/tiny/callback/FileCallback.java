// Stand-in for Tiny's FileCallback (com.zxy.android:tiny, not served): result of compressing to a file, given on the main thread.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
