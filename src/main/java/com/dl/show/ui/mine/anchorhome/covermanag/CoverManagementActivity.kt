/*
 * Shows an anchor's approved room cover and any cover awaiting review, lets them pick, square-crop
 * and upload a new one, and lists their past upload records. loadData asks AnchorHomeViewModel for
 * the cover and the record list, and the observers registered in bindEvents render them. Tapping
 * the background opens the photo picker; onActivityResult hands the chosen path to UCrop, and a
 * successful crop sets localImagePath. Submitting sets uploadPending and requests an OSS token.
 * The token observer uploads the file and passes the URL to uploadCoverImages, and the
 * uploadImagesResult observer then closes the page.
 */
package com.dl.show.ui.mine.anchorhome.covermanag

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityCoverManagementBinding
import com.dl.show.databinding.ItemPhotoWallUploadRecordBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.anchorhome.AnchorHomeViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.glide.GlideUtil
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.utils.oss.OssTokenEntity
import com.hn.common.widget.bigpicture.ImagePreview
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.common.base.ui.widget.tick.FileUtils as FileHelper
import app.statusbar.core.StatusBarConfig
import app.banner.TimeUtils
import app.ui.helper.hide
import app.ui.helper.throttleClicks
import app.util.CommonUtil
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import java.io.File
import java.util.Calendar

/**
 * Record rows are built by hand into the recyclerView container with addView and removeAllViews,
 * so that container is used as a plain view group.
 */
class CoverManagementActivity : BaseActivity() {

    /**
     * Set only by the submit button, so the upload runs only for a token requested by a submit.
     */
    private var uploadPending: Boolean = false
    private var photoDeleted = false
    /**
     * Path of the last cropped image. It is null before any crop and "" after delete, and
     * isNullOrEmpty treats both as having no local image.
     */
    private var localImagePath: String? = null

    /**
     * Filled by the OSS success callback and cleared on each new crop. The subscriber submits this
     * field, not the emitted list.
     */
    private var uploadedUrl: String? = null

    /**
     * Replaced for every delivered token while uploadPending is true, and disposed in onDestroy.
     */
    private var uploadDisposable: Disposable? = null

    private lateinit var ossViewModel: OssViewModel
    private lateinit var viewModel: AnchorHomeViewModel

