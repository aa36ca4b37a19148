package app.live.pay.resultmap.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import app.banner.AntiFraudHelper
import app.util.ToastUtil
import com.alipay.sdk.app.PayTask
import com.dl.show.network.model.AliPayResultModel
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.mine.wallet.entity.PayWxPaymentEntity
import com.dl.show.ui.web.LklWebViewActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

object PayLauncher {
    private val handler = PayResultHandler()

    /**
     * 支付宝支付
     */
    fun payAlipay(orderInfo: String, activity: Activity) {
        val aliPayRunnable = AlipayRunnable(activity, orderInfo)
        Thread(aliPayRunnable).start()
    }

    /**
     * 打开小程序链接
     */
    fun openMiniProgramUrl(data: PayWxPaymentEntity?, activity: Activity) {
        try {
            val url = StringBuffer().append(data?.url + "?")
                .append("appId=").append(data?.appid + "&")
                .append("page=").append(data?.path + "&")
                .append("query=").append(data?.query).toString()

            //跳转小程序唤起
            Log.e("payApplyMiniProgram", url)
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dispatchPay(data: PayWxPaymentEntity?, activity: Activity) {
        when (data?.pay_type) {
            1 -> {
                payAlipay(data.url ?: "", activity)
            }

            2, 32, 33 -> {
                payWechat(data, activity)
            }

            7, 9, 11, 31 -> {
                launchMiniProgramPath(data, activity)
            }

            8, 10, 12 -> {
                openMiniProgramUrl(data, activity)
            }

            23, 24, 25, 26 -> {
                launchMiniProgramById(data, activity)
            }

            4, 5 -> {
                LklWebViewActivity.start(activity, "", data?.counter_url ?: "")
            }
        }
    }

    fun mapPayType(payType: Int): Int {
        return when (payType) {
            1,
            5,
            8,
            10,
            12 -> {
                1
            }

            else -> {
                2
            }
        }
    }

    /**
     * 微信支付
     */
    fun payWechat(pay: PayWxPaymentEntity, activity: Activity) {
        if (!AntiFraudHelper.isWeChatInstalled(activity)) {
            ToastUtil.showToast(activity, "您还没有安装微信，请先安装微信！")
            return
        }
        try {

            val wxApi = WXAPIFactory.createWXAPI(activity, "")
            val request = PayReq()
            request.appId = pay.appId
            request.partnerId = pay.partnerid
            request.prepayId = pay.prepayid
            request.nonceStr = pay.nonceStr
            request.timeStamp = pay.timeStamp
            request.packageValue = pay.signType
            request.sign = pay.paySign
            wxApi.sendReq(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开微信小程序
     */
    fun launchMiniProgramById(data: PayWxPaymentEntity?, activity: Activity) {
        if (!AntiFraudHelper.isWeChatInstalled(activity)) {
            ToastUtil.showToast(activity, "您还没有安装微信，请先安装微信！")
            return
        }

        try {
            val wxApi = WXAPIFactory.createWXAPI(activity, "")
            //跳转小程序唤起
            val userNmae = data?.miniapp_data?.gh_id
            val path = StringBuffer().append(data?.miniapp_data?.path + "")
                .append(data?.pre_order_id).append("&s=app").toString()
            val miniProgramResp = WXLaunchMiniProgram.Req()
            miniProgramResp.userName = userNmae
            miniProgramResp.path = path //包含參數
            miniProgramResp.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE//0正式版
            wxApi.sendReq(miniProgramResp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 拉起小程序 path
     */
    fun launchMiniProgramPath(data: PayWxPaymentEntity?, activity: Activity) {
        if (!AntiFraudHelper.isWeChatInstalled(activity)) {
            ToastUtil.showToast(activity, "您还没有安装微信，请先安装微信！")
            return
        }
        try {
            val wxApi = WXAPIFactory.createWXAPI(activity, "")
            //跳转小程序唤起
            val url = StringBuffer().append(data?.path + "?")
                .append(data?.query).toString()
            val miniProgramResp = WXLaunchMiniProgram.Req()
            miniProgramResp.userName = data?.id
            miniProgramResp.path = url
            miniProgramResp.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE//0正式版
            wxApi.sendReq(miniProgramResp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class AlipayRunnable(
        private val activity: Activity,
        private val orderInfo: String
    ) : Runnable {
        override fun run() {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            handler.sendMessage(msg)
        }
    }

    class PayResultHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // 支付结果回调，无论成功还是失败。都会有回调
                    val resMap = msg.obj as Map<String, String>
                    val payDetail = AliPayResultModel(resMap)
                    val result = payDetail.result
                    val resultStatus = payDetail.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        val tradeAppPayResponse =
                            AliPayResultModel.getPayResponseModel(result)
                        EventBus.getDefault()
                            .post(DLPay(2, DLPay.PayResult.PAY_SUCCESS).apply {
                                val appPayResponse = tradeAppPayResponse!!.alipay_trade_app_pay_response
                                extra = appPayResponse.out_trade_no
                            })

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 支付取消
                        EventBus.getDefault().post(DLPay(2, DLPay.PayResult.PAY_CANCEL))
                    } else {
                        // 支付失败
                        EventBus.getDefault().post(DLPay(2, DLPay.PayResult.PAY_FAILURE))
                    }
                }

                else -> {}
            }
        }
    }


}
