/*
 * Shows a web page in a dialog pinned to the bottom of the screen, filling the width and 70% of
 * the height, with no dim and a transparent background. The page address and a theme value live in
 * the fragment arguments. onViewCreated registers with EventBus, sizes the window, then calls
 * setListener, which runs initWebView to configure and load the page. Scripts get a JsBridge named
 * injectedObject, and their alert() calls become native dialogs. Links over http or https stay in
 * the view, and other schemes go to the system. A String posted on EventBus can close the dialog,
 * and onDestroyView destroys the web view and unregisters.
 */
package com.dl.show.ui.web

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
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
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.common.dialog.DialogWindowUtils
import app.ui.widget.JsBridge
import com.dl.show.databinding.DialogFragmentBaseWebBinding
import com.hn.common.base.BaseHallDialogFragment
import app.common.core.AppConfig
import com.dorberix.live.show.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BaseWebDialogFragment() : BaseHallDialogFragment() {
    /**
     * Only url and theme are kept, in the arguments bundle; ctx is not stored, and the context is
     * later read through requireContext().
     */
    constructor(ctx: Context, url: String?, theme: Int = 0) : this() {
        arguments = bundleOf("url" to url, "theme" to theme)
    }
    // getCtx() below already takes this getter's JVM name.
    private val ctx: Context @JvmName("hostContext") get() = requireContext()
    /**
     * Reads and writes the arguments bundle directly, so access throws if the fragment was built
     * without arguments; a null url is stored as given.
     */
    var url: String?
        get() = requireArguments().getString("url")
        set(value) = requireArguments().putString("url", value)
    var theme: Int
        /**
         * An absent theme reads as 0, the same as the constructor default.
         */
        @JvmName("themeValue") get() = requireArguments().getInt("theme")
        set(value) = requireArguments().putInt("theme", value)
    override fun getPageName(): String {
        return BaseWebDialogFragment::class.java.name
    }

    private lateinit var binding: DialogFragmentBaseWebBinding


    /**
     * Used by the anonymous WebView clients to build the alert dialog; it throws if the fragment
     * is no longer attached.
     */
    fun getCtx(): Context {
        return ctx
    }

    /**
     * JsBridge is built from ctx cast to FragmentActivity, so the host must be a FragmentActivity
     * or this method throws.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        Log.e("BaseWebDialogFragment", url.toString())
        binding.webView.setBackgroundColor(Color.TRANSPARENT) // 透明色
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true // js可打开注入的新窗口
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setAppCacheEnabled(true)
        webSettings.allowFileAccess = false
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setGeolocationEnabled(true)
        webSettings.savePassword = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowContentAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.useWideViewPort = true
        // 设置图片是否自动加载
        binding.webView.settings.blockNetworkImage = true
        binding.webView.requestFocus(View.FOCUS_DOWN)
        //设置编码
        binding.webView.settings.defaultTextEncodingName = "UTF-8"
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.isHorizontalScrollBarEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            // 处理js alert()方法
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // The dialog cannot be cancelled, so the page's alert() stays blocked until the
                // button confirms the JsResult through JsAlertConfirmListener. Returning true
                // tells the WebView that the alert is handled here.
                val bd2 =
                    AlertDialog.Builder(getCtx())
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton("确定", JsAlertConfirmListener(result))
                bd2.setCancelable(false)
                bd2.create()
                bd2.show()
                return true
            }

            //扩展浏览器上传文件
            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                onFileChooser()
                return false
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                binding.webView.getSettings().setBlockNetworkImage(false)
            }

            // 证书验证处理
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel() // 证书无效时不加载页面
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val hitTestResult = view.hitTestResult
                if (!TextUtils.isEmpty(hitTestResult.extra) && hitTestResult.type == 0) {
                }
                // http and https links are loaded again in this same view, and true stops the
                // WebView from handling them itself. Any other scheme, for example a tel: link, is
                // sent as ACTION_VIEW, and if no app can open it the exception is only printed.
                if (request.url.toString().startsWith("http://")
                    || request.url.toString().startsWith("https://")) {
                    view.loadUrl(request.url.toString())
                } else {
                    // 非 http(s) 链接交给系统处理
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(request.url.toString())
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                return true
            }
        }
        // Back presses go through the page history while canGoBack() is true. Once it is false,
        // returning false passes the key on to the dialog.
        binding.webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, keyEvent: KeyEvent): Boolean {
                // 如果按返回键 自动返回网页上一页 而不是直接退出app
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) { // 返回键退回
                        binding.webView.goBack() // 后退
                        return true // 已处理

                    }
                }
                return false
            }
        })
        // js可调用 android接口类名
        binding.webView.addJavascriptInterface(
            JsBridge(ctx as FragmentActivity),
            "injectedObject"
        )
        // An http(s) address, matched case-insensitively, is loaded as given. Anything else is
        // joined to the AppConfig base URL after one leading slash is removed, so "/pay/index"
        // becomes base + "pay/index". A null url loads the base URL alone.
        binding.webView.loadUrl(
            if (url?.startsWith("http://", true) == true || url?.startsWith("https://", true) == true) {
                if (url != null) {
                    url
                } else {
                    ""
                }
            } else AppConfig.ServerUrls.getBaseUrl() + url?.removePrefix("/").orEmpty()
        )
    }

    /**
     * EventBus delivers every posted String here on the main thread. An empty string or
     * "closePageAndroid" dismisses the dialog, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 处理在主线程
    fun aliPaySuccess(aliSign: String) {
        if (aliSign.isNotEmpty()) {
            when (aliSign) {
                "closePageAndroid" -> dismiss()
                else -> {}
            }
        } else {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The view is inflated without a parent. binding must be set here, before onViewCreated
        // reaches initWebView.
        binding = DialogFragmentBaseWebBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    /**
     * Unregistering here pairs with the register call in onViewCreated, so each view lifecycle
     * registers once and the destroyed WebView gets no further events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.webView.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册
        EventBus.getDefault().register(this)

        // dialog is null when the fragment is shown as a plain fragment, and then every window
        // adjustment is skipped.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
    }

    /**
     * onViewCreated calls this last, so the WebView is set up only after the window is sized and
     * EventBus registration is done.
     */
    override fun setListener() {
        initWebView()
    }

    fun onFileChooser() {}

}