    private lateinit var binding: ActivityCoverManagementBinding
    /**
     * URLs of the rendered records in row order, so a row's index is also its position in the
     * preview gallery.
     */
    private var imageUrls = ArrayList<String>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CoverManagementActivity::class.java))
        }
    }

    /**
     * Every observer uses the activity as lifecycle owner, so updates stop once it is destroyed.
     */
    override fun bindEvents() {
        viewModel.uploadImagesResult.observe(
            this,
            Observer {
                // Any emitted value counts as success: it shows a toast and closes the page.
                ToastUtil.showMessageToast(this,"提交成功，请等待审核！")
                finish()
            },
        )
        viewModel.coverManagementImg.observe(
            this,
            Observer {
                // The existing comment below marks status 1 as under review, and in that state the
                // submit button is disabled and greyed.
                binding.addGuardButton.isEnabled = it.status != 1
                binding.addGuardButton.setBackgroundResource(if (it.status==1) R.drawable.new_but_no_clicl_bg else R.drawable.new_but_click_bg)
                // room_image is the current approved cover; a null value is loaded as "".
                GlideUtil.loadMapImageWithOptions(this, binding.ivPhoto, it.room_image ?: "")
                val auditImg = it.audit_image
                if (it.status == 1) { //1 审核中
                    binding.tvExamine.visibility = View.VISIBLE
                    binding.tvExamineTxt.visibility = View.VISIBLE
                    // While a cover is under review the delete control is hidden, so the pending
                    // image cannot be cleared.
                    binding.ivDelete.visibility = View.GONE
                    // The deleteWord label always copies ivDelete's visibility; every place that
                    // changes ivDelete repeats this line.
                    binding.root.findViewById<View>(R.id.deleteWord).visibility = binding.ivDelete.visibility
                } else {
                    binding.tvExamine.visibility = View.GONE
                    binding.tvExamineTxt.visibility = View.GONE

                    // With no audit image, delete keeps its earlier state, which initArgs sets to
                    // hidden.
                    if (!auditImg.isNullOrEmpty()) {
                        binding.ivDelete.visibility = View.VISIBLE
                        binding.root.findViewById<View>(R.id.deleteWord).visibility = binding.ivDelete.visibility
                    }
                }
                // An empty audit image leaves ivBackground as it was, so a freshly cropped local
                // image is not overwritten.
                if (!auditImg.isNullOrEmpty()) {
                    GlideUtil.loadMapImageWithOptions(this, binding.ivBackground, auditImg)
                }

            },
        )
        // The error layout is appended without clearing; its title is the server message followed
        // by "~".
        viewModel.coverListError.observe(
            this,
            Observer { it: NetWorkMsgEntity ->
                val notDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(this))
                notDataLayoutBinding.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                notDataLayoutBinding.tvComTitle.text = ("${it.msg}~")
                binding.recyclerView.addView(notDataLayoutBinding.root)
            },
        )
        viewModel.coverList.observe(
            this,
            Observer {
                renderUploadRecords(it)
            },
        )
        // The ossToken observer is where the upload actually happens.
        ossViewModel.ossToken.observe(
            this,
            Observer { it: OssTokenEntity ->
                if (uploadPending) {
                    // The callback-based OSS upload is wrapped in an Observable, so the activity
                    // holds a Disposable it can cancel.
                    uploadDisposable = Observable.create(
                        ObservableOnSubscribe<Any> { emitter ->

                            val ossFileManager = OssFileManager.instance


                            // The non-null assertion depends on the submit button only requesting
                            // a token when localImagePath is non-empty.
                            ossFileManager.uploadFile(this,
                                // 上传token
                                it, localImagePath!!, object : UploadCallback {
                                // 成功
                                override fun onSuccess(request: PutObjectRequest,
                                    result: PutObjectResult,
                                    url: String) {
                                    uploadedUrl = url


                                    val list = ArrayList<String>()
                                    list.clear()
                                    list.add(url)

                                    // A one-element list is emitted, but the subscriber ignores it
                                    // and reads uploadedUrl.
                                    emitter.onNext(list)
                                }

                                // 失败
                                override fun onFailure(request: PutObjectRequest,
                                    clientException: ClientException?,
                                    serviceException: ServiceException) {
                                    // The client exception is preferred when present, otherwise
                                    // the service exception is used. The isDisposed check stops an
                                    // error reaching a subscription that onDestroy already
                                    // disposed.
                                    if (!emitter.isDisposed) emitter.onError(clientException ?: serviceException)
                                }

                                // 进度
                                override fun onProgress(request: PutObjectRequest,
                                    currentSize: Long,
                                    totalSize: Long) {
                                }
                            })
                        }).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Any> {
                            // The uploaded URL goes to the view model; its answer arrives through
                            // uploadImagesResult, which finishes the page.
                            viewModel.uploadCoverImages(this, uploadedUrl ?: "", true)
                        }, Consumer<Throwable> {
                            ToastUtil.showToast(this, "上传失败！")
                        })
                }
            },
        )
    }

    /**
     * The view models are created here because bindEvents and loadData dereference these lateinit
     * fields.
     */
    override fun initArgs() {
        photoDeleted = false
        // Delete starts hidden; the cover observer or a successful crop shows it later.
        binding.ivDelete.visibility = View.GONE
        binding.root.findViewById<View>(R.id.deleteWord).visibility = binding.ivDelete.visibility
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        viewModel = ViewModelProvider(this).get(AnchorHomeViewModel::class.java)
        StatusBarConfig.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String = localClassName

    /**
     * Both fetches answer through the observers in bindEvents: coverManagementImg, and coverList
     * or coverListError.
     */
    override fun loadData() {
        viewModel.fetchCoverManagementImg(this, false)
        viewModel.fetchCoverList(this, false)

        binding.binToolbar.setNavigationOnClickListener { finish() }
        binding.ivBackground.throttleClicks {
            // With no local crop and no audit image, a tap opens the picker with request code 1.
            // Otherwise it previews the local crop first, else the server's audit image. After
            // delete both are empty, so the next tap opens the picker again.
            if (localImagePath.isNullOrEmpty() && viewModel.coverManagementImg.value?.audit_image.isNullOrEmpty()) {
                PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
            }else{
                if (!localImagePath.isNullOrEmpty()) {
                    ImagePreview.getInstance().setContext(this)
                        .setLocalImage(localImagePath?:"")
                        .setEnableClickClose(true).setEnableClickClose(true).setEnableDragClose(true)
                        .setShowDownButton(false)
                        .start()
                } else {
                    ImagePreview.getInstance().setContext(this)
                        .setImage(viewModel.coverManagementImg.value?.audit_image ?: "")
                        .setEnableClickClose(true).setEnableClickClose(true).setEnableDragClose(true)
                        .setShowDownButton(false)
                        .start()
                }
            }
        }
        binding.ivPhoto.throttleClicks {
            // Previews only when an approved cover URL exists; otherwise the tap does nothing.
            if (!viewModel.coverManagementImg.value?.room_image.isNullOrEmpty()) {
                ImagePreview.getInstance().setContext(this)
                    .setImage(viewModel.coverManagementImg.value?.room_image ?: "")
                    .setEnableClickClose(true).setEnableClickClose(true).setEnableDragClose(true)
                    .setShowDownButton(false)
                    .start()
            }
        }
        // Delete resets everything the background tap checks, so the tap returns to picking.
        binding.ivDelete.throttleClicks {
            photoDeleted = true
            localImagePath = ""
            binding.ivDelete.hide()
            binding.root.findViewById<View>(R.id.deleteWord).visibility = binding.ivDelete.visibility
            binding.ivBackground.setImageResource(R.mipmap.icon_add_img_xj)
            // The cached LiveData value is changed in place without setValue, so observers are not
            // notified.
            viewModel.coverManagementImg.value?.audit_image = ""
        }
        binding.addGuardButton.throttleClicks {
            // Submitting requires a local crop; an existing audit image alone only shows the
            // prompt toast.
            if (!localImagePath.isNullOrEmpty()) {
                // Before fetchCoverManagementImg has delivered a value, the cover is not treated
                // as under review.
                if(viewModel.coverManagementImg.value?.status == 1){
                    ToastUtil.showToast(this, "封面审核中！")
                    return@throttleClicks
                }
                // The flag is set before the token request, because the token observer uploads
                // only while it is true.
                uploadPending = true
                ossViewModel.fetchOssToken(this, true)
            }
            else{
                ToastUtil.showToast(this, "请上传封面！")
            }

        }
    }

    /**
     * Removing all views first stops repeated emissions from stacking rows, and also clears an
     * error placeholder added earlier.
     */
    private fun renderUploadRecords(list: ArrayList<CoverListEntity>) {
        binding.recyclerView.removeAllViews()
        if (list.size > 0) {
            // imageUrls is rebuilt only for a non-empty list.
            imageUrls.clear()
            for (i in list.indices) {
                val uploadRecordBinding = ItemPhotoWallUploadRecordBinding.inflate(LayoutInflater.from(this))
                // Each row fills the width and is 120 pixels tall, because LayoutParams sizes are
                // in pixels.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    120,
                )
                layoutParams.weight = 1f
                uploadRecordBinding.root.layoutParams = layoutParams

                val startMsg: String
                // Record status 0 is labelled under review and 1 passed; every other value,
                // including unknown ones, is labelled not passed.
                when (list[i].status) {
                    0 -> {
                        startMsg = "审核中"
                    }

                    1 -> {
                        startMsg = "通过"
                    }

                    else -> {
                        startMsg = "未通过"
                    }
                }
                uploadRecordBinding.tvStartMsg.text = startMsg

                // An empty or missing reason shows "-".
                uploadRecordBinding.tvLevelData.text = if (list[i].reason.isNullOrEmpty()) "-" else list[i].reason

                // created_at is parsed to milliseconds and shown as month and day only, using the
                // pattern "MM-dd".
                uploadRecordBinding.tvLevel.text = TimeUtils.formatMillisPattern(TimeUtils.parseDateTime(list[i].created_at), "MM-dd")
                GlideUtil.loadAvatar(this, uploadRecordBinding.imgUserAge, list[i].images ?: "", 1)
                // A null image is stored as "" so list positions stay aligned with row indices;
                // setIndex(i) then opens the tapped image.
                imageUrls.add(list[i].images ?: "")
                uploadRecordBinding.imgUserAge.throttleClicks {
                    ImagePreview
                        .getInstance().setContext(this)
                        .setImageList(imageUrls).setIndex(i)
                        .setEnableClickClose(true).setEnableClickClose(true).setEnableDragClose(true)
                        .setShowDownButton(false)
                        .start()
                }
                binding.recyclerView.addView(uploadRecordBinding.root)
            }
        } else {
            // An empty list shows a no-records placeholder in place of rows.
            val notDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(this))
            notDataLayoutBinding.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
            notDataLayoutBinding.tvComTitle.text = ("暂无上传记录~")
            binding.recyclerView.addView(notDataLayoutBinding.root)
        }
    }

    /**
     * Returns the display's pixel width and height from the context's DisplayMetrics.
     */
    fun getScreenSize(context: Context): Point {
        val resources: Resources = context.resources
        val displayMetrics: DisplayMetrics = resources.getDisplayMetrics()
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels
        return Point(width, height)
    }

    // 创建一个以当前系统时间为名称的文件
    private fun createImageFile(): File {
        // Crops are written to an "images" folder under the app's external files directory, which
        // is created if missing.
        val tempFile =
            File(getExternalFilesDir("")?.absolutePath + File.separator + "images")
        if (!tempFile.exists()) {
            tempFile.mkdirs()
        }
        // The name is the current time in milliseconds, "_", and two random segments from
        // OssFileManager, one from digits and one from letters and digits. Two crops in the same
        // millisecond are therefore unlikely to share a name.
        val time = Calendar.getInstance().timeInMillis.toString()
        val timeStamp: String = (time + "_" + OssFileManager.instance.randomString(10, 4, "0123456789")
            + OssFileManager.instance.randomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789")
            + ".jpg")
        return File(tempFile, timeStamp)
    }

    private fun startCrop(uri: Uri) {
        // The crop result goes to a fresh file, never the source image.
        val uCrop = UCrop.of(uri, Uri.fromFile(createImageFile()))
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCircleDimmedLayer(false)
        uCrop.withOptions(options)
        // The crop is forced square and capped at half the screen width on both sides; for
        // example, a 1080-pixel-wide screen gives at most 540 by 540.
        uCrop.withAspectRatio(1f, 1f)
            .withMaxResultSize(getScreenSize(this).x / 2, getScreenSize(this).x / 2)
            .start(this)
    }

    /**
     * Both the picker result and the crop result arrive here: the helper handles the picker, and
     * the UCrop check below handles the crop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(success: Boolean, imagePath: String?, error: Throwable?) {
                    // A returned path is turned into a file URI and sent to the cropper; a missing
                    // path only shows a toast.
                    if (!imagePath.isNullOrEmpty()) {
                        FileHelper.getFileByPath(imagePath)?.let { file ->
                            Uri.fromFile(file)?.let { uri ->
                                startCrop(uri)
                            }
                        }
                    } else {
                        ToastUtil.showToast(this@CoverManagementActivity, "图片异常！")
                    }
                }
            }
        )
        var uri: Uri? = null
        // A successful crop shows delete and stores the new local path. It also clears uploadedUrl
        // so a URL from an earlier upload is not resubmitted.
        if (resultCode === RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            binding.ivDelete.visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.deleteWord).visibility = binding.ivDelete.visibility
            uri = if (data != null) UCrop.getOutput(data) else null
            uploadedUrl = ""
            localImagePath = CommonUtil.getFilePath(this, uri)
            Glide.with(this).load(localImagePath)
                .placeholder(R.mipmap.liaotian_morentouxiang)
                .error(R.mipmap.liaotian_morentouxiang)
                .into(binding.ivBackground)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            var cropError: Throwable? = null
            if (data != null) {
                cropError = UCrop.getError(data)
            }
            cropError?.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setupPage because initArgs and loadData read the lateinit
        // binding.
        binding = ActivityCoverManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        // Disposing stops an upload that finishes late from calling the view model or showing
        // toasts on a destroyed activity.
        uploadDisposable?.dispose()
        super.onDestroy()
    }
}
