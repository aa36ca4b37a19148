/*
 * Hosts one WebView that loads a single URL given at creation. newInstance stores the URL in the
 * arguments, onViewCreated copies it into webUrl, and onLazyInitView calls initWebView.
 * initWebView configures the settings, installs the chrome and view clients, exposes JsBridge to
 * page scripts, and then loads the URL. A URL without "token" first gets aid and token query
 * parameters, and a URL without an http or https scheme is prefixed with the base URL from
 * AppConfig.
 */
package com.dl.show.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.widget.JsBridge
import app.user.UserManager
import com.dl.show.databinding.BaseFragmentWebViewBinding
import com.hn.common.base.BaseFragment
import app.common.core.AppConfig

class WebViewFragment : BaseFragment() {

    companion object{
        fun newInstance(webUrl:String):WebViewFragment{
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("webUrl", webUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Empty until onViewCreated fills it; initWebView reads it, so it must run after the view is
     * created.
     */
    var webUrl = ""

    private lateinit var binding: BaseFragmentWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding = BaseFragmentWebViewBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         webUrl = arguments?.getString("webUrl").orEmpty()
    }



    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initWebView()
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        val setting = binding.mWebViewBaseUrl.settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The compatibility mode lets an https page load some http sub-resources; the property
            // exists only from API 21, hence the version check.
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        setting.javaScriptEnabled = true
        setting.setAppCacheEnabled(false)
        // LOAD_NO_CACHE fetches every resource from the network and ignores the HTTP cache.
        setting.cacheMode = WebSettings.LOAD_NO_CACHE

        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.domStorageEnabled = true
        setting.databaseEnabled = true
        setting.setAppCacheEnabled(true)
        setting.allowFileAccess = false
        setting.setSupportZoom(true) // 设置支持缩放
        setting.builtInZoomControls = false // 设置内置的缩放控件
        setting.setGeolocationEnabled(true)
        setting.savePassword=false
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        setting.allowContentAccess = true
        setting.layoutAlgorithm =WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        setting.useWideViewPort = true
        // Network images are blocked while the page loads and are unblocked in onPageFinished, so
        // text renders first; after the first finished page the flag stays false.
        setting.blockNetworkImage = true
        binding.mWebViewBaseUrl.requestFocus(View.FOCUS_DOWN)
        setting.defaultTextEncodingName = "UTF-8"
        binding.mWebViewBaseUrl.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.mWebViewBaseUrl.isHorizontalScrollBarEnabled = true
        binding.mWebViewBaseUrl.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden; any lower value shows it with the current percentage.
                if (newProgress == 100) {
                    binding.progressBar1.visibility = View.GONE
                } else {
                    binding.progressBar1.visibility = View.VISIBLE
                    binding.progressBar1.progress = newProgress
                }
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // The alert is confirmed at once and true is returned, so no dialog appears and
                // the script's alert() returns immediately.
                result.confirm()
                return true
            }

            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning false tells the WebView that the callback will not be used, so file
                // inputs open no picker.
                return false
            }


        }
        binding.mWebViewBaseUrl.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val setting = binding.mWebViewBaseUrl.settings
                setting.blockNetworkImage = false
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Cancelling makes any page with a certificate error fail to load.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val hitTestResult = view.hitTestResult
                if (!TextUtils.isEmpty(hitTestResult.extra) && hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                }
                // http and https links load in this same WebView. Other schemes are handed to an
                // ACTION_VIEW intent, and if no app can handle one, the exception from
                // startActivity is caught and printed. Since true is returned in every case, the
                // WebView never navigates by itself.
                if (request.url.toString().startsWith("http://") || request.url.toString()
                        .startsWith("https://")
                ) {
                    view.loadUrl(request.url.toString())
                    return true
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        startActivity(intent)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                return true
            }
        }
        binding.mWebViewBaseUrl.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.mWebViewBaseUrl.canGoBack()) {
                }
            }
            // Returning false leaves every key event, including Back, to the default handling.
            false
        })
        // Page scripts can reach JsBridge as the global object injectedObject.
        binding.mWebViewBaseUrl.addJavascriptInterface(JsBridge(_mActivity), "injectedObject")

        // Any occurrence of "token" in the string counts. A URL containing it is used as it
        // stands, and only the base URL is added when it has no scheme.
        if (webUrl.contains("token")) {
            if (webUrl.startsWith("http://", true) || webUrl.startsWith("https://", true)) {
                binding.mWebViewBaseUrl.loadUrl(webUrl)
            } else {
                binding.mWebViewBaseUrl.loadUrl(AppConfig.instance.getBaseUrl() + webUrl)
            }
        } else {
            // The query is extended with the right separator: "page?x=1" becomes
            // "page?x=1&aid=0&token=<accessToken>", and "page" becomes
            // "page?aid=0&token=<accessToken>".
            val buffer = StringBuffer(webUrl)
                .append(if (webUrl.contains("?")) "&aid=" else "?aid=").append("0")
                .append("&token=")
                .append(UserManager.instance.accessToken)
            if (buffer.startsWith("http://", true) || buffer.startsWith("https://", true)) {
                binding.mWebViewBaseUrl.loadUrl(buffer.toString())
            } else {
                binding.mWebViewBaseUrl.loadUrl(
                    AppConfig.instance.getBaseUrl() + buffer.toString()
                )
            }
        }

    }
}
