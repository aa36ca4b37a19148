/*
 * Lets the owner of a voice room edit its title, notice, cover image and tag, then save them.
 * setListener asks the view model for the current room, and the checkRoom observer fills the
 * fields and starts a tag fetch. The voiceTags observer then fills the grid and preselects a tag.
 * A new cover goes from the photo picker to the uCrop screen and then to onActivityResult, which
 * stores the local path and requests an OSS token; the token observer uploads that file and swaps
 * coverUrl to the uploaded URL. Saving checks the title and shows a confirm dialog, and
 * onDialogCreate gathers every field into updateVoiceInfo, whose result closes the screen.
 */
package com.dl.show.ui.voice.manage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceRoomManageBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.create.VoiceCheckRoomEntity
import com.dl.show.ui.voice.create.VoiceTagAdapter
import com.dl.show.ui.voice.create.VoiceTagEntity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.utils.oss.OssTokenEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.helper.ViewUtil
import app.base.common.filter.TextInputFilter
import app.util.CommonUtil
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.util.Calendar
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxbinding4.widget.textChanges
import com.yalantis.ucrop.UCrop

/**
 * Implements DialogLifecycleListener so the save confirmation dialog calls back into this
 * activity; onDialogCreate performs the save and onDialogDismiss only closes the dialog.
 */
class VoiceRoomManageActivity : BaseActivity(), DialogLifecycleListener {

    private lateinit var binding: ActivityVoiceRoomManageBinding
    private lateinit var viewModel: VoiceViewModel
    private lateinit var tagAdapter: VoiceTagAdapter
    /**
     * Remote cover URL sent on save. It starts from the room's image, is emptied while a freshly
     * cropped image waits for upload, then becomes the uploaded URL or, on failure, the room's
     * image again.
     */
    private var coverUrl: String? = null
    /**
     * Local path of the latest cropped cover. The token observer reads it with !!, so a token may
     * only be requested after this is set, as onActivityResult does.
     */
    private var coverPath: String? = null

