/*
 * Runs the anchor application form: it fills the fields from saved real-name and step data, checks
 * the input, uploads any ID photos that lack a remote URL, then submits the step. Each photo slot
 * (front, back, hand-held) has a local path and a URL field. Picking a new photo sets the path and
 * clears the URL. Server data sets the URL only when no local photo was picked. When Next-step
 * finds an empty URL it requests an OSS token. The token observer then uploads only the empty
 * slots one after another and submits once the last upload succeeds.
 */
package com.dl.show.ui.mine.apply.anchor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyAnchorDataBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.dl.show.ui.realname.RealNameInformationEntity
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.utils.oss.OssTokenEntity
import com.hn.common.utils.picker.ProvinceEntity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.common.core.AppConfig
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.address.AddressPicker
import app.ui.dialog.listener.DialogLifecycleListener
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.common.core.util.picker.DatePickerHelper
import app.apply.dispatch.PermissiveFilter
import app.agreement.span.AgreementLinkifier
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.gyf.immersionbar.ImmersionBar

/**
 * Collects the anchor application form. Each of the three ID photos is held as a local path, a
 * remote URL, or both, and every photo must have a remote URL before submitAnchorStep runs.
 */
class ApplyAnchorDataActivity : BaseActivity(), DialogLifecycleListener {
    /**
     * Created in initArgs. Everything that observes or loads through it must run after that.
     */
    private lateinit var viewModel: ApplyViewModel
    /**
     * Supplies the OSS token. The token's arrival is what starts the uploads in OssTokenObserver.
     */
    private lateinit var ossViewModel: OssViewModel
    /**
     * Set in onCreate before setupPage, so later set-up code reads views that are already
     * inflated. Reading this lateinit field before then throws.
     */
    private lateinit var binding: ActivityApplyAnchorDataBinding
    override fun bindEvents() {
        // Token emissions drive the upload-then-submit chain in OssTokenObserver. The two token
        // requests in this class are made only when at least one photo URL is empty.
        ossViewModel.ossToken.observe(this, OssTokenObserver())
        viewModel.guildCheckInfo.observe(this@ApplyAnchorDataActivity, object : Observer<GuildCheckEntity> {
            override fun onChanged(guildCheckEntity: GuildCheckEntity) {
                // An existing guild leads to either an upload, when some URL is empty, or a direct
                // submit. A guild that does not exist only shows a toast.
                if (guildCheckEntity.is_exists) {
                    // Same gate as the Next-step handler. Requesting a token starts the uploads,
                    // and submission happens later in SubmitConsumer rather than here.
                    if (frontUrl.isNullOrEmpty() || backUrl.isNullOrEmpty() || handUrl.isNullOrEmpty()) {
                        ossViewModel.fetchOssToken(this@ApplyAnchorDataActivity, true)
                        return
                    }
                    // Unlike the Next-step path, this submit sends the raw guild id text, not
                    // guildIdToSubmit(). An empty experience field is replaced by a fixed default
                    // label, and the "1" and empty-list arguments are passed as fixed values.
                    viewModel.submitAnchorStep(this@ApplyAnchorDataActivity,
                            binding.edtApplyName.text.toString(),
                            binding.edtApplyJZId.text.toString(),
                            if (binding.tvExperience.text.toString().isEmpty()) "有经验" else binding.tvExperience.text.toString(),
                            binding.edtApplyPhone.text.toString(),
                            binding.edtApplyIDCard.text.toString(),
                            binding.edtSelectAddress.text.toString(),
                            "",
                            "",
                            "",
                            frontUrl!!, backUrl!!, handUrl!!, "", "", "1", ArrayList(), true)
                } else {
                    ToastUtil.showToast(this@ApplyAnchorDataActivity, "公会不存在,公会ID有误！")
                }
            }
        })
        viewModel.pendingListResult.observe(this, LoadingDismissObserver)
        // Any emission of the submit result moves on to the certificates screen. The emitted value
        // itself is not inspected.
        viewModel.roomSubmitResult.observe(this, Observer { ApplyAnchorCertificatesActivity.start(this@ApplyAnchorDataActivity) })
        viewModel.realNameInfo.observe(this@ApplyAnchorDataActivity, object : Observer<RealNameInformationEntity> {
            override fun onChanged(informationEntity: RealNameInformationEntity) {
                // The name and ID number come from real-name data and are locked, so the user
                // cannot edit them here.
                binding.edtApplyName.isEnabled = false
                binding.edtApplyName.setText(if (informationEntity.name == null) "" else informationEntity.name)
                binding.edtApplyIDCard.isEnabled = false
                binding.edtApplyIDCard.setText(if (informationEntity.idcrad_no == null) "" else informationEntity.idcrad_no)
                // The server image is applied only when the user has not picked a local photo for
                // this slot, so a fresh pick is never replaced. A null server value becomes an
                // empty URL, which makes the slot count as missing during validation unless a
                // local path exists.
                if (frontLocalPath.isNullOrEmpty()) {
                    // Locking the image view disables its click, so the already-verified front
                    // photo cannot be re-picked.
                    binding.imgFrontOfIDCard.isEnabled = false
                    frontUrl = if (informationEntity.idcard_front == null) "" else informationEntity.idcard_front
                    GlideUtil.loadWithPlaceholder(this@ApplyAnchorDataActivity, binding.imgFrontOfIDCard,
                            if (informationEntity.idcard_front == null) "" else informationEntity.idcard_front, R.mipmap.icon_sfz_zm_moren)
                }
                if (backLocalPath.isNullOrEmpty()) {
                    binding.imgIDVerso.isEnabled = false
                    backUrl = if (informationEntity.idcard_back == null) "" else informationEntity.idcard_back
                    GlideUtil.loadWithPlaceholder(this@ApplyAnchorDataActivity, binding.imgIDVerso,
                            if (informationEntity.idcard_back == null) "" else informationEntity.idcard_back, R.mipmap.icon_sfz_tx_moren)
                }
            }
        })
        // Restores earlier step answers. A null entity leaves the form untouched, and each null
        // field becomes empty text.
        viewModel.anchorStepInfo.observe(this, Observer { anchorStepInfoEntity ->
            if (anchorStepInfoEntity != null) {
                binding.edtApplyJZId.setText(if (anchorStepInfoEntity.gid == null) "" else anchorStepInfoEntity.gid)
                // Moves the cursor to the end of the restored text. This uses the length of the
                // text actually set, so an empty value gives position 0.
                binding.edtApplyJZId.setSelection(ViewUtil.textOrEmpty(binding.edtApplyJZId).length)
                binding.tvExperience.setText(if (anchorStepInfoEntity.experience == null) "" else anchorStepInfoEntity.experience)
                binding.edtSelectAddress.setText(if (anchorStepInfoEntity.address == null) "" else anchorStepInfoEntity.address)
                binding.edtApplyPhone.setText(if (anchorStepInfoEntity.tel == null) "" else anchorStepInfoEntity.tel)
                binding.edtApplyPhone.setSelection(ViewUtil.textOrEmpty(binding.edtApplyPhone).length)
                // The hand-held photo comes from step data rather than real-name data. As with
                // front and back, it applies only when no local photo was picked. This view is not
                // disabled, so the user can still replace the photo.
                if (handLocalPath.isNullOrEmpty()) {
                    handUrl = if (anchorStepInfoEntity.idcard_hand == null) "" else anchorStepInfoEntity.idcard_hand
                    GlideUtil.loadWithPlaceholder(this@ApplyAnchorDataActivity, binding.imgFacePic,
                            if (anchorStepInfoEntity.idcard_hand == null) "" else anchorStepInfoEntity.idcard_hand, R.mipmap.icon_sfz_fm_moren)
                }
            }
        })
    }

