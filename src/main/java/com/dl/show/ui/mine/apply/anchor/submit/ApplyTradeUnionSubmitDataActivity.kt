/*
 * Collects a guild application (account type, guild type and name, contact phone, bank details,
 * opening area, ID-card photos and, for corporate accounts, a business licence) and submits it. A
 * tap on the next-step view validates the form and asks ossViewModel for an upload token. The
 * ossToken observer then uploads the picked images one after another, keeps the returned remote
 * paths in the *Url fields, and calls submitBankInfo only after the last upload succeeds. A submit
 * result closes this screen and opens ApplyFamilyExamineActivity. isPersonalAccount and
 * imageTarget are shared state: they decide which fields are required, which images are uploaded
 * and where a picked photo is stored.
 */
package com.dl.show.ui.mine.apply.anchor.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dl.show.databinding.ActivityApplyTradeUnionSubmitDataBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.dl.show.ui.mine.apply.family.ApplyFamilyExamineActivity
import com.dl.show.ui.realname.RealNameInformationEntity
import com.dorberix.live.show.R
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.utils.picker.ProvinceEntity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import io.reactivex.Observable
import app.base.common.filter.TextInputFilter
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import app.address.AddressPicker
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.common.core.util.picker.DatePickerHelper
import app.ui.helper.ViewUtil
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The back key and the toolbar navigation button both show the same confirm dialog, and only its
 * confirm action calls finish().
 */
class ApplyTradeUnionSubmitDataActivity : BaseActivity() {

