/*
 * Drives a guild application form: it fills in the leader's name, ID number and ID-card front
 * image from real-name info, restores saved guild fields from the step detail, checks input on
 * next-step and then submits. State is shared through idCardFrontPath and imageUrl. Picking a
 * photo sets the path and empties the URL, so next-step first fetches an OSS token, and the token
 * observer uploads the photo and then submits. An existing URL is submitted directly. Both
 * lateinit view models must be assigned in initArgs before bindEvents or loadData reads them.
 */
package com.dl.show.ui.mine.apply.family

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.common.core.AppConfig
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.common.core.util.picker.DatePickerHelper
import app.ui.helper.ViewUtil.textOrEmpty
import app.ui.helper.throttleClicks
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyFamilyDataBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import app.statusbar.core.StatusBarConfig
import app.apply.dispatch.PermissiveFilter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements DialogLifecycleListener so that the withdraw confirmation dialog reports back through
 * onDialogCreate and onDialogDismiss.
 */
class ApplyFamilyDataActivity : BaseActivity(), DialogLifecycleListener {
    companion object Starter {
        /**
         * Launches the form with the given Int stored under the "type" extra.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ApplyFamilyDataActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityApplyFamilyDataBinding
    /**
     * Stays null until the photo picker returns a non-empty local path.
     */
    private var idCardFrontPath: String? = null//图片路径
    /**
     * An empty or null value means the picked local photo still has to be uploaded; a value means
     * that URL can be submitted as is.
     */
    private var imageUrl: String? = null//身份证正面图片URL
    private lateinit var applyViewModel: ApplyViewModel
    private lateinit var ossViewModel: OssViewModel


    override fun bindEvents() {
        // Each real-name result locks the name and ID fields. It takes the server image only when
        // no local photo was picked, so a photo picked before this result arrives is kept.
        applyViewModel.realNameInfo.observe(this, Observer { info ->
            binding.edtFamilyLeaderName.isEnabled = false
            binding.edtFamilyLeaderName.setText(info.name ?: "")
            binding.edtIDCard.isEnabled = false
            binding.edtIDCard.setText(info.idcrad_no ?: "")

            if (idCardFrontPath.isNullOrEmpty()) {//没选择图
                binding.imgFrontOfIDCard.isEnabled = false
                // Storing the server URL here lets next-step submit without an upload; a null
                // front image is stored as "".
                imageUrl = info.idcard_front ?: ""
                GlideUtil.loadWithPlaceholder(
                    this,
                    binding.imgFrontOfIDCard,
                    info.idcard_front ?: "",
                    R.mipmap.icon_sfz_zm_moren
                )
            }
        })
        // Each token wraps the upload in an Observable. With imageUrl already set, that URL is
        // emitted; otherwise the local photo is uploaded and the returned path is kept in
        // imageUrl, so a later submit skips the upload.
        ossViewModel.ossToken.observe(this, Observer { token ->
            Observable.create(ObservableOnSubscribe<Any?> { emitter ->
                if (imageUrl.isNullOrEmpty()) {
                    OssFileManager.uploadFile(this, token, idCardFrontPath ?: "", object : UploadCallback {
                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, filePath: String) {
                            imageUrl = filePath;
                            emitter.onNext(filePath!!)
                        }

                        override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException) {
                            // A null client exception falls back to the service exception, so the
                            // error branch always gets a non-null throwable.
                            emitter.onError(clientExcepion ?: serviceException)
                        }

                        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                        }
                    })
                } else {
                    emitter.onNext(imageUrl ?: "")
                }
            }).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    applyViewModel.submitGuildStep(
                        this,
                        getLiveType() ?: "",
                        binding.edtGuildName.text.toString().trim() ?: "",
                        if (binding.tvExperience.text.toString().isEmpty()) "有经验" else binding.tvExperience.text.toString() ?: "",
                        binding.edtFamilyLeaderName.text.toString().trim() ?: "",
                        binding.edtPhone.text.toString().trim() ?: "",
                        binding.edtIDCard.text.toString().trim() ?: "",
                        "", "", "", "",
                        binding.edtNotice.text.toString().trim() ?: "",
                        "", "",
                        1.toString() ?: "",
                        this.imageUrl ?: "",
                        "", "", "", "", "", "", "",
                        true
                    )
                }, {
                    // Any upload error only shows a toast; imageUrl stays empty, so the next tap
                    // uploads again.
                    ToastUtil.showToast(this, "图片上传失败！")
                })

        })
        // Every status emission, whatever its value, calls BaseApplication.clearActivities.
        applyViewModel.statusResult.observe(this, AppStateObserver.instance)
        applyViewModel.anchorSubmitResult.observe(this, Observer {
            // Any submit result opens ApplyFamilyOpenActivity with 2.
            ApplyFamilyOpenActivity.launch(this, 2)
        })
        applyViewModel.guildStepDetail.observe(this, Observer { info ->
            if (info != null) {
                binding.edtGuildName.setText(info.guild_name ?: "")
                // Moves the cursor to the end of the restored text, as is also done for phone and
                // notice.
                binding.edtGuildName.setSelection(
                    textOrEmpty(
                        binding.edtGuildName
                    ).length
                )
                binding.mTvLiveType.setText(
                    when (info.cate_type) {
                        null -> ""
                        "1" -> "直播"
                        else -> "语音厅"
                    }
                )
                binding.tvExperience.setText(info.experience ?: "")
                binding.edtPhone.setText(info.tel ?: "")
                binding.edtPhone.setSelection(textOrEmpty(binding.edtPhone).length)
                binding.edtNotice.setText(info.notice ?: "")
                binding.edtNotice.setSelection(textOrEmpty(binding.edtNotice).length)
            }
        })
    }

    override fun initArgs() {
        // Both view models are scoped to this activity.
        applyViewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        StatusBarConfig.with(this).darkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        applyViewModel.loadRealNameInfo(this, false)
        applyViewModel.loadGuildStepInfo(this, 1, 1, false)

        // The toolbar back and the previous-step button both just hide the keyboard and finish.
        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }
        binding.tvPreviousStep.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            finish()//上一步
        }
        binding.mTvLiveType.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            // Passes the target text view and a JSON file name to the picker helper.
            DatePickerHelper.showPicker(
                this,
                binding.mTvLiveType,
                "livetype.json",
                "选择类型"
            )
        }
        binding.tvExperience.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper.showPicker(
                this,
                binding.tvExperience,
                "experience.json",
                "选择经验"
            )
        }
        binding.imgFrontOfIDCard.throttleClicks {
            AppConfig.setSourceType(0)
            KeyboardUtils.hideKeyboard(this)
            // The result comes back through onActivityResult with request code 1.
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        binding.edtNotice.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the trimmed length against 50; for example, "  hi " shows "2/50". Nothing
                // here stops longer input.
                binding.tvEdtCount.setText(s.toString().trim().length.toString() + "/50")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.tvWithdraw.throttleClicks {
            // What the dialog returns is handled by the listener callbacks at the end of the
            // class.
            CommentDialogUtils.showCommentDialog(this, "提示", "确认取消申请吗？", "取消", "确认")
        }
        binding.tvNextStep.throttleClicks {
            // The checks run in order, and the first failure shows a toast and stops. The
            // emptiness checks use the raw text, while PermissiveFilter gets the trimmed text.
            // Phone and ID are checked only for emptiness.
            if (binding.edtGuildName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入公会名称！")
                return@throttleClicks
            }
            if (!PermissiveFilter.accept(binding.edtGuildName.text.toString().trim())) {
                ToastUtil.showToast(this, "公会名称不合法！")
                return@throttleClicks
            }
            if (binding.edtFamilyLeaderName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入公会长姓名！")
                return@throttleClicks
            }
            if (!PermissiveFilter.accept(binding.edtFamilyLeaderName.text.toString().trim())) {
                ToastUtil.showToast(this, "公会会长姓名不合法！")
                return@throttleClicks
            }
            if (binding.edtPhone.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入联系方式！")
                return@throttleClicks
            }
            if (binding.edtIDCard.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入身份证号！")
                return@throttleClicks
            }
            // Either a picked local photo or an existing remote URL is enough.
            if (idCardFrontPath.isNullOrEmpty() && imageUrl.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请上传身份证正面！")
                return@throttleClicks
            }
            // An empty URL means a new photo that has not been uploaded: the token request sets
            // off the upload-then-submit chain in the ossToken observer. Otherwise the form is
            // submitted at once with the existing URL.
            if (imageUrl.isNullOrEmpty())
                ossViewModel.fetchOssToken(this, true)
            else
                applyViewModel.submitGuildStep(
                    this,
                    getLiveType() ?: "",
                    binding.edtGuildName.text.toString().trim() ?: "",
                    if (binding.tvExperience.text.toString().isEmpty()) "有经验" else binding.tvExperience.text.toString() ?: "",
                    binding.edtFamilyLeaderName.text.toString().trim() ?: "",
                    binding.edtPhone.text.toString().trim() ?: "",
                    binding.edtIDCard.text.toString().trim() ?: "",
                    "", "", "", "",
                    binding.edtNotice.text.toString().trim() ?: "",
                    "", "",
                    1.toString() ?: "",
                    this.imageUrl ?: "",
                    "", "", "", "", "", "", "",
                    true
                )
        }
    }

    /**
     * Maps the type label back to a code. Blank gives "1", the voice-hall label gives "2" and any
     * other label gives "1".
     */
    fun getLiveType() = if (binding.mTvLiveType.text.toString().trim().isNotEmpty())
        when (binding.mTvLiveType.text.toString().trim()) {
            "语音厅" -> "2"
            else -> "1"
        }
    else
        "1"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPermissionHelper.handlePhotoResult(this, requestCode, resultCode, data, object : PhotoPermissionHelper.PermissionCallback{
            override fun onResult(success: Boolean, path: String?, e: Throwable?) {
                // A non-empty path replaces the photo and clears imageUrl, which forces an upload
                // on the next submit. An empty path shows a toast and keeps the earlier choice.
                if (!path.isNullOrEmpty()) {
                    idCardFrontPath = path
                    imageUrl = ""
                    Glide.with(this@ApplyFamilyDataActivity)
                        .load(idCardFrontPath)
                        .placeholder(R.mipmap.icon_sfz_zm_moren)
                        .error(R.mipmap.icon_sfz_zm_moren)
                        .into(binding.imgFrontOfIDCard)
                } else
                    ToastUtil.showToast(this@ApplyFamilyDataActivity, "图片异常！")
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyFamilyDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseApplication.addActivity(this)
        setupPage()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent for this running activity reloads only the saved step detail.
        applyViewModel.loadGuildStepInfo(this, 1, 1, false)
    }
    override fun onResume() {
        super.onResume()
        // Registers this activity again on every resume, so the dialog callbacks reach it.
        CommentDialogUtils.setCommentListener(this)
    }

    override fun onDialogCreate(dialog: Dialog) {
        // Closes the dialog and then loads the submit status. The result reaches statusResult,
        // whose observer clears the activities.
        dialog.dismiss()
        applyViewModel.loadSubmitStatus(this, true)
    }
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }
    /**
     * Ignores the value it receives; each change calls BaseApplication.clearActivities.
     */
    class AppStateObserver<T> : Observer<Any?> {
        override fun onChanged(o: Any?) {
            BaseApplication.clearActivities()
        }
        companion object {
            /**
             * A single shared instance serves as the statusResult observer.
             */
            val instance = AppStateObserver<Any?>()
        }
    }
}
