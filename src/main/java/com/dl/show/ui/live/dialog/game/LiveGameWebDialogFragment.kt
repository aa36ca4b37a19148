/*
 * Shows a web game page in a transparent, full-width dialog anchored to the bottom of a live or
 * voice room, and relays app events into the page. onCreateView inflates the layout and registers
 * on the default EventBus. onViewCreated then calls setListener, which registers this fragment as
 * the host activity's StreamCallback and configures and loads the WebView. Stream URLs and posted
 * room messages are pushed into the page through receiveNews. Payment results reload the page, and
 * room changes close or reopen dialogs. onDestroy destroys the WebView and unregisters from
 * EventBus.
 */
package com.dl.show.ui.live.dialog.game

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
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import app.banner.RoomJumper
import app.common.dialog.DialogWindowUtils
import app.live.entity.UserInfoHolder
import app.live.listener.StreamCallback
import app.live.pay.switchmap.RoomStatusCache
import app.ui.helper.ViewUtil
import app.ui.widget.JsBridge
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil

import app.common.core.AppConfig

import com.dl.show.databinding.DialogLiveGameWebBinding
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.live.EventBusTXMsgPost
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.web.TrapQueryToLiveVoiceEvent
import com.dl.show.ui.web.TrapToLiveEvent
import com.dl.show.ui.web.TrapToVoiceEvent
import com.google.gson.Gson
import com.hn.common.base.BaseDialogFragment
import com.hn.common.widget.svprogresshud.SVProgressHUD

import com.dorberix.live.show.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ctx is later cast to FragmentActivity and AppCompatActivity, so it must be an activity of those
 * types. fullScreen is only passed on when the dialog reopens itself.
 */
