/*
 * Callback interface that passes a single String result back to its caller.
 */
package app.im;

public interface StringCallback {
    void onSuccess(String result);
}
