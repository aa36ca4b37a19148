package com.dl.show.ui.personal.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dl.show.databinding.ActivityEditNewUserProfileBinding
import com.dl.show.ui.OssViewModel
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.utils.picker.ProvinceEntity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import app.personal.banner.text.TextListener
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.StringUtils
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.common.core.util.picker.DatePickerHelper
import app.ui.dialog.listener.DialogCancelListener
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.address.AddressPicker
import photo.permission.PhotoPermissionHelper
import java.io.File
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop

class EditNewUserProfileActivity : BaseActivity(), DialogCancelListener, TextListener {
    private var provinceIndex = 0 // 初始化省份索引为默认值0
    private var cityIndex = 0 // 初始化城市索引为默认值0
    private var districtIndex = 0 // 初始化区县索引为默认值0
    private var isAnchor = 0
    private var nameChange = 0
    private var renameCard = 0
    private var district: String? = null
    private var uploadedUrl: String? = null
    private lateinit var userCropPath: String
    private lateinit var ossViewModel: OssViewModel
    private lateinit var viewModel: EditUserProfileViewModel
    private lateinit var binding: ActivityEditNewUserProfileBinding
    private var headImageUrl: String? = ""

    fun getScreenSize(context: Context): Point {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        return Point(width, height)
    }

    companion object Launcher {
        fun start(context: Context, uid: String?) {
            val intent = Intent(context, EditNewUserProfileActivity::class.java).apply {
                putExtra("uid", uid)
            }
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun initArgs() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

        ossViewModel = ViewModelProvider(this)[OssViewModel::class.java]
        viewModel = ViewModelProvider(this)[EditUserProfileViewModel::class.java]

    }

    override fun loadData() {
        EditUserNameActivity.setUserNameListener(this)
        EditUserAutographActivity.setUserAutographListener(this)
        viewModel.loadUserProfile(this, intent.getStringExtra("uid"), true)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.mRelativeUserImg,) {
            PhotoPermissionHelper.showPhotoPickerForResult(
                this,
                1
            )
        }
        ViewUtil.throttleClicks(binding.tvEditUserName) {
            EditUserNameActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.tvGender) {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper.showJsonPicker(this, binding.tvGender, "gender.json", "")
        }
        ViewUtil.throttleClicks(binding.tvShowBirthday) {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper.showDatePicker(this, binding.tvShowBirthday)
        }
        ViewUtil.throttleClicks(binding.tvProvince) {
            KeyboardUtils.hideKeyboard(this)
            showAddressPicker()
        }
        ViewUtil.throttleClicks(binding.tvIndustryShow) {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper.showJsonPicker(this, binding.tvIndustryShow, "industry.json", "")
        }
        ViewUtil.throttleClicks(binding.tvAutograph) {
            KeyboardUtils.hideKeyboard(this)
            EditUserAutographActivity.start(this, binding.tvAutograph.text.toString().trim())
        }
    }