class LiveGameWebDialogFragment(
    val ctx: Context,
    private var webUrl: String,
    private val anchorUserId: String,
    private val liveId: String,
    private val anchorName: String,
    private val anchorGroupId: String,
    private val fullScreen: Boolean = false,
    val gameType: Int = 0
) : BaseDialogFragment(), StreamCallback {
    /**
     * Created and shown in initWebView, and dismissed once loading reaches 100.
     */
    private lateinit var progressHud: SVProgressHUD
    /**
     * Assigned in onCreateView. Every later callback depends on it, so none may run before the
     * view is created.
     */
    private lateinit var binding: DialogLiveGameWebBinding

    /**
     * Holds the callback from the page's latest file chooser request.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // Stays disabled until the page finishes loading, so the outside-tap dismiss set in
        // setListener cannot close the dialog mid-load.
        binding.layout.isEnabled = false
        dialog?.let {
            DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0F) }
        dialog?.let {
            DialogWindowUtils.makeBackgroundTransparent(it)
        }
        dialog?.let {
            DialogWindowUtils.setGravity(it, Gravity.BOTTOM)
        }
        progressHud = SVProgressHUD(ctx)
        progressHud.showWithStatus("请求中...", SVProgressHUD.SVProgressHUDMaskType.Clear)
        //设置背景色
        binding.mWebViewUrl.setBackgroundColor(Color.TRANSPARENT)
        val webSettings: WebSettings = binding.mWebViewUrl.getSettings()
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.allowFileAccess = false
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.setGeolocationEnabled(true)
        webSettings.savePassword = false
        //自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowContentAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        webSettings.useWideViewPort = true

        // Images are blocked during the initial load and unblocked in onPageFinished, so text and
        // scripts arrive first.
        webSettings.blockNetworkImage = true

        binding.mWebViewUrl.requestFocus(View.FOCUS_DOWN)
        webSettings.defaultTextEncodingName = "UTF-8"
        binding.mWebViewUrl.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.mWebViewUrl.isHorizontalScrollBarEnabled = true
        binding.mWebViewUrl.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message1: String,
                result: JsResult
            ): Boolean {
                // The alert has one button and cannot be cancelled, so the page's JavaScript
                // resumes only through result.confirm.
                val localBuilder =
                    AlertDialog.Builder(ctx)
                        .setTitle(R.string.app_name)
                        .setMessage(message1)
                        .setPositiveButton(
                            "确定"
                        ) { dialog, which -> result.confirm() }

                localBuilder.setCancelable(false)
                localBuilder.create()
                localBuilder.show()
                // Returning true tells the WebView that this code handled the alert.
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // This branch can run more than once per page, and each time it rechecks the
                // disclaimer flag.
                if (newProgress == 100) {
                    Log.e("onProgressChanged", "onProgressChanged")
                    progressHud.dismiss()
                    binding.layout.isEnabled = true

                    // The cache key joins the user id, game type and "GAME". For example, user
                    // "42" with gameType 3 gives "423GAME". A missing value counts as 0, so the
                    // disclaimer is shown.
                    val showGameDialog =
                        CacheUtil.getConfigObject<Int>(UserManager.instance.getSafeUserId() + gameType + "GAME", Int::class.java)
                    if ((showGameDialog ?: 0) <= 0) {
                        //显示免责弹窗
                        val dialog = GamePrivacyDialogFragment(ctx, {
                            dismiss()
                        }, {
                            CacheUtil.saveConfig(
                                UserManager.instance.getSafeUserId() + gameType + "GAME", 1
                            )
                        })
                        dialog.show(childFragmentManager, "GamePrivacyDialogFragment")
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Keeps the page's callback in uploadMessage before onFileChooserShown runs.
                uploadMessage = uploadMsg
                onFileChooserShown()
                return false
            }
        }

        binding.mWebViewUrl.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.mWebViewUrl.settings.blockNetworkImage = false

            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling aborts the load of any resource whose certificate fails validation.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val hr: WebView.HitTestResult = view.hitTestResult
                if (!TextUtils.isEmpty(hr.extra)) {
                    (hr.type)
                }
                val url: String = request.url.toString()
                // http and https links stay inside this WebView. Any other scheme is handed to the
                // system as an ACTION_VIEW intent.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    //加载的url是http/https协议地址
                    view.loadUrl(request.url.toString())
                    return true
                }
                //加载的url是自定义协议地址
                try {
                    val mIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(request.url.toString())
                    )
                    this@LiveGameWebDialogFragment.startActivity(mIntent)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns true on every path, so the WebView never tries to load a non-http scheme
                // itself.
                return true

            }
        }


        /*控制页面返回，不退出app*/
        binding.mWebViewUrl.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back presses walk the page history first. When there is no history, false lets
                // the dialog handle back and close.
                if ((event!!.action == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_BACK)
                ) {
                    if (binding.mWebViewUrl.canGoBack()) {
                        binding.mWebViewUrl.goBack()
                        return true;
                    }
                }
                return false;

            }
        })
        Log.e("webUrl", webUrl)
        // Exposes JsBridge to page scripts under the name injectedObject.
        binding.mWebViewUrl.addJavascriptInterface(
            JsBridge(ctx as FragmentActivity),
            "injectedObject"
        )
        // The scheme check ignores case. Full URLs load as given, and anything else is appended to
        // the base server URL, so "/game/a" becomes base + "/game/a".
        binding.mWebViewUrl.loadUrl(if (webUrl.startsWith("http://", true) || webUrl.startsWith("https://", true)) webUrl else AppConfig.ServerUrls.getBaseUrl() + webUrl)
    }

    private fun onFileChooserShown() {
    }

    /**
     * Gson turns the string into a quoted, escaped JavaScript string literal, so receiveNews gets
     * exactly one argument. A null message becomes the literal null.
     */
    private fun sendNewsToWeb(msg: String?) {
        val msgJson = Gson().toJson(msg)
        var script = "javascript:receiveNews($msgJson)"
        binding.mWebViewUrl.evaluateJavascript(script) { value -> Log.e("onReceiveValue1", script) }
    }


    /**
     * Receives every String posted on the default bus while the fragment is registered, and acts
     * only on the listed values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliPaySuccess(text: String) {
        if (text.isEmpty()) return

        when (text) {
            "支付宝支付成功" -> {
                // After the payment-success message, reloading lets the page fetch its new state.
                binding.mWebViewUrl.reload()
            }

            "closepage" -> {
                dismiss()
            }

            "eggsrule", "bollrule" -> {
                // Opens another instance with identical arguments on top of this one, as a child
                // dialog.
                LiveGameWebDialogFragment(
                    ctx, webUrl,
                    anchorUserId,
                    liveId,
                    anchorName,
                    anchorGroupId,
                    fullScreen,
                    gameType
                ).show(childFragmentManager, "LiveGameWebDialogFragment")
            }
        }
    }

    /**
     * Forwards each posted room message text to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusTXMsgPostSuccess(event: EventBusTXMsgPost) {
        sendNewsToWeb(event.text)
    }

    override fun getPageName(): String {
        return this::class.java.name
    }


    /**
     * 直播间关闭或者退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomFinish(cache: RoomStatusCache) {
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with ctx's inflater instead of the one passed in, and registers on EventBus
        // here. Subscriber methods therefore assume binding already exists.
        binding = DialogLiveGameWebBinding.inflate(LayoutInflater.from(ctx))
        EventBus.getDefault().register(this)
        return binding.root
    }

    /**
     * The WebView is destroyed before unregistering, and no further events arrive after that.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mWebViewUrl.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        setListener()
    }

    /**
     * Only the three listed activity types receive this fragment as a listener. Any other context
     * skips registration but still loads the page.
     */
    override fun setListener() {
        when (ctx) {
            is LiveRoomActivity -> {
                ctx.setPresenter(this)
            }

            is VoiceHallActivity -> {
                ctx.setVoiceListener(this)
            }

            is DebutLiveRoomActivity -> {
                ctx.setListener(this)
            }
        }
        initWebView()
        // Taps on the outer layout dismiss the dialog once it is enabled after loading, with
        // repeated taps throttled.
        ViewUtil.throttleClicks(binding.layout) {
            this.dismiss()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftDialog(data: UserInfoHolder) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trapQueryToLiveVoiceEvent(event: TrapQueryToLiveVoiceEvent) {
        // When the target is a different anchor, it jumps through RoomJumper without dismissing.
        // When it is the current anchor, it shows a toast instead.
        if (anchorUserId != event.userId) {
            RoomJumper.jumpToUserId(
                ctx as AppCompatActivity,
                1,
                1,
                event.userId,
                "",
                "",
                flag = 1
            )
        } else {
            ToastUtil.showMessageToast(ctx, "您已在当前主播直播间")
        }
    }

    /**
     * 语聊房直播导流跳直播间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trapToLiveEvent(event: TrapToLiveEvent) {
        // Unlike the query event, this one dismisses after starting the live room. The current
        // anchor gets a toast instead.
        if (anchorUserId != event.userId) {
            LiveRoomActivity.start(
                ctx,
                JoinRoomModel(event.userId)
            )
            dismiss()
        } else {
            ToastUtil.showMessageToast(ctx, "您已在当前主播直播间")
        }
    }

    /**
     * 语聊房/直播导流语聊房
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trapToVoiceEvent(event: TrapToVoiceEvent) {
        // Dismisses before starting the voice hall with the event's voice id.
        dismiss()
        VoiceHallActivity.startVoiceHall(ctx, event.voiceId, "", 1, "", 1)
    }

    /**
     * Called by the host activity as StreamCallback and forwards the stream URL to the page.
     */
    override fun onStreamUrl(url: String) {
        Log.e("onGroupMsgEvent", url.toString())
        sendNewsToWeb(url)
    }

    /**
     * 微信支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(event: DLPay) {
        // Only PAY_SUCCESS reloads the page, and every other result is ignored.
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                binding.mWebViewUrl.reload()
            }

            else -> {}
        }
    }
}
