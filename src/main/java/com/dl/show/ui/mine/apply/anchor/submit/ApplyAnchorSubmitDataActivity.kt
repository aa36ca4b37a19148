/*
 * Collects an anchor application (signing mode, cover photo, address, phone and, for guild
 * signing, a guild ID) and submits it. A cover goes from the photo picker through UCrop to a local
 * file in coverPath. Pressing next validates the form: official signing requests an OSS token at
 * once, while guild signing first runs a guild check whose positive result requests the token.
 * Each token uploads the cover, and the returned URL is submitted together with the real-name data
 * loaded at start. A successful submit closes this screen and opens the examine screen.
 */
package com.dl.show.ui.mine.apply.anchor.submit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyAnchorSubmitDataBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.dl.show.ui.mine.apply.anchor.ApplyAnchorExamineActivity
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.utils.picker.ProvinceEntity
import com.yalantis.ucrop.UCrop
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.agreement.span.AgreementLinkifier
import app.ui.helper.ViewUtil
import app.base.common.filter.TextInputFilter
import app.util.CommonUtil
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import app.address.AddressPicker
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import java.io.File
import java.util.Calendar
import com.gyf.immersionbar.ImmersionBar

class ApplyAnchorSubmitDataActivity : BaseActivity() {
    /**
     * The lateinit binding and view models are assigned in onCreate and initArgs, so nothing may
     * read them before those run.
     */
    private lateinit var binding: ActivityApplyAnchorSubmitDataBinding
    private lateinit var ossViewModel: OssViewModel
    private lateinit var viewModel: ApplyViewModel
    /**
     * Indices of the last address picked, starting at 0; they are passed back into the picker so
     * it reopens on the previous choice.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var districtIndex = 0
    private var districtName // 区域名称（用于显示）
            : String? = null
    /**
     * Absolute path of the cropped cover on local storage; the next step refuses to continue while
     * it is null or empty.
     */
    private var coverPath: String? = null
    /**
     * Set to the OSS URL when an upload succeeds and cleared to "" whenever a new crop arrives, so
     * an old URL is never kept for a new picture.
     */
    private var uploadedCoverUrl: String? = null
    /**
     * Chooses the flow on the next step and whether gid is sent; it is true by default and updated
     * only through updateApplyStyle.
     */
    private var officialSigning = true

