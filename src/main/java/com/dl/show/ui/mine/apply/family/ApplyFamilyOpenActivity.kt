/*
 * Collects the bank-account step of a family application: account type, bank, area, bank card,
 * branch, bank number, phone, holder name and ID number, plus both sides of the holder's ID card,
 * and submits them through ApplyViewModel. setListener asks for saved step data, and the
 * guildStepInfo observer refills the form, keeping server image URLs unless a photo was picked
 * locally. Picking a photo stores its local path and clears the matching URL. Next then requests
 * an OSS token, and ossTokenObserver uploads each side that lacks a URL before submitting. Later
 * results move the user on to the examine or certificates page, or resubmit fetched detail as bank
 * info.
 */
package com.dl.show.ui.mine.apply.family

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
import com.dl.show.databinding.ActivityApplyFamilyOpenBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.utils.oss.OssTokenEntity
import com.hn.common.utils.picker.ProvinceEntity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.statusbar.core.StatusBarConfig
import app.common.core.AppConfig
import app.address.AddressPicker
import app.apply.dispatch.PermissiveFilter
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.common.core.util.picker.DatePickerHelper
import photo.permission.PhotoPermissionHelper
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 开户
 * */
class ApplyFamilyOpenActivity : BaseActivity(), DialogLifecycleListener {
    /**
     * Last address picker selection, handed back to the picker so it reopens at the same province,
     * city and district.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var districtIndex = 0

    /**
     * 1 for a personal account label, 2 for anything else; kept in step with the label by
     * setListener and editProfit, while the submits recompute the value from the label text.
     */
    private var accountType = 1
    /**
     * Province and city names sent with the submission, filled either by the picker or by saved
     * step info; districtName only goes into the displayed area text.
     */
    private var provinceName = ""
    private var cityName = ""
    private var districtName: String? = null
    /**
     * Local paths of ID card photos picked on this page; a non-empty path means the preview shows
     * a local file whose upload has not finished.
     */
    private var frontIdCardPath: String? = null
    private var backIdCardPath: String? = null
    /**
     * Remote URLs of the ID card images, from saved step info or from an upload; an empty value
     * makes Next upload that side before submitting.
     */
    private var frontIdCardUrl: String? = null
    private var backIdCardUrl: String? = null

    /**
     * These must be assigned (initArgs for the view models, onCreate for binding) before
     * bindEvents or setListener uses them.
     */
    private lateinit var viewModel: ApplyViewModel
    private lateinit var ossViewModel: OssViewModel
    private lateinit var binding: ActivityApplyFamilyOpenBinding

