/*
 * Collects a guild application form, uploads the chosen business-license image to OSS and then
 * submits the form. loadData attaches emoji filters, pickers and the submit button. The photo
 * picker result stores the image path in licenseImagePath. On submit, the fields are validated and
 * an OSS token is fetched. The ossToken observer in bindEvents uploads the image and, on success,
 * calls submitBankInfo with the form values and the returned URL. The bankSubmitResult observer
 * then opens LabourUnionActivity and closes this page.
 */
package com.dl.show.ui.mine.apply

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.common.core.util.picker.DatePickerHelper
import app.ui.helper.throttleClicks
import app.ui.helper.ViewUtil.textOrEmpty
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyFamilyBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.LabourUnionActivity
import com.hn.common.base.BaseActivity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.gyf.immersionbar.ImmersionBar

class ApplyFamilyActivity : BaseActivity() {

    private lateinit var binding: ActivityApplyFamilyBinding
    private lateinit var viewModel: ApplyViewModel
    private lateinit var ossViewModel: OssViewModel
    /**
     * Local path of the picked license image, null until onActivityResult gets a non-empty path.
     * Submit refuses to start while it is null or empty, and the upload callback's !! relies on
     * that check.
     */
    private var licenseImagePath: String? = null
    private var uploadedImageUrl: String? = null

    companion object {

    }

    override fun bindEvents() {
        // Fires on every emission whatever its value: it shows a success toast, opens
        // LabourUnionActivity and finishes this activity.
        viewModel.bankSubmitResult.observe(this) {
            ToastUtil.showMessageToast(this, "您的申请已提交，请等待审核！")
            LabourUnionActivity.start(this, "公会入驻")
            finish()
        }
        // Each new token starts an upload of licenseImagePath. Only the submit button requests a
        // token, and only after its checks pass.
        ossViewModel.ossToken.observe(this) {
            OssFileManager.uploadFile(this, it, licenseImagePath!!, object : UploadCallback {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult,
                    imageUrl: String
                ) {
                    uploadedImageUrl = imageUrl
                    // Arguments are positional, so their order must match submitBankInfo. An empty
                    // tvExperience is replaced by a fixed default label. The "1", the blank
                    // strings and true are constants, not form values.
                    viewModel.submitBankInfo(
                        this@ApplyFamilyActivity, "", binding.edtGuildName.text.toString(), if (binding.tvExperience.text.isEmpty()) "有经验" else binding.tvExperience.text.toString(), binding.edtName.text.toString(), binding.edtPhone.text.toString(), binding.edtIDCard.text.toString(),
                        textOrEmpty(binding.edtAccountName), binding.edtBankCode.text.toString(), binding.tvShowBank.text.toString(), binding.edtBankName.text.toString(), imageUrl!!, "1", "", "", "", "", "", "", "", "", true, binding.edtNotice.text.toString()
                    )
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException
                ) {
                    // The toast is posted with runOnUiThread, so it shows on the main thread
                    // whatever thread the callback runs on.
                    this@ApplyFamilyActivity.runOnUiThread {
                        ToastUtil.showToast(this@ApplyFamilyActivity, "营业执照上传失败，请重试！")
                    }
                }

                override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                }

            })
        }
    }

    override fun initArgs() {
        // Both ViewModels are scoped to this activity.
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish() // 点击退出按钮，关闭当前页面
        }

        // 创建一个针对表情符号的正则表达式
        val emojiFilter: InputFilter = object : InputFilter {
            // Matches characters built from the D83C and D83D surrogate pairs, plus BMP symbols
            // U+2600 to U+27FF. The case flags have no effect on these ranges.
            private val emojiPattern: Pattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
            )

            // If any character of the inserted text matches, the whole insertion is rejected by
            // returning "". Otherwise the inserted text is trimmed: pasting " abc " inserts "abc",
            // and typing a lone space inserts nothing.
            override fun filter(
                source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
            ): CharSequence {
                val matcher: Matcher = emojiPattern.matcher(source)
                if (matcher.find()) {
                    ToastUtil.showToast(this@ApplyFamilyActivity, "不支持输入表情！")
                    return ""
                }
                return source.toString().trim()
            }
        }
        // Assigning filters replaces any filters the view already had. edtPhone and edtBankCode
        // get no emoji filter.
        binding.edtGuildName.filters = arrayOf(emojiFilter)
        binding.edtName.filters = arrayOf(emojiFilter)
        binding.edtIDCard.filters = arrayOf(emojiFilter)
        binding.edtAccountName.filters = arrayOf(emojiFilter)
        binding.edtBankName.filters = arrayOf(emojiFilter)
        binding.edtNotice.filters = arrayOf(emojiFilter)

        binding.imgBusinessLicense.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            // Request code 1; the picked image comes back through onActivityResult.
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        binding.edtNotice.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the trimmed length against 50, e.g. "12/50". The limit itself is not
                // enforced here.
                binding.tvEdtCount.text = s.toString().trim().length.toString() + "/50"
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.tvExperience.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            // The chosen value ends up in tvExperience's text, which submit reads. Experience is
            // not validated because submit falls back to a default.
            DatePickerHelper.showJsonPicker(this, binding.tvExperience,"experience.json","选择经验")

        }
        binding.tvShowBank.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper.showJsonPicker(this,binding.tvShowBank,"bank.json","选择银行")
        }
        // Checks run in the order shown, and the first empty field shows its toast and stops the
        // submit. The experience field is not among them.
        binding.butSubmit.throttleClicks {
            if (binding.edtGuildName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入公会名称！")
                return@throttleClicks
            }
            if (binding.edtName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入姓名！")
                return@throttleClicks
            }
            if (binding.edtPhone.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入联系方式！")
                return@throttleClicks
            }
            if (binding.edtIDCard.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入身份证号！")
                return@throttleClicks
            }
            if (binding.edtAccountName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入开户姓名！")
                return@throttleClicks
            }
            if (binding.edtBankCode.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入银行卡号！")
                return@throttleClicks
            }
            if (binding.tvShowBank.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请选择银行！")
                return@throttleClicks
            }
            if (binding.edtBankName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入开户行精确至支行！")
                return@throttleClicks
            }

            if (binding.edtNotice.text.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请输入公会简介！")
                return@throttleClicks
            }

            if (licenseImagePath.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyFamilyActivity, "请上传营业执照！")
                return@throttleClicks
            }
            // Does not submit directly. The token arrives through the ossToken observer, which
            // uploads and then submits. Each accepted tap fetches a token again, so another upload
            // and submit follow, while throttleClicks damps rapid taps.
            ossViewModel.fetchOssToken(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPermissionHelper.handlePhotoResult(
            this, requestCode, resultCode, data,
            object : PhotoPermissionHelper.PermissionCallback {
                // isSuccess and e are ignored. An empty path shows an error and keeps any
                // previously picked image.
                override fun onResult(isSuccess: Boolean, imagePath: String?, e: Throwable?) {
                    if (imagePath.isNullOrEmpty()) {
                        ToastUtil.showMessageToast(this@ApplyFamilyActivity, "图片异常！")
                        return
                    }
                    licenseImagePath = imagePath
                    // The same drawable serves as placeholder and error image, so a failed load
                    // looks like an unpicked image.
                    Glide.with(this@ApplyFamilyActivity)
                        .load(imagePath)
                        .placeholder(R.mipmap.liaotian_morentouxiang)
                        .error(R.mipmap.liaotian_morentouxiang)
                        .into(binding.imgBusinessLicense)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is inflated and set as the content view before setupPage, so the lateinit field
        // is assigned before later use.
        binding = ActivityApplyFamilyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
