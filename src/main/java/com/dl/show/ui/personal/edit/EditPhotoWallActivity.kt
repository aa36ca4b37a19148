/*
 * Edits the user's background image wall: it loads the profile, shows its image_arr entries in a
 * multi-image adapter, and on submit sends a list of OSS paths to updateBackground. Submission
 * takes one of two routes. If every adapter item is already remote, the paths read from the items
 * go straight to updateBackground. Otherwise a new OSS token is requested, and the token observer,
 * seeing submitting set, uploads each local image and collects the URLs in item order. It submits
 * that list once every slot is filled. A successful update posts an EventBus event, shows a toast
 * and finishes the page.
 */
package com.dl.show.ui.personal.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.ui.helper.ViewUtil
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dl.show.databinding.ActivityEditPhotoWallBinding
import com.dl.show.ui.OssViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.utils.oss.OssTokenEntity
import com.hn.common.widget.image.ImgArrayEntity
import com.hn.common.widget.image.MultiImageEntity
import com.hn.common.widget.image.MyMultiImageViewAdapter
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *
 * @Description: 编辑背景图
 */
class EditPhotoWallActivity : BaseActivity(), MyMultiImageViewAdapter.OnUrlDeleteListener {
    companion object {
        fun start(context: Context, uid: String) {
            val intent = Intent(context, EditPhotoWallActivity::class.java)
            intent.putExtra("uid", uid)
            context.startActivity(intent)
        }
    }

    /**
     * Only the submit button sets this. While it is false, token deliveries such as the one
     * requested in setListener just store the token and upload nothing.
     */
    private var submitting: Boolean = false
    private lateinit var binding: ActivityEditPhotoWallBinding
    override fun getPageName(): String = localClassName

    private lateinit var ossViewModel: OssViewModel

    private var ossToken: OssTokenEntity? = null

    private lateinit var viewModel: EditUserProfileViewModel

    private var images: ArrayList<ImgArrayEntity> = ArrayList()

    override fun bindEvents() {
        ossViewModel.ossToken.observe(this) {
            ossToken = it
            if (submitting) {
                //上传照片
                Observable.create<Any> { emitter ->
                    val ossPaths = ArrayList<String?>()
                    ossPaths.clear()
                    // One null slot per adapter item, so each result is written at its own index
                    // and the final list keeps the on-screen order, whichever upload finishes
                    // first.
                    ossPaths.addAll(arrayOfNulls<String>(imgAdapter.items.size).asList())
                    // Counted only on the main thread: this block and uploadFile's onSuccess both
                    // run there.
                    var filled = 0
                    // With no items, the empty list is emitted at once and no upload is started.
                    if (imgAdapter.items.size <= 0) {
                        emitter.onNext(ossPaths)
                    } else {
                        for (i in imgAdapter.items.indices) {
                            val data = imgAdapter.items[i] as MultiImageEntity
                            // Local images are uploaded from their compressed file path using the
                            // token just delivered. Items already on the server reuse their stored
                            // ossPath without uploading.
                            if (!data.isUrl) {
                                OssFileManager.instance.uploadFile(
                                    this@EditPhotoWallActivity,
                                    it,
                                    data.compressPath,
                                    object : UploadCallback {
                                        override fun onSuccess(
                                            request: PutObjectRequest,
                                            result: PutObjectResult,
                                            url: String
                                        ) {
                                            ossPaths[i] = url
                                            // Emission happens once, when the last slot is filled.
                                            // For example, with three items of which two are
                                            // remote, the remote ones bring filled to 2 inside the
                                            // loop and the single upload callback brings it to 3
                                            // and emits.
                                            if (++filled == imgAdapter.items.size) {
                                                emitter.onNext(ossPaths)
                                            }
                                        }

                                        override fun onFailure(
                                            request: PutObjectRequest,
                                            clientException: ClientException?,
                                            serviceException: ServiceException
                                        ) {
                                            // A failed upload only shows a toast. Its slot stays
                                            // unfilled, so the count never reaches the item total
                                            // and updateBackground is not called for this attempt.
                                            runOnUiThread {
                                                ToastUtil.showMessageToast(this@EditPhotoWallActivity, "上传失败，请重试！")
                                            }
                                        }

                                        override fun onProgress(
                                            request: PutObjectRequest,
                                            currentSize: Long,
                                            totalSize: Long
                                        ) {
                                        }

                                    }
                                )
                            } else {
                                ossPaths[i] = data.ossPath
                                if (++filled == imgAdapter.items.size) {
                                    emitter.onNext(ossPaths)
                                }
                            }
                        }
                    }
                }
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val ossPaths = it as ArrayList<String>
                        viewModel.updateBackground(this, ossPaths, true)
                    }
            }
        }
        ossViewModel.miscResult.observe(this) {
            ToastUtil.showMessageToast(this, "删除成功！")
        }