    private lateinit var ossViewModel: OssViewModel

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VoiceRoomManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceRoomManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // Registering on each resume makes this activity the comment dialog listener whenever it
        // is in front, so the save dialog's callbacks reach onDialogCreate.
        CommentDialogUtils.setCommentListener(this)
    }

    /**
     * Creates the tag adapter and both view models; setListener and bindEvents read these lateinit
     * fields, so this must run before either of them.
     */
    override fun initArgs() {
        tagAdapter = VoiceTagAdapter(this)
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun bindEvents() {
        viewModel.updateInfoResult.observe(this, object : Observer<Any> {
            // Any value posted to updateInfoResult is taken as a successful save, so the screen closes on
            // it.
            override fun onChanged(t: Any) {
                ToastUtil.showToast(this@VoiceRoomManageActivity, "保存成功！")
                finish()
            }
        })
        // Each room load refetches the tag list. LiveData sets checkRoom's value before notifying,
        // so the tag observer can later match the room's tag_id.
        viewModel.checkRoom.observe(this, object : Observer<VoiceCheckRoomEntity> {
            override fun onChanged(checkRoomEntity: VoiceCheckRoomEntity?) {

                viewModel.fetchVoiceTags(this@VoiceRoomManageActivity, false)

                // The !! assumes a non-null entity is posted; a missing image becomes an empty
                // string, so coverUrl is non-null once the room has loaded.
                coverUrl = checkRoomEntity!!.image ?: ""
                val strTitle = checkRoomEntity!!.title ?: ""
                binding.editTitle.setText(strTitle)
                val strNotice = checkRoomEntity!!.description ?: ""
                binding.editNotice.setText(strNotice)
                // Glide gets the raw image field, so a null or failed image shows the placeholder
                // mipmap.
                GlideUtil.loadWithPlaceholder(
                    this@VoiceRoomManageActivity,
                    binding.imgCover,
                    checkRoomEntity.image,
                    R.mipmap.icon_room_man_jiahao
                )
            }
        })
        viewModel.voiceTags.observe(this, object : Observer<ArrayList<VoiceTagEntity>> {
            override fun onChanged(t: ArrayList<VoiceTagEntity>?) {
                tagAdapter.clear()
                tagAdapter.addAll(t ?: arrayListOf())
                // Only a room with live_status 1 keeps its saved tag; otherwise, or before the
                // room has loaded, the first tag is flagged. Example: live_status 0 with tags [A,
                // B] flags A, and an empty list flags nothing.
                if (tagAdapter.allData.size > 0) {
                    if (viewModel.checkRoom.value != null && viewModel.checkRoom.value!!.live_status == 1) {
                        selectCurrentTag()
                    } else {
                        tagAdapter.getItem(0).isShowType = true
                    }
                }
            }
        })
        // Each token emission starts one upload of coverPath. The token is only fetched after a
        // crop, which is what guarantees coverPath is set.
        ossViewModel.ossToken.observe(this, object : Observer<OssTokenEntity> {
            override fun onChanged(token: OssTokenEntity) {
                // Wraps the callback-based upload. The one-item URL list emitted on success
                // reaches only an empty consumer, so the value that matters is coverUrl set inside
                // onSuccess.
                Observable.create(object : ObservableOnSubscribe<ArrayList<String>> {
                    override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
                        OssFileManager.uploadFile(
                            this@VoiceRoomManageActivity,
                            token,
                            coverPath!!,
                            object : UploadCallback {
                                override fun onSuccess(
                                    request: PutObjectRequest,
                                    result: PutObjectResult,
                                    ossUrl: String
                                ) {
                                    // coverUrl switches to the uploaded URL only on success; on
                                    // failure it goes back to the room's existing image.
                                    coverUrl = ossUrl
                                    val list = arrayListOf<String>()
                                    list.clear()
                                    list.add(ossUrl)
                                    emitter.onNext(list)
                                }

                                override fun onFailure(
                                    request: PutObjectRequest,
                                    clientException: ClientException?,
                                    serviceException: ServiceException
                                ) {
                                    // Runs on the UI thread. It restores the room's current image,
                                    // or an empty string if no room is loaded, while imgCover
                                    // still shows the local crop.
                                    runOnUiThread {
                                        coverUrl = viewModel.checkRoom.value?.image ?: ""
                                        ToastUtil.showToast(this@VoiceRoomManageActivity, "图片上传失败！")
                                    }
                                }

                                override fun onProgress(
                                    request: PutObjectRequest,
                                    currentSize: Long,
                                    totalSize: Long
                                ) {

                                }
                            })
                    }
                })
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : io.reactivex.functions.Consumer<Any?> {
                        override fun accept(t: Any?) {
                        }
                    })
            }
        })
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun setListener() {
        // Loading the room here drives the whole fill-in chain through the checkRoom and voiceTags
        // observers.
        viewModel.fetchCheckRoom(this, false)

        binding.editTitle.filters = arrayOf(TextInputFilter())
        // The counter shows the trimmed length, so surrounding spaces don't count; for example, "
        // ab " shows 2/10.
        binding.editTitle.textChanges().subscribe(Consumer<CharSequence> {
            binding.tvTitleCount.setText("${
                it.toString().trim().length
            }/10"
            )
        }
        )
        // Same trimmed count for the notice, shown out of 250.
        binding.editNotice.textChanges().subscribe(Consumer<CharSequence> {
            binding.tvNoticeCount.setText(
                "${
                    it.toString().trim().length
                }/250"
            )
        }
        )
        binding.binToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        ViewUtil.throttleClicks(binding.linReplaceCover) {
            // Uses request code 1 for the picker; its result comes back through onActivityResult
            // and handlePhotoResult.
            PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
        }
        ViewUtil.throttleClicks(binding.linAdministrators) {
            // user_id fills both of the first two arguments. With no room loaded both are 0 and
            // group_id is null.
            VoiceRoomPersonnelActivity.start(
                this@VoiceRoomManageActivity,
                viewModel.checkRoom.value?.user_id ?: 0,
                viewModel.checkRoom.value?.user_id ?: 0,
                viewModel.checkRoom.value?.group_id
            )
        }
        // Only a blank or all-space title blocks saving; otherwise the dialog opens and the actual
        // save happens in onDialogCreate.
        ViewUtil.throttleClicks(binding.tvPreservation) {
            val title = ViewUtil.textOrEmpty(binding.editTitle).trim()
            if (title.isEmpty()) {
                ToastUtil.showToast(this@VoiceRoomManageActivity, "请输入房间标题！")
            } else {
                CommentDialogUtils.showCommentDialog(
                    this@VoiceRoomManageActivity,
                    "", "是否保存改动？", "取消", "保存"
                )
            }
        }
        val recyclerView = binding.recyclerView
        // Four tag columns; vertical scrolling is switched off so the grid itself never scrolls.
        val mLayoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = tagAdapter
        tagAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            // Single selection: clear every flag, set the tapped one, then redraw all items, so
            // getSelectedTagId finds the tapped tag.
            override fun onItemClick(position: Int) {
                for (i in 0 until tagAdapter.allData.size) {
                    tagAdapter.getItem(i).isShowType = false
                }
                tagAdapter.getItem(position).isShowType = true
                tagAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Returns the display size in pixels from the resource display metrics; only x is used, to
     * size the crop.
     */
    private fun getScreenSize(context: Context): Point {
        val dm = context.resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        return Point(screenWidth, screenHeight)
    }

    /**
     * Returns the id of the first flagged tag in adapter order, or -1 when none is flagged, for
     * example when the tag list is empty.
     */
    private fun getSelectedTagId(): Int {
        for (i in 0 until tagAdapter.allData.size) {
            if (tagAdapter.getItem(i).isShowType) {
                return tagAdapter.getItem(i).id
            }
        }
        return -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gives the picker's result to the helper first; a non-empty path that maps to a file is
        // sent straight into the crop screen.
        PhotoPermissionHelper.handlePhotoResult(this, requestCode, resultCode, data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(success: Boolean, path: String?, error: Throwable?) {
                    val photoPath = path
                    if (photoPath.isNullOrEmpty()) {
                        ToastUtil.showToast(this@VoiceRoomManageActivity, "图片异常！")
                        return
                    }
                    val imgFile = FileUtils.getFileByPath(photoPath)
                    if (null != imgFile) {
                        val imgUri: Uri = Uri.fromFile(imgFile)
                        if (null != imgUri) {
                            cropImageFromUri(imgUri)
                        }
                    }
                }
            }
        )
        if (RESULT_OK == resultCode) {
            var noCompressFile: Uri? = null
            // Result of the crop screen
            if (UCrop.REQUEST_CROP == requestCode) {
                if (data != null) {
                        noCompressFile = UCrop.getOutput(data)
                }
                // coverUrl stays empty until the upload succeeds. The path is derived from the
                // crop output URI, which remains null when data is missing.
                coverUrl = ""
                coverPath = CommonUtil.getFilePath(this, noCompressFile)
                // Fetching a token is what starts the upload, through the ossToken observer; in
                // the meantime the preview shows the local file.
                ossViewModel.fetchOssToken(this, false)
                Glide.with(this).load(coverPath)
                    .placeholder(R.mipmap.icon_room_man_jiahao)
                    .error(R.mipmap.icon_room_man_jiahao)
                    .into((binding.imgCover))
            }
        } else if (UCrop.RESULT_ERROR == resultCode) {
            // Crop failed
            var error: Throwable? = null
            if (data != null) {
                error = UCrop.getError(data)
            }
            // Crop errors are only printed; the cover fields are left as they were.
            error?.printStackTrace()
        }
    }

    fun cropImageFromUri(imgUri: Uri) {
        // Both values passed to withMaxResultSize are half the screen width, e.g. 540 and 540 on a 1080 px wide
        // display.
        UCrop.of(imgUri, Uri.fromFile(getUrlCropFile()))
            .withOptions(UCrop.Options().also {
                // Hides uCrop's bottom controls and keeps a rectangular dimmed layer, so the user
                // only positions the image inside the square frame set by withAspectRatio(1f, 1f).
                it.setHideBottomControls(true)
                it.setCircleDimmedLayer(false)
            })
            .withAspectRatio(1f, 1f).withMaxResultSize(getScreenSize(this).x / 2, getScreenSize(this).x / 2)
            .start(this)
    }

    /**
     * Builds a new output file in an images folder under the app's external files directory and
     * creates the folder if needed. The name joins the current time in milliseconds with two
     * random strings from OssFileManager, so each crop gets a fresh file name.
     */
    fun getUrlCropFile(): File {
        val parentFile =
            File("${this.getExternalFilesDir("")?.absolutePath}${File.separator}images")
        parentFile.mkdirs()
        val currentTime = Calendar.getInstance().timeInMillis.toString()
        return File(
            parentFile,
            "${currentTime}_${OssFileManager
                .randomString(10, 4, "0123456789")}${OssFileManager
                .randomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789")}.jpg"
        )
    }

    /**
     * Flags only the first tag whose id equals the room's tag_id. If none matches, nothing is
     * flagged, getSelectedTagId returns -1 and the save sends an empty tag id.
     */
    private fun selectCurrentTag() {
        for (i in tagAdapter.allData.indices) {
            val tagId = tagAdapter.getItem(i).id
            if (tagId == viewModel.checkRoom.value?.tag_id) {
                tagAdapter.getItem(i).isShowType = true
                break
            }
        }
        tagAdapter.notifyDataSetChanged()
    }


    /**
     * Closes the dialog and saves immediately using the current field values. The hot word,
     * background and PC cover are always sent as empty strings.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        val id = viewModel.checkRoom.value?.id.toString()
        val topicName = ViewUtil.textOrEmpty(binding.editTitle).trim()
        val topicCover = coverUrl
        // A -1 result from getSelectedTagId becomes an empty string; otherwise the id is sent as
        // text, for example 7 becomes "7".
        val tagId = if (getSelectedTagId() < 0) "" else getSelectedTagId().toString()
        val hotWord = ""
        val topicBackground = ""
        val topicPcCover = ""
        val desc = ViewUtil.textOrEmpty(binding.editNotice).trim()
        // The result arrives through updateInfoResult, whose observer shows a toast and finishes
        // the activity.
        viewModel.updateVoiceInfo(this, id, topicName, topicCover, tagId, hotWord, topicBackground, topicPcCover, desc, true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }
}
