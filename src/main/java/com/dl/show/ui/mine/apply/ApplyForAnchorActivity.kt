/*
 * Collects an anchor application: text fields, a picked address, up to a set of cropped cover
 * images held in the adapter, and three ID photos chosen through a shared pick index. The submit
 * click checks every field in order and then asks the OSS view model for a token. Each emitted
 * token starts one run: all covers upload in parallel, then the front, back and face photos upload
 * one after another, and only then are the form values and URLs sent through submitGuildApply. A
 * submit result shows a toast, opens the union page and finishes. The binding, both view models
 * and the adapter must exist before events and handlers use them.
 */
package com.dl.show.ui.mine.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.agreement.span.AgreementLinkifier
import app.common.core.AppConfig
import app.util.CommonUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.address.AddressPicker
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.common.core.util.picker.DatePickerHelper
import app.ui.helper.ViewUtil
import com.yalantis.ucrop.UCrop
import app.common.base.ui.widget.tick.FileUtils
import app.statusbar.core.StatusBarConfig
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyForAnchorBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.LabourUnionActivity
import com.hn.common.base.BaseActivity
import com.hn.common.utils.picker.ProvinceEntity
import com.hn.common.widget.image.ImgArrayEntity
import com.hn.common.widget.image.MultiImageEntity
import com.hn.common.widget.image.MyMultiImageViewAdapter
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

class ApplyForAnchorActivity : BaseActivity() {
    companion object

    /**
     * Indices of the last chosen province, city and district, passed back to the picker so it
     * reopens at the previous selection.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var districtIndex = 0
    /**
     * Holds the empty string when the chosen city has no districts.
     */
    private var districtName : String? = null
    /**
     * Local file paths for the three ID photos, set in onActivityResult by pick index and checked
     * non-empty on submit before the upload chain reads them with !!.
     */
    private var frontIdPath: String? = null
    private var backIdPath: String? = null
    private var facePath: String? = null
    /**
     * Remote URLs written by the upload callbacks in front, back, face order and read with !! when
     * the form is submitted.
     */
    private var frontIdUrl : String? = null
    private var backIdUrl : String? = null
    private var faceUrl : String? = null

    private lateinit var viewModel: ApplyViewModel
    private lateinit var ossViewModel: OssViewModel
    private lateinit var imgAdapter: MyMultiImageViewAdapter

