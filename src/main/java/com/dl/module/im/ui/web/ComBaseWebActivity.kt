/*
 * Shows a titled WebView page. The content comes from a URL in the intent, from HTML fetched
 * through OfficialNoticeViewModel, or from both. start() packs the title, URL, articleId and
 * startType into extras. loadData picks the view-model request by startType. The bindEvents
 * observers render any returned HTML and post MpReadSusEntity carrying the articleId on EventBus.
 * initWebView sets up the settings, the clients and back navigation, then loads webUrl when it is
 * present. If both a URL and fetched HTML arrive, whichever loads last stays on screen.
 */
package com.dl.module.im.ui.web

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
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
import androidx.lifecycle.ViewModelProvider
import app.common.core.AppConfig
import app.user.UserManager
import com.dl.module.im.databinding.ActivityComBaseWebBinding
import com.dl.module.im.notice.OfficialNoticeViewModel
import com.dorberix.live.show.R
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class ComBaseWebActivity :BaseActivity(){

    /**
     * A null title or URL is stored as "", so readers never get null from these extras. startType
     * defaults to 0, which requests the latest notice details.
     */
    companion object Launcher {
        fun start(
            context: Context,
            streamTitle: String?,
            streamUrl: String?,
            articleId: Int,
            startType: Int = 0
        ) {
            val intent = Intent(context, ComBaseWebActivity::class.java).apply {
                putExtra("webTitle", streamTitle ?: "")
                putExtra("webUrl", streamUrl ?: "")
                putExtra("articleId", articleId)
                putExtra("startType", startType)
            }

            context.startActivity(intent)
        }
    }

    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    private val binding by lazy { ActivityComBaseWebBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity through ViewModelProvider(this), so the same instance and its
     * LiveData survive configuration changes.
     */
    private val viewModel : OfficialNoticeViewModel by lazy { ViewModelProvider(this).get(OfficialNoticeViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupPage()
    }

    override fun bindEvents() {
        // The event is posted on any emission, whatever the value. The articleId falls back to 0
        // when the extra is missing.
        viewModel.markReadResult.observe(this){
            EventBus.getDefault().post(MpReadSusEntity(intent.getIntExtra("articleId",0)))
        }

        viewModel.latestNoticeDetails.observe(this){
            // A null base URL makes relative links in the HTML resolve against about:blank.
            binding.webContent.loadDataWithBaseURL(null, it?.content, "text/html", "utf-8", null)
            // Showing the latest notice posts the same event as a mark-read result, so listeners
            // treat the article as read.
            EventBus.getDefault().post(MpReadSusEntity(intent.getIntExtra("articleId",0)))
        }

        viewModel.helpCenterDetails.observe(this){
            // Help-center content is only rendered. No read event is posted for it.
            binding.webContent.loadDataWithBaseURL(null, it?.content, "text/html", "utf-8", null)
        }
    }

    override fun initArgs() {
        // Pads topView for the status bar and switches the status-bar icons to dark.
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.tvComTitle.text = intent.getStringExtra("webTitle")
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
        }

        // Example: startType 2 with articleId 7 loads help-center article 7. Any value other than
        // 0, 1 or 2 requests nothing, so only webUrl can fill the page.
        when(intent.getIntExtra("startType",0)){
            0->{
                viewModel.loadLatestNoticeDetails(this,UserManager.safeUserId,intent.getIntExtra("articleId",0),false)
            }
            1->{
                viewModel.deleteNotice(this,UserManager.safeUserId,intent.getIntExtra("articleId",0),false)
            }
            2->{
                viewModel.loadHelpCenterDetails(this,intent.getIntExtra("articleId",0),false)
            }
        }
    }

    override fun initView() {
        initWebView()
    }
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {

        with(binding.webContent) {

            // Later assignments override earlier ones. cacheMode ends as LOAD_DEFAULT and the app
            // cache ends enabled, so keep this order in mind when editing.
            with(this.settings){
                javaScriptEnabled = true
                setAppCacheEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptCanOpenWindowsAutomatically = true         // 支持通过JS打开新窗口
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                databaseEnabled = true
                setAppCacheEnabled(true)
                allowFileAccess = false                                   // 是否可访问本地文件，false则表示不可访问
                setSupportZoom(true)                             // 是否可缩放
                builtInZoomControls = false
                setGeolocationEnabled(true)                               // 是否使用地理位置
                savePassword = false
                useWideViewPort = true
                loadWithOverviewMode = true
                allowContentAccess = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS                                //网页自适应手机上
                useWideViewPort = true
            }


            // Network images stay blocked until onPageFinished lifts the block, so text lays out
            // first.
            settings.blockNetworkImage = true

            // 130 is View.FOCUS_DOWN. Focus matters here because the back-key listener below only
            // receives keys while the WebView is focused.
            binding.webContent.requestFocus(130)
            this.settings.defaultTextEncodingName = "UTF-8";                     //设置默认的文本编码
            this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY                  //滚动条的样式
            this.isHorizontalScrollBarEnabled = true                                 //显示水平滚动条

            this.webChromeClient = object : WebChromeClient() {

                override fun onJsAlert(
                    view: WebView,
                    url: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    // Returning true tells the WebView the app handles alert(). The dialog cannot
                    // be cancelled, so the page stays paused until the button calls
                    // result.confirm().
                    val builder: AlertDialog.Builder = AlertDialog.Builder(
                        this@ComBaseWebActivity
                    ).setTitle(
                        R.string.app_name
                    )
                        .setMessage(message)
                        .setPositiveButton("确定", ConfirmClickListener(result))
                    builder.setCancelable(false)
                    builder.create()
                    builder.show()
                    return true
                }

                // The bar is hidden only at 100 and shows the percentage for every other value.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }

                // 文件选择回调
                override fun onShowFileChooser(
                    webView: WebView,
                    uploadMsg: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams
                ): Boolean {
                    // Returning false leaves the chooser to WebView, which answers uploadMsg itself,
                    // since openFileChooser() never does.
                    fileUploadCallback = uploadMsg
                    openFileChooser()
                    return false
                }
            }

            this.webViewClient = object : WebViewClient() {
                // Lifts the image block set during setup, so images load once the page has
                // finished.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.webContent.settings.blockNetworkImage = false
                }

                override fun onReceivedSslError(
                    v: WebView,
                    h: SslErrorHandler,
                    e: SslError
                ) {
                    // Any certificate error cancels the load instead of continuing.
                    h.cancel()
                }

                // Returns true on both paths, so the WebView never navigates on its own. Example:
                // "tel:123" is handed to the system through ACTION_VIEW, and a missing handler's
                // exception is only printed. An http(s) URL is reloaded in this same view.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val hitTestResult = view.hitTestResult
                    val data: String? = hitTestResult.extra
                    if (!TextUtils.isEmpty(data)) {
                        hitTestResult.type
                    }
                    if (!request.url.toString()
                            .startsWith("http://") && !request.url.toString()
                            .startsWith("https://")
                    ) {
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
                    } else {
                        view.loadUrl(request.url.toString())
                        return true
                    }
                }
            }


            // Back on key-down steps through the page history while any exists. When there is
            // none, false lets the activity handle back and close.
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.webContent.canGoBack()) {
                        binding.webContent.goBack()
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }

        if (intent.getStringExtra("webUrl").isNullOrEmpty().not()){
            // A value starting with http:// or https:// loads as given; anything else is
            // prefixed with AppConfig.baseUrl, e.g. "news/1" becomes baseUrl + "news/1".
            binding.webContent.loadUrl(if(!intent.getStringExtra("webUrl")!!.startsWith("http://", true) && !intent.getStringExtra("webUrl")!!.startsWith("https://", true)) AppConfig.baseUrl + intent.getStringExtra("webUrl") else intent.getStringExtra("webUrl")!!)
        }
    }

    private fun openFileChooser() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView's resources once the activity itself is destroyed.
        binding.webContent.destroy()
    }

}
