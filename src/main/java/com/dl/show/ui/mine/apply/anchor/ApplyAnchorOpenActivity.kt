/*
 * Collects bank account details and, optionally, front and back ID photos for one step of an
 * anchor application. On start the activity asks ApplyViewModel for step 2 data and fills the form
 * from anchorStepInfo. tvNextStep checks the fields and then submits them. A result on
 * roomSubmitResult opens ApplyAnchorCertificatesActivity. Picked photos arrive in
 * onActivityResult, where the photo type set before picking decides the slot; when ossViewModel
 * publishes a token, both photos are uploaded and submitted with their URLs. Withdrawing goes
 * through CommentDialogUtils callbacks and ends by finishing every activity registered with
 * BaseApplication.
 */
package com.dl.show.ui.mine.apply.anchor

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyAnchorOpenBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import app.apply.dispatch.PermissiveFilter
import app.statusbar.core.StatusBarConfig
import app.common.core.AppConfig
import app.ui.helper.textOrEmpty
import app.ui.helper.throttleClicks
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.common.core.util.picker.DatePickerHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements DialogLifecycleListener so that the withdraw dialog shown through CommentDialogUtils
 * calls back into this activity once onResume has registered it.
 */
class ApplyAnchorOpenActivity : BaseActivity(),DialogLifecycleListener {
    private lateinit var binding: ActivityApplyAnchorOpenBinding
    private lateinit var viewModel: ApplyViewModel
    private lateinit var ossViewModel: OssViewModel
    /**
     * Local paths of the picked front and back photos. onActivityResult sets them, and the upload
     * chain reads them with !!, so both must be set before an OSS token arrives.
     */
    private var frontPath: String? = null
    private var backPath: String? = null
    /**
     * Remote URLs that the upload callbacks fill in; the subscriber of the upload chain reads them
     * when it submits.
     */
    private var frontUrl: String? = null
    private var backUrl: String? = null


