/*
 * Hosts a game web page inside a bottom dialog that is full width, uses a height scale of 0.6 and
 * dims what lies behind it. onCreateView sets binding, and onViewCreated then calls setListener,
 * which sizes the window and calls setupWebView. Because of that order, binding must exist before
 * either runs. setupWebView picks the header and background from gameMode, configures the WebView,
 * and installs the chrome client, the navigation client and the back-key handler before it loads
 * the url. Network images stay blocked from setup until onPageFinished turns them back on.
 */
package com.dl.show.ui.voice.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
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
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentGamePlayBinding
import com.hn.common.base.BaseDialogFragment
import app.common.core.AppConfig
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.common.dialog.DialogWindowUtils

/**
 * ctx is used both to inflate the layout and to build JS alert dialogs. gameMode chooses the
 * header style: 1 gives the dark variant, and any other value gives the toolbar variant.
 */
class GamePlayDialogFragment(
    val ctx: Context,
    val url: String?,
    var gameMode: Int = 0
) : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so touching it earlier throws an uninitialized-property error.
     */
    lateinit var binding: DialogFragmentGamePlayBinding
    override fun getPageName(): String {
        return GamePlayDialogFragment::class.java.name
    }

    /**
     * The theme is set here because DialogFragment reads its style when it creates the dialog,
     * which happens after onCreate.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //弹窗代码
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through ctx rather than the supplied inflater and without a parent. The root's
        // size therefore comes from the window settings applied in setListener.
        binding = DialogFragmentGamePlayBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
    }

    override fun setListener() {
        // Each window call is wrapped in a let, so a null dialog skips sizing instead of crashing.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.6f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        setupWebView()
    }

    /**
     * Holds the callback from the most recent onShowFileChooser call; a new chooser request
     * replaces the earlier one.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null

    fun onFileChooser() {

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        // With gameMode 1 the toolbar is hidden and the title is white on a black layout. With any
        // other value, such as the default 0, the toolbar is shown over an image background.
        if (gameMode == 1) {
            ViewUtil.hide(binding.toolbar)
            binding.baseTitle.setText("心动玩法")
            binding.baseTitle.setTextColor(ResourceUtil.getColor(R.color.white))
            binding.layout.setBackgroundColor(ResourceUtil.getColor(R.color.comment_color000000))
        } else {
            ViewUtil.show(binding.toolbar)
            binding.baseTitle.setText("团战玩法")
            binding.layout.setBackgroundResource(R.mipmap.icon_pk_voice_bg)
        }


        binding.baseWebView.setBackgroundColor(Color.TRANSPARENT)
        val webSettings = binding.baseWebView.settings
        // mixedContentMode only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webSettings.javaScriptEnabled = true // 允许JS
        webSettings.setAppCacheEnabled(false) // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 允许JS弹出窗口
        webSettings.domStorageEnabled = true//DOM Storage
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true) //开启H5(APPCache)缓存功能
        webSettings.allowFileAccess = false
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.setGeolocationEnabled(true)
        webSettings.savePassword = false
        //设置加载进来的页面自适应手机屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowContentAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //其他细節操作
        webSettings.useWideViewPort = true
        // This block is paired with onPageFinished, which is the only place it is lifted. Text and
        // layout load first and images follow once the page reports finished.
        webSettings.blockNetworkImage = true // 页面加载完成前不加载网络图片
        binding.baseWebView.requestFocus(View.FOCUS_DOWN)
        webSettings.defaultTextEncodingName = "UTF-8"
        binding.baseWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.baseWebView.isHorizontalScrollBarEnabled = true //horizontal scroll bar

        //設置WebChromeClient
        binding.baseWebView.webChromeClient = object : WebChromeClient() {
            // Returning true tells the WebView the alert is handled here. The page's script waits
            // until result.confirm() runs, and making the dialog non-cancelable means the button
            // is the only way to close it.
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                val builder = AlertDialog.Builder(ctx)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(
                        "确定"
                    ) { dialog, which -> result.confirm() }
                builder.setCancelable(false)
                builder.create()
                builder.show()
                return true
            }

            // The bar is shown with the current value below 100, e.g. 45 shows the bar at 45, and
            // it is hidden once loading reaches 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning false leaves the request to the WebView, which answers it itself, since
                // nothing here ever invokes fileCallback.
                fileCallback = uploadMsg
                onFileChooser()
                return false
            }
        }
        binding.baseWebView.webViewClient = object : WebViewClient() {
            // http and https links are reloaded in this same WebView. Any other scheme is handed
            // to an ACTION_VIEW intent limited to browsable targets, with component and selector
            // cleared. If no activity accepts it, the exception is printed and ignored. Every
            // branch returns true, so the WebView never tries to load such a link itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val hitTestResult = view.hitTestResult
                if (!TextUtils.isEmpty(hitTestResult.extra)) {
                    val type = hitTestResult.type
                }
                val url = request.url.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url)
                    return true
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            // Lifts the image block set during setup, so pictures load after the rest of the page.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val webSettings = binding.baseWebView.settings
                webSettings.blockNetworkImage = false // 恢复加载网络图片
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // 证书有误时不继续加载
                handler.cancel()
            }
        }
        // Only a back key-down with history available is consumed, stepping the page back. Key-up
        // events and back presses with no history return false and fall through to the dialog.
        binding.baseWebView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding.baseWebView.canGoBack()) {
                            binding.baseWebView.goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })
        Log.e("111111111111111", AppConfig.baseUrl + url)
        // A null or empty url loads a fixed fallback. A url starting with http:// or https:// is used
        // unchanged. Any other value is treated as relative, e.g. "game/index" becomes
        // AppConfig.baseUrl + "game/index".
        if (url.isNullOrEmpty())
            binding.baseWebView.loadUrl("www.baidu.com")
        else
            binding.baseWebView.loadUrl(
                if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else AppConfig.baseUrl + url.removePrefix("/")
            )
    }
}