        // A successful update broadcasts a plain string event through EventBus, then closes this
        // page.
        viewModel.backgroundResult.observe(this) {
            EventBus.getDefault().post("编辑资料成功")
            ToastUtil.showMessageToast(this, "修改成功！")
            finish()
        }
        // 用户信息
        viewModel.userProfile.observe(this) {
            // Cleared before the null checks, so a null profile or missing image_arr leaves an
            // empty list rather than entries from the previous load.
            images.clear()
            if (null == it) return@observe
            if (null == it.image_arr) return@observe
            for (i in it.image_arr.indices) {
                // Entries with status 2 are skipped. Status 0 maps to flag -1 and any other kept
                // status maps to 1, so statuses [0, 1, 2] produce two entities flagged -1 and 1.
                if (it.image_arr[i].status != 2){
                    images.add(
                        ImgArrayEntity(
                            it.image_arr[i].data,
                            if (it.image_arr[i].status == 0) -1 else 1,
                        )
                    )
                }
            }
            // 塞入之前需要删除上一次数据，否则会累加
            imgAdapter.clear()
            imgAdapter.addUrlEntities(images)

        }
    }

    override fun initArgs() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

        ossViewModel = ViewModelProvider(this)[OssViewModel::class.java]
        viewModel = ViewModelProvider(this)[EditUserProfileViewModel::class.java]
    }

    override fun setListener() {
        // Reset so the token requested just below is only stored and does not start an upload.
        submitting = false
        ossViewModel.fetchOssToken(this, true)
        viewModel.loadUserProfile(this, this.intent.getStringExtra("uid"), true)
        binding.binToolbar.setNavigationOnClickListener { finish() }
        ViewUtil.throttleClicks(binding.butSubmitReview) {
            if (imgAdapter.items.size <= 0) {
                ToastUtil.showToast(this, "请上传背景图照片！")
                return@throttleClicks
            }
            submitting = true
            // The field list is rebuilt from each item's current ossPath, so the all-remote route
            // sends exactly what the adapter holds, in display order.
            ossPaths.clear()
            for (i in imgAdapter.items.indices) {
                val entity = imgAdapter.items[i] as MultiImageEntity
                ossPaths.add(entity.ossPath)
            }
            // When every item is already remote, no upload is needed. Otherwise a fresh token is
            // fetched, and because submitting is now true the ossToken observer performs the
            // uploads and submits.
            if (checkAllRemote()) {
                viewModel.updateBackground(this, ossPaths, true)
            } else {
                ossViewModel.fetchOssToken(this, true)
            }
        }
    }

    private var ossPaths: ArrayList<String> = ArrayList()
    private fun initAdapter() {
        imgAdapter = MyMultiImageViewAdapter(this, 4, 3)
        binding.multiImageView.setAdapter(imgAdapter)
        imgAdapter.setShowInsert(true)
        imgAdapter.setUrlDeleteListener(this)
    }

    override fun onUrlDelete(value: String?) {
        //空实现
    }

    private lateinit var imgAdapter: MyMultiImageViewAdapter
    private var allRemote: Boolean = false
    /**
     * Returns true only if every item is a URL entity, stopping at the first local one. With no
     * items the loop is skipped and the previous value of allRemote is returned, but the submit
     * handler never calls this on an empty adapter.
     */
    private fun checkAllRemote(): Boolean {
        for (i in imgAdapter.items.indices) {
            val entity = imgAdapter.items[i] as MultiImageEntity
            if (entity.isUrl) {
                allRemote = true
            } else {
                allRemote = false
                break
            }
        }
        return allRemote
    }

    override fun initView() {
        initAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to the adapter as well as to the base class.
        imgAdapter.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPhotoWallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

}
