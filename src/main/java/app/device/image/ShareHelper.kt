/*
 * Shares a web page link to WeChat, or to QQ and Qzone, through their SDKs. The object creates one
 * SDK client per platform on first use and keeps it, so each share method calls its init method
 * first and then uses the client with a non-null assertion. WeChat shares build a webpage message
 * with the app logo as thumbnail and a timestamped transaction id. QQ shares pass a Bundle of
 * fields and report the outcome to one shared listener that shows toasts.
 */
package app.device.image

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import com.hn.common.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.util.CommonUtil
import app.util.ToastUtil
import com.dorberix.live.show.R

object ShareHelper {
    /**
     * Exposes the object itself as a static field so Java callers can write ShareHelper.instance.
     */
    @JvmField val instance = this
    private var wxApi: IWXAPI? = null
    private var tencent: Tencent? = null
    private val uiListener: ShareListener = ShareListener()

    /**
     * Appends the current epoch milliseconds to the type, so type "webpage" at 12345 ms gives
     * "webpage12345"; a null or empty type gives just "12345".
     */
    fun createTransactionId(type: String?): String {
        return if (CommonUtil.isEmpty(type)) {
            java.lang.String.valueOf(System.currentTimeMillis())
        } else type + System.currentTimeMillis()
    }

    /**
     * 初始化QQ
     *
     * @param context
     */
    fun initQQ(context: Context) {
        // Creates the client only once, so later calls, even with another context, keep the first
        // instance.
        if (tencent == null)
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context)
    }

    /**
     * 初始化微信
     *
     * @param context
     */
    fun initWeChat(context: Context) {
        if (wxApi == null)
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
    }

    fun shareToQQ(
        context: Activity,
        webUrl: String,
        title: String,
        description: String,
        scene: Int
    ) {
        initQQ(context)

        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", title)
        params.putString("summary", description)
        params.putString("targetUrl", webUrl)
        params.putString("appName", context.getString(R.string.app_name))
        // Reuses the WeChat session scene constant to choose a QQ chat share; every other scene
        // value goes to Qzone.
        if (scene == SendMessageToWX.Req.WXSceneSession) {
            tencent!!.shareToQQ(context, params, uiListener)
        } else {
            tencent!!.shareToQzone(context, params, uiListener)
        }
    }

    /**
     * 分享到微信
     */
    fun shareToWeChat(
        context: Context,
        webUrl: String,
        title: String,
        description: String,
        scene: Int
    ) {
        initWeChat(context)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description

        // Decodes the app logo and converts it to PNG bytes for the message thumbnail.
        val thumbBitmap = BitmapFactory.decodeResource(context.getResources(), com.dorberix.live.show.R.mipmap.icon_logo)
        msg.thumbData = BitmapUtils.toPngBytes(thumbBitmap, true)

        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("webpage")
        req.message = msg
        req.scene = scene
        wxApi!!.sendReq(req)
    }

    /**
     * 自定义一个监听器类 继承IUiListener
     */
    class ShareListener : IUiListener {
        override fun onCancel() {
            ToastUtil.showToast(BaseApplication.context, "分享取消")
        }

        override fun onError(e: UiError?) {
            ToastUtil.showToast(BaseApplication.context, "分享失败")
        }

        // 每当成功分享到QQ或者QQ空间的时候onComplete这个方法执行
        override fun onComplete(response: Any?) {
            ToastUtil.showMessageToast(BaseApplication.context, "分享成功")
        }

        /**
         * Warnings are ignored and show no toast.
         */
        override fun onWarning(code: Int) {

        }
    }
}