    override fun bindEvents() {
        // Next calls fetchOssToken when either ID card side lacks a URL; the token delivered here
        // starts the upload-then-submit chain in ossTokenObserver.
        ossViewModel.ossToken.observe(this, ossTokenObserver)
        // Answers loadSubmitStatus, which onDialogCreate calls; only the loading indicator is
        // closed here.
        viewModel.statusResult.observe(this, Observer {
            BaseApplication.dismissLoading()
        })
        viewModel.bankSubmitResult.observe(this, Observer {
            // The type is read from the label, not from accountType: "个人账户" (personal account)
            // passes 1 to the examine page, any other text passes 2.
            var accountTypeStr = binding.tvAccountType.text.toString().trim()
            ApplyFamilyExamineActivity.start(this, if ("个人账户" == accountTypeStr) 1 else 2)
        })
        // Resubmits the fetched step detail as bank info, using "" for null or empty text fields
        // and "1" when cate_type is missing.
        viewModel.guildStepDetail.observe(this, Observer { /*工会信息详情*/
            if (it != null) {
                viewModel.submitBankInfo(
                    this,
                    it.cate_type ?: "1",
                    it.guild_name,
                    it.experience,
                    it.name,
                    it.tel,
                    it.idcard,
                    if (!it.account_name.isNullOrEmpty()) it.account_name else "",
                    it.bank_code,
                    it.bank_type,
                    it.bank_name,
                    "",
                    it.account_type,
                    it.idcard_image ?: "",
                    it.province ?: "",
                    it.city ?: "",
                    it.bank_num ?: "",
                    it.phone ?: "",
                    it.bank_idcard ?: "",
                    it.bank_idcard_front ?: "",
                    it.bank_idcard_back ?: "",
                    true,
                    it.notice
                )
            }
        })
        // Personal accounts request step info again with arguments 0, 1 and true; any other label
        // opens the certificates page with 2.
        viewModel.anchorSubmitResult.observe(this, Observer {
            var bankTypeStr = binding.tvAccountType.text.toString().trim()
            if ("个人账户" == bankTypeStr) {
                viewModel.loadGuildStepInfo(this, 0, 1, true)
            } else {
                ApplyFamilyCertificatesActivity.start(
                    this,
                    2
                )
            }
        })
        // Refills the form from saved data; a null result leaves every field as it is.
        viewModel.guildStepInfo.observe(this, Observer {
            if (it != null) {
                // The label is only replaced when account_type is present, and "1" maps to
                // personal while any other value maps to corporate (对公账户). editProfit is then
                // called directly so the bank number field and step image match the restored type.
                if (it.account_type != null) {
                    binding.tvAccountType.setText(if (it.account_type == "1") "个人账户" else "对公账户")
                    editProfit("选择账户")
                }
                binding.tvShowBank.setText(it.bank_type ?: "")
                // The area text and names are restored only when both province and city exist, and
                // no district is restored, so the text is just province followed by city.
                if (it.province != null && it.city != null) {
                    cityName = it.city!!
                    provinceName = it.province!!
                    binding.tvOpeningArea.setText(it.province + it.city)
                }

                binding.editBankNum.setText(it.bank_num ?: "")
                binding.editBankPhone.setText(it.phone ?: "")
                binding.edtOpeningIDCard.setText(it.bank_idcard ?: "")
                // Puts the cursor after the restored text, using the length of that field's
                // current content.
                binding.edtOpeningIDCard.setSelection(ViewUtil.textOrEmpty(binding.edtOpeningIDCard).length)
                binding.edtApplyBankCard.setText(it.bank_code ?: "")
                binding.edtApplyBankCard.setSelection(ViewUtil.textOrEmpty(binding.edtApplyBankCard).length)
                binding.edtApplyBankDeposit.setText(it.bank_name ?: "")
                binding.edtApplyBankDeposit.setSelection(ViewUtil.textOrEmpty(binding.edtApplyBankDeposit).length)
                binding.edtAccountName.setText(it.account_name ?: "")
                binding.edtAccountName.setSelection(ViewUtil.textOrEmpty(binding.edtAccountName).length)

                // A local pick wins over the server image: the saved URL and preview apply only
                // while no local path exists, so a reload from onNewIntent does not discard a new
                // photo.
                if (frontIdCardPath.isNullOrEmpty()) {
                    frontIdCardUrl = it.bank_idcard_front ?: ""
                    GlideUtil.loadWithPlaceholder(this, binding.imgFrontOfIDCard, it.bank_idcard_front ?: "", R.mipmap.icon_sfz_zm_moren)
                }
                if (backIdCardPath.isNullOrEmpty()) {
                    backIdCardUrl = it.bank_idcard_back ?: ""
                    GlideUtil.loadWithPlaceholder(this, binding.imgIDVerso, it.bank_idcard_back ?: "", R.mipmap.icon_sfz_zm_moren)
                }
            }
        })
    }

    override fun initArgs() {
        // Both view models are scoped to this activity, so the LiveData observed in bindEvents
        // lives as long as the page.
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)

