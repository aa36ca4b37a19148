/*
 * Shows a web page in a WebView screen, opened through the companion start(), which puts a title,
 * a URL and a startType into the Intent extras. loadData styles the header from startType.
 * initView sets up the WebView, installs the chrome and page clients, chooses the URL to load and
 * makes the back key close the screen. Page images are held back until the page finishes, links
 * with other schemes go to other apps, and the WebView is destroyed with the activity.
 */
package com.dl.show.ui.web

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityBaseWebBinding
import com.hn.common.base.BaseActivity

import com.gyf.immersionbar.ImmersionBar
import app.common.core.AppConfig
import app.util.ResourceUtil

class LklWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityBaseWebBinding

    /**
     * startType 1 gives light status-bar text through statusBarDarkFont(false). A missing extra
     * reads as 0, and 0 or any other value gives dark text.
     */
    override fun initArgs() {
        ImmersionBar.with(this)
            .statusBarDarkFont(intent.getIntExtra("startType", 0) != 1)
            .init()
    }

    override fun getPageName(): String = localClassName

    /**
     * Every header choice depends on whether startType == 1. With 1, the back icon is the
     * homepage-return icon, the title is white, the head picture shows and the header is
     * transparent. Any other value gives the comment-return icon, a dark title, a hidden picture
     * and a white header. INVISIBLE, unlike GONE, keeps the picture's space in the layout.
     */
    override fun loadData() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setNavigationIcon(
            if (intent.getIntExtra("startType", 0) == 1)
                R.mipmap.icon_personal_homepage_return
            else
                R.mipmap.icon_comment_return
        )
        // start() turns a null title into an empty string, so the title is then simply blank.
        binding.stvBaseTitle.text = intent.getStringExtra("webTitle")
        binding.stvBaseTitle.setTextColor(
            if (intent.getIntExtra("startType", 0) == 1)
                ResourceUtil.getColor(R.color.colorWhite)
            else
                ResourceUtil.getColor(R.color.color_222222)
        )
        binding.imgHeadPic.visibility = if (intent.getIntExtra("startType", 0) == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.reLayoutHead.setBackgroundColor(
            if (intent.getIntExtra("startType", 0) == 1)
                ResourceUtil.getColor(R.color.color_00000000)
            else
                ResourceUtil.getColor(R.color.colorWhite)
        )
    }
    /**
     * Settings and clients are installed before loadUrl, so the first load already uses them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val settings: WebSettings = binding.webViewBaseUrl.settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        settings.javaScriptEnabled = true//设置支持Javascript
        settings.setAppCacheEnabled(false)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptCanOpenWindowsAutomatically = true//让JavaScript自动打开窗口，默认false
        settings.domStorageEnabled = true//设置适应Html5
        settings.databaseEnabled = true// 启用数据库
        settings.setAppCacheEnabled(true)// 启用缓存
        settings.allowFileAccess = false// 不启用文件权限

        settings.setSupportZoom(true)//// 缩放
        settings.builtInZoomControls = false

        settings.setGeolocationEnabled(true)//启用地理定位
        settings.setSavePassword(false)

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowContentAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.useWideViewPort = true
        // 图片在页面加载完成后再加载
        binding.webViewBaseUrl.settings.blockNetworkImage = true
        binding.webViewBaseUrl.requestFocus(View.FOCUS_DOWN)
        binding.webViewBaseUrl.settings.defaultTextEncodingName = "UTF-8"
        binding.webViewBaseUrl.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webViewBaseUrl.isHorizontalScrollBarEnabled = true
        // 设置 webChromeClient等事件
        binding.webViewBaseUrl.webChromeClient = object : WebChromeClient() {
            // alert
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                // The dialog can't be cancelled, so the page's alert ends only when the button is
                // tapped and calls result.confirm(). Returning true tells the WebView the app is
                // handling the alert.
                val builder = AlertDialog.Builder(this@LklWebViewActivity)
                .setTitle(com.dorberix.live.show.R.string.app_name).setMessage(message)
                .setPositiveButton(
                        "确定"
                ) { _, _ ->
                    result.confirm()
                }
                builder.setCancelable(false)
                builder.create()
                builder.show()
                return true
            }

            // The bar is hidden at 100 and shown with the current value below that. For example,
            // 40 shows the bar at 40 and 100 hides it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完网页进度条消失
                } else {
                    binding.progressBar.visibility = View.VISIBLE//开始加载网页时显示进度条
                    binding.progressBar.progress = newProgress//设置进度值
                }

            }

            override fun onShowFileChooser(webView: WebView, uploadMsg: ValueCallback<Array<Uri>>,
                                           fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                openFileChooser()
                return false
            }
        }
        binding.webViewBaseUrl.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // This undoes the blockNetworkImage = true set in initView. Images start
                // downloading only after the page has finished, so the text appears first.
                binding.webViewBaseUrl.settings.blockNetworkImage = false
            }

            /**
             * https请求
             */
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 证书校验失败时不继续加载
                handler.cancel()
            }

            // Both branches return true, so the WebView never runs its own default navigation for
            // a request. It loads http(s) itself and hands everything else to another app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

                val hitTestResult = view.hitTestResult
                if (!TextUtils.isEmpty(hitTestResult.extra)) {
                    // 若为a href url的标签,此时会有地址或图片的地址
                    hitTestResult.type
                }
                if (!request.url.toString().startsWith("http://") && !request.url.toString().startsWith("https://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // With component and selector cleared, the target app is chosen only from
                        // the URI and the browsable category.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: Exception) {
                        // When no app handles the scheme, startActivity throws. The error is
                        // printed, and the link still counts as handled because true is returned.
                        e.printStackTrace()
                    }

                    return true
                }
                // http(s) links are loaded in this same WebView rather than in an outside browser.
                view.loadUrl(request.url.toString())// 载入网页
                return true
            }
        }
        // A missing or empty webUrl loads a fixed address. Any value starting with "http://" or
        // "https://", in any case, is loaded as given. Anything else gets the server base URL prefixed, e.g. "/h5/page"
        // becomes getBaseUrl() + "/h5/page".
        if (intent.getStringExtra("webUrl").isNullOrEmpty()) {
            binding.webViewBaseUrl.loadUrl("http:www.baidu.com")
        } else
            binding.webViewBaseUrl.loadUrl(
                    if (intent.getStringExtra("webUrl")!!.startsWith("http://", true) ||
                            intent.getStringExtra("webUrl")!!.startsWith("https://", true))
                        intent.getStringExtra("webUrl")!!
                    else
                        AppConfig.ServerUrls.getBaseUrl() + intent.getStringExtra("webUrl")
            )
        // The WebView got focus earlier, so key events reach it. A back press closes the screen at
        // once, even when the page has history to go back through. Only ACTION_DOWN is consumed,
        // and all other keys return false so they get their normal handling.
        binding.webViewBaseUrl.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        finish()
                        return true
                    }
                }
                return false
            }
        })


    }

    fun openFileChooser() {

    }

    /**
     * binding is inflated and set as the content view before setupPage() runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * destroy() frees the WebView's resources after the activity is destroyed, so the view must
     * not be used after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.webViewBaseUrl != null) {
            binding.webViewBaseUrl.destroy()
        }
    }

    companion object {

        /**
         * A null title or url is stored as "", so initView then loads its fixed default address.
         * startType defaults to 0, which gives the white-header style.
         */
        fun start(context: Context, title: String?, url: String?, startType: Int = 0) {
            val intent = Intent(context, LklWebViewActivity::class.java)
            intent.putExtra("webTitle", title ?: "")
            intent.putExtra("webUrl", url ?: "")
            intent.putExtra("startType", startType)
            // This logs at error level under the tag "webUrl". A null url is logged as the text
            // "null".
            Log.e("webUrl", url.toString())
            context.startActivity(intent)
        }
    }
}
