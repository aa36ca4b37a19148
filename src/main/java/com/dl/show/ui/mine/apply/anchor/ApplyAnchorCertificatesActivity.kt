/*
 * Lets a user pick a cover image, crop it to a square, upload it to OSS and submit it as an anchor
 * application step, then chain into the guild application. A cover click opens the photo picker;
 * onActivityResult sends the picked file to UCrop, and the crop result sets coverPath and clears
 * uploadedCoverUrl. The next-step click either fetches an OSS token, whose observer uploads the
 * file and then calls submitAnchorStep with "3", or, when an uploaded URL is already held, calls
 * submitAnchorStep directly with "2". Later results chain onward: roomSubmitResult triggers
 * loadAnchorStep, anchorStepInfo feeds submitGuildApply, and guildSubmitResult opens the examine
 * screen.
 */
package com.dl.show.ui.mine.apply.anchor

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.CommonUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.ui.helper.throttleClicks
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyAnchorCertificatesBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.dl.show.ui.mine.apply.observeFresh
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.yalantis.ucrop.UCrop
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.FileUtils

class ApplyAnchorCertificatesActivity : BaseActivity(), DialogLifecycleListener {
    /**
     * Local path of the latest cropped cover. It is null until the first crop, and the next step
     * refuses to go on while it is null or empty.
     */
    var coverPath: String? = null

    /**
     * Remote URL from the last successful upload. Each new crop resets it to "", so the next click
     * uploads the new file instead of reusing the old URL.
     */
    var uploadedCoverUrl: String? = null

    private lateinit var viewModel: ApplyViewModel

    private lateinit var ossViewModel: OssViewModel

    private lateinit var binding: ActivityApplyAnchorCertificatesBinding