        StatusBarConfig.with(this).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun setListener() {
        // The label check below runs on whatever text the label holds at this moment; once saved
        // data arrives, the guildStepInfo observer reapplies the same rule through editProfit.
        viewModel.loadGuildStepInfo(this, 2, 2, false)
        // Same rule as editProfit: only the personal label shows the bank number field and uses
        // the personal step image.
        if (binding.tvAccountType.text.toString().trim() == "个人账户") {
            accountType = 1
            binding.tvBankNum.visibility = View.VISIBLE
            binding.editBankNum.visibility = View.VISIBLE
            binding.imgStartStep.setImageResource(R.mipmap.icon_shenqing_jiazu_dierbu)
        } else {
            accountType = 2
            binding.tvBankNum.visibility = View.GONE
            binding.editBankNum.visibility = View.GONE
            binding.imgStartStep.setImageResource(R.mipmap.icon_jiazu_dierbu)
        }
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        //上一步
        ViewUtil.throttleClicks(binding.tvPreviousStep) {
            // Hides the keyboard before leaving, then opens the data page with 1.
            KeyboardUtils.hideKeyboard(this@ApplyFamilyOpenActivity)
            ApplyFamilyDataActivity.start(this, 1)
        }
        //开户行所在地
        ViewUtil.throttleClicks(binding.tvOpeningArea) {
            KeyboardUtils.hideKeyboard(this@ApplyFamilyOpenActivity)
            // Hiding the keyboard first keeps it from covering the picker.
            showAreaPicker()
        }
        //开户银行
        ViewUtil.throttleClicks(binding.tvShowBank) {
            KeyboardUtils.hideKeyboard(this@ApplyFamilyOpenActivity)
            // Picks from the list in bank.json and writes the choice straight into the label,
            // which Next and the submits then read.
            DatePickerHelper.showPicker(this, binding.tvShowBank, "bank.json", "选择银行")
        }
        //取消申请
        ViewUtil.throttleClicks(binding.tvWithdraw) {
            // The answer comes back through onDialogCreate or onDialogDismiss, because onResume
            // registers this activity as the dialog listener.
            CommentDialogUtils.showCommentDialog(this, "提示", "确认取消申请吗？", "取消", "确认")
        }
        //账户类型
        ViewUtil.throttleClicks(binding.tvAccountType) {
            KeyboardUtils.hideKeyboard(this@ApplyFamilyOpenActivity)
            // Writes the chosen type into the label; the visibility switch happens in editProfit
            // when "选择账户" arrives.
            DatePickerHelper.showPicker(this, binding.tvAccountType, "account.json", "选择账户")
        }
        //身份证正面
        ViewUtil.throttleClicks(binding.imgFrontOfIDCard) {
            // AppConfig.photoSide is shared global state telling onActivityResult which side the
            // picked image belongs to: 0 for the front, 1 for the back. Both sides use request
            // code 1.
            AppConfig.photoSide = 0
            KeyboardUtils.hideKeyboard(this@ApplyFamilyOpenActivity)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        //身份证反面
        ViewUtil.throttleClicks(binding.imgIDVerso) {
            AppConfig.photoSide = 1
            KeyboardUtils.hideKeyboard(this@ApplyFamilyOpenActivity)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        //下一步
        ViewUtil.throttleClicks(binding.tvNextStep) {
            // Next checks the fields in screen order and stops at the first failure with a toast,
            // so only one problem is reported per tap.
            if (binding.tvAccountType.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请选择账户类型！")
                return@throttleClicks
            }
            if (binding.tvShowBank.text.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请选择开户银行！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.edtApplyBankCard).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入银行卡号！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.edtApplyBankDeposit).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入开户行精确至支行！")
                return@throttleClicks
            }else {
                // Besides being non-empty, the branch name must pass PermissiveFilter.accept after
                // trimming.
                if (!PermissiveFilter.accept(binding.edtApplyBankDeposit.text.toString().trim())) {
                    ToastUtil.showToast(this, "开户支行不合法！")
                    return@throttleClicks
                }
            }
            // The bank number is required only when the label reads "个人账户".
            if (binding.tvAccountType.text.toString().trim() == "个人账户") {
                if (ViewUtil.textOrEmpty(binding.editBankNum).isNullOrEmpty()) {
                    ToastUtil.showToast(this, "请输入联行号！")
                    return@throttleClicks
                }
            }
            if (ViewUtil.textOrEmpty(binding.editBankPhone).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入银行预留手机号！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.edtAccountName).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入开户姓名！")
                return@throttleClicks
            } else {
                // The account name gets the same trimmed PermissiveFilter check as the branch
                // name.
                if (!PermissiveFilter.accept(binding.edtAccountName.text.toString().trim())) {
                    ToastUtil.showToast(this, "开户姓名不合法！")
                    return@throttleClicks
                }
            }
            if (ViewUtil.textOrEmpty(binding.edtOpeningIDCard).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入开户人身份证号！")
                return@throttleClicks
            }
            // Each side counts as provided if it has either a local path or a remote URL.
            if (frontIdCardPath.isNullOrEmpty() && frontIdCardUrl.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请上传身份证正面！")
                return@throttleClicks
            }
            if (backIdCardPath.isNullOrEmpty() && backIdCardUrl.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请上传身份证反面！")
                return@throttleClicks
            }

            // Example: the front was just picked (URL cleared to "") and the back came from the
            // server with a URL, so a token is fetched and only the front is uploaded before
            // submitting. With both URLs set, the form is submitted at once.
            if (frontIdCardUrl.isNullOrEmpty() || backIdCardUrl.isNullOrEmpty()) {
                ossViewModel.fetchOssToken(this, true)
            } else {
                // Same arguments as the submit in ossTokenObserver: the account type goes as "1"
                // or "2" from the label, followed by a fixed "2", the area names and both image
                // URLs.
                viewModel.submitGuildStep(
                    this,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    binding.edtAccountName.text.toString(),
                    binding.edtApplyBankCard.text.toString(),
                    binding.tvShowBank.text.toString(),
                    binding.edtApplyBankDeposit.text.toString(),
                    "",
                    "",
                    if (binding.tvAccountType.text.toString().trim() == "个人账户") "1" else "2",
                    "2",
                    "",
                    provinceName,
                    cityName,
                    ViewUtil.textOrEmpty(binding.editBankNum) ?: "",
                    ViewUtil.textOrEmpty(binding.editBankPhone),
                    ViewUtil.textOrEmpty(binding.edtOpeningIDCard),
                    frontIdCardUrl ?: "",
                    backIdCardUrl ?: "",
                    true
                )
            }
        }
    }

    //事件通知
    @Subscribe(priority = 1)
    fun editProfit(type: String) {
        // Runs both as an EventBus subscriber with priority 1 and through direct calls; an empty
        // string or any text other than "选择账户" does nothing.
        if (type.isEmpty()) return
        when (type) {
            "选择账户" -> {
                if (binding.tvAccountType.text.toString().trim() == "个人账户") {
                    accountType = 1
                    binding.tvBankNum.visibility = View.VISIBLE
                    binding.editBankNum.visibility = View.VISIBLE
                    binding.imgStartStep.setImageResource(R.mipmap.icon_shenqing_jiazu_dierbu)
                } else {
                    accountType = 2
                    binding.tvBankNum.visibility = View.GONE
                    binding.editBankNum.visibility = View.GONE
                    binding.imgStartStep.setImageResource(R.mipmap.icon_jiazu_dierbu)
                }
            }
        }
    }

    fun showAreaPicker() {
        try {
            // Any exception while building or showing the picker is printed and swallowed, so a
            // failure leaves the area text and names unchanged.
            AddressPicker.showAddressPickerFromJson(
                this,
                provinceIndex,
                cityIndex,
                districtIndex,
                object : AddressPicker.OnAddressSelectedListener {
                    override fun onAddressSelected(
                        provinces: List<ProvinceEntity>,
                        cities: List<List<ProvinceEntity.CityEntity>>,
                        districts: List<List<List<ProvinceEntity.CityEntity.DistrictEntity>>>,
                        provinceIdx: Int,
                        cityIdx: Int,
                        districtIdx: Int,
                        selectedView: View?
                    ) {
                        // The indexes are kept so the next call to showAreaPicker starts from this
                        // selection.
                        provinceIndex = provinceIdx
                        cityIndex = cityIdx
                        districtIndex = districtIdx
                        provinceName = provinces[provinceIdx].label
                        cityName = cities[provinceIdx][cityIdx].label
                        // A city with no districts gives an empty district name, so the area text
                        // is just province followed by city.
                        districtName = if (districts[provinceIdx][cityIdx].size > 0) {
                            districts[provinceIdx][cityIdx][districtIdx].label
                        } else {
                            ""
                        }

                        binding.tvOpeningArea.setText(provinceName + cityName + districtName)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper checks the request and result codes and reports the chosen file path through
        // the callback.
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPermissionHelper.handlePhotoResult(this, requestCode, resultCode, data, object : PhotoPermissionHelper.PermissionCallback {
            override fun onResult(isGranted: Boolean, selectedPath: String?, throwable: Throwable?) {
                // A new photo stores its path and clears that side's URL, which makes the next
                // Next tap upload it; an empty path only shows a toast and keeps the previous
                // image state.
                if (!selectedPath.isNullOrEmpty()) {
                    if (AppConfig.photoSide == 0) {
                        frontIdCardPath = selectedPath
                        frontIdCardUrl = ""
                        // Preview shows the local file, with the default ID card image as
                        // placeholder and on error.
                        Glide.with(this@ApplyFamilyOpenActivity).load(frontIdCardPath)
                            .placeholder(R.mipmap.icon_sfz_zm_moren)
                            .error(R.mipmap.icon_sfz_zm_moren)
                            .into(binding.imgFrontOfIDCard)
                    } else if (AppConfig.photoSide == 1) {
                        backIdCardPath = selectedPath
                        backIdCardUrl = ""
                        Glide.with(this@ApplyFamilyOpenActivity).load(backIdCardPath)
                            .placeholder(R.mipmap.icon_sfz_zm_moren)
                            .error(R.mipmap.icon_sfz_zm_moren)
                            .into(binding.imgIDVerso)
                    }
                } else {
                    ToastUtil.showToast(this@ApplyFamilyOpenActivity, "图片异常！")
                    return
                }
            }
        })
    }

    //上传图片
    private val ossTokenObserver = Observer<OssTokenEntity> { ossTokenEntity ->
        getDisposables().add(Observable.create(
            ObservableOnSubscribe<Any> { emitter ->
                if (frontIdCardUrl.isNullOrEmpty() && !backIdCardUrl.isNullOrEmpty()) {
                    //上传正面
                    OssFileManager.uploadFile(this@ApplyFamilyOpenActivity,
                        ossTokenEntity, frontIdCardPath ?: "", object : UploadCallback {
                            // The branch is picked from which URLs are empty: front only when only
                            // the front lacks one, back only when only the back lacks one, both in
                            // sequence when neither has one, and no upload when both exist.
                            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                                frontIdCardUrl = url
                                // The emitted URL is not read by the subscriber, which takes both
                                // URLs from the fields this callback has just updated.
                                emitter.onNext(url?:"")
                            }

                            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException) {
                                // Reports the client exception when present, otherwise the service
                                // exception; tryOnError skips delivery if the stream has already
                                // been disposed instead of raising it globally.
                                emitter.tryOnError(clientExcepion ?: serviceException)
                            }

                            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                            }
                        })
                } else if (!frontIdCardUrl.isNullOrEmpty() && backIdCardUrl.isNullOrEmpty()) {
                    //上传反面
                    OssFileManager.uploadFile(this@ApplyFamilyOpenActivity,
                        ossTokenEntity, backIdCardPath ?: "", object : UploadCallback {
                            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                                // Same as the front branch, but stores the back URL.
                                backIdCardUrl = url
                                emitter.onNext(url?:"")
                            }

                            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException) {
                                emitter.tryOnError(clientExcepion ?: serviceException)
                            }

                            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                            }
                        })
                } else if (frontIdCardUrl.isNullOrEmpty() && backIdCardUrl.isNullOrEmpty()) {
                    //上传正面
                    OssFileManager.uploadFile(this@ApplyFamilyOpenActivity,
                        ossTokenEntity, frontIdCardPath ?: "", object : UploadCallback {
                            // The front URL is stored before the back upload starts, so if the
                            // back then fails, the next Next tap finds only the back missing and
                            // uploads just that side.
                            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                                frontIdCardUrl = url

                                //上传反面
                                OssFileManager.uploadFile(this@ApplyFamilyOpenActivity,
                                    ossTokenEntity, backIdCardPath ?: "", object : UploadCallback {
                                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                                            backIdCardUrl = url
                                            // Emitting only after the second upload ensures the
                                            // submit sees both URLs.
                                            emitter.onNext(url?:"")
                                        }

                                        override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException) {
                                            emitter.tryOnError(clientExcepion ?: serviceException)
                                        }

                                        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                                        }
                                    })
                            }

                            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException) {
                                // A front failure stops the chain before the back upload, and
                                // nothing is submitted.
                                emitter.tryOnError(clientExcepion ?: serviceException)
                            }

                            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                            }
                        })
                } else {
                    // Both URLs already exist, so the chain emits at once and goes straight to the
                    // submit.
                    emitter.onNext("")
                }
            }
        )
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) // 消费事件在UI线程
            .subscribe(Consumer<Any> {
                // Runs on the main thread because it reads the form views, and sends the URLs now
                // held in the fields.
                viewModel.submitGuildStep(
                    this@ApplyFamilyOpenActivity,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    binding.edtAccountName.text.toString(),
                    binding.edtApplyBankCard.text.toString(),
                    binding.tvShowBank.text.toString(),
                    binding.edtApplyBankDeposit.text.toString(),
                    "",
                    "",
                    if (binding.tvAccountType.text.toString().trim() == "个人账户") "1" else "2",
                    "2",
                    "",
                    provinceName,
                    cityName,
                    ViewUtil.textOrEmpty(binding.editBankNum) ?: "",
                    ViewUtil.textOrEmpty(binding.editBankPhone),
                    ViewUtil.textOrEmpty(binding.edtOpeningIDCard),
                    frontIdCardUrl ?: "",
                    backIdCardUrl ?: "",
                    true
                )
            }, Consumer<Throwable> {
                // Any upload error passed through tryOnError ends here: loading is closed, a toast
                // is shown, and nothing is submitted.
                BaseApplication.dismissLoading()
                ToastUtil.showToast(this@ApplyFamilyOpenActivity, "图片上传失败！")
            }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupPage, since the setup steps read and write its views.
        binding = ActivityApplyFamilyOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration lets editProfit receive events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        BaseApplication.addActivity(this)

        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads saved step data when the activity is brought back with a new intent; local photo
        // picks survive because of the path checks in the guildStepInfo observer.
        viewModel.loadGuildStepInfo(this, 2, 2, false)
    }

    override fun onResume() {
        // The dialog listener is set again on every resume, so dialog callbacks go to this page
        // while it is in front.
        super.onResume()
        //设置评论框监听
        CommentDialogUtils.setCommentListener(this@ApplyFamilyOpenActivity)
    }

    override fun onDialogCreate(dialog: Dialog) {
        // The dialog is closed and the submit status is requested, showing loading (true) that the
        // statusResult observer later closes.
        dialog.dismiss()
        viewModel.loadSubmitStatus(this,true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        // Dismissing only closes the dialog; no state changes.
        dialog.dismiss()
    }

    companion object {
        fun launch(context: Context, type: Int) {
            // Starts this page with the given value stored under the "type" extra.
            val intent = Intent(context, ApplyFamilyOpenActivity::class.java).apply {
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }
}