    override fun initArgs() {
        // A missing guildCard extra shows as "0". guildIdToSubmit still sends an empty id in that
        // case.
        binding.edtApplyJZId.setText(intent.getIntExtra("guildCard", 0).toString())
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        // Dark status-bar icons for this light page.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String
        = localClassName

    override fun loadData() {
        // Both loads pass false as their last flag, and their results arrive through the observers
        // registered in bindEvents.
        viewModel.loadRealNameInfo(this, false)
        // Step 1 of the anchor application; the result populates the form through anchorStepInfo.
        viewModel.loadAnchorStep(this, 1, false)
        binding.binToolbar.setNavigationOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        })
        // Highlights the agreement title inside the prompt text. The click listener does nothing,
        // so the link text is styled but not clickable.
        AgreementLinkifier.linkifyAgreement(this, "请仔细阅读并勾选《主播协议》", "《主播协议》", "",
                "", R.color.color_FFACA5, binding.tvAnchorText, NoOpClickListener)
        ViewUtil.throttleClicks(binding.tvWithdraw) {
            CommentDialogUtils.showCommentDialog(this, "提示", "确认取消申请吗？", "取消", "确认")
        }
        // Each check runs in order and stops at the first failure with its own toast. The checks
        // cover the name, the address, the phone, the ID number, the three photos and the
        // agreement. Only after all of them pass are the uploads or the submit reached.
        ViewUtil.throttleClicks(binding.tvNextStep) {
            if (binding.edtApplyName.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入真实姓名！")
                return@throttleClicks
            }
            // The name is trimmed before PermissiveFilter decides whether it is accepted.
            if (!PermissiveFilter.accept(binding.edtApplyName.text.toString().trim())) {
                ToastUtil.showToast(this, "真实姓名不合法！")
                return@throttleClicks
            }
            if (binding.edtSelectAddress.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请选择地址！")
                return@throttleClicks
            }
            if (binding.edtApplyPhone.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入联系方式！")
                return@throttleClicks
            }
            if (binding.edtApplyIDCard.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入身份证号！")
                return@throttleClicks
            }
            // Length is counted after trimming. For example, an 18-character ID passes, while 21
            // characters, or 20 characters plus spaces that trim to 21, are rejected.
            if (binding.edtApplyIDCard.text.toString().trim().length > 20) {
                ToastUtil.showToast(this, "身份证号长度不能超过20位！")
                return@throttleClicks
            }
            // A slot passes if it has either a picked local photo or a server URL. Uploading later
            // needs the local path whenever the URL is empty.
            if (frontLocalPath.isNullOrEmpty() && frontUrl.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请上传身份证正面！")
                return@throttleClicks
            }
            if (backLocalPath.isNullOrEmpty() && backUrl.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请上传身份证反面！")
                return@throttleClicks
            }
            if (handLocalPath.isNullOrEmpty() && handUrl.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请上传手持身份证正面！")
                return@throttleClicks
            }
            if (!binding.checkBox.isChecked) {
                ToastUtil.showToast(this, "请同意勾选主播协议！")
                return@throttleClicks
            }
            // Any slot still without a remote URL means an upload is needed. The submit then
            // happens in SubmitConsumer after the token arrives and the uploads finish, not here.
            if (frontUrl.isNullOrEmpty() || backUrl.isNullOrEmpty() || handUrl.isNullOrEmpty()) {
                ossViewModel.fetchOssToken(this@ApplyAnchorDataActivity, true)
                return@throttleClicks
            }
            // Every URL is non-empty here, so the non-null assertions hold, and no upload is
            // needed.
            viewModel.submitAnchorStep(this@ApplyAnchorDataActivity,
                    binding.edtApplyName.text.toString(),
                    guildIdToSubmit(),
                    if (binding.tvExperience.text.toString().isEmpty()) "有经验" else binding.tvExperience.text.toString(),
                    binding.edtApplyPhone.text.toString(),
                    binding.edtApplyIDCard.text.toString(),
                    binding.edtSelectAddress.text.toString(),
                    "",
                    "",
                    "",
                    frontUrl!!, backUrl!!, handUrl!!, "", "", "1", ArrayList(), true)
        }
        ViewUtil.throttleClicks(binding.tvPreviousStep) {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }
        ViewUtil.throttleClicks(binding.mTvLiveType) {
            KeyboardUtils.hideKeyboard(this)
            // Fills the tapped text view from the bundled livetype.json choices.
            DatePickerHelper.showJsonPicker(this, binding.mTvLiveType, "livetype.json", "选择类型")
        }
        ViewUtil.throttleClicks(binding.tvExperience) {
            KeyboardUtils.hideKeyboard(this)
            // The chosen experience is written into tvExperience, which the submit paths read
            // back. When it is left empty, a default label is sent instead.
            DatePickerHelper.showJsonPicker(this, binding.tvExperience, "experience.json", "选择经验")
        }
        ViewUtil.throttleClicks(binding.edtSelectAddress) {
            KeyboardUtils.hideKeyboard(this)
            showAddressPicker()
        }
        ViewUtil.throttleClicks(binding.imgFrontOfIDCard) {
            // The photo type is stored globally in AppConfig, not passed through the request.
            // onActivityResult reads it back to choose the slot: 0 = front, 1 = back, 2 =
            // hand-held.
            AppConfig.setPhotoType(0)
            KeyboardUtils.hideKeyboard(this)
            // Request code 1 for all three slots, so only the stored photo type tells the results
            // apart.
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        ViewUtil.throttleClicks(binding.imgIDVerso) {
            AppConfig.setPhotoType(1)
            KeyboardUtils.hideKeyboard(this)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        ViewUtil.throttleClicks(binding.imgFacePic) {
            AppConfig.setPhotoType(2)
            KeyboardUtils.hideKeyboard(this)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
    }

    /**
     * The guild id text the Next-step and upload-then-submit paths send: empty unless the
     * guildCard extra is positive.
     */
    private fun guildIdToSubmit(): String =
            if (intent.getIntExtra("guildCard", 0) <= 0) "" else binding.edtApplyJZId.text.toString()

    /**
     * These three indices reopen the address picker at the previous selection. All start at 0, the
     * first entry of each list.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var districtIndex = 0
    /**
     * Builds the address text by joining province, city and district labels with no separator. For
     * example, if picking sets "A", "B" and no districts, the field reads "AB" and districtName
     * becomes empty.
     */
    @SuppressLint("SetTextI18n") private fun showAddressPicker() {
        try {
            AddressPicker.showAddressPickerFromJson(this, provinceIndex, cityIndex, districtIndex, object : AddressPicker.OnAddressSelectedListener {
                override fun onAddressSelected(provinces: List<ProvinceEntity>,
                                               cities: List<List<ProvinceEntity.CityEntity>>,
                                               districts: List<List<List<ProvinceEntity.CityEntity.DistrictEntity>>>,
                                               provinceIndex: Int,
                                               cityIndex: Int,
                                               districtIndex: Int,
                                               sheetDialog: View?) {

                    // 保存索引用于记住上次选择
                    this@ApplyAnchorDataActivity.provinceIndex = provinceIndex
                    // The picker's indices shadow these fields, so the class-qualified names are
                    // needed to store them.
                    this@ApplyAnchorDataActivity.cityIndex = cityIndex
                    this@ApplyAnchorDataActivity.districtIndex = districtIndex

                    // 获取选择的文本
                    val province: String = provinces[provinceIndex].label
                    val city: String = cities[provinceIndex][cityIndex].label
                    val district: String
                    // Some cities have no districts. In that case the district index is not used,
                    // and both the district text and districtName are empty.
                    if (!districts[provinceIndex][cityIndex].isEmpty()) {
                        district = districts[provinceIndex][cityIndex][districtIndex].label
                        districtName = districts[provinceIndex][cityIndex][districtIndex].label
                    } else {
                        districtName = ""
                        district = ""
                    }
                    binding.edtSelectAddress.setText("$province$city$district")
                }
            })
        } catch (e: Exception) {
            // Any exception from loading or showing the picker is only printed, so the address
            // field stays as it was.
            e.printStackTrace()
        }
    }

    /**
     * The local-path and URL pair for each photo slot. A non-empty URL means that slot is ready
     * for submission. An empty URL with a local path means it still has to be uploaded.
     */
    private var frontLocalPath: String? = null
    private var backLocalPath: String? = null
    private var handLocalPath: String? = null
    private var frontUrl: String? = null
    private var backUrl: String? = null
    private var handUrl: String? = null
    /**
     * Set to the chosen district label, or empty when the city has no districts.
     */
    private var districtName: String? = null
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-empty result path goes to the slot selected by AppConfig's photo type. For
        // example, type 1 fills the back slot, and any type other than 0 or 1 fills the hand-held
        // slot.
        PhotoPermissionHelper.handlePhotoResult(this, requestCode, resultCode, data, object : PhotoPermissionHelper.PermissionCallback {
            override fun onResult(success: Boolean, resultImages: String?, e: Throwable?) {
                if (!resultImages.isNullOrEmpty()) {
                    if (AppConfig.getPhotoType() == 0) {
                        frontLocalPath = resultImages
                        // Clearing the URL marks the new local photo for upload, so an older
                        // server image is not submitted in its place.
                        frontUrl = ""
                        Glide.with(this@ApplyAnchorDataActivity).load(frontLocalPath).placeholder(R.mipmap.icon_sfz_zm_moren).error(R.mipmap.icon_sfz_zm_moren).into(binding.imgFrontOfIDCard)
                    } else if (AppConfig.getPhotoType() == 1) {
                        backLocalPath = resultImages
                        backUrl = ""
                        Glide.with(this@ApplyAnchorDataActivity).load(backLocalPath).placeholder(R.mipmap.icon_sfz_tx_moren).error(R.mipmap.icon_sfz_tx_moren).into(binding.imgIDVerso)
                    } else {
                        handLocalPath = resultImages
                        handUrl = ""
                        Glide.with(this@ApplyAnchorDataActivity).load(handLocalPath).placeholder(R.mipmap.icon_sfz_fm_moren).error(R.mipmap.icon_sfz_fm_moren).into(binding.imgFacePic)
                    }
                } else {
                    // An empty result, whether it failed or was cancelled, leaves the slot
                    // unchanged and only shows a toast.
                    ToastUtil.showToast(this@ApplyAnchorDataActivity, "图片异常！")
                }
            }
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyAnchorDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered with BaseApplication before setupPage runs.
        BaseApplication.addActivity(this)
        setupPage()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A re-delivered intent only reloads the step data. The stored intent and the guild id
        // text are not updated.
        viewModel.loadAnchorStep(this, 1, false)
    }

    public override fun onResume() {
        super.onResume()
        // Registered on every resume, so this screen is the comment-dialog listener again whenever
        // it returns to the foreground.
        CommentDialogUtils.setCommentListener(this)
    }

    /**
     * Dismisses the dialog straight away and loads the pending list with true. That load's result
     * is observed by LoadingDismissObserver.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        viewModel.loadPendingList(this, true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * On every pending-list emission, calls BaseApplication.getTempStack() and ignores the value.
     */
    private object LoadingDismissObserver : Observer<Any?> {
        override fun onChanged(value: Any?) {
            BaseApplication.getTempStack()
        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    /**
     * Each token emission starts one upload run on a new Observable. Success runs SubmitConsumer,
     * and any upload error only shows the upload-failed toast.
     */
    inner class OssTokenObserver : Observer<OssTokenEntity> {
        override fun onChanged(entity: OssTokenEntity) {
            // The upload emitter emits once, after the last needed upload. That single value
            // reaches SubmitConsumer on the main thread, where the views are read.
            Observable.create<Any>(UploadEmitter(entity))
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                    .subscribe(SubmitConsumer(), Consumer<Throwable> { ToastUtil.showToast(this@ApplyAnchorDataActivity, "图片上传失败！") })
        }

        /**
         * Runs after the uploads, when every URL has been filled by the callbacks. The form fields
         * are read again at this point, so edits made during the upload are the ones sent.
         */
        inner class SubmitConsumer : Consumer<Any?> {
            @Throws(Exception::class)
            override fun accept(o: Any?) {
                viewModel.submitAnchorStep(this@ApplyAnchorDataActivity,
                        binding.edtApplyName.text.toString(),
                        guildIdToSubmit(),
                        if (binding.tvExperience.text.toString().isEmpty()) "有经验" else binding.tvExperience.text.toString(),
                        binding.edtApplyPhone.text.toString(),
                        binding.edtApplyIDCard.text.toString(),
                        binding.edtSelectAddress.text.toString(),
                        "",
                        "",
                        "",
                        frontUrl!!, backUrl!!, handUrl!!, "", "", "1", ArrayList(), true)
            }

        }

        /**
         * Chooses which slots to upload from which URLs are still empty. Each branch uploads the
         * first empty slot in front, back, hand order and chains the remaining empty ones through
         * nested callbacks. Each branch assumes the slots it uploads have a local path, which the
         * Next-step checks ensure.
         */
        inner class UploadEmitter(private val entity: OssTokenEntity) : ObservableOnSubscribe<Any> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<Any>) {
                // One empty slot: a single upload, then emit.
                if (frontUrl.isNullOrEmpty() && !backUrl.isNullOrEmpty() && !handUrl.isNullOrEmpty()) {
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, frontLocalPath!!, FrontUrlCallback(emitter))
                } else if (backUrl.isNullOrEmpty() && !frontUrl.isNullOrEmpty() && !handUrl.isNullOrEmpty()) {
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, backLocalPath!!, BackUrlCallback(emitter))
                } else if (handUrl.isNullOrEmpty() && !frontUrl.isNullOrEmpty() && !backUrl.isNullOrEmpty()) {
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, handLocalPath!!, HandUrlCallback(emitter))
                } else if (frontUrl.isNullOrEmpty() && backUrl.isNullOrEmpty() && !handUrl.isNullOrEmpty()) {
                    // Two empty slots: the first upload's callback starts the second, and only the
                    // second emits.
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, frontLocalPath!!, FrontBackUploadChain(emitter))
                } else if (frontUrl.isNullOrEmpty() && !backUrl.isNullOrEmpty() && handUrl.isNullOrEmpty()) {
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, frontLocalPath!!, FrontHandUploadChain(emitter))
                } else if (!frontUrl.isNullOrEmpty() && backUrl.isNullOrEmpty() && handUrl.isNullOrEmpty()) {
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, backLocalPath!!, BackHandUploadChain(emitter))
                } else {
                    // Reached when all three URLs are empty, given that both token requests need
                    // at least one empty URL: front, then back, then hand. If all three were set,
                    // this branch would still upload the front.
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, frontLocalPath!!, FrontBackUploadChainB(emitter))
                }
            }

            /**
             * Stores the uploaded path as the front URL, then emits, which lets the submit run.
             */
            inner class FrontUrlCallback(private val emitter: ObservableEmitter<Any>) : UploadCallback {
                public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                    // The URL is stored before emitting, so SubmitConsumer finds it set.
                    frontUrl = ossPath
                    emitter.onNext(ossPath!!) // 上传成功后，发射结果
                }

                /**
                 * A failed upload emits an error, so nothing is submitted, a message shows and the
                 * URLs set so far stay. A later Next-step only uploads the slots that are still empty.
                 */
                public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
            }

            /**
             * Single-slot back upload: it stores the back URL and emits.
             */
            inner class BackUrlCallback(private val emitter: ObservableEmitter<Any>) : UploadCallback {
                public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                    backUrl = ossPath
                    emitter.onNext(ossPath!!) // 上传成功后，发射结果
                }

                public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
            }

            /**
             * Single-slot hand-held upload: it stores the hand URL and emits.
             */
            inner class HandUrlCallback(private val emitter: ObservableEmitter<Any>) : UploadCallback {
                public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                    handUrl = ossPath
                    emitter.onNext(ossPath!!) // 上传成功后，发射结果
                }

                public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
            }

            //front back
            inner class FrontBackUploadChain(private val emitter: ObservableEmitter<Any>) : UploadCallback {
                /**
                 * The front URL is kept even if the following back upload fails, so a retry
                 * uploads only the back.
                 */
                public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                    frontUrl = ossPath
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, backLocalPath!!, BackUrlChainCallback())
                }

                public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}

                /**
                 * Second link of the front-back chain: a success emits, and a failure errors the
                 * same emitter.
                 */
                inner class BackUrlChainCallback : UploadCallback {
                    public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                        backUrl = ossPath
                        emitter.onNext(ossPath!!) // 上传成功后，发射结果
                    }

                    public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                    public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
                }
            }

            //front hand
            inner class FrontHandUploadChain(private val emitter: ObservableEmitter<Any>) : UploadCallback {
                /**
                 * Stores the front URL, then uploads the hand-held photo. The chain emits only
                 * after that second upload succeeds.
                 */
                public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                    frontUrl = ossPath
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, handLocalPath!!, HandUrlChainCallback())
                }

                public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}

                inner class HandUrlChainCallback : UploadCallback {
                    public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                        handUrl = ossPath
                        emitter.onNext(ossPath!!) // 上传成功后，发射结果
                    }

                    public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                    public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
                }
            }

            //back hand
            inner class BackHandUploadChain(private val emitter: ObservableEmitter<Any>) : UploadCallback {
                /**
                 * Stores the back URL before starting the hand-held upload.
                 */
                public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                    backUrl = ossPath
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, handLocalPath!!, HandUrlAfterBackCallback())
                }

                public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}

                inner class HandUrlAfterBackCallback : UploadCallback {
                    public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                        handUrl = ossPath
                        emitter.onNext(ossPath!!) // 上传成功后，发射结果
                    }

                    public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                    public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
                }
            }

            //front back hand
            inner class FrontBackUploadChainB(private val emitter: ObservableEmitter<Any>) : UploadCallback {
                /*
             * 文件上传成功回调
             */
                public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                    // First of three chained uploads. An error at any later step leaves the URLs
                    // already stored in place.
                    frontUrl = ossPath
                    OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, backLocalPath!!, BackUrlAfterFrontCallback())
                }

                /*
             * 文件上传失败回调
             */
                public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}

                inner class BackUrlAfterFrontCallback : UploadCallback {
                    public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                        // Stores the back URL, then starts the final hand-held upload with the
                        // same token.
                        backUrl = ossPath
                        OssFileManager.uploadFile(this@ApplyAnchorDataActivity, entity, handLocalPath!!, HandUrlAfterBackChainCallback())
                    }

                    public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                    public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}

                    /**
                     * The last link of the three-photo chain is the only one that emits.
                     */
                    inner class HandUrlAfterBackChainCallback : UploadCallback {
                        public override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, ossPath: String) {
                            handUrl = ossPath
                            emitter.onNext(ossPath!!) // 上传成功后，发射结果
                        }

                        public override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) { emitter.onError(clientException ?: serviceException) }
                        public override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}
                    }
                }
            }
        }
    }

    companion object Starter {
        /**
         * Both extras default to 0. A guildCard of 0 or less makes guildIdToSubmit send an empty
         * id. The type extra is not read anywhere in this class.
         */
        fun start(context: Context, type: Int = 0, guildCard: Int = 0) {
            val intent: Intent = Intent(context, ApplyAnchorDataActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("guildCard", guildCard)
            context.startActivity(intent)
        }
    }
}
