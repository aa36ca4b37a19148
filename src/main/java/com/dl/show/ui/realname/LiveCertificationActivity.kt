/*
 * Fetches face-verification parameters through RealNameAuthenticationViewModel and, once they
 * arrive, runs one session of the Tencent cloud face-verification SDK. loadData requests the
 * parameters. The faceInfoData observer posts a message to a main-looper Handler, and the Handler
 * calls startFaceVerify. startFaceVerify packs the parameters into a Bundle and initializes the
 * SDK. Only after the SDK reports login success does it start the verification screen. Both the
 * finish path and the login-failure path clear isVerifying and release the SDK, so each session
 * ends with a release before another can begin.
 */
package com.dl.show.ui.realname

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.ActivityLiveCertificationBinding
import com.hn.common.base.BaseActivity
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.gyf.immersionbar.ImmersionBar

class LiveCertificationActivity :BaseActivity(){
    /**
     * Set just before initSdk and cleared in onFinish and onLoginFailed, so a faceInfoData
     * emission that arrives while a session is open makes startFaceVerify return early.
     */
    private var isVerifying = false
    private lateinit var binding: ActivityLiveCertificationBinding
    private lateinit var viewModel: RealNameAuthenticationViewModel
    /**
     * The observer stamps these values on the message, and handleMessage starts verification only
     * when what is 1 and arg1 is 1.
     */
    private val messageWhat=1
    private val messageArg=1
    private val messageExtra=2
    @SuppressLint("HandlerLeak")
    private val handler:Handler=object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                messageWhat-> {
                    when (msg.arg1) {
                        messageArg->{
                            // If faceInfoData holds null, a default-constructed entity is passed
                            // instead.
                            startFaceVerify(viewModel.faceInfoData.value ?:AuthenticationFaceInfoEntity())
                        }
                    }
                }
            }
        }
    }
    override fun initArgs() {
        viewModel=ViewModelProvider(this)[RealNameAuthenticationViewModel::class.java]
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun bindEvents() {
        //人脸信息返回后，通过主线程Handler启动刷脸
        viewModel.faceInfoData.observe(this){
            val message = Message()
            message.what = messageWhat
            message.arg1 = messageArg
            handler.sendMessage(message)
        }
    }

    override fun loadData() {
        // The dialog flag is true. The response reaches this screen only through faceInfoData and
        // the observer set in bindEvents.
        viewModel.loadAuthenticationFaceInfo(this,true)
        binding.binToolbar.setNavigationOnClickListener{finish()}
    }

    /**
     * Builds the SDK input from the fetched entity and opens a session unless one is already
     * running.
     */
    private fun startFaceVerify(item:AuthenticationFaceInfoEntity) {
        if (isVerifying) return
        val data: Bundle? = Bundle()
        // The arguments are positional, so their order must match the InputData constructor. GRADE
        // selects the verification mode.
        val faceInputData: WbCloudFaceVerifySdk.InputData? = WbCloudFaceVerifySdk.InputData(
            item.face_id,
            item.orderNo,
            item.appId,
            item.version,
            item.nonce,
            item.userId,
            item.sign,
            FaceVerifyStatus.Mode.GRADE,
            item.license
        )
        // The SDK reads these keys from the Bundle: the serialized input data, the video-upload,
        // voice and logging switches, and the tip texts shown during live capture and upload.
        data?.putSerializable("inputData", faceInputData)
        data?.putBoolean("videoUpload",true)
        data?.putBoolean("playVoice",true)
        data?.putString("customerTipsInLive","仅供体验使用 请勿用于投产!")
        data?.putString("customerTipsInUpload","仅供体验使用 请勿用于投产!")
        data?.putString("customerLongTip","本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！")
        data?.putBoolean("isEnableLog",true)
        // Set before initSdk because the login and result callbacks are asynchronous and are what
        // clear it.
        isVerifying = true
        //初始化刷脸sdk，登录成功后启动刷脸
        WbCloudFaceVerifySdk.getInstance().initSdk(this, data, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                //登录刷脸sdk成功，开始启动刷脸
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                    this@LiveCertificationActivity,
                    object : WbCloudFaceVerifyResultListener {
                        //刷脸完成后的回调
                        override fun onFinish(result: WbFaceVerifyResult?) {
                            isVerifying = false
                            if (result != null) {
                                if (result.isSuccess) {
                                    //刷脸成功
                                } else {
                                    val error = result.error
                                    if (error?.domain == "WBFaceErrorDomainCompareServer") {
                                        //做您的错误播报
                                    }
                                }
                            }
                            // Release runs after every finished session, whether it succeeded,
                            // failed or returned a null result.
                            WbCloudFaceVerifySdk.getInstance().release()
                        }
                    })
            }

            // On a failed login the flag is reset and the SDK released here too, so a later
            // faceInfoData emission can start again.
            override fun onLoginFailed(error: WbFaceError?) {
                //登录失败
                isVerifying = false
                if (null != error) {
                    if (error?.domain == "WBFaceErrorDomainParams") {
                        //参数错误
                    }
                }
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })

    }

    /**
     * Reports the activity's class name relative to its package.
     */
    override fun getPageName(): String {
        return this.localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveCertificationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    companion object
}