    @SuppressLint("")
    private fun showAddressPicker() {
        try {
            AddressPicker.showAddressPickerFromJson(this, provinceIndex, cityIndex, districtIndex,
                object : AddressPicker.OnAddressSelectedListener {
                    override fun onAddressSelected(
                        options1Items: MutableList<ProvinceEntity>,
                        options2Items: MutableList<MutableList<ProvinceEntity.CityEntity>>,
                        options3Items: MutableList<MutableList<MutableList<ProvinceEntity.CityEntity.DistrictEntity>>>,//第三级区县列表
                        options1: Int,
                        options2: Int,
                        options3: Int,
                        v: View
                    ) {
                        provinceIndex = options1
                        cityIndex = options2
                        districtIndex = options3
                        val province = options1Items[options1].label
                        val city = options2Items[options1][options2].label
                        // 根据选中的城市索引，获取相应的区县列表
                        val districts = options3Items[options1][options2]
                        // 获取选中的区县名称
                        district = if (districts.size > 0) {
                            options3Items[options1][options2][options3].label
                        } else {
                            ""
                        }

                        binding.tvProvince.setText("$province$city$district")

                        val address =
                            if (binding.tvProvince.text.toString().trim().isEmpty()) ""
                            else binding.tvProvince.text.toString().trim()
                        viewModel.updateProfile(
                            this@EditNewUserProfileActivity,
                            "",
                            -1,
                            address,
                            "",
                            "",
                            "",
                            arrayListOf(),
                            true
                        )
                    }

                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe(priority = 1)
    fun editUserData(msg: String) {
        if (msg.isEmpty()) return

        when (msg) {
            "" -> {
                val result = binding.tvGender.text.toString().trim()
                viewModel.updateProfile(
                    this,
                    "",
                    if (result == "") 1 else 0,
                    "",
                    "",
                    "",
                    "",
                    arrayListOf(),
                    true
                )
            }

            "" -> {
                val birthday =
                    if (binding.tvShowBirthday.text.toString().trim().isEmpty()) ""
                    else binding.tvShowBirthday.text.toString().trim()
                viewModel.updateProfile(
                    this,
                    "",
                    -1,
                    "",
                    "",
                    "",
                    birthday,
                    arrayListOf(),
                    true
                )
            }

            "" -> {
                val industry =
                    if (binding.tvIndustryShow.text.toString().trim().isEmpty()) ""
                    else binding.tvIndustryShow.text.toString().trim()
                viewModel.updateProfile(
                    this,
                    "",
                    -1,
                    "",
                    industry,
                    "",
                    "",
                    arrayListOf(),
                    true
                )
            }
        }
    }

    override fun bindEvents() {
        viewModel.profileResult.observe(this, ProfileSavedObserver)
        viewModel.profileDetail.observe(this) {
            when (it.headImgStatus) {
                0 -> {
                    binding.tvUserImgStart.visibility = View.VISIBLE
                    GlideUtil.loadAvatar(this, binding.ivHead, it.headImg, 0)
                    CommentDialogUtils.showCommentOkDialog(
                        this, "新头像审核中，通过后生效！",
                        "", ""
                    )
                }

                1 -> {
                    if (UserManager.getUserCache().value != null) {
                        UserManager.getUserCache().value!!.image = it.image
                        UserManager.saveUser(UserManager.getUserCache().value!!)
                        val userInfo = V2TIMUserFullInfo()
                        // 设置头像。URL 为头像资源地址。
                        userInfo.faceUrl = ConfigModelProvider.ossUrl + it.image
                        // 设置生效头像到 IM 服务器
                        V2TIMManager.getInstance().setSelfInfo(
                            userInfo,
                            SelfInfoCallback()
                        )
                    }
                    GlideUtil.loadAvatar(this, binding.ivHead, headImageUrl, 0)
                }

                else -> {
                    GlideUtil.loadAvatar(this, binding.ivHead, it.image, 0)
                }
            }
        }

        viewModel.userProfile.observe(this) {
            isAnchor = it.is_anchor
            nameChange = it.name_change
            renameCard = it.rename_card
            binding.tvProvince.text = it.address
            binding.tvShowBirthday.text = it.birthday
            binding.tvIndustryShow.text = it.industry
            binding.tvAutograph.text = it.desc
            binding.tvEditUserName.text = it.user_name
            binding.tvGender.text = when (it.sex) {
                1 -> ""
                else -> ""
            }
            binding.tvUserImgStart.visibility = if (it.headImgStatus == 0) View.VISIBLE else View.INVISIBLE
            binding.mLinPersonalSignature.visibility = if (it.is_dynamic == 1) View.VISIBLE else View.GONE
            if (it.headImgStatus == 0) {
                binding.mRelativeUserImg.isEnabled = false
                binding.tvUserImgStart.visibility = View.VISIBLE
                GlideUtil.loadAvatar(this, binding.ivHead, it.headImg, 0)
            } else {
                binding.mRelativeUserImg.isEnabled = true
                binding.tvUserImgStart.visibility = View.INVISIBLE
                GlideUtil.loadAvatar(this, binding.ivHead, it.image, 0)
            }
        }

        ossViewModel.ossToken.observe(this) {
            val activity = this
            OssFileManager.uploadFile(activity, it, userCropPath,
                object : UploadCallback {
                    override fun onSuccess(
                        request: PutObjectRequest,
                        result: PutObjectResult,
                        ossUrl: String
                    ) {
                        uploadedUrl = ossUrl
                        ossViewModel.submitImage(
                            activity,
                            uploadedUrl.toString(),
                            true
                        )
                    }

                    override fun onFailure(
                        request: PutObjectRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException
                    ) {
                        activity.runOnUiThread { ToastUtil.showMessageToast(activity, "头像上传失败！") }
                    }

                    override fun onProgress(
                        request: PutObjectRequest,
                        currentSize: Long,
                        totalSize: Long
                    ) {

                    }
                })
        }
        ossViewModel.imageResult.observe(this) {
            headImageUrl = uploadedUrl
            binding.mRelativeUserImg.isEnabled = false
            binding.tvUserImgStart.visibility = View.VISIBLE
            GlideUtil.loadAvatar(this, binding.ivHead, headImageUrl, 0)
            CommentDialogUtils.showCommentOkDialog(
                this, "新头像审核中，通过后生效！",
                "", ""
            )
            EventBus.getDefault().post("编辑资料成功")
        }
    }

    private object ProfileSavedObserver : Observer<Any> {
        override fun onChanged(value: Any) {
            EventBus.getDefault().post("编辑资料成功")
        }
    }

    override fun onTextShown(userName: String) {
        binding.tvEditUserName.text = userName
        val userInfo = V2TIMUserFullInfo()
        userInfo.setNickname(userName)
        V2TIMManager.getInstance().setSelfInfo(userInfo, null)
    }

    override fun onTextHidden(autoGraph: String) {
        binding.tvAutograph.text = autoGraph
    }

    override fun onDialogCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    class SelfInfoCallback : V2TIMCallback {
        override fun onSuccess() {

        }

        override fun onError(code: Int, desc: String) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 使用封装的方法处理结果回调
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(success: Boolean, photoUri: String?, e: Throwable?) {
                    if (photoUri.isNullOrEmpty()) {
                        ToastUtil.showMessageToast(
                            this@EditNewUserProfileActivity,
                            ""
                        )
                        return
                    }

                    val file: File? = FileUtils.getFileByPath(photoUri)
                    val uri: Uri? = file?.let { Uri.fromFile(it) }
                    uri?.let {
                        cropImage(it) // 确保uri不为空时才调用cropImage
                    }
                }
            })



        var uri: Uri? = null
        var error: Throwable? = null
        // 结果回调判断
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    uri = if (data != null) UCrop.getOutput(data) else null
                    userCropPath = StringUtils.getPath(
                        this, uri
                    )
                    ossViewModel.fetchOssToken(this, true)
                }
            }

            UCrop.RESULT_ERROR -> {
                error = if (data != null) {
                    UCrop.getError(data)
                } else null
                if (error != null) {
                    error.printStackTrace()
                }
            }
        }
    }

    private fun cropImage(uri: Uri) {
        // 得到裁剪uri
        val destinationUri = Uri.fromFile(getUrlCropFile())

        // 使用UCrop进行裁剪
        val uCropInstance = UCrop.of(uri, destinationUri)

        // 配置裁剪选项
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCircleDimmedLayer(true)
        val uCropWithOptions = uCropInstance.withOptions(options)

        // 设置裁剪比例、裁剪尺寸并启动裁剪Activity
        uCropWithOptions.withAspectRatio(1f, 1f)
            .withMaxResultSize(getScreenSize(this).x / 2, getScreenSize(this).x / 2)
            .start(this)
    }

    private fun getUrlCropFile(): File {
        // 获取应用专用存储目录
        val storageDir = File("${getExternalFilesDir("")?.absolutePath}${File.separator}images")
        storageDir.mkdirs()

        val calendar = Calendar.getInstance()
        val currentTimeMillis = calendar.timeInMillis
        var fileName = "${currentTimeMillis}_"
        fileName += "${OssFileManager.randomString(10, 4, "0123456789")}"
        fileName += "${
            OssFileManager.randomString(
                62,
                4,
                "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789"
            )
        }"

        fileName += ".jpg"
        // 创建File对象，用于存储图片
        return File(storageDir, fileName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditNewUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CommentDialogUtils.setCommentOkListener(this)
    }
}
