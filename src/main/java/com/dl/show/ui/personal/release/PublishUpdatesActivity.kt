package com.dl.show.ui.personal.release

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityPublishUpdatesBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.login.LoginUtils
import com.dl.show.ui.personal.PersonalPageViewModel
import com.dl.show.ui.square.DynamicViewModel
import com.dl.show.ui.square.subjecttalk.SelectSubjectTalkAdapter
import com.dl.show.ui.square.subjecttalk.SubjectTalkEntity
import com.hn.common.base.BaseActivity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.purview.PurviewPopDialogFragment
import com.hn.common.widget.bigpicture.ImagePreview
import com.hn.common.widget.image.MultiImageEntity
import com.hn.common.widget.svprogresshud.SVProgressHUD
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

import com.hn.common.easyPhotos.Builder.CommonAlbumBuilder
import app.main.core.picker.config.PhotoConfig
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.web.prefs.PermissionUtils as PermissionTool
import photo.permission.PhotoPermissionHelper
import app.ui.helper.ViewUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import org.greenrobot.eventbus.EventBus

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer

class PublishUpdatesActivity: BaseActivity() {
    private lateinit var progressDialog: SVProgressHUD
    private lateinit var dynamicModel: DynamicViewModel
    private lateinit var personalPageModel: PersonalPageViewModel
    private lateinit var uploadImgViewModel: OssViewModel
    private var postType = 0
    private var talkId = 0
    private lateinit var binding: ActivityPublishUpdatesBinding

    private lateinit var selectImgAdapter: DynamicSelectImgAdapter
    private lateinit var selectTalkAdapter: SelectSubjectTalkAdapter

    //表情列表fragment
    private var faceFragment: FaceFragment? = null
    private var fragmentManager: FragmentManager? = null
    //表情控制器是否隐藏
    private var morePanelHidden = true

    private fun getSelectedTalkPosition(): Int {
        val size = selectTalkAdapter.dataList.size

        for (i in 0 until size) {
            if ((selectTalkAdapter.getItem(i) as SubjectTalkEntity).select) {
                return i
            }
        }
        return -1
    }


    fun isDynamicPost(): Boolean {
        return postType <= 0
    }


    fun hideMorePanel() {
        binding.morePublishGroupsLayout.visibility = View.GONE
    }

    fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.contentEditText.windowToken, 0)
        binding.contentEditText.clearFocus()
        binding.morePublishGroupsLayout.visibility = View.GONE
    }

    /**
     * 显示表情控制器
     */
    private fun showEmojiPanel() {
        fragmentManager = supportFragmentManager
        if (faceFragment == null) {
            faceFragment = FaceFragment()
        }
        hideKeyboard()
        binding.morePublishGroupsLayout.visibility = View.VISIBLE
        binding.contentEditText.requestFocus()
        faceFragment?.setListener(object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiClick(emoji: Emoji) {
                try {
                    val action: Int = binding.contentEditText.selectionStart
                    val text: Editable? = binding.contentEditText.text
                    text?.insert(action, emoji.filter)
                    FaceManager.handlerEmojiText(binding.contentEditText, text.toString(), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onEmojiDelete() {
                val selection: Int = binding.contentEditText.selectionStart
                val text: Editable? = binding.contentEditText.text
                if (selection <= 0) {
                    return
                }
                // Whether a whole "[...]" face token was removed
                var faceDeleted = false
                if ((text?.get(selection - 1) ?: "") == ']') {
                    var i = selection - 2
                    while (i >= 0) {
                        if ((text?.get(i) ?: "") == '[') {
                            if (FaceManager.isFaceChar(text?.subSequence(i, selection).toString())) {
                                text?.delete(i, selection)
                                faceDeleted = true
                            }
                            break
                        }
                        i--
                    }
                }
                if (!faceDeleted) {
                    text?.delete(selection - 1, selection)
                }
            }

            override fun onCustomFaceClick(index: Int, emoji: Emoji) {

            }
        })
        fragmentManager?.beginTransaction()
                ?.replace(R.id.more_publish_groups, faceFragment!!)?.commitAllowingStateLoss()
    }


    private fun showKeyboard() {
        hideMorePanel()
        binding.contentEditText.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.contentEditText, 0)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun initArgs() {
        talkId = intent.getIntExtra("talkId", 0)
        postType = intent.getIntExtra("postType", 0)
        ViewUtil.setVisibleIf(binding.selectPictureImage, view = {postType <= 0})
        ViewUtil.setVisibleIf(binding.selectVideoImage, view = {postType > 0})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishUpdatesBinding.inflate(layoutInflater)

        setContentView(binding.root)
        KeyboardUtils.attach(binding.root, this)
        setupPage()
    }

    override fun initView() {
        progressDialog = SVProgressHUD(this)
        selectImgAdapter = DynamicSelectImgAdapter(this)
        selectTalkAdapter = SelectSubjectTalkAdapter(this)
        selectTalkAdapter.setOnItemClickedListener(object :SelectSubjectTalkAdapter.OnItemClickedListener {
            override fun onItemClicked(position: Int) {
                if ((selectTalkAdapter.getItem(position) as SubjectTalkEntity).select) {
                    (selectTalkAdapter.getItem(position) as SubjectTalkEntity).select = false
                } else {
                    val size = selectTalkAdapter.dataList.size
                    for (i in 0 until size) {
                        (selectTalkAdapter.getItem(i) as SubjectTalkEntity).select = false
                    }
                    (selectTalkAdapter.getItem(position) as SubjectTalkEntity).select = true
                }
                selectTalkAdapter.notifyDataSetChanged()
            }

        })
        dynamicModel = ViewModelProvider(this)[DynamicViewModel::class.java]
        personalPageModel = ViewModelProvider(this)[PersonalPageViewModel::class.java]
        uploadImgViewModel = ViewModelProvider(this)[OssViewModel::class.java]
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun loadData() {
        setListener(binding.releaseText)
        setListener(binding.selectPictureImage)
        setListener(binding.selectVideoImage)
        dynamicModel.loadDynamicConf(this, false)
        binding.contentEditText.setOnTouchListener { _, _ ->
            showKeyboard()
            false
        }
        binding.rootLayout.setOnClickListener {
            hideKeyboard()
        }
        binding.emoticonsImage.setOnClickListener {
            if (morePanelHidden) {
                morePanelHidden = false
                showEmojiPanel()
            } else {
                morePanelHidden = true
                binding.morePublishGroupsLayout.visibility = View.GONE
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            CommonQuadraticConfirmDialogFragment(ctx = this, message = "退出此次发布？", cancelText = "", confirmText = "", block = {}, block_crown = {

                finish()

            }).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
        }
        binding.contentEditText.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.editCountText.text = s.toString().length.toString() + "/150"
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 150) {
                    ToastUtil.showToast(this@PublishUpdatesActivity, "最多只能输入150字符")
                }
            }

        })
        binding.multiImageRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.multiImageRecycler.adapter = selectImgAdapter
        selectImgAdapter.setOnItemClickedListener(object :DynamicSelectImgAdapter.OnItemActionListener {
            override fun onItemClick(position: Int) {
                if (isDynamicPost()) {
                    val stringList = ArrayList<String>()
                    stringList.clear()
                    for (i in 0 until selectImgAdapter.dataList.size) {
                        stringList.add((selectImgAdapter.dataList[i] as MultiImageEntity).compressPath)
                    }
                    val tmpList:List<String> = stringList
                    ImagePreview.getInstance()
                        .setContext(this@PublishUpdatesActivity)
                        .setImageList(tmpList)
                        .setIndex(position)
                        .setEnableClickClose(true)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .start()
                }
            }

            override fun onItemDelete(position: Int) {
                selectImgAdapter.remove(position)
            }

        })
        binding.talkRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.talkRecycler.adapter = selectTalkAdapter
    }

    override fun bindEvents() {
        dynamicModel.publishResult.observe(this) {
            if (isDynamicPost()) {
                ToastUtil.showMessageToast(this, "发布动态成功！")
            } else {
                ToastUtil.showToast(this, "动态已提交成功，需审核通过后才能展示动态内容。")
            }
            EventBus.getDefault().post(PublishDynamicSuccessEvent())
            finish()
        }
        dynamicModel.dynamicConf.observe(this) {
            for (i in 0 until it.topic.size) {
                (it.topic[i]).select = false
            }
            selectTalkAdapter.replace(it.topic?: ArrayList())
            for (i in 0 until selectTalkAdapter.dataList.size) {
                if (talkId == (selectTalkAdapter.getItem(i) as SubjectTalkEntity).id) {
                    (selectTalkAdapter.getItem(i) as SubjectTalkEntity).select = true
                    binding.talkRecycler.scrollToPosition(i)
                    break
                }
            }
        }
        uploadImgViewModel.ossToken.observe(this) {
            if (isDynamicPost()) {
                Observable.create(ObservableOnSubscribe<Any>{ emitter ->
                    val imgList = ArrayList<String?>()
                    imgList.clear()
                    imgList.addAll(arrayOfNulls<String>(selectImgAdapter.dataList.size).asList())
                    var uploaded = 0
                    if (selectImgAdapter.dataList.size <= 0) {
                        emitter.onNext(imgList)
                    } else {
                        for(i in 0 until selectImgAdapter.dataList.size) {
                            OssFileManager.instance.uploadFile(this@PublishUpdatesActivity, it, (selectImgAdapter.dataList[i] as MultiImageEntity).compressPath, object :
                                UploadCallback {
                                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, objectKey: String) {
                                    imgList[i] = objectKey
                                    if (++uploaded == selectImgAdapter.dataList.size) {
                                        emitter.onNext(imgList)
                                    }
                                }

                                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) {
                                    progressDialog.dismiss()
                                    runOnUiThread { ToastUtil.showToast(this@PublishUpdatesActivity, "上传图片失败！") }
                                }

                                override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                                    progressDialog.showWithStatus("", SVProgressHUD.SVProgressHUDMaskType.Clear)
                                }

                            })
                        }
                    }

                }).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Any> { result ->
                    progressDialog.dismiss()
                    val imgList = result as ArrayList<String>
                    dynamicModel.publishDynamic(this, 1, binding.contentEditText.text.toString().trim(), imgList
                            , if (getSelectedTalkPosition() < 0) {
                        0
                    } else {
                        (selectTalkAdapter.getItem(getSelectedTalkPosition()) as SubjectTalkEntity).id
                    }, 1, true)
                })
            } else {
                Observable.create(ObservableOnSubscribe<Any>{ emitter ->
                    val imgList = ArrayList<String?>()
                    imgList.clear()
                    for(i in 0 until selectImgAdapter.dataList.size) {
                        OssFileManager.instance.uploadFile(this@PublishUpdatesActivity, it, (selectImgAdapter.dataList[i] as MultiImageEntity).compressPath, object :
                            UploadCallback {
                            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, objectKey: String) {
                                imgList.add(objectKey)
                                if (imgList.size == selectImgAdapter.dataList.size) {
                                    emitter.onNext(imgList)
                                }
                            }

                            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) {
                                progressDialog.dismiss()
                            }

                            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                                progressDialog.showWithStatus("", SVProgressHUD.SVProgressHUDMaskType.Clear)
                            }

                        }, 2)
                    }

                }).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Any> { result ->
                    progressDialog.dismiss()
                    val imgList = result as ArrayList<String>
                    dynamicModel.publishDynamic(this, 2, binding.contentEditText.text.toString().trim(), imgList
                    , if (getSelectedTalkPosition() < 0) {
                        0
                    } else {
                        (selectTalkAdapter.getItem(getSelectedTalkPosition()) as SubjectTalkEntity).id
                    }, 1, true)
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectImgAdapter.addList(selectImgAdapter.parseResult(this, requestCode, resultCode, data, dynamicModel.dynamicConf.value?.conf?.video_second ?: 0
                ,dynamicModel.dynamicConf.value?.conf?.video_size ?: 0))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode != KeyEvent.KEYCODE_BACK || event == null) {
            return super.onKeyDown(keyCode, event)
        }

        if (event.action != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event)
        }


        CommonQuadraticConfirmDialogFragment(ctx = this, message = "退出此次发布？", cancelText = "", confirmText = "", block = {}, block_crown = {

            finish()

        }).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")


        return true
    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view, doWorkWithView = {

            when (view.id) {
                R.id.imgSelectPicture -> {
                    if (selectImgAdapter.dataList.size >= 9) {
                        ToastUtil.showToast(this, "图片最多只能上传9张！")
                        return@throttleClicks
                    }
                    hideKeyboard()
                    PhotoPermissionHelper.showPhotoPickerWithSize(
                        this,
                        9 - selectImgAdapter.dataList.size,
                        0,
                        1,
                        1
                    )
                }

                R.id.imgSelectVideo -> {
                    if (selectImgAdapter.dataList.size <= 0) {
                        hideKeyboard()
                    }

                    if (!PermissionTool.checkPermissions(arrayOf<String>(), this)) {
                        PurviewPopDialogFragment(
                            this,
                            "读取设备照片及文件权限使用说明\n用于更换头像、更换照片墙、更换主播封面、发布动态视频、申请主播、申请公会、反馈问题时进行照片拍摄场景。；"
                        ).show(supportFragmentManager, "PurviewPopDialogFragment")
                    }

                    RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(Consumer<Boolean> { granted ->
                            for (fragment in supportFragmentManager.fragments) {
                                if (fragment is BaseDialogFragment) {
                                    fragment.dismiss()
                                }
                            }
                            if (granted) {
                                CommonAlbumBuilder.albumFromActivity(
                                    this,
                                    false,
                                    PhotoConfig.getInstance()
                                )
                                    .setFileProviderAuthority("$packageName.fileProvider")
                                    .setCount(1 - selectImgAdapter.dataList.size)
                                    .filterTypes("video")
                                    .start(10000)
                            } else {
                                LoginUtils.showCommentDialog(this, "", "请给相对应的权限哦！", "", "")
                            }
                        })
                }

                R.id.tvRelease -> {
                    if (selectImgAdapter.dataList.size > 0) {
                        if (isDynamicPost()) {
                            progressDialog.showWithStatus("", SVProgressHUD.SVProgressHUDMaskType.Clear)
                            uploadImgViewModel.fetchOssToken(this, false)
                        } else {
                            progressDialog.showWithStatus("", SVProgressHUD.SVProgressHUDMaskType.Clear)
                            uploadImgViewModel.fetchOssToken(this, false)
                        }
                    } else {
                        if (binding.contentEditText.text.isNullOrEmpty()) {
                            ToastUtil.showToast(this, "发布内容不能为空！")
                            return@throttleClicks
                        }
                        dynamicModel.publishDynamic(this, 0, binding.contentEditText.text.toString().trim(), arrayListOf()
                            , if (getSelectedTalkPosition() < 0) {
                                0
                            } else {
                                (selectTalkAdapter.getItem(getSelectedTalkPosition()) as SubjectTalkEntity).id
                            }, 1, true)
                    }
                }
            }

        })
    }

    companion object Launcher {

        fun start(context: Context, postType: Int, talkId: Int = 0) {
            val intent = Intent(context, PublishUpdatesActivity::class.java)
            intent.apply {
                putExtra("postType", postType)
                putExtra("talkId", talkId)
            }
            context.startActivity(intent)
        }
    }
}
