/*
 * Runs a real-name check in three stages: scan the front and back of an ID card with the Tencent
 * OCR SDK, upload both card images to Alibaba OSS and submit the recognised fields, then run the
 * Tencent face liveness SDK and report its order to the server. Each server response held in the
 * view models triggers the next step through a LiveData observer. The two SDK launches are posted
 * through messageHandler on the main looper. Activity fields carry state between stages:
 * idCardSide picks which side a scan fills, the card results and image paths feed the upload and
 * submit, and the submit button is enabled once both bitmaps exist.
 */
package com.dl.show.ui.realname

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dl.show.databinding.ActivityRealNameAuthenticationBinding
import com.dl.show.ui.OssViewModel
import com.hn.common.base.BaseActivity
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.statusbar.core.StatusBarConfig
import java.io.FileInputStream

/**
 * 类说明 实名认证
 */
class RealNameAuthenticationActivity : BaseActivity() {
    companion object {
        /**
         * Launches the page with a bare intent and no extras; every input comes from scans and
         * server calls.
         */
        fun start(context: Context){
            val intent = Intent(context, RealNameAuthenticationActivity::class.java)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityRealNameAuthenticationBinding
    private lateinit var viewModel: RealNameAuthenticationViewModel
    private lateinit var ossViewModel: OssViewModel
    /**
     * 1 means front side and any other value means back side. The click handlers set it before a
     * scan, and it is read again when the OCR result arrives, so it decides both the OCR mode and
     * which fields the result fills.
     */
    private var idCardSide = 1
    private var frontBitmap: Bitmap? = null
    private var backBitmap: Bitmap? = null
    private var isFaceVerifying = false;//已经进入活体返回前true，活体返回后设置为false
    /**
     * Local image files taken from the OCR results; they are uploaded only when the submit button
     * is pressed.
     */
    private var frontImagePath: String? = ""
    private var backImagePath: String? = ""
    /**
     * OSS URLs of the uploaded images, set in the upload callbacks and passed to
     * submitAuthenticationCard.
     */
    private var frontImageUrl: String? = ""
    private var backImageUrl: String? = ""
    private var frontCardResult: EXIDCardResult? = null//证件正面
    private var backCardResult: EXIDCardResult? = null//证件反面

    /**
     * 事件绑定
     */
    override fun bindEvents() {
        // The final authentication call ends the flow: success and error both show a toast and
        // then close the page.
        viewModel.completeData.observe(this, Observer {
            ToastUtil.showToast(this, "认证成功！")
            finish()
        })
        viewModel.completeErrorData.observe(this, Observer {
            ToastUtil.showToast(this, it.msg)
            finish()
        })
        //证件识别所需参数返回后开始扫描
        viewModel.authenticationInfoData.observe(this, Observer {
            // The scan is not started here. A message goes to messageHandler, which reads the
            // LiveData value itself and calls startIdCardScan.
            val message = Message()
            message.what = userInfoWhat
            message.arg1 = userInfoArg
            messageHandler.sendMessage(message)
        })
        viewModel.authenticationInfoErrorData.observe(this, Observer {
            ToastUtil.showToast(this, it.msg)
        })
        //人脸验证
        viewModel.submitCardData.observe(this, Observer {
            // A successful card submission moves straight on to fetching face-verification
            // parameters; that response arrives through faceInfoData.
            viewModel.loadAuthenticationFaceInfo(this@RealNameAuthenticationActivity, true)
        })
        viewModel.submitCardErrorData.observe(this, Observer {
            ToastUtil.showToast(this@RealNameAuthenticationActivity, it.msg)
        })
        //拉取人脸核身所需参数
        viewModel.faceInfoData.observe(this, Observer {
            // Same hand-off as the ID scan, but faceInfoWhat makes the handler call
            // startFaceVerify.
            val message = Message()
            message.what = faceInfoWhat
            message.arg1 = faceInfoArg
            messageHandler.sendMessage(message)
        })
        viewModel.faceInfoErrorData.observe(this, Observer {
            ToastUtil.showToast(this, it.msg)
        })
        // The arrival of an OSS token starts the uploads. The back image starts uploading only in
        // the front upload's onSuccess, and both use the same token. So the card is submitted only
        // after both uploads succeed, and a failure in either ends at a toast with nothing
        // submitted. A null path is uploaded as an empty string.
        ossViewModel.ossToken.observe(this, Observer {
            OssFileManager.uploadFile(this, it, frontImagePath ?: "", object : UploadCallback{
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                    frontImageUrl = url
                    OssFileManager.uploadFile(this@RealNameAuthenticationActivity, it, backImagePath ?: "", object : UploadCallback{
                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                            backImageUrl = url
                            // Name, address and card number come from frontCardResult, and the
                            // validity date from backCardResult. Sex maps "男" to 1 and anything
                            // else, including a missing value, to 2; for example "女" gives 2.
                            // Missing strings are sent as empty strings.
                            viewModel.submitAuthenticationCard(this@RealNameAuthenticationActivity, frontCardResult?.name?:"", if(frontCardResult?.sex?:""=="男") 1 else 2,
                                frontCardResult?.address?:"", frontCardResult?.cardNum?:"", backCardResult?.validDate?:"", frontImageUrl ?: "",
                                backImageUrl ?: "", true)
                        }

                        override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) {
                            // The toast is posted with runOnUiThread. Pressing submit again
                            // fetches a token again, and both uploads start over from the front
                            // image.
                            runOnUiThread { ToastUtil.showToast(this@RealNameAuthenticationActivity, "图片上传失败，请重试") }
                        }

                        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                        }

                    })
                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) {
                    runOnUiThread { ToastUtil.showToast(this@RealNameAuthenticationActivity, "图片上传失败，请重试") }
                }

                override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                }
            })
        })
    }

    /**
     * What/arg pairs the handler matches on. Each what accepts exactly one arg1 value, and any
     * other what or arg1 is ignored.
     */
    private val userInfoWhat = 0x01
    private val userInfoArg = 0x01
    private val faceInfoWhat = 0x02
    private val faceInfoArg = 0x01
    @SuppressLint("HandlerLeak")
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                userInfoWhat ->{
                    when{
                        msg.arg1 == userInfoArg ->{
                            startIdCardScan(viewModel.authenticationInfoData.value ?: AuthenticationInfoEntity())
                        }
                        else ->{

                        }
                    }
                }
                faceInfoWhat ->{
                    when{
                        msg.arg1 == faceInfoArg ->{
                            startFaceVerify(viewModel.faceInfoData.value ?: AuthenticationFaceInfoEntity())
                        }
                        else ->{

                        }
                    }
                }
                else -> {

                }
            }
        }
    }
    /**
     * 页面加载参数
     */
    override fun initArgs() {
        // Both view models must exist before the observers in bindEvents are attached. The status
        // bar setup also reads binding.topView.
        ossViewModel = ViewModelProvider(this)[OssViewModel::class.java]
        viewModel = ViewModelProvider(this)[RealNameAuthenticationViewModel::class.java]
        //statusBar
        StatusBarConfig.with(this)
            .statusBarView(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        // Returns the activity's class name relative to the package, as Activity.getLocalClassName
        // gives it.
        return localClassName
    }

    /**
     * 页面数据加载
     */
    override fun loadData() {
        // Starts disabled unless both bitmaps are already set; the scan callback updates it
        // afterwards.
        binding.tvGoAuthentication.isEnabled = canSubmit()
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        // Both card areas fetch fresh OCR parameters for every scan and differ only in idCardSide.
        // The side tapped last therefore decides what the next result fills.
        ViewUtil.throttleClicks(binding.mLinRealNamePositive) {
            idCardSide = 1
            viewModel.loadAuthenticationInfo(this@RealNameAuthenticationActivity, true)
        }
        ViewUtil.throttleClicks(binding.mLinOnTheIDCard) {
            idCardSide = 2
            viewModel.loadAuthenticationInfo(this@RealNameAuthenticationActivity, true)
        }
        // Submitting does not upload directly. It requests an OSS token, and the ossToken observer
        // does the uploads.
        ViewUtil.throttleClicks(binding.tvGoAuthentication) {
            ossViewModel.fetchOssToken(this@RealNameAuthenticationActivity, true)
        }
    }

    /************************************** 实名认证相关 *********************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupPage because initArgs and loadData read it.
        binding = ActivityRealNameAuthenticationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    private fun canSubmit(): Boolean{
        // In effect this is true only when both bitmaps are non-null. A missing side or a decode
        // that returned null keeps the button disabled.
        return frontBitmap?.toString()?.isNotEmpty() == true && backBitmap?.toString()?.isNotEmpty() == true
    }

    /*人脸识别*/
    class FaceLoginListener(private val activity: RealNameAuthenticationActivity, private val entity: AuthenticationFaceInfoEntity) : WbCloudFaceVerifyLoginListener {

        /**
         * A login failure ends the whole flow: the verifying flag is cleared, the SDK is released
         * and the page is closed.
         */
        override fun onLoginFailed(error: WbFaceError?) {
            activity.isFaceVerifying = false
            ToastUtil.showToast(activity, "验证失败，$error")
            WbCloudFaceVerifySdk.getInstance().release()
            activity.finish()
        }

        override fun onLoginSuccess() {
            // Each listener holds the one above it: the result listener keeps this login listener,
            // and its runnable keeps the result listener. Through that chain the final step
            // reaches the activity and the entity's orderNo and nonce.
            WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, FaceResultListener(this))
        }

        class FaceResultListener(private val loginListener: FaceLoginListener) : WbCloudFaceVerifyResultListener {
            override fun onFinish(result: WbFaceVerifyResult?) {
                // The flag is cleared in the SDK callback before anything is posted; the result
                // itself is handled on the UI thread by FaceResultRunnable.
                loginListener.activity.isFaceVerifying = false
                loginListener.activity.runOnUiThread(FaceResultRunnable(this, result))
            }

            class FaceResultRunnable(private val resultListener: FaceResultListener, private val result: WbFaceVerifyResult?) : Runnable {
                override fun run() {
                    Log.e("onLoginSuccess活体", result.toString())
                    // Only a successful liveness result reports completion. Any other outcome,
                    // including a null result, shows a toast and closes the page.
                    if (result != null) {
                        if(result.isSuccess){
                            // Sends the orderNo and nonce from the face parameters. The page then
                            // closes from the completeData or completeErrorData observer.
                            resultListener.loginListener.activity.viewModel.completeAuthentication(resultListener.loginListener.activity, resultListener.loginListener.entity.orderNo, resultListener.loginListener.entity.nonce, true)
                        }else{
                            ToastUtil.showToast(resultListener.loginListener.activity, "验证失败，${result.error?.desc}")
                            resultListener.loginListener.activity.finish()
                        }
                    }else{
                        ToastUtil.showToast(resultListener.loginListener.activity, "验证失败，${result?.error?.desc}")
                        resultListener.loginListener.activity.finish()
                    }
                    // The SDK is released after every outcome, once the result has been read.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }
        }
    }
    private fun startFaceVerify(it: AuthenticationFaceInfoEntity){
        val bundle: Bundle = Bundle()
        // Fields of the face parameters are passed to InputData by position, so their order must
        // match the SDK constructor's parameter order.
        val inputData = WbCloudFaceVerifySdk.InputData(
            it.face_id, it.orderNo, it.appId, it.version, it.nonce, it.userId, it.sign,
            FaceVerifyStatus.Mode.GRADE, it.license
        )
        bundle.putSerializable("inputData", inputData)
        // 设置视频上传 true： 上传视频  false:不上传视频
        bundle.putBoolean("videoUpload", true)
        //设置SDK页面是否播放语音，false:静音，true为有语音
        bundle.putBoolean("playVoice", false)
        //客户自定义字段
        bundle.putString("customerTipsInLive", "仅供体验使用 请勿用于投产!")
        //客户自定义字段
        bundle.putString("customerTipsInUpload", "仅供体验使用 请勿用于投产!")
        //客户的提示语
        bundle.putString("customerLongTip", "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！")
        bundle.putBoolean("isEnableLog", false)
        // Set just before initSdk; cleared again by a login failure or by the result callback.
        isFaceVerifying = true
        WbCloudFaceVerifySdk.getInstance().initSdk(this@RealNameAuthenticationActivity, bundle, FaceLoginListener(this@RealNameAuthenticationActivity, it))
    }
    /*身份证识别*/
    private fun startIdCardScan(it: AuthenticationInfoEntity){
        // Captured so the anonymous listeners can refer to the activity directly.
        val activity = this
        val bunlde = Bundle()
        val inputData = WbCloudOcrSDK.InputData(it.orderNo, it.appId, it.version, it.nonce, it.user_id, it.sign)
        bunlde.putSerializable("inputData", inputData)
        bunlde.putString("title_bar_color", "#ffffff")
        bunlde.putString("title_bar_content", "11111")
        bunlde.putString("water_mask_text", "仅供本次业务使用")
        // 2000*10L is passed as a Long of 20000.
        bunlde.putLong("scan_time", 2000*10L)
        // These settings go on the shared config singleton, so they stay in effect for later scans
        // as well.
        WbCloudOcrConfig.getInstance().setEnableLog(true)
        WbCloudOcrConfig.getInstance().setCheckWarnings(true)
        bunlde.putString("ocr_flag", "1");
        // The OCR mode follows idCardSide at call time: 1 scans the front side, and any other
        // value scans the back.
        WbCloudOcrSDK.getInstance().init(this, if(idCardSide == 1) WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide else WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide, bunlde, object : WbCloudOcrSDK.OcrLoginListener{
            override fun onLoginFailed(code: String?, msg: String?) {
                // One login error code gets a wrong-parameters message, and every other code shows
                // the raw code and message. The page stays open, so the user can tap again.
                if ("-20000" == code) {
                    ToastUtil.showToast(activity, "传入参数有误！" + msg);
                } else {
                    ToastUtil.showToast(activity, "登录OCR sdk失败！errorCode= " + code + " ;errorMsg=" + msg)
                }
            }

            override fun onLoginSuccess() {
                WbCloudOcrSDK.getInstance().startActivityForOcr(activity, object : WbCloudOcrSDK.IDCardScanResultListener{
                    // Handling is posted to the UI thread because it updates views and activity
                    // fields.
                    override fun onFinish(code: String?, msg: String?, c: Parcelable?) {
                        activity.runOnUiThread(object : Runnable{
                            override fun run() {
                                // A null result leaves all state and the button unchanged.
                                if(c == null){
                                    return
                                }
                                // idCardSide is read when the result arrives, not when the scan
                                // started.
                                if(idCardSide == 1){
                                    frontCardResult = c as EXIDCardResult
                                    binding.tvIdentityName.text = frontCardResult?.name
                                    binding.tvIdentityCardNum.text = frontCardResult?.cardNum
                                    try {
                                        // The path is stored before decoding, so it is updated
                                        // even if decoding throws. The exception is only printed,
                                        // and frontBitmap keeps its previous value. use closes the
                                        // stream after decoding.
                                        frontImagePath = frontCardResult?.frontFullImageSrc?:""
                                        frontBitmap = FileInputStream(frontCardResult?.frontFullImageSrc).use { stream -> BitmapFactory.decodeStream(stream) }
                                        binding.idCardReturnFront.setImageBitmap(frontBitmap)
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                }else{
                                    backCardResult = c as EXIDCardResult
                                    binding.tvUserValidDate.text = backCardResult?.validDate
                                    try {
                                        backImagePath = backCardResult?.backFullImageSrc
                                        // If decodeFile returns null, backBitmap becomes null and
                                        // the submit button stays disabled.
                                        backBitmap = BitmapFactory.decodeFile(backCardResult?.backFullImageSrc)
                                        binding.idCardReturnFrontCrop.setImageBitmap(backBitmap)
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                }
                                // Runs after every non-null scan result, whichever side was
                                // scanned.
                                viewModel.loadAuthenticationNum(activity, false)
                                binding.tvGoAuthentication.isEnabled = canSubmit()
                                // Enabled state and alpha both follow canSubmit: alpha is 1f when
                                // both sides have bitmaps and 0.5f otherwise.
                                binding.tvGoAuthentication.alpha = if(canSubmit()) 1f else 0.5f
                            }
                        })
                    }
                })
            }
        })
    }
}