    override fun bindEvents() {
        // Uploads the front and back ID photos one after the other, then submits the account info
        ossViewModel.ossToken.observe(this) {
            // Emits only after both uploads succeed, front first and then back, using the same
            // token. Either failure callback emits an error instead, so the submit below runs only
            // when both photos are uploaded.
            Observable.create<Any> { emitter: ObservableEmitter<Any> ->
                OssFileManager.uploadFile(
                    this,
                    it,
                    frontPath!!,
                    object : UploadCallback {
                        // Upload progress is ignored for both photos.
                        override fun onProgress(
                            putObjectRequest: PutObjectRequest,
                            bytesWritten: Long,
                            totalSize: Long
                        ) {

                        }

                        override fun onSuccess(
                            request: PutObjectRequest,
                            result: PutObjectResult,
                            absoluteUrl: String
                        ) {
                            // Stored before the back upload starts, so that the subscriber can
                            // read both URLs once the back photo finishes.
                            frontUrl = absoluteUrl
                            // Nesting this upload inside the front success callback makes the
                            // uploads run one after the other. It reuses the same token, it.
                            OssFileManager.uploadFile(
                                this@ApplyAnchorOpenActivity,
                                it,
                                backPath!!,
                                object : UploadCallback {
                                    override fun onProgress(
                                        request: PutObjectRequest,
                                        currentSize: Long,
                                        totalSize: Long
                                    ) {
                                    }

                                    override fun onSuccess(
                                        request: PutObjectRequest,
                                        result: PutObjectResult,
                                        absoluteUrl: String,
                                    ) {
                                        backUrl = absoluteUrl
                                        // The emitted value is never read; the subscriber takes
                                        // both URLs from the fields.
                                        emitter.onNext(absoluteUrl!!)
                                    }

                                    override fun onFailure(
                                        request: PutObjectRequest,
                                        clientExcepion: ClientException?,
                                        serviceException: ServiceException
                                    ) {
                                        // Passes on the client exception when there is one, and
                                        // otherwise the service exception.
                                        emitter.onError(clientExcepion ?: serviceException)
                                    }
                                })
                        }

                        override fun onFailure(
                            request: PutObjectRequest,
                            clientExcepion: ClientException?,
                            serviceException: ServiceException
                        ) {
                            // If the front upload fails, the back upload never starts, and only
                            // this one error reaches the subscriber.
                            emitter.onError(clientExcepion ?: serviceException)
                        }
                    })
            }
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Keep this argument list in step with the one in tvNextStep, apart from the
                    // uploaded ID photo URLs, which only this chain has. "对私账户" maps to "1" and
                    // any other text maps to "2", the reverse of the mapping in anchorStepInfo.
                    viewModel.submitAnchorStep(
                        this,
                        "", "", "", "", "", "",
                        binding.edtApplyBankCard.text.toString(),
                        binding.tvShowBank.text.toString(),
                        binding.edtApplyBankDeposit.text.toString(),
                        frontUrl, backUrl, "",
                        binding.edtAccountName.text.toString(),
                        if (binding.tvAccountType.text.toString()
                                .trim()=="对私账户"
                        ) 1.toString() else 2.toString(),
                        2.toString(),
                        ArrayList(),
                        true
                    )
                }, {
                    // One toast covers a failure of either upload.
                    ToastUtil.showToast(this, "图片上传失败！")
                })
        }
        // Fires after a withdraw is confirmed. It finishes all activities registered with
        // BaseApplication, including this one, which onCreate added.
        viewModel.pendingListResult.observe(this) {
            BaseApplication.finishActivities()
        }
        // Both submit paths lead here.
        viewModel.roomSubmitResult.observe(this) {
            ApplyAnchorCertificatesActivity.start(this)
        }
        viewModel.anchorStepInfo.observe(this) {
            // A null step info leaves the form as it is.
            it?.let { info ->
                binding.tvAccountType.text = if (info.account_type=="1") "对私账户" else "对公账户"
                binding.tvShowBank.text = info.bank_type ?:""
                binding.edtApplyBankCard.setText(info.bank_code ?:"")
                // Moves the cursor to the end of the filled text; the same is done for each edit
                // field below.
                binding.edtApplyBankCard.setSelection(binding.edtApplyBankCard.textOrEmpty().length)
                binding.edtApplyBankDeposit.setText(info.bank_name ?:"")
                binding.edtApplyBankDeposit.setSelection(binding.edtApplyBankDeposit.textOrEmpty().length)
                binding.edtAccountName.setText(info.account_name ?:"")
                binding.edtAccountName.setSelection(binding.edtAccountName.textOrEmpty().length)
            }
        }
    }

    /**
     * The page name is the activity's class name relative to its package.
     */
    override fun getPageName(): String = this.localClassName

    override fun loadData() {
        // Loads step 2 data; the result comes back through the anchorStepInfo observer in
        // bindEvents.
        viewModel.loadAnchorStep(this, 2, false)
        // Hides the keyboard before the activity closes.
        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }
        binding.tvWithdraw.throttleClicks {
            // The dialog only shows a prompt. The withdraw request itself runs in onDialogCreate,
            // through the listener set in onResume.
            CommentDialogUtils.showCommentDialog(
                this,
                "提示",
                "确认取消申请吗？",
                "取消",
                "确认"
            )
        }
        binding.tvAccountType.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            // Hands tvAccountType to the picker as its target, with options from account.json. The
            // text of this view decides the account type code sent on submit.
            DatePickerHelper
                .showPicker(this, binding.tvAccountType, "account.json", "选择账户")

        }
        binding.tvNextStep.throttleClicks {
            // The checks run in screen order. The first one that fails shows its toast and stops
            // the submit.
            if (binding.tvAccountType.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请选择账户类型！")
                return@throttleClicks
            }
            if (binding.tvShowBank.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请选择银行！")
                return@throttleClicks
            }
            if (binding.edtApplyBankCard.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入银行卡号！")
                return@throttleClicks
            }
            if (binding.edtApplyBankDeposit.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入开户行精确至支行！")
                return@throttleClicks
            }
            // The filter checks the trimmed text, while submitAnchorStep receives the untrimmed
            // text. The empty check above does no trimming, so whitespace alone passes it and is
            // then judged by the filter.
            if (!PermissiveFilter.accept(binding.edtApplyBankDeposit.text.toString().trim())) {
                ToastUtil.showToast(this, "开户支行不合法！")
                return@throttleClicks
            }
            if (binding.edtAccountName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入开户姓名！")
                return@throttleClicks
            }
            // Same trimmed filter check as for the bank branch, here for the account holder name.
            if (!PermissiveFilter.accept(binding.edtAccountName.text.toString().trim())) {
                ToastUtil.showToast(this, "开户姓名不合法！")
                return@throttleClicks
            }
            // This path sends empty strings in the three photo URL slots. Only the upload chain in
            // bindEvents sends the ID photo URLs.
            viewModel.submitAnchorStep(
                this,
                "", "", "", "", "", "",
                binding.edtApplyBankCard.text.toString(),
                binding.tvShowBank.text.toString(),
                binding.edtApplyBankDeposit.text.toString(),
                "", "", "",
                binding.edtAccountName.text.toString(),
                if (binding.tvAccountType.text.toString()
                        .trim()=="对私账户"
                ) 1.toString() else 2.toString(),
                2.toString(),
                ArrayList(),
                true
            )
        }
        binding.tvShowBank.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper
                .showPicker(this, binding.tvShowBank, "bank.json", "选择银行")
        }
        binding.tvSynchronization.throttleClicks {

        }
        binding.imgFrontOfIDCard.throttleClicks {
            // Records which slot the next picked photo belongs to, 0 for the front.
            // onActivityResult reads it back because both pickers use request code 1.
            AppConfig.setPhotoType(0)
            KeyboardUtils.hideKeyboard(this)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        binding.imgIDVerso.throttleClicks {
            // Type 1 marks the back of the ID card.
            AppConfig.setPhotoType(1)
            KeyboardUtils.hideKeyboard(this)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }

        binding.tvPreviousStep.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            // Goes back to the earlier step screen, opened with argument 1.
            ApplyAnchorDataActivity.start(this, 1)
        }
    }


    override fun initArgs() {
        // viewModel and ossViewModel are lateinit and scoped to this activity, so this must run
        // before any code that reads them.
        viewModel =
            ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel =
            ViewModelProvider(this).get(OssViewModel::class.java)
        // Uses dark status bar icons.
        StatusBarConfig.with(this).darkFont(true).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper gets the raw result and reports the picked file through the callback below.
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(success: Boolean, pathOrUrl: String?, error: Throwable?) {
                    // Only the path decides the outcome here; success and error are not checked.
                    // An empty path shows a toast and keeps the photo picked before.
                    if (pathOrUrl.isNullOrEmpty()) {
                        ToastUtil.showToast(this@ApplyAnchorOpenActivity, "图片异常！")
                        return
                    }
                    // Photo types other than 0 and 1 are ignored.
                    when (AppConfig.getPhotoType()) {
                        //正面
                        0 -> {
                            frontPath = pathOrUrl
                            // The same image serves as placeholder and error image while the
                            // picked file loads into the front preview.
                            Glide.with(this@ApplyAnchorOpenActivity)
                                .load(frontPath)
                                .placeholder(R.mipmap.liaotian_morentouxiang)
                                .error(R.mipmap.liaotian_morentouxiang)
                                .into(binding.imgFrontOfIDCard)
                        }
                        //反面
                        1 -> {
                            backPath = pathOrUrl
                            Glide.with(this@ApplyAnchorOpenActivity)
                                .load(backPath)
                                .placeholder(R.mipmap.liaotian_morentouxiang)
                                .error(R.mipmap.liaotian_morentouxiang)
                                .into(binding.imgIDVerso)
                        }
                    }
                }

            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupPage, because the handlers registered there use it.
        binding = ActivityApplyAnchorOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers this activity so that BaseApplication.finishActivities, called after a
        // withdraw, closes it as well.
        BaseApplication.addActivity(this)
        setupPage()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When an existing instance gets a new intent, the step data is reloaded, and
        // anchorStepInfo fills the form again.
        viewModel.loadAnchorStep(this, 2, false)
    }

    override fun onResume() {
        super.onResume()
        // Registers the listener on every resume, so the dialog callbacks reach this activity
        // whenever it returns to the foreground.
        CommentDialogUtils.setCommentListener(this)
    }

    override fun onDialogCreate(dialog: Dialog) {
        // Closes the dialog at once and sends the withdraw request; pendingListResult then
        // finishes the activities.
        dialog.dismiss()
        viewModel.loadPendingList(this, true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        // Dismissing the dialog has no other effect.
        dialog.dismiss()
    }

    companion object
}