    private lateinit var binding: ActivityApplyForAnchorBinding
    private val imagePaths: ArrayList<String> = ArrayList()
    private val imageEntities = ArrayList<ImgArrayEntity>()
    /**
     * Registers two observers: one for the submit result and one that runs the whole
     * upload-then-submit sequence each time a token arrives.
     */
    override fun bindEvents() {
        // Any emitted value is treated as success, whatever it holds.
        viewModel.guildSubmitResult.observe(this) {
            ToastUtil.showMessageToast(this, "您的申请已提交，请等待审核！")
            LabourUnionActivity.start(this, "主播入驻")
            finish()
        }

        // The submit click fetches a token, so each valid submit ends here. A second token
        // emission starts a second complete upload run.
        ossViewModel.ossToken.observe(this) { ossToken ->
            Observable.create<Any> {
                // Created fresh for each run and shared by every cover callback, whose count it
                // compares against the adapter size.
                val mPaths = ArrayList<String?>()
                mPaths.clear()
                // One upload per adapter item. Each item is cast to MultiImageEntity and its
                // compressPath is sent, so three covers start three concurrent uploads.
                for (i in imgAdapter.items.indices) {
                    val entity = imgAdapter.items[i] as MultiImageEntity
                    OssFileManager.uploadFile(
                        this,
                        ossToken,
                        entity.compressPath,
                        object : UploadCallback {
                            override fun onSuccess(
                                request: PutObjectRequest,
                                result: PutObjectResult,
                                url: String
                            ) {
                                mPaths.add(url)
                                // The list is emitted only once every cover item has returned a
                                // URL. A failure callback shows a message, and if any upload fails
                                // nothing is emitted and nothing is submitted. URLs are added in
                                // completion order, which can differ from the adapter order.
                                if (mPaths.size == imgAdapter.items.size) {
                                    it.onNext(mPaths)
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest,
                                clientException: ClientException?,
                                serviceException: ServiceException
                            ) {
                                // The toast goes through runOnUiThread so it shows on the main
                                // thread whatever thread the callback runs on.
                                runOnUiThread { ToastUtil.showToast(this@ApplyForAnchorActivity, "图片上传失败，请重试！") }
                            }

                            override fun onProgress(
                                request: PutObjectRequest,
                                currentSize: Long,
                                totalSize: Long
                            ) {}
                        })
                }
            }.observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The list emitted once all covers returned. It arrives typed as Any and is
                    // cast back to the URL list passed to the submit call.
                    val mPaths = it as ArrayList<String>
                    // Each ID photo upload starts only inside the previous one's onSuccess, fixing
                    // the order front, back, face. A failure at any step shows a toast and emits
                    // nothing, so later photos are not sent and the form is not submitted.
                    Observable.create<Any> {
                        OssFileManager.uploadFile(
                            this,
                            ossToken,
                            frontIdPath!!,
                            object : UploadCallback {
                                override fun onSuccess(
                                    request: PutObjectRequest,
                                    result: PutObjectResult,
                                    url: String
                                ) {
                                    // Kept in a field because the submit subscriber reads it, not
                                    // the emitted value.
                                    frontIdUrl = url
                                    OssFileManager.uploadFile(
                                        this@ApplyForAnchorActivity,
                                        ossToken,
                                        backIdPath!!,
                                        object : UploadCallback {
                                            override fun onSuccess(
                                                request: PutObjectRequest,
                                                result: PutObjectResult,
                                                url: String
                                            ) {
                                                backIdUrl = url
                                                OssFileManager.uploadFile(
                                                    this@ApplyForAnchorActivity,
                                                    ossToken,
                                                    facePath!!,
                                                    object : UploadCallback {
                                                        override fun onSuccess(
                                                            request: PutObjectRequest,
                                                            result: PutObjectResult,
                                                            url: String
                                                        ) {
                                                            faceUrl = url
                                                            // Emitting the face URL signals that all three ID
                                                            // URLs are set. The subscriber ignores the value and
                                                            // reads the three fields.
                                                            it.onNext(url!!)
                                                        }
                                                        override fun onFailure(
                                                            request: PutObjectRequest,
                                                            clientException: ClientException?,
                                                            serviceException: ServiceException
                                                        ) {
                                                            runOnUiThread { ToastUtil.showToast(this@ApplyForAnchorActivity, "图片上传失败，请重试！") }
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
                                                runOnUiThread { ToastUtil.showToast(this@ApplyForAnchorActivity, "图片上传失败，请重试！") }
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
                                    runOnUiThread { ToastUtil.showToast(this@ApplyForAnchorActivity, "图片上传失败，请重试！") }
                                }
                                override fun onProgress(
                                    request: PutObjectRequest,
                                    currentSize: Long,
                                    totalSize: Long
                                ) {
                                }
                            })
                    }.observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Sends the form text as currently shown, not as checked at click
                            // time. When no experience was picked, a fixed default string replaces
                            // the empty text. The cover URLs follow upload completion order.
                            viewModel.submitGuildApply(this,
                                "",
                                binding.applyNameEdit.text.toString(),
                                binding.jzIdEdit.text.toString(),
                                if (binding.experienceText.text.isEmpty()) "有经验" else binding.experienceText.text.toString(),
                                binding.applyPhoneEdit.text.toString(),
                                binding.idCardEdit.text.toString(),
                                binding.selectAddressText.text.toString(),
                                ViewUtil.textOrEmpty(binding.accountNameEdit),
                                binding.bankCardEdit.text.toString(),
                                binding.showBankText.text.toString(),
                                binding.bankDepositEdit.text.toString(),
                                frontIdUrl!!,
                                backIdUrl!!,
                                faceUrl!!,
                                mPaths, "1", true
                            )
                        }
                }
        }
    }

    /**
     * Both view models come from this activity's ViewModelProvider, so they live as long as the
     * activity's view model store.
     */
    override fun   initArgs() {
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        StatusBarConfig.with(this).statusBarDarkFont(true).init()
    }
    override fun getPageName(): String = localClassName
    /**
     * Wires the agreement text, the emoji filter and every click handler, including the submit
     * checks.
     */
    override fun loadData() {
        // Colors the bracketed agreement title inside the full prompt and attaches it to
        // anchorText.
        AgreementLinkifier
            .linkifyAgreement(
                this,
                "请仔细阅读并勾选《主播协议》",
                "《主播协议》",
                "",
                "",
                R.color.color_FFACA5,
                binding.anchorText,
            ) {}
        // Checks each inserted chunk as a whole. A chunk containing any matching character is
        // dropped entirely. Any other chunk is inserted with its surrounding whitespace trimmed.
        val emojiFilter = object : InputFilter {
            // The first two alternatives match surrogate pairs for code points U+1F000 to U+1F7FF.
            // The third matches U+2600 to U+27FF. The case flags do not change matches in these
            // ranges.
            val pattern: Pattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence {
                // Only the inserted text is scanned, not the existing content in dest.
                val matcher: Matcher = pattern.matcher(source)
                if (!matcher.find()) {
                    // Trimming applies per insertion. A single typed space has source " ", which
                    // trims to "", so nothing is inserted. A pasted "ab cd " becomes "ab cd".
                    return source.toString().trim()
                }
                ToastUtil.showToast(this@ApplyForAnchorActivity, "不支持输入表情！")
                // An empty return cancels the whole insertion, so pasting text plus one emoji
                // inserts nothing.
                return ""
            }
        }

        // Assigning a new array replaces any filters the layout already set on these four fields.
        binding.applyNameEdit.filters = arrayOf<InputFilter>(emojiFilter)
        binding.idCardEdit.filters = arrayOf<InputFilter>(emojiFilter)
        binding.bankDepositEdit.filters = arrayOf<InputFilter>(emojiFilter)
        binding.accountNameEdit.filters = arrayOf<InputFilter>(emojiFilter)

        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }
        // Fills experienceText from the options in experience.json.
        ViewUtil.throttleClicks(binding.experienceText){
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper
                .showPicker(this, binding.experienceText, "experience.json", "选择经验")
        }
        ViewUtil.throttleClicks(binding.selectAddressText) {
            KeyboardUtils.hideKeyboard(this)
            showAddressPicker()
        }
        // Fills showBankText from bank.json. The submit checks require this text to be non-empty.
        ViewUtil.throttleClicks(binding.showBankText) {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper
                .showPicker(this, binding.showBankText, "bank.json", "选择银行")
        }
        // The global pick index is set before the picker opens and read back in onActivityResult
        // to choose the slot: 0 front, 1 back, 2 face.
        ViewUtil.throttleClicks(binding.frontIdCardImage) {
            AppConfig.ServerUrls.pickIndex = 0
            KeyboardUtils.hideKeyboard(this)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        ViewUtil.throttleClicks(binding.idVersoImage) {
            AppConfig.ServerUrls.pickIndex = 1
            KeyboardUtils.hideKeyboard(this)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        ViewUtil.throttleClicks(binding.facePicImage) {
            AppConfig.ServerUrls.pickIndex = 2
            KeyboardUtils.hideKeyboard(this)
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        // Checks run top to bottom. The first empty field or photo shows its toast and stops the
        // click, so only a fully valid form reaches the token request.
        ViewUtil.throttleClicks(binding.submitButtonText) {
            val mName = binding.applyNameEdit.text
            if (mName.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入真实姓名！")
                return@throttleClicks
            }
            val mPhone = binding.applyPhoneEdit.text
            if (mPhone.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入联系方式！")
                return@throttleClicks
            }
            val mIdCard = binding.idCardEdit.text
            if (mIdCard.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入身份证号！")
                return@throttleClicks
            }
            val mAddress = binding.selectAddressText.text
            if (mAddress.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请选择地址！")
                return@throttleClicks
            }
            val mBank = binding.accountNameEdit.text
            if (mBank.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入开户姓名！")
                return@throttleClicks
            }
            val mBankCard = binding.bankCardEdit.text
            if (mBankCard.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入银行卡号！")
                return@throttleClicks
            }
            val mGuild = binding.showBankText.text
            if (mGuild.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请选择银行！")
                return@throttleClicks
            }
            val mSignName = binding.bankDepositEdit.text
            if (mSignName.isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入开户行精确至支行！")
                return@throttleClicks
            }

            // At least one cover image must be in the adapter.
            if (imgAdapter.items.size <= 0){
                ToastUtil.showToast(this, "请上传房间封面！")
                return@throttleClicks
            }

            if (frontIdPath.isNullOrEmpty()){
                ToastUtil.showToast(this, "请上传身份证正面！")
                return@throttleClicks
            }
            if (backIdPath.isNullOrEmpty()){
                ToastUtil.showToast(this, "请上传身份证反面！")
                return@throttleClicks
            }
            if (facePath.isNullOrEmpty()){
                ToastUtil.showToast(this, "请上传手持身份证正面！")
                return@throttleClicks
            }

            // The agreement box must be ticked even when every field is filled.
            if (!binding.checkBox.isChecked){
                ToastUtil.showToast(this, "请同意勾选主播协议！")
                return@throttleClicks
            }
            // Nothing is uploaded here. The token observer in bindEvents does the uploading and
            // submitting once the token arrives.
            ossViewModel.fetchOssToken(this, true)
        }
    }

    override fun initView() {
        // The adapter must be created here because the submit checks and the upload run read its
        // items.
        initImageAdapter()
    }

    /**
     * Returns the current display size in pixels from displayMetrics.
     */
    private fun getScreenSize(context: Context): Point {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        return Point(width, height)
    }

    /**
     * Builds a new JPEG file path under the app's external files "images" folder for the crop
     * output.
     */
    private fun createImageFile(): File {
        val path = getExternalFilesDir("")?.absolutePath + File.separator + "images"
        val filePath = File(path)
        // Creates the folder when it is absent. When it already exists, this does nothing.
        filePath.mkdirs()
        val mTime = Calendar.getInstance().timeInMillis.toString()
        val mName = OssFileManager.randomString(10, 4, "0123456789") +
                OssFileManager.randomString(62,
                    4,
                    "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789")
        // The name joins the current millis and eight random characters, four from the digit
        // alphabet and four from the alphanumeric one, such as "<millis>_0427aB3k.jpg", so
        // repeated crops get different files.
        val imageName = "${mTime}_${mName}.jpg"
        return File(filePath, imageName)
    }

    /**
     * 选图与裁剪结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches on the global pick index. A negative index means cover images: the picked photo
        // is cropped and the crop result goes to the adapter. Any other index means an ID slot:
        // the picked photo is stored directly, without cropping.
        super.onActivityResult(requestCode, resultCode, data)
        if (AppConfig.ServerUrls.pickIndex < 0) {
            // Handles the picker result first. Its callback starts the crop, and the crop's result
            // comes back through this method as UCrop.REQUEST_CROP.
            PhotoPermissionHelper.handlePhotoResult(this, requestCode, resultCode, data, object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(success: Boolean, photoPath: String?, uri: Throwable?) {
                    if (photoPath.isNullOrEmpty()) {
                        ToastUtil.showMessageToast(this@ApplyForAnchorActivity, "图片异常！")
                        return
                    }
                    // When the path does not resolve to a file, the Uri is null and no crop
                    // starts.
                    val uri = FileUtils.toFile(photoPath)?.let { Uri.fromFile(it) }
                    uri?.let { startCrop(it) }
                }
            })
            var resultImg: Uri? = null
            var resultError: Throwable? = null
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // 裁剪完成
                    if (requestCode == UCrop.REQUEST_CROP) {
                        if (data != null) {
                            resultImg = UCrop.getOutput(data)
                        }
                        imgAdapter.addSinglePath(requestCode, resultCode, CommonUtil.getFilePath(this, resultImg))
                    }
                }
                // 裁剪出错
                UCrop.RESULT_ERROR -> {
                    if (data != null) {
                        resultError = UCrop.getError(data)
                    }
                    // A crop error is only logged, so no cover is added and no message is shown.
                    resultError?.printStackTrace()
                }
            }
            // Returning here keeps the ID-slot handling below from also running for cover results.
            return
        }
        PhotoPermissionHelper.handlePhotoResult(this, requestCode, resultCode, data, object : PhotoPermissionHelper.PermissionCallback {
            override fun onResult(success: Boolean, photoPath: String?, uri: Throwable?) {
                if (photoPath.isNullOrEmpty()) {
                    ToastUtil.showMessageToast(this@ApplyForAnchorActivity, "图片异常！")
                    return
                }
                // Index 0 and 1 pick the front and back. Every other value, including 2, fills the
                // face slot.
                when (AppConfig.ServerUrls.pickIndex) {
                    0 -> {
                        frontIdPath = photoPath
                        Glide.with(this@ApplyForAnchorActivity)
                            .load(frontIdPath)
                            .placeholder(R.mipmap.liaotian_morentouxiang)
                            .error(R.mipmap.liaotian_morentouxiang)
                            .into(binding.frontIdCardImage)
                    }
                    1 -> {
                        backIdPath = photoPath
                        Glide.with(this@ApplyForAnchorActivity)
                            .load(backIdPath)
                            .placeholder(R.mipmap.liaotian_morentouxiang)
                            .error(R.mipmap.liaotian_morentouxiang)
                            .into(binding.idVersoImage)
                    }
                    else -> {
                        facePath = photoPath
                        Glide.with(this@ApplyForAnchorActivity)
                            .load(facePath)
                            .placeholder(R.mipmap.liaotian_morentouxiang)
                            .error(R.mipmap.liaotian_morentouxiang)
                            .into(binding.facePicImage)
                    }
                }
            }
        })

    }

    /**
     * The binding must be inflated and set as content before setupPage, because the view, data and
     * event methods all read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyForAnchorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    private fun initImageAdapter() {
        imgAdapter = MyMultiImageViewAdapter(this, 1, 3)
        binding.multiImageView.adapter = imgAdapter
        imgAdapter.setShowInsert(true)
    }

    /**
     * Crops into a new file from createImageFile. The crop starts square, but freestyle cropping
     * lets the user change the frame.
     */
    private fun startCrop(uri: Uri) {
        val destinationUri: Uri = Uri.fromFile(createImageFile())
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.setCircleDimmedLayer(false)
        // Both size limits come from the screen width. On a 1080-pixel-wide screen, the maximum
        // result size is 540 by 540.
        val screenWidth = getScreenSize(this).x
        // 高度为屏幕宽度的一半
        val screenHeight = getScreenSize(this).x
        UCrop.of(uri, destinationUri).withOptions(options)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(screenWidth / 2, screenHeight / 2)
            .start(this)
    }

    @SuppressLint("SetTextI18n")
    private fun showAddressPicker() {
        try {
            AddressPicker.showAddressPickerFromJson(this,
                provinceIndex, cityIndex, districtIndex,
                object : AddressPicker.OnAddressSelectedListener {
                    override fun onAddressSelected(
                        provinces: MutableList<ProvinceEntity>?,
                        cities: MutableList<MutableList<ProvinceEntity.CityEntity>>,
                        districts: MutableList<MutableList<MutableList<ProvinceEntity.CityEntity.DistrictEntity>>>,
                        p: Int, c: Int, d: Int,
                        dialog: View?
                    ) {
                        provinceIndex = p
                        cityIndex = c
                        districtIndex = d
                        // Names are read from the nested lists by the province, city and district
                        // indices the picker returned.
                        val provinceName = provinces!![provinceIndex].label
                        val cityName = cities[provinceIndex][cityIndex].label
                        // A city with no districts yields an empty district name, so the text
                        // holds only the province and city.
                        districtName = if (districts[provinceIndex][cityIndex].size > 0){
                            districts[provinceIndex][cityIndex][districtIndex].label
                        }else{
                            ""
                        }
                        // The names are joined without a separator. Province "A", city "B" and
                        // district "C" give "ABC".
                        binding.selectAddressText.text =
                            "$provinceName$cityName$districtName"
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