    companion object {
        /**
         * Launches with no extras, so every field below starts at its default value.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ApplyTradeUnionSubmitDataActivity::class.java))
        }
    }

    private lateinit var viewModel: ApplyViewModel
    private lateinit var ossViewModel: OssViewModel
    private lateinit var binding: ActivityApplyTradeUnionSubmitDataBinding

    /**
     * The last chosen province, city and district indexes are passed back into the address picker,
     * so it reopens at the previous choice; all start at 0.
     */
    private var provincePosition = 0
    private var cityPosition = 0
    private var districtPosition = 0
    /**
     * Tells onActivityResult where a picked photo belongs: 1 is the business licence, 2 is the ID
     * front, and any other value (3 is set) is the ID back. It must be set before the picker
     * opens, because all three pickers use the same request code.
     */
    private var imageTarget = 1
    /**
     * Stays empty when the chosen city has no districts, so the area text is then just province
     * plus city.
     */
    private var districtName = ""
    /**
     * The *Path fields hold local files picked by the user, and the *Url fields hold the remote
     * paths returned by the upload callbacks. Picking a new image clears the matching Url, so a
     * stale upload is never paired with a new photo.
     */
    private var frontIdCardPath = ""
    private var backIdCardPath = ""
    private var frontIdCardUrl = ""
    private var backIdCardUrl = ""
    /**
     * Left empty unless the corporate upload chain succeeds on the licence; it is sent to
     * submitBankInfo as it stands.
     */
    private var businessLicenseUrl = ""
    private var businessLicensePath = ""
    private var provinceName = ""
    private var cityName = ""
    /**
     * Set only by updateApplyStyle. It chooses the upload chain, the required fields, whether the
     * interbank number is sent, and the account type code ("1" personal, "2" corporate).
     */
    private var isPersonalAccount = true //是否个人账户,默认个人账户
    /**
     * Flipped by the expansion header click handlers in loadData; each flag drives its section's
     * visibility, label and arrow icon.
     */
    var accountInfoExpanded = true //账户信息是否展开
    var accountOpeningInfoExpanded = true //账户开户信息是否展开

    /**
     * Wires the two LiveData results: an OSS token starts the upload-then-submit chain, and a
     * submit result leaves the screen.
     */
    override fun bindEvents() {
        // A token is requested only from the next-step branch of setListener after validation
        // passes, so each emitted token means one complete submission attempt.
        ossViewModel.ossToken.observe(this) { entity ->
            getDisposables().add(Observable.create<Any> { emitter ->
                if (!isPersonalAccount) {
                    // For corporate accounts, validation already required a licence path before
                    // the token was fetched.
                    if (businessLicensePath.isNotEmpty()) {
                        OssFileManager.uploadFile(
                            this,
                            entity,
                            businessLicensePath,
                            object : UploadCallback {
                                override fun onSuccess(
                                    request: PutObjectRequest,
                                    result: PutObjectResult,
                                    path: String
                                ) {
                                    // The remote path is stored before the next upload starts, so
                                    // submitBankInfo later reads all three URLs from fields
                                    // instead of from the emitted value.
                                    businessLicenseUrl = path ?: ""
                                    OssFileManager.uploadFile(
                                        this@ApplyTradeUnionSubmitDataActivity,
                                        entity,
                                        frontIdCardPath,
                                        object : UploadCallback {
                                            override fun onSuccess(
                                                request: PutObjectRequest,
                                                result: PutObjectResult,
                                                path: String
                                            ) {
                                                frontIdCardUrl = path ?: ""
                                                OssFileManager.uploadFile(
                                                    this@ApplyTradeUnionSubmitDataActivity,
                                                    entity,
                                                    backIdCardPath,
                                                    object : UploadCallback {
                                                        override fun onSuccess(
                                                            request: PutObjectRequest,
                                                            result: PutObjectResult,
                                                            path: String
                                                        ) {
                                                            backIdCardUrl = path ?: ""
                                                            // The emitted value itself is ignored by the
                                                            // subscriber; emitting only signals that all uploads
                                                            // finished.
                                                            emitter.onNext(path ?: "")
                                                        }

                                                        override fun onFailure(
                                                            request: PutObjectRequest,
                                                            clientException: ClientException?,
                                                            serviceException: ServiceException
                                                        ) {
                                                            // Prefers the client-side exception when there is
                                                            // one, otherwise uses the service exception. The
                                                            // error handler below then shows a toast, and
                                                            // nothing is submitted.
                                                            emitter.tryOnError(clientException ?: serviceException)
                                                        }

                                                        override fun onProgress(
                                                            request: PutObjectRequest,
                                                            currentSize: Long,
                                                            totalSize: Long
                                                        ) {
                                                        }
                                                    })
                                            }

                                            override fun onFailure(
                                                request: PutObjectRequest,
                                                clientException: ClientException?,
                                                serviceException: ServiceException
                                            ) {
                                                emitter.tryOnError(clientException ?: serviceException)
                                            }

                                            override fun onProgress(
                                                request: PutObjectRequest,
                                                currentSize: Long,
                                                totalSize: Long
                                            ) {}
                                        })
                                }

                                override fun onFailure(
                                    request: PutObjectRequest,
                                    clientException: ClientException?,
                                    serviceException: ServiceException
                                ) {
                                    emitter.tryOnError(clientException ?: serviceException)
                                }

                                override fun onProgress(
                                    request: PutObjectRequest,
                                    currentSize: Long,
                                    totalSize: Long
                                ) {}
                            })
                    }
                } else {
                    // Personal accounts skip the licence entirely, so businessLicenseUrl keeps
                    // whatever value it already had.
                    OssFileManager.uploadFile(this, entity, frontIdCardPath,
                        object : UploadCallback {
                            override fun onSuccess(
                                request: PutObjectRequest,
                                result: PutObjectResult,
                                path: String
                            ) {
                                frontIdCardUrl = path ?: ""
                                OssFileManager.uploadFile(
                                    this@ApplyTradeUnionSubmitDataActivity,
                                    entity,
                                    backIdCardPath,
                                    object : UploadCallback {
                                        override fun onSuccess(
                                            request: PutObjectRequest,
                                            result: PutObjectResult,
                                            path: String
                                        ) {
                                            backIdCardUrl = path ?: ""
                                            emitter.onNext(path ?: "")
                                        }

                                        override fun onFailure(
                                            request: PutObjectRequest,
                                            clientException: ClientException?,
                                            serviceException: ServiceException
                                        ) {
                                            emitter.tryOnError(clientException ?: serviceException)
                                        }

                                        override fun onProgress(
                                            request: PutObjectRequest,
                                            currentSize: Long,
                                            totalSize: Long
                                        ) {}
                                    })
                            }

                            override fun onFailure(
                                request: PutObjectRequest,
                                clientException: ClientException?,
                                serviceException: ServiceException
                            ) {
                                emitter.tryOnError(clientException ?: serviceException)
                            }

                            override fun onProgress(
                                request: PutObjectRequest,
                                currentSize: Long,
                                totalSize: Long
                            ) {}
                        })
                }
            }.observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // The guild type picker text decides the code: text equal to the fixed label
                // compared here gives "1", anything else gives "2".
                var teamType: String? = if (binding.liveTypeText.text == "直播") "1" else "2"
                // The real-name info requested in loadData supplies the legal name, ID number and
                // ID front. If it has not arrived (null), each of those is sent as an empty
                // string.
                val realNameInfo: RealNameInformationEntity? = viewModel.realNameInfo.value
                var guild_shortname = binding.guildNameEdit.text.toString().trim()
                var bank_name = ViewUtil.textOrEmpty(binding.accountNameEdit).trim().toString()
                var bank_card = ViewUtil.textOrEmpty(binding.applyBankCardEdit).trim().toString()
                var bank_openname = binding.showBankText.text.toString().trim()
                var bank_branch = ViewUtil.textOrEmpty(binding.applyBankDepositEdit).trim().toString()
                // The bankNumEdit value is sent only for personal accounts, matching the
                // validation that requires it only then; corporate submissions send "".
                var mobile = if (isPersonalAccount) ViewUtil.textOrEmpty(binding.bankNumEdit).trim()
                    .toString() else ""
                // A fixed value, not read from any input.
                val expert = "有经验"
                val legal_name: String? = realNameInfo?.name
                val legal_mobile = ViewUtil.textOrEmpty(binding.phoneEdit).trim().toString()
                val legal_idcard: String? = realNameInfo?.idcrad_no
                // The arguments are positional, so their order must match
                // ApplyViewModel.submitBankInfo exactly. The account type code follows
                // isPersonalAccount, and both the real-name ID front and the freshly uploaded
                // front and back URLs are passed.
                viewModel.submitBankInfo(
                    this,
                    teamType ?: "",
                    guild_shortname,
                    expert,
                    legal_name ?: "",
                    legal_mobile,
                    legal_idcard ?: "",
                    bank_name,
                    bank_card,
                    bank_openname,
                    bank_branch,
                    businessLicenseUrl,
                    if (isPersonalAccount) "1" else "2",
                    realNameInfo?.idcard_front ?: "",
                    provinceName,
                    cityName,
                    mobile,
                    ViewUtil.textOrEmpty(binding.bankPhoneEdit).trim().toString(),
                    ViewUtil.textOrEmpty(binding.openingIdCardEdit).trim().toString(),
                    frontIdCardUrl,
                    backIdCardUrl,
                    true
                )
            }, { ToastUtil.showToast(this, "图片上传失败！") }))
        }
        // Any emission of the submit result counts as success: this screen closes and the examine
        // screen is started with 2.
        viewModel.bankSubmitResult.observe(this) {
            finish()
            ApplyFamilyExamineActivity.start(this, 2)
        }
    }

    /**
     * The view models are lateinit, so any use of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initArgs() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()
        // ViewModelProvider scoped to this activity keeps both view models across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
    }

    /**
     * Returns the activity's class name relative to the package as the page identifier.
     */
    override fun getPageName(): String {
        return localClassName
    }

    /**
     * Requests the real-name info needed at submit time, attaches TextInputFilter to three
     * free-text inputs, applies the personal-account style as the default, and registers the click
     * handlers.
     */
    override fun loadData() {
        viewModel.loadRealNameInfo(this, false)
        binding.guildNameEdit.filters = arrayOf(TextInputFilter())
        binding.accountNameEdit.filters = arrayOf(TextInputFilter())
        binding.applyBankDepositEdit.filters = arrayOf(TextInputFilter())
        // Calling this here sets both the default flag and the matching visibility of the licence
        // and interbank sections.
        updateApplyStyle(true)
        setListener(binding.liveTypeText)
        setListener(binding.openingAreaLayout)
        setListener(binding.showBankLayout)
        setListener(binding.businessLicenseMsgImage)
        setListener(binding.businessLicenseImage)
        setListener(binding.individualAccountLayout)
        setListener(binding.corporateAccountLayout)
        setListener(binding.frontIdCardImage)
        setListener(binding.idVersoImage)
        setListener(binding.nextStepText)
        // Each tap inverts the flag and then derives visibility, label and icon from the new
        // value, so the three stay in step.
        binding.accountInfoExpansionLayout.setOnClickListener {
            accountInfoExpanded = !accountInfoExpanded
            ViewUtil.setVisibleIf(binding.accountInfoDataLayout) { accountInfoExpanded }
            binding.accountInfoExpansionMsgText.text = if (accountInfoExpanded) "收起" else "展开"
            binding.accountInfoExpansionImage.setImageResource(
                if (accountInfoExpanded) R.mipmap.shenqing_shouqi_icon_shouqi else R.mipmap.shenqing_shouqi_icon_zhankai)
        }
        binding.accountOpeningInfoExpansionLayout.setOnClickListener {
            accountOpeningInfoExpanded = !accountOpeningInfoExpanded
            ViewUtil.setVisibleIf(binding.accountOpeningInfoDataLayout) { accountOpeningInfoExpanded }
            binding.accountOpeningInfoExpansionMsgText.text = if (accountOpeningInfoExpanded) "收起" else "展开"
            binding.accountOpeningInfoExpansionImage.setImageResource(
                if (accountOpeningInfoExpanded) R.mipmap.shenqing_shouqi_icon_shouqi else R.mipmap.shenqing_shouqi_icon_zhankai)
        }
        // Same confirmation as the back key: the negative action does nothing, and the positive
        // one finishes.
        binding.toolbar.setNavigationOnClickListener {
            CommonQuadraticConfirmDialogFragment(
                this,
                "退出将取消申请，是否确定退出？",
                "暂不退出",
                "确定退出",
                {},
                { finish() }).show(
                supportFragmentManager, "CommonQuadraticConfirmDialogFragment"
            )
        }
    }

    /**
     * Photo picker results are handled by PhotoPermissionHelper, which reports a file path.
     * imageTarget, set when the picker was opened, decides which image slot the path fills.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //调用统一处理
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(granted: Boolean, path: String?, error: Throwable?) {
                    // A null or empty path only shows a toast; the previously picked image and its
                    // path are kept.
                    if (!path.isNullOrEmpty()) {
                        when (imageTarget) {
                            1 -> {
                                // Clearing the URL means the new local file is what the next
                                // upload sends.
                                businessLicenseUrl = ""
                                businessLicensePath = path
                                Glide.with(this@ApplyTradeUnionSubmitDataActivity)
                                    .load(businessLicensePath)
                                    .placeholder(R.mipmap.liaotian_morentouxiang)
                                    .error(R.mipmap.liaotian_morentouxiang)
                                    .into(binding.businessLicenseImage)
                            }

                            // Same flow for the ID front, using its own placeholder.
                            2 -> {
                                frontIdCardUrl = ""
                                frontIdCardPath = path
                                Glide.with(this@ApplyTradeUnionSubmitDataActivity)
                                    .load(frontIdCardPath)
                                    .placeholder(R.mipmap.shenqing_shangchuan_rxm_bj)
                                    .error(R.mipmap.shenqing_shangchuan_rxm_bj)
                                    .into(binding.frontIdCardImage)
                            }

                            else -> {
                                // Any target other than 1 or 2 falls here and replaces the ID
                                // back.
                                backIdCardPath = path
                                backIdCardUrl = ""
                                Glide.with(this@ApplyTradeUnionSubmitDataActivity)
                                    .load(backIdCardPath)
                                    .placeholder(R.mipmap.shenqing_shangchuan_ghm_bj)
                                    .error(R.mipmap.shenqing_shangchuan_ghm_bj)
                                    .into(binding.idVersoImage)
                            }
                        }
                    } else {
                        ToastUtil.showToast(
                            this@ApplyTradeUnionSubmitDataActivity,
                            "图片异常！"
                        )
                    }
                }
            }
        )
    }

    /**
     * The binding is inflated and set as content before setupPage, because the lifecycle hooks it
     * drives use binding, which is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyTradeUnionSubmitDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Wires the root view so the soft keyboard can be hidden, and registers the activity with
        // BaseApplication.
        KeyboardUtils.setupHideKeyboard(binding.root, this)
        BaseApplication.register(this)
        setupPage()
    }

    /**
     * Intercepts the back key so leaving the screen goes through the confirm dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 按下返回键时先确认是否退出
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            // Consuming the press keeps the activity open until the dialog's confirm action calls
            // finish().
            if (event.action == KeyEvent.ACTION_DOWN) {
                CommonQuadraticConfirmDialogFragment(
                    this,
                    "退出将取消申请，是否确定退出？",
                    "暂不退出",
                    "确定退出",
                    {},
                    { finish() }).show(
                    supportFragmentManager, "CommonQuadraticConfirmDialogFragment"
                )
                // Returning true consumes the press, so the default back handling does not close
                // the activity.
                return true
            }
        }
        // Other keys, and back events that are not ACTION_DOWN, keep the default behaviour.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each click goes through ViewUtil.throttleClicks and hides the keyboard before dispatching on
     * the clicked view's id. A double tap on next-step therefore does not fetch two tokens in
     * quick succession.
     */
    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            //隐藏键盘
            KeyboardUtils.hideKeyboard(this)
            when (view.id) {
                // Switching account type re-runs updateApplyStyle, which changes the required
                // fields and the upload chain.
                R.id.mLinIndividualAccount -> {
                    updateApplyStyle(true)
                }

                R.id.mLinCorporateAccount -> {
                    updateApplyStyle(false)
                }

                // All three photo pickers use request code 1; the imageTarget value set just
                // before is the only thing that tells the results apart.
                R.id.imgBusinessLicense -> {
                    imageTarget = 1
                    PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
                }

                R.id.imgFrontOfIDCard -> {
                    imageTarget = 2
                    PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
                }

                R.id.imgIDVerso -> {
                    imageTarget = 3
                    PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
                }

                // Opens the address picker at the remembered positions.
                R.id.mLinOpeningArea -> {
                    showAreaPickerDialog()
                }

                // The picker writes the chosen bank into showBankText, which is validated below
                // and later sent as bank_openname.
                R.id.mLinShowBank -> {
                    DatePickerHelper
                        .showPicker(this, binding.showBankText, "bank.json", "选择银行")
                }

                // The chosen entry lands in liveTypeText, which the token observer maps to
                // teamType.
                R.id.mTvLiveType -> {
                    DatePickerHelper
                        .showPicker(this, binding.liveTypeText, "livetype.json", "选择类型")
                }

                // Shows the licence upload requirements in a dialog; no state changes.
                R.id.imgBusinessLicenseMsg -> {
                    ApplyPhotoDescriptionDialogFragment(
                        this,
                        "【营业执照上传说明】",
                        "1.证件照有效截止日期需大于60天；\n2.需上传清晰、完整、无遮挡物的营业执照图片，可上传正本，也可上传副本；\n3.要求营业执照中的文字、红章清晰可见，如为复印件需加盖公司公章；\n4.图片格式为jpg、jpeg、png；"
                    ).show(
                        supportFragmentManager,
                        "ApplyPhotoDescriptionDialogFragment"
                    )
                }

                // The checks run in screen order and stop at the first failure with a toast. Only
                // when every check passes is a token fetched; the uploads and the submit then
                // continue in the ossToken observer.
                R.id.tvNextStep -> {
                    if (binding.liveTypeText.text.isNullOrEmpty()) {
                        ToastUtil.showToast(this, "请选择公会类型！")
                        return@throttleClicks
                    }
                    if (binding.guildNameEdit.text.isNullOrEmpty()) {
                        ToastUtil.showToast(this, "请输入公会名称！")
                        return@throttleClicks
                    }
                    if (binding.phoneEdit.text.isNullOrEmpty()) {
                        ToastUtil.showToast(this, "请输入联系方式！")
                        return@throttleClicks
                    }
                    // The licence is required only for corporate accounts, and only a local path
                    // counts here, unlike the ID checks below.
                    if (!isPersonalAccount && businessLicensePath.isEmpty()) {
                        ToastUtil.showToast(this, "请上传营业执照！")
                        return@throttleClicks
                    }
                    if (binding.openingAreaText.text.isNullOrEmpty()) {
                        ToastUtil.showToast(this, "请选择开户省、市(区)！")
                        return@throttleClicks
                    }
                    if (binding.showBankText.text.isNullOrEmpty()) {
                        ToastUtil.showToast(this, "请选择开户银行！")
                        return@throttleClicks
                    }
                    if (ViewUtil.textOrEmpty(binding.applyBankDepositEdit).isEmpty()) {
                        ToastUtil.showToast(this, "请输入开户行精确至支行！")
                        return@throttleClicks
                    }
                    // The interbank number is required only for personal accounts, whose layout
                    // shows that field.
                    if (isPersonalAccount && ViewUtil.textOrEmpty(binding.bankNumEdit).isEmpty()) {
                        ToastUtil.showToast(this, "请输入联行号！")
                        return@throttleClicks
                    }
                    if (ViewUtil.textOrEmpty(binding.applyBankCardEdit).isEmpty()) {
                        ToastUtil.showToast(this, "请输入银行卡号！")
                        return@throttleClicks
                    }
                    if (ViewUtil.textOrEmpty(binding.accountNameEdit).isEmpty()) {
                        ToastUtil.showToast(this, "请输入开户姓名！")
                        return@throttleClicks
                    }
                    if (ViewUtil.textOrEmpty(binding.openingIdCardEdit).isEmpty()) {
                        ToastUtil.showToast(this, "请输入开户人身份证号！")
                        return@throttleClicks
                    }
                    if (ViewUtil.textOrEmpty(binding.bankPhoneEdit).isEmpty()) {
                        ToastUtil.showToast(this, "请输入银行预留手机号！")
                        return@throttleClicks
                    }
                    // Either a newly picked file or a URL from an earlier upload satisfies these
                    // checks. The upload chain, however, always uploads the local paths.
                    if (frontIdCardPath.isEmpty() && frontIdCardUrl.isEmpty()) {
                        ToastUtil.showToast(this, "请上传身份证正面！")
                        return@throttleClicks
                    }
                    if (backIdCardPath.isEmpty() && backIdCardUrl.isEmpty()) {
                        ToastUtil.showToast(this, "请上传身份证反面！")
                        return@throttleClicks
                    }
                    // Passes true to fetchOssToken; the token arrives through the ossToken
                    // observer in bindEvents.
                    ossViewModel.fetchOssToken(this, true)
                }
            }
        }
    }

    /**
     * Stores the chosen positions and names and writes the joined area text into openingAreaText,
     * which validation checks for being empty.
     */
    private fun showAreaPickerDialog() {
        try {
            AddressPicker.showAddressPickerFromJson(
                this@ApplyTradeUnionSubmitDataActivity,
                provincePosition,
                cityPosition,
                districtPosition,
                object : AddressPicker.OnAddressSelectedListener {
                    override fun onAddressSelected(
                        provinces: MutableList<ProvinceEntity>?,
                        cities: List<MutableList<ProvinceEntity.CityEntity>?>?,
                        districts: MutableList<MutableList<MutableList<ProvinceEntity.CityEntity.DistrictEntity>?>?>?,
                        provincePosition: Int,
                        cityPosition: Int,
                        districtPosition: Int,
                        tvSelect: View?,
                    ) {
                        // These are stored so the picker reopens at this choice next time.
                        this@ApplyTradeUnionSubmitDataActivity.provincePosition = provincePosition
                        this@ApplyTradeUnionSubmitDataActivity.cityPosition = cityPosition
                        this@ApplyTradeUnionSubmitDataActivity.districtPosition = districtPosition
                        // The names are looked up with the positions. For example, positions (2,
                        // 0, 1) take provinces[2], cities[2][0] and districts[2][0][1], and the
                        // area text becomes their labels joined with no separator.
                        provinceName = provinces!![provincePosition].label
                        cityName = cities!![provincePosition]!![cityPosition].label
                        // A city with an empty district list gives an empty districtName instead
                        // of indexing into an empty list.
                        if (districts!![provincePosition]!![cityPosition]!!.size > 0) {
                            districtName =
                                districts[provincePosition]!![cityPosition]!![districtPosition].label
                        } else {
                            districtName = ""
                        }
                        binding.openingAreaText.text = provinceName + cityName + districtName
                    }
                })
        } catch (e: Exception) {
            // A null list from the picker (through !!) or a bad index throws here. The exception
            // is only printed, and the area text and names keep their previous values from the
            // point of failure.
            e.printStackTrace()
        }
    }

    /**
     * Sets isPersonalAccount and updates the screen to match. true shows the interbank section,
     * hides the licence section and highlights the personal option; false does the opposite.
     */
    fun updateApplyStyle(isPersonal: Boolean) {
        isPersonalAccount = isPersonal
        // Visibility depends only on the argument, so calling this twice with the same value
        // changes nothing.
        ViewUtil.setGoneIf(binding.addBusinessLicenseLayout) { isPersonal }
        ViewUtil.setVisibleIf(binding.interbankNumberLayout) { isPersonal }
        // The two options swap the same pair of styles: the selected one gets the highlighted
        // background and FF3059 text, and the other gets the grey background with 333333 and
        // 999999 text.
        if (isPersonal) {
            binding.individualAccountLayout.setBackgroundResource(R.mipmap.shenqing_xuanzhong_bj)
            binding.officialSigningTitleText.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
            binding.officialSigningMsgText.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
            binding.corporateAccountLayout.setBackgroundResource(R.drawable.mine_privilege_ash_bg)
            binding.signingGuildTitleText.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            binding.signingGuildMsgText.setTextColor(ResourceUtil.getColor(R.color.color_999999))
        } else {
            binding.individualAccountLayout.setBackgroundResource(R.drawable.mine_privilege_ash_bg)
            binding.officialSigningTitleText.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            binding.officialSigningMsgText.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            binding.corporateAccountLayout.setBackgroundResource(R.mipmap.shenqing_xuanzhong_bj)
            binding.signingGuildTitleText.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
            binding.signingGuildMsgText.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
        }
    }
}