    /**
     * Passed to the agreement linkifier so that tapping the link does nothing on this screen.
     */
    object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // 空方法
        }
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    /**
     * setupPage belongs to BaseActivity; the view models must be created in initArgs before the
     * other init hooks use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyAnchorSubmitDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.setupKeyboardListener(binding.root, this)
        BaseApplication.addActivity(this)
        setupPage()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, and the activity finishes only when the user confirms in the
        // dialog; cancelling leaves the form as it is.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            //退出将取消申请，是否确定退出？
            CommonQuadraticConfirmDialogFragment(
                ctx = this,
                message = "退出将取消申请，是否确定退出？",
                cancelText = "暂不退出",
                confirmText = "确定退出",
                block = {},
                block_crown = { finish() }
            ).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
            return true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun initArgs() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        viewModel = ViewModelProvider(this)[ApplyViewModel::class.java]
        ossViewModel = ViewModelProvider(this)[OssViewModel::class.java]
    }

    override fun initView() {
        // The submit reads name, idcrad_no and ID card images from realNameInfo.value; if the data
        // has not arrived by then, those fields are sent as empty strings.
        viewModel.loadRealNameInfo(this, false)
    }

    /**
     * Besides the highlight swap, it records the mode in officialSigning and hides the guild info
     * block when the mode is official. The name field is always disabled, because it is filled
     * only from the guild lookup.
     */
    private fun updateApplyStyle(official: Boolean) {
        officialSigning = official
        binding.edtName.isEnabled = false
        ViewUtil.setGoneIf(binding.mLinUnionInformation) { official }
        if (official) { //官方签约
            binding.mLinOfficialSigning.setBackgroundResource(R.mipmap.shenqing_xuanzhong_bj)
            binding.tvOfficialSigningTitle.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
            binding.tvOfficialSigningMsg.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))

            binding.mLinSigningGuild.setBackgroundResource(R.drawable.mine_privilege_ash_bg)
            binding.tvSigningGuildTitle.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            binding.tvSigningGuildMsg.setTextColor(ResourceUtil.getColor(R.color.color_999999))
        } else {    //公会签约
            binding.mLinOfficialSigning.setBackgroundResource(R.drawable.mine_privilege_ash_bg)
            binding.tvOfficialSigningTitle.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            binding.tvOfficialSigningMsg.setTextColor(ResourceUtil.getColor(R.color.color_999999))

            binding.mLinSigningGuild.setBackgroundResource(R.mipmap.shenqing_xuanzhong_bj)
            binding.tvSigningGuildTitle.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
            binding.tvSigningGuildMsg.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
        }
    }

    override fun setListener() {
        binding.edtName.filters = arrayOf(TextInputFilter())
        // Shows official signing as the starting choice so the highlight matches the default value
        // of officialSigning.
        updateApplyStyle(true)
        setListener(binding.mLinOfficialSigning)
        setListener(binding.mLinSigningGuild)
        setListener(binding.imgSelectAnchorCover)
        setListener(binding.imgAnchorCoverDes)
        setListener(binding.mLinSelectAddress)
        setListener(binding.tvNextStep)
        AgreementLinkifier.instance.linkifyAgreement(
            context = this,
            textMsg = "请仔细阅读并勾选《主播协议》",
            protocolText = "《主播协议》",
            clauseText = "",
            privacyText = "",
            linkColor = R.color.color_FF3059,
            textViewMsg = binding.tvAnchorText,
            listener = EmptyClickListener
        )
        // The toolbar back arrow shows the same exit confirmation as the hardware back key, so
        // both exits behave alike.
        binding.binToolbar.setNavigationOnClickListener {
            //退出将取消申请，是否确定退出？
            CommonQuadraticConfirmDialogFragment(
                ctx = this,
                message = "退出将取消申请，是否确定退出？",
                cancelText = "暂不退出",
                confirmText = "确定退出",
                block = {},
                block_crown = { finish() }
            ).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
        }
        binding.edtIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every change to the guild ID field starts a lookup by ID, so typing "123" runs three
            // lookups. Each answer arrives through guildCheckStatus and overwrites the disabled
            // name field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.loadGuildCheckByGid(this@ApplyAnchorSubmitDataActivity, s.toString(), false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is first passed to the photo helper; when it reports a media path, that
        // file is turned into a file Uri and sent to startCrop.
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(success: Boolean, mediaPath: String?, error: Throwable?) {
                    if (mediaPath.isNullOrEmpty()) {
                        ToastUtil.showToast(this@ApplyAnchorSubmitDataActivity, "图片异常！")
                        return
                    }
                    FileUtils.getFileByPath(mediaPath)?.let { file ->
                        // 创建File对象
                        // 将File转换为Uri
                        Uri.fromFile(file)?.let { uri ->
                            // 启动UCrop
                            startCrop(uri)
                        }
                    }
                }
            }
        )
        // The crop result is handled on its own after the helper. On success the cropped file's
        // path becomes the new cover and is previewed with the upload placeholder; crop errors are
        // only printed.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = if (data != null) UCrop.getOutput(data) else null
            uploadedCoverUrl = ""
            coverPath = CommonUtil.getFilePath(context = this, uri = resultUri)
            Glide.with(this)
                .load(coverPath)
                .placeholder(R.mipmap.shenqing_shangchuan_fm_bj)
                .error(R.mipmap.shenqing_shangchuan_fm_bj)
                .into(binding.imgSelectAnchorCover)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = if (data != null) UCrop.getError(data) else null
            cropError?.printStackTrace()
        }
    }

    override fun bindEvents() {
        // Fills the guild name from the ID lookup; a null name clears the field, and the guild
        // branch of the next step then rejects the form.
        viewModel.guildCheckStatus.observe(this) { guildCheckStatusEntity ->
            binding.edtName.setText(guildCheckStatusEntity.name ?: "")
        }
        viewModel.guildCheckInfo.observe(this) { guildCheckInfoEntity ->
            if (guildCheckInfoEntity.is_exists) {
                ossViewModel.fetchOssToken(this, true)
            } else {
                ToastUtil.showToast(this, "公会信息不正确！")
            }
        }
        // The submit result only finishes this screen and opens the examine screen; the returned
        // value is not inspected.
        viewModel.guildSubmitResult.observe(this) {
            finish()
            ApplyAnchorExamineActivity.start(this)
        }
        // Each OSS token starts one upload of coverPath and then one submit. On success the
        // uploaded URL is emitted, which triggers submitGuildApply. A failure shows a message and
        // no submit follows. Both signing modes end here: the official path
        // asks for the token directly, the guild path only after the guild check passes.
        ossViewModel.ossToken.observe(this) { entity ->
            getDisposables().add(Observable.create<ArrayList<String>> { emitter ->
                OssFileManager.uploadFile(this, entity, coverPath ?: "", object : UploadCallback {
                    // Stores the URL and emits it as a one-item list, then completes, so the
                    // subscriber submits exactly once for this upload.
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, mOSSUrl: String) {
                        uploadedCoverUrl = mOSSUrl
                        val list = ArrayList<String>()
                        list.clear()
                        list.add(mOSSUrl)
                        emitter.onNext(list)
                        emitter.onComplete()
                    }

                    // tryOnError does not throw if the stream is already disposed. The client
                    // exception takes precedence, and the service exception is used only when
                    // there is none.
                    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) {
                        emitter.tryOnError(clientException ?: serviceException)
                    }

                    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
                })
            }.observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ ossUrl ->
                    viewModel.submitGuildApply(
                        ctx = this,
                        guild_name = ViewUtil.textOrEmpty(binding.edtName).trim(),
                        name = viewModel.realNameInfo.value?.name ?: "",
                        gid = if (officialSigning) "" else ViewUtil.textOrEmpty(binding.edtIdCard).trim(),
                        experience = "有经验",
                        tel = ViewUtil.textOrEmpty(binding.edtPhone).trim(),
                        idcard_num = viewModel.realNameInfo.value?.idcrad_no ?: "",
                        address = binding.edtSelectAddress.text.toString().trim(),
                        account_name = "",
                        bank_code = "",
                        bank_type = "",
                        bank_name = "",
                        idcard_front = viewModel.realNameInfo.value?.idcard_front ?: "",
                        idcard_back = viewModel.realNameInfo.value?.idcard_back ?: "",
                        idcard_hand = viewModel.realNameInfo.value?.idcard_front ?: "",
                        imageList = ossUrl,
                        account_type = "",
                        showLoading = true
                    )
                }, {
                    // The subscriber runs on the main thread because of the last observeOn; a
                    // failed upload only shows a toast and does not reset coverPath, so the user
                    // can press next again.
                    ToastUtil.showToast(this, "封面上传失败！")
                }))
        }
    }

    override fun setListener(view: View) {
        // Clicks are throttled and the keyboard is closed before any action, and the view id
        // decides what happens.
        ViewUtil.throttleClicks(view) {
            KeyboardUtils.hideKeyboard(this)
            when (view.id) {
                R.id.imgAnchorCoverDes -> { //封面说明
                    ApplyPhotoDescriptionDialogFragment(
                        this,
                        "【封面上传说明】",
                        """
                            1.主播上传封面照请使用生活照或艺术照，所上传的封面照背景尽量唯美简洁，突出人物面部，不允许出现麦克风，耳机等一切杂物，另外不得使用视频截图！
                            2.照片中人物至少上半身的二分之一以上入境。不得使用大头照、远景照、半脸照、裸露照、拼接照、变形照。
                            3.上传的封面照必须为本人照片，要求穿着得体，不得尺度过大。
                            4.照片上不允许出现文字、水印、logo以及其它装饰图片或者特效挂件。
                            5.上传照片要填满上传框，四边不允许出现白边和黑边。
                            6. 每个主播每个月只有5次修改封面机会。
                        """.trimIndent()
                    ).show(supportFragmentManager, "ApplyPhotoDescriptionDialogFragment")
                }

                R.id.imgSelectAnchorCover -> {  //选择照片
                    // Opens the picker with request code 1; the chosen image returns through
                    // onActivityResult and the photo helper.
                    PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
                }

                R.id.mLinOfficialSigning -> { //官方签约
                    updateApplyStyle(true)
                }

                R.id.mLinSelectAddress -> { //选择地址
                    showAddressPicker()
                }

                R.id.mLinSigningGuild -> { //公会签约
                    updateApplyStyle(false)
                }

                R.id.tvNextStep -> {  //下一步
                    // Both modes check address, phone, cover and the agreement checkbox in that
                    // order and show the first failure only. Guild mode first checks the ID and
                    // the looked-up name.
                    if (officialSigning) {
                        if (binding.edtSelectAddress.text.isNullOrEmpty()) {
                            ToastUtil.showToast(this, "请选择地址！")
                            return@throttleClicks
                        }
                        if (binding.edtPhone.text.isNullOrEmpty()) {
                            ToastUtil.showToast(this, "请输入联系方式！")
                            return@throttleClicks
                        }
                        if (coverPath.isNullOrEmpty()) {
                            ToastUtil.showToast(this, "请上传主播封面！")
                            return@throttleClicks
                        }
                        if (!binding.checkBox.isChecked) {
                            ToastUtil.showToast(this, "请同意勾选主播协议！")
                            return@throttleClicks
                        }
                        // Official mode skips the guild check; the token observer uploads and
                        // submits straight away.
                        ossViewModel.fetchOssToken(this, true)
                    } else {
                        val companyId = ViewUtil.textOrEmpty(binding.edtIdCard).trim()
                        if (companyId.isEmpty()) {
                            ToastUtil.showToast(this, "请输入公会ID！")
                            return@throttleClicks
                        }
                        val companyName = ViewUtil.textOrEmpty(binding.edtName).trim()
                        // The name field can only be filled by a successful ID lookup, so an empty
                        // name means the entered ID matched no guild, and the message says the ID
                        // is wrong.
                        if (companyName.isEmpty()) {
                            ToastUtil.showToast(this, "公会ID不正确！")
                            return@throttleClicks
                        }
                        if (binding.edtSelectAddress.text.isNullOrEmpty()) {
                            ToastUtil.showToast(this, "请选择地址！")
                            return@throttleClicks
                        }
                        if (binding.edtPhone.text.isNullOrEmpty()) {
                            ToastUtil.showToast(this, "请输入联系方式！")
                            return@throttleClicks
                        }
                        if (coverPath.isNullOrEmpty()) {
                            ToastUtil.showToast(this, "请上传主播封面！")
                            return@throttleClicks
                        }
                        if (!binding.checkBox.isChecked) {
                            ToastUtil.showToast(this, "请同意勾选主播协议！")
                            return@throttleClicks
                        }
                        // Only starts the server-side guild check; the upload waits until
                        // guildCheckInfo reports that the guild exists.
                        viewModel.loadGuildCheck(this, companyId, companyName, true)
                    }
                }
            }
        }
    }

    /**
     * Crops to a square whose maximum side is half the screen width, with the bottom controls
     * hidden. On a screen 1080 px wide, the maximum output is 540×540.
     */
    private fun startCrop(source: Uri) {
        val destinationUri = Uri.fromFile(createCropFile())
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setCircleDimmedLayer(false)
        }
        // The result comes back through onActivityResult with UCrop.REQUEST_CROP.
        val uCrop = UCrop.of(source, destinationUri)
            .withOptions(options)
            .withAspectRatio(1f, 1f) // 1:1裁剪比例
            .withMaxResultSize(getScreenSize(this).x / 2, getScreenSize(this).x / 2) // 输出尺寸
        uCrop.start(this)
    }

    // 在Activity中提供屏幕尺寸工具方法
    fun getScreenSize(context: Context): Point {
        // Uses the current display metrics, so the values follow the present orientation.
        val displayMetrics = context.resources.displayMetrics
        return Point(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * 创建裁剪后的图片文件
     */
    fun createCropFile(): File {
        // The file sits in an images folder under the app's external files directory, and mkdirs
        // creates that folder when it is missing. The name joins the millisecond timestamp with
        // two random parts from randomString, which keeps two crops within the same millisecond
        // apart.
        val timeStamp = Calendar.getInstance().timeInMillis.toString()
        val path = "${getExternalFilesDir("")?.absolutePath}${File.separator}images"
        File(path).mkdirs()
        return File(
            path, "${timeStamp}_${
                OssFileManager.randomString(10, 4, "0123456789")
            }${
                OssFileManager.randomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789")
            }.jpg"
        )
    }

    /**
     * 显示地址选择器
     */
    private fun showAddressPicker() {
        // Any exception while building or showing the picker is printed and otherwise ignored, so
        // the address text stays unchanged.
        try {
            AddressPicker.showAddressPickerFromJson(
                this,
                provinceIndex,
                cityIndex,
                districtIndex,
                object : AddressPicker.OnAddressSelectedListener {
                    override fun onAddressSelected(
                        provinceList: List<ProvinceEntity>,
                        cityList: List<List<ProvinceEntity.CityEntity>>,
                        districtList: List<List<List<ProvinceEntity.CityEntity.DistrictEntity>>>,
                        provinceIdx: Int,
                        cityIdx: Int,
                        districtIdx: Int,
                        anchorView: View
                    ) {
                        // 更新地址索引
                        provinceIndex = provinceIdx
                        // Saving the indices first lets the label lookups below and the next
                        // opening of the picker use the same selection.
                        cityIndex = cityIdx
                        districtIndex = districtIdx

                        // 更新UI显示
                        val provinceName = provinceList[provinceIndex].label
                        val cityName = cityList[provinceIndex][cityIndex].label
                        // A city without districts yields an empty district name instead of an
                        // index error; the text then reads province plus city only.
                        districtName = if (districtList[provinceIndex][cityIndex].size > 0) {
                            districtList[provinceIndex][cityIndex][districtIndex].label
                        } else {
                            ""
                        }
                        // The joined text is what the next step checks and what is sent as
                        // address, so an empty selection here blocks the submit.
                        binding.edtSelectAddress.setText("$provinceName$cityName$districtName")
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Starts the screen without extras; everything it needs comes from its view models.
         */
        fun start(context: Context) {
            val intent = Intent(context, ApplyAnchorSubmitDataActivity::class.java)
            context.startActivity(intent)
        }
    }
}