    override fun bindEvents() {
        ossViewModel.ossToken.observe(this, Observer {
            // The token is requested only from the next-step click, after coverPath was
            // checked to be non-empty. A token delivered while no cover is held is skipped.
            val path = coverPath ?: return@Observer
            // Wraps the callback-based upload in an Observable. Success emits one single-URL list
            // and failure emits an error; onComplete is never called.
            Observable.create(object : ObservableOnSubscribe<ArrayList<String>> {
                override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
                    OssFileManager.instance.uploadFile(this@ApplyAnchorCertificatesActivity, it, path, object : UploadCallback {
                        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                        }

                        override fun onSuccess(
                            request: PutObjectRequest,
                            result: PutObjectResult,
                            url: String
                        ) {
                            // Keeps the URL so a later next-step click can submit directly without
                            // uploading again.
                            uploadedCoverUrl = url
                            val list = arrayListOf<String>()
                            list.clear()
                            list.add(url)
                            // Only success emits a list. onFailure emits an error, so submitAnchorStep
                            // is not called after a failed upload.
                            emitter.onNext(list)
                        }

                        override fun onFailure(
                            request: PutObjectRequest,
                            clientException: ClientException?,
                            serviceException: ServiceException
                        ) {
                            emitter.onError(clientException ?: serviceException)
                        }

                    })
                }

            })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Consumer<java.util.ArrayList<String>> {
                        override fun accept(img: ArrayList<String>) {
                            // Fourteen empty strings come first, then "3", the one-element URL
                            // list and true, in the positions submitAnchorStep expects.
                            viewModel.submitAnchorStep(this@ApplyAnchorCertificatesActivity, "","","","","","","","","","","","","","",
                                "3" ,
                                img,
                                true
                            )
                        }

                    },
                    object : Consumer<Throwable> {
                        override fun accept(error: Throwable) {
                            // Closes the loading indicator opened by fetchOssToken(showLoading =
                            // true), because no submit follows a failed upload.
                            BaseApplication.dismissLoading()
                            ToastUtil.showToast(this@ApplyAnchorCertificatesActivity, "上传失败！")
                        }

                    }
                )

        })

        // The pending-list result is used here only to close the loading indicator started by
        // onDialogCreate.
        viewModel.pendingListResult.observe(this, DismissLoadingObserver)

        viewModel.roomSubmitResult.observeFresh(this, Observer {
            // Reloads the anchor step with index 0 each time a fresh room submit result arrives.
            viewModel.loadAnchorStep(this,0, showLoading = true)
        })

        viewModel.anchorStepInfo.observeFresh(this, Observer {
            // A null step info is skipped. Otherwise each nullable field falls back to "" or an
            // empty list, so submitGuildApply always gets non-null arguments.
            if(it!=null){
                viewModel.submitGuildApply(this,it.guild_name?:"",it.name?:"",it.guild_no?:"",it.experience?:"",it.tel?:"",it.idcard_num?:""
                    ,it.address?:"",it.account_name?:"",it.bank_code?:"",it.bank_type?:"",it.bank_name?:"",it.idcard_front?:"",it.idcard_back?:"",it.idcard_hand?:"",it.room_image?:arrayListOf(),it.account_type?:"",true)
            }
        })

        viewModel.guildSubmitResult.observeFresh(this, Observer {
            // A fresh guild submit result ends the chain by opening the examine screen.
            ApplyAnchorExamineActivity.start(this)
        })

    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)

        // Reads binding.topView, so binding must already be inflated (done in onCreate) before
        // this runs.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.withdraw.throttleClicks {
            // Shows a confirmation dialog. Its callbacks arrive through the
            // DialogLifecycleListener registered in onResume.
            CommentDialogUtils.instance.showCommentDialog(this@ApplyAnchorCertificatesActivity, "提示", "确认取消申请吗？", "取消", "确认")

        }

        binding.anchorCover.throttleClicks {
            // Request code 1 is what the picker result is matched against in handlePhotoResult.
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)

        }

        binding.nextStep.throttleClicks {
            // No cover has been cropped yet, so nothing can be uploaded or submitted.
            if (coverPath.isNullOrEmpty()) {
                ToastUtil.showToast(this@ApplyAnchorCertificatesActivity, "请上传主播封面！")
                return@throttleClicks
            }

            // An empty URL means the current crop has not been uploaded. The token fetch triggers
            // the ossToken observer above, which does the upload and the submit.
            if (uploadedCoverUrl.isNullOrEmpty()) {
                ossViewModel.fetchOssToken(this, showLoading = true)
            } else {
                // The cover is already uploaded, so this branch submits with "2" and the cached
                // URL, skipping OSS.
                val list = arrayListOf<String>()
                list.clear()
                list.add(uploadedCoverUrl.toString())
                viewModel.submitAnchorStep(this, "","","","","","","","","","","","","","",
                    "2" ,
                    list,
                    true
                )
            }
        }

        binding.previousStep.throttleClicks {
            // Hides the keyboard before leaving for the data screen, opened with argument 1.
            KeyboardUtils.hideKeyboard(this)
            ApplyAnchorDataActivity.Starter.start(this,1)
        }
    }

    /**
     * Returns the display size in pixels. startCrop uses only x, the width.
     */
    private fun getScreenSize(activity: Context): Point {
        val mContext = activity.resources
        val dm = mContext.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        return Point(width,height)
    }

    /**
     * Builds a unique JPEG target in an "images" folder under the app's external files directory;
     * mkdirs creates the folder if it is missing.
     */
    private fun getUrlCropFile(): File {
        val vieoPath = File(getExternalFilesDir("")?.absolutePath + File.separator + "images")
        vieoPath.mkdirs()

        val calendar = Calendar.getInstance()
        val timeStr = calendar.timeInMillis.toString()
        // The name is the current time in milliseconds, "_", and two four-character random parts.
        // For example, 123456 becomes "123456_" plus eight random characters, then ".jpg".
        val timeStamp = timeStr + "_" + OssFileManager.instance.randomString(10,4,"0123456789") +
                OssFileManager.instance.randomString(62,4,"abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789")
        val fileName = "${timeStamp}.jpg"
        return File(vieoPath, fileName)

    }

    private fun startCrop(uri: Uri) {
        val destinationUri = Uri.fromFile(getUrlCropFile())
        val uCrop = UCrop.of(uri, destinationUri)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCircleDimmedLayer(false)

        // Forces a 1:1 crop capped at half the screen width on both sides; a 1080 px wide screen
        // gives at most 540x540.
        uCrop.withOptions(options)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(getScreenSize(this@ApplyAnchorCertificatesActivity).x/2,getScreenSize(this@ApplyAnchorCertificatesActivity).x/2)
            .start(this)

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理PhotoPicker回调
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(granted: Boolean, imagePath: String?, error: Throwable?) {
                    // A missing or empty picked path shows an error toast. A resolvable path is
                    // turned into a file Uri and sent to the cropper.
                    if (imagePath != null && imagePath.isNotEmpty()) {
                        // 处理裁剪
                        val file = FileUtils.getFileByPath(imagePath)
                        if (file != null) {
                            val uri2 = Uri.fromFile(file)
                            uri2?.let { startCrop(it) }
                        }
                    } else {
                        ToastUtil.showToast(this@ApplyAnchorCertificatesActivity, "图片异常！")
                    }
                }
            }
        )

        if (resultCode == Activity.RESULT_OK) {
            // UCrop returns here with REQUEST_CROP, so the cropped image, not the raw pick,
            // becomes the cover.
            if (requestCode == UCrop.REQUEST_CROP) {
                val resultUri: Uri? = data?.let { UCrop.getOutput(it) }
                // Clears the cached URL so the new crop is uploaded on the next click.
                uploadedCoverUrl = ""
                coverPath = CommonUtil.getFilePath(this, resultUri)

                // The placeholder also serves as the error image, so a failed load shows the
                // default cover.
                Glide.with(this)
                    .load(coverPath)
                    .placeholder(R.mipmap.icon_zhubo_fengmian)
                    .error(R.mipmap.icon_zhubo_fengmian)
                    .into(binding.anchorCover)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Crop errors are only printed. coverPath and uploadedCoverUrl keep their earlier
            // values.
            val cropError: Throwable? = data?.let { UCrop.getError(it) }
            if (cropError != null) {
                cropError.printStackTrace()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyAnchorCertificatesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BaseApplication.addActivity(this)

        setupPage()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Consumes the back key on press-down and only closes the loading indicator, so
                // the back key does not finish the activity; the toolbar navigation icon calls
                // finish instead.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    BaseApplication.dismissLoading()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onResume() {
        super.onResume()
        // Registers again on every resume so this activity gets the dialog callbacks whenever it
        // returns to the foreground.
        CommentDialogUtils.instance.setCommentListener(this)
    }

    override fun onDialogCreate(dialog: Dialog) {
        // Closes the dialog first, then loads the pending list with loading shown;
        // DismissLoadingObserver closes that loading when pendingListResult changes.
        dialog.dismiss()
        viewModel.loadPendingList(this, showLoading = true)
    }

    /* 取消弹窗 */
    override fun onDialogDismiss(dialog: Dialog) {
        // Closes the dialog with no other action.
        dialog.dismiss()
    }

    companion object Launcher {
        fun start(
            context: Context
        ) {
            // Starts the screen with no extras; all state comes from the picker, the cropper and
            // the view models.
            val intent = Intent(context, ApplyAnchorCertificatesActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Ignores the delivered value and only closes the global loading indicator.
     */
    private object DismissLoadingObserver : Observer<Any?> {
        override fun onChanged(value: Any?) = BaseApplication.dismissLoading()
    }
}
