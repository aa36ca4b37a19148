/*
 * Shows a web page inside the app under a title bar, and closes it when the page asks. onCreate
 * inflates the binding, then registers on the default EventBus, then calls setupPage. initArgs and
 * initView both read the startType extra to choose the status bar font, back icon, title colour
 * and header background, and initView then configures and loads the WebView. Links to http or
 * https pages stay in the WebView, and links with other schemes go to the system. onPageFunction
 * receives String events on the main thread, and onDestroy unregisters it before destroying the
 * WebView.
 */
package com.dl.show.ui.web

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.core.AppConfig
import app.ui.widget.JsBridge
import app.util.ResourceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityBaseWebBinding
import com.dorberix.live.show.R
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's web page: a title bar over a WebView whose pages reach the app through JsBridge
 * ("injectedObject"). A url not starting with http(s):// is a path on the server. startType 1 gives the
 * transparent header with a white title; any other value the white header with a dark title.
 */
@Route(path = "/dllive/app/ui/web/BaseWebActivity")
class BaseWebActivity : BaseActivity() {

    /**
     * Set in onCreate before anything reads it, so every later view access depends on onCreate
     * having run first.
     */
    private lateinit var binding: ActivityBaseWebBinding

    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration lasts until onDestroy, so any matching String posted while this screen
        // exists can finish it.
        EventBus.getDefault().register(this)
        setupPage()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        binding.webViewBaseUrl.destroy()
    }

    override fun initArgs() {
        super.initArgs()
        // A missing extra reads as 0, which gives dark status bar icons; only startType 1 gives
        // light ones, to suit the transparent header with its white title.
        ImmersionBar.with(this).statusBarDarkFont(intent.getIntExtra("startType", 0) != 1).init()
    }

    override fun initView() {
        super.initView()
        // For example, startType 1 gives a white title, a visible head picture and a transparent
        // header. StartType 0 gives a dark title on white, with the picture INVISIBLE, so it still
        // takes its space in the layout.
        val transparent = intent.getIntExtra("startType", 0) == 1
        binding.toolbar.setNavigationIcon(if (transparent) R.mipmap.icon_personal_homepage_return else R.mipmap.icon_comment_return)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.stvBaseTitle.text = intent.getStringExtra("webTitle")
        binding.stvBaseTitle.setTextColor(ResourceUtil.getColor(if (transparent) R.color.colorWhite else R.color.color_222222))
        binding.imgHeadPic.visibility = if (transparent) View.VISIBLE else View.INVISIBLE
        binding.reLayoutHead.setBackgroundColor(ResourceUtil.getColor(if (transparent) R.color.color_00000000 else R.color.colorWhite))
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        val webView = binding.webViewBaseUrl
        with(webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = false
            setSupportZoom(true)
            builtInZoomControls = false
            // With loadWithOverviewMode, pages lay out at their viewport width and start zoomed
            // out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            // Images load after the page, so text shows first.
            blockNetworkImage = true
        }
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true keeps the WebView from showing its own alert. Because the dialog
            // cannot be cancelled, the page stays paused until the button hands the result to the
            // listener.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(this@BaseWebActivity)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton("确定", JsAlertConfirmListener(result))
                    .setCancelable(false)
                    .show()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar hides only at exactly 100, and any lower value shows it again, so it
                // reappears for each new load.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Turns off the image block set during setup, so images load once the page text is
                // in.
                binding.webViewBaseUrl.settings.blockNetworkImage = false
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // A bad certificate stops the load.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Returning true after loadUrl keeps the navigation in this same WebView.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url)
                    return true
                }
                // Other schemes go to the app that handles them, if any.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
        // Back steps through the page history before it closes the screen.
        webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
        }
        // Page scripts reach the bridge under this exact name.
        webView.addJavascriptInterface(JsBridge(this), "injectedObject")
        val url = intent.getStringExtra("webUrl") ?: ""
        webView.loadUrl(if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else AppConfig.ServerUrls.getBaseUrl() + url.removePrefix("/"))
    }

    /** A page closes itself through JsBridge.startFunction("closepage" / "closePageAndroid"). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageFunction(function: String) {
        // This subscriber gets every String posted on the default bus; any other value is ignored.
        if (function == "closepage" || function == "closePageAndroid") {
            finish()
        }
    }

    companion object {
        /** Java callers reach start through BaseWebActivity.companion. */
        @JvmField
        val companion = this

        /** A null title or url is kept as an empty string. */
        @JvmStatic
        fun start(context: Context, title: String?, url: String?, startType: Int = 0) {
            val intent = Intent(context, BaseWebActivity::class.java)
            intent.putExtra("webTitle", title ?: "")
            intent.putExtra("webUrl", url ?: "")
            intent.putExtra("startType", startType)
            context.startActivity(intent)
        }

        fun startWeb(context: Context, title: String?, url: String?, startType: Int = 0) = start(context, title, url, startType)
    }
}
