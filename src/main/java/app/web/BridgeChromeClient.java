/*
 * Handles WebView browser events by silently dismissing JavaScript alerts and passing file-chooser
 * requests to a callback given at construction.
 */
package app.web;

import android.net.Uri;
import android.os.Build;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class BridgeChromeClient extends WebChromeClient {

    public FileChooserCallback fileChooser;

    public BridgeChromeClient(FileChooserCallback fileChooser) {
        this.fileChooser = fileChooser;
    }

    /**
     * The implementer decides how files are picked and must report the chosen URIs through
     * filePathCallback.
     */
    public interface FileChooserCallback {

        boolean chooseFiles(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    @Override
    public boolean onJsAlert(WebView wv, String url, final String message,
                             JsResult result) {
        // Cancelling resolves the page's alert call without showing a dialog, and returning true
        // tells WebView the alert was handled.
        result.cancel();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        fileChooserParams.getAcceptTypes();
        // The callback's result goes straight back to WebView. Under the WebView contract,
        // returning true obliges the callback to invoke filePathCallback later, passing null to
        // cancel.
        return fileChooser.chooseFiles(webView, filePathCallback, fileChooserParams);
    }
}
