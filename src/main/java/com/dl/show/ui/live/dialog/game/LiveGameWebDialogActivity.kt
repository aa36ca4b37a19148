/*
 * Shows a web page inside a dialog-style activity and links the page to the app's live rooms and
 * payment results. initWebView sets up the WebView, a progress HUD, alert handling and link
 * routing. It then loads the webUrl extra, adding the server base URL when the extra has no http
 * or https scheme. EventBus handlers registered in initArgs react to payment results by reloading
 * the page. Other events make the activity relaunch itself, move to another room or finish.
 * Launcher.start writes the same extra keys that the rest of the class reads back.
 */
package com.dl.show.ui.live.dialog.game

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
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

import com.dl.show.databinding.DialogLiveGameWebBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.web.TrapQueryToLiveVoiceEvent
import com.dl.show.ui.web.TrapToLiveEvent
import com.dl.show.ui.web.TrapToVoiceEvent
import com.hn.common.base.BaseActivity
import com.hn.common.widget.svprogresshud.SVProgressHUD

import app.live.pay.switchmap.RoomStatusCache
import app.live.entity.UserInfoHolder
import app.banner.RoomJumper
import com.gyf.immersionbar.ImmersionBar
import app.common.core.AppConfig
import app.ui.helper.throttleClicks
import app.ui.widget.JsBridge
import app.util.ToastUtil

import com.dorberix.live.show.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通用网页Dialog Activity（支持有h5的页面通过当前Activity跳转）
 */
class LiveGameWebDialogActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: DialogLiveGameWebBinding

    /**
     * Read from the "uid" extra. The trap handlers compare it with event.userId and show a toast
     * instead of navigating when the two match.
     */
    var uid: String = ""

    /**
     * Holds the callback that the page passes to onShowFileChooser.
     */
    private var fileCallback: ValueCallback<Array<Uri?>?>? = null// 上传的回调

    /**
     * Created at the start of initWebView, before any page load, because onProgressChanged
     * dismisses it.
     */
    private lateinit var progressDialog: SVProgressHUD

    /**
     * Activity初始化参数文件
     */
    override fun initArgs() {
        // Paired with the unregister call in onDestroy, so the subscriber methods only receive
        // events while this activity exists.
        EventBus.getDefault().register(this)
        // A missing extra becomes an empty string, so later comparisons with event.userId never
        // see null.
        uid = intent.getStringExtra("uid") ?: ""
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * 当前页面名字
     */
    override fun getPageName() = LiveGameWebDialogActivity::class.java.name
    override fun loadData() {
        // Tapping the outer layout closes the activity through throttleClicks.
        binding.layout.throttleClicks {
            finish()
        }
    }

    /**
     * 打开文件选择（空实现）
     */
    private fun openFileChooser() {
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        progressDialog = SVProgressHUD(this)
        // The HUD stays visible until onProgressChanged reports exactly 100.
        progressDialog.showWithStatus("请求中...", SVProgressHUD.SVProgressHUDMaskType.Clear)
        binding.mWebViewUrl.setBackgroundColor(Color.TRANSPARENT)
        val settings = binding.mWebViewUrl.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        settings.setAllowFileAccess(false)
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.setGeolocationEnabled(true)
        settings.setSavePassword(false)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setAllowContentAccess(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.useWideViewPort = true
        // Network images stay blocked until onPageFinished turns them back on.
        settings.blockNetworkImage = true
        binding.mWebViewUrl.requestFocus(View.FOCUS_DOWN)
        // 设置编码格式
        settings.defaultTextEncodingName = "UTF-8"
        binding.mWebViewUrl.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY // 滚动条风格，不给滚动条留空间，滚动条覆盖在网页上
        binding.mWebViewUrl.isHorizontalScrollBarEnabled = true // 水平滚动条
        // 与js交互
        binding.mWebViewUrl.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // Returning true tells the WebView that the app shows the alert itself. The page's
                // script waits until result.confirm() runs, and that only happens from the
                // positive button because the dialog cannot be cancelled.
                val localBuilder = AlertDialog.Builder(this@LiveGameWebDialogActivity)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                        result.confirm()
                    }
                localBuilder.setCancelable(false)
                localBuilder.create()
                localBuilder.show()
                return true
            }

            // 这个方法可以获取加载的进度条变化，在这里判断进度条值，自行进行判断操作
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only a value of exactly 100 dismisses the HUD; values in between leave it
                // showing.
                if (newProgress == 100) {
                    //判断加载完毕的操作
                    progressDialog.dismiss()
                }
            }

            // 选择文件回调
            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri?>?>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // The callback is kept in fileCallback before openFileChooser is called.
                fileCallback = uploadMsg
                openFileChooser()
                return false
            }
        }

        // 处理网页请求
        binding.mWebViewUrl.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.mWebViewUrl.settings.blockNetworkImage = false
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel() // 证书校验失败时不继续加载
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val hitTestResult = view.hitTestResult
                if (!TextUtils.isEmpty(hitTestResult.extra)) {
                    val hitType = hitTestResult.type
                }
                //此处进行过滤防止在当前webview打开第三方应用或网页
                return if (request.url.toString().startsWith("http://") || request.url.toString()
                        .startsWith("https://")
                ) {
                    view.loadUrl(request.url.toString())
                    true
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                }
            }

        }

        // webView 点击返回web历史
        binding.mWebViewUrl.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(
                v: View,
                keyCode: Int,
                event: KeyEvent
            ): Boolean {
                // Only key-down events count. Back with history steps back and consumes the key.
                // Any other case returns false, so the activity handles Back normally.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && binding.mWebViewUrl.canGoBack()) {
                        binding.mWebViewUrl.goBack() //后退
                        return true
                    }
                }
                return false
            }
        })
        Log.e("1111111111111", intent.getStringExtra("webUrl")!!)
        // Exposes a JsBridge to page scripts under the name injectedObject.
        binding.mWebViewUrl.addJavascriptInterface(JsBridge(this), "injectedObject")
        // webUrl is required, and the !! throws if the extra is missing. The scheme check ignores
        // case. A value like "game/index" is appended to getBaseUrl() as given, with no separator
        // added.
        if (intent.getStringExtra("webUrl")!!.startsWith("http://", true) || intent.getStringExtra("webUrl")!!
                .startsWith("https://", true)
        )
            binding.mWebViewUrl.loadUrl(intent.getStringExtra("webUrl")!!)
        else
            binding.mWebViewUrl.loadUrl(AppConfig.ServerUrls.getBaseUrl() + intent.getStringExtra("webUrl")!!)
    }

    /**
     * 支付宝支付完毕回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliPaySuccess(event: String) {
        // An empty event string is ignored before the when block runs.
        if (event.isEmpty()) return
        when (event) {
            "支付宝支付成功" -> {
                binding.mWebViewUrl.reload()
            }
            "eggsrule", "bollrule" -> {// 彩蛋规则，从彩蛋规则返回
                // Starts a new instance of this activity with the same extras, falling back to
                // empty strings and false where extras are absent. This instance is not finished,
                // so both stay on the back stack.
                LiveGameWebDialogActivity.start(
                    this,
                    intent.getStringExtra("webUrl")!!,
                    intent.getStringExtra("uid") ?: "",
                    intent.getStringExtra("liveId") ?: "",
                    intent.getStringExtra("anchorName") ?: "",
                    intent.getStringExtra("anchorGroupId") ?: "",
                    intent.getBooleanExtra("lookGiftSmall", false)
                )
            }
            "closepage" -> {
                // Lets the page close the activity by posting this string.
                finish()
            }
        }
    }

    /**
     * Activity应用视图设置
     */
    override fun initView() {
        initWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setupPage, because initWebView and loadData read binding.
        binding = DialogLiveGameWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * 退出房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomFinish(event: RoomStatusCache) {
        // Any RoomStatusCache event closes the page, whatever it contains.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView when the activity is destroyed, then removes the EventBus
        // subscription.
        binding.mWebViewUrl.destroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftDialog(event: UserInfoHolder) {
        // Any UserInfoHolder event closes the page.
        finish()
    }

    /**
     * WebView通知APP去连麦房间
     * @param event TrapQueryToLiveVoiceEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trapQueryToLiveVoiceEvent(event: TrapQueryToLiveVoiceEvent) {
        // Jumps to another user's room and closes this page. If the user is the one already being
        // watched, it only shows a toast.
        if (uid != event.userId) {
            RoomJumper.jumpToUserId(this, 1, 1, event.userId, "", "", flag = 1)
            finish()
        } else {
            ToastUtil.showMessageToast(this, "您已在当前主播直播间")
        }
    }

    /**
     * WebView通知APP去直播房间
     * @param event TrapToLiveEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trapToLiveEvent(event: TrapToLiveEvent) {
        // Same uid check as above, but it opens LiveRoomActivity with a JoinRoomModel.
        if (uid != event.userId) {
            LiveRoomActivity.start(this, JoinRoomModel(event.userId))
            finish()
        } else {
            ToastUtil.showMessageToast(this, "您已在当前主播直播间")
        }
    }

    /**
     * @param event TrapToVoiceEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trapToVoiceEvent(event: TrapToVoiceEvent) {
        // finish() does not stop this method, so the voice hall is still started from this
        // activity afterwards.
        finish()
        VoiceHallActivity.startVoiceHall(this, event.voiceId, "", 1, "", 1)
    }

    /**
     * 微信支付回调
     * @param event DLPay
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(event: DLPay) {
        // Only PAY_SUCCESS reloads the page; every other result is ignored.
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                binding.mWebViewUrl.reload()
            }
            else -> {
            }
        }
    }

    companion object Launcher {
        /**
         * These extra keys must match the ones read in initArgs, initWebView and aliPaySuccess.
         * liveId, anchorName, anchorGroupId and lookGiftSmall are only read when aliPaySuccess
         * relaunches the activity.
         */
        fun start(
            context: Context,
            webUrl: String,
            uid: String,
            liveId: String,
            anchorName: String,
            anchorGroupId: String,
            lookGiftSmall: Boolean
        ) {
            val intent = Intent(context, LiveGameWebDialogActivity::class.java)
            intent.putExtra("webUrl", webUrl)
            intent.putExtra("uid", uid)
            intent.putExtra("liveId", liveId)
            intent.putExtra("anchorName", anchorName)
            intent.putExtra("anchorGroupId", anchorGroupId)
            intent.putExtra("lookGiftSmall", lookGiftSmall)
            context.startActivity(intent)
        }
    }
}
