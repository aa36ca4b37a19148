/*
 * Shows a report form for one user and submits a report made of one selected scene, up to three
 * selected reasons, a written reason, a contact field and optional images. The user id and name
 * come from the launching intent. The lateinit view models and adapters are created in initArgs,
 * and the other hooks use them. The scene and reason options arrive through reportConfigLiveData
 * and fill two three-column grids, all unselected. On submit, a form without images is sent at
 * once; otherwise a storage token is fetched, and its observer in bindEvents uploads every image
 * and then sends the report with the upload results.
 */
package com.dl.show.ui.mine.report

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dl.show.databinding.ActivityReportUnifiedBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.live.dialog.info.UserinfoViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.widget.image.MultiImageEntity
import com.hn.common.widget.image.MyMultiImageViewAdapter
import com.hn.common.widget.svprogresshud.SVProgressHUD
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import app.statusbar.core.StatusBarConfig
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/dllive/app/ui/mine/report/ReportUnifiedActivity")
class ReportUnifiedActivity : BaseActivity() {
    companion object {
    }

    /**
     * Created in initArgs and shown only on the image upload path; report success, report error
     * and upload failure each dismiss it.
     */
    var hud: SVProgressHUD? = null
    private lateinit var viewModel: UserinfoViewModel
    private lateinit var uploadImgViewModel: OssViewModel
    private lateinit var imgAdapter: MyMultiImageViewAdapter
    private lateinit var unifiedSceneAdapter: ReportUnifiedSceneAdapter
    private lateinit var reasonReportingAdapter: ReportUnifiedSceneAdapter
    /**
     * Both stay empty strings when the intent has no extras or lacks the key, so a report can be
     * sent with an empty userId.
     */
    private var userId = ""
    private var userName = ""

    private lateinit var binding: ActivityReportUnifiedBinding

    override fun bindEvents() {
        // Every successful report closes the screen, whether it was sent with images or without
        // them.
        viewModel.reportLiveData.observe(this) {
            hud?.dismiss()
            ToastUtil.showMessageToast(this, "举报成功！")
            finish()
        }
        viewModel.reportErrorLiveData.observe(this) {
            hud?.dismiss()
            ToastUtil.showMessageToast(this, it.msg)
        }
        // The option lists are rebuilt on each emission with every entry unselected, so a new
        // config also clears earlier picks. A null or empty list leaves that grid as it was.
        viewModel.reportConfigLiveData.observe(this) { entity: ConfigReportEntity ->
            if (entity.scene != null && entity.scene.size > 0) {
                val mutableList = arrayListOf<ReportUnifiedSceneEntity>()
                mutableList.clear()
                for (i in 0 until entity.scene.size) {
                    mutableList.add(ReportUnifiedSceneEntity(entity.scene[i], false))
                }
                unifiedSceneAdapter.replace(mutableList)
            }
            if (entity.reason != null && entity.reason.size > 0) {
                val mutableList = arrayListOf<ReportUnifiedSceneEntity>()
                mutableList.clear()
                for (i in 0 until entity.reason.size) {
                    mutableList.add(ReportUnifiedSceneEntity(entity.reason[i], false))
                }
                reasonReportingAdapter.replace(mutableList)
            }
        }
        // 拿到上传凭证后上传全部图片，全部成功后再提交举报
        uploadImgViewModel.ossToken.observe(this) { token1 ->
            Observable.create<ArrayList<String?>> { emitter: ObservableEmitter<ArrayList<String?>> ->
                val imageUrl = ArrayList<String?>()
                imageUrl.clear()
                // With no images the empty list is emitted right away, so the subscriber below
                // still submits the report.
                if(imgAdapter.items.size<=0){
                    emitter.onNext(imageUrl)
                }else{
                    // Each image's compressPath is uploaded separately with the same token, and
                    // the callbacks may finish in any order.
                    for (i in 0 until imgAdapter.items.size) {
                        val entity: MultiImageEntity =
                            imgAdapter.items[i] as MultiImageEntity
                        val path = entity.compressPath
                        val token = token1
                        OssFileManager.uploadFile(this, token, path, object : UploadCallback {
                            override fun onSuccess(
                                putObjectRequest: PutObjectRequest,
                                putObjectResult: PutObjectResult,
                                result: String
                            ) {
                                // Results are added in the order the callbacks finish. When the
                                // count matches the adapter size (for example the third of 3), the
                                // whole list is emitted once. A failed upload adds nothing, so the
                                // count never reaches the total and no report is sent.
                                imageUrl.add(result)
                                if (imageUrl.size == imgAdapter.items.size) {
                                    emitter.onNext(imageUrl)
                                }
                            }

                            override fun onFailure(
                                putObjectRequest: PutObjectRequest,
                                clientException: ClientException?,
                                serviceException: ServiceException
                            ) {
                                // Dismisses the progress HUD and shows a toast. The other uploads
                                // already started keep running.
                                hud?.dismiss()
                                ToastUtil.showToast(this@ReportUnifiedActivity, "图片上传失败，请检查您的网络状态！")
                            }

                            override fun onProgress(
                                putObjectRequest: PutObjectRequest,
                                currentSize: Long,
                                totalSize: Long
                            ) {

                            }
                        })
                    }
                }

            }.observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ strings ->
                    viewModel.submitDetailedReport(
                        this, userId, unifiedSceneAdapter.getItem(findSelectedSceneIndex()).sceneName,
                        joinSelectedReasons(),strings as ArrayList<String>,
                        ViewUtil.textOrEmpty(binding.edtTelPhone).trim(), ViewUtil.textOrEmpty(binding.edtReasonReporting).trim(),
                        false
                        );
                }
        }
    }

    override fun initArgs() {
        // The HUD and both adapters are created here because bindEvents, initView and loadData all
        // use these lateinit fields.
        hud = SVProgressHUD(this)
        Log.e("ReportUnifiedActivity", "$userId------$userName")
        userId = intent.extras?.getString("userId") ?: ""
        userName = intent.extras?.getString("userName") ?: ""
        unifiedSceneAdapter = ReportUnifiedSceneAdapter(this)
        reasonReportingAdapter = ReportUnifiedSceneAdapter(this)
        StatusBarConfig.with(this).darkIcons(true).commit()
        viewModel = ViewModelProvider(this).get(UserinfoViewModel::class.java)
        uploadImgViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        imgAdapter = MyMultiImageViewAdapter(this, 3, 4)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun initView() {
        // The reported user's name is shown for reference and cannot be edited.
        binding.edtReportName.isEnabled = false
        binding.edtReportName.setText(userName)

        binding.multiImageView.adapter = imgAdapter
        imgAdapter.setShowInsert(true)
        // 举报场景
        binding.recyclerViewScene.layoutManager = GridLayoutManager(this, 3).apply {
        }
        // Both grids use three columns, and each grid's adapter holds its own selection flags.
        binding.recyclerViewScene.adapter = unifiedSceneAdapter

        // 举报理由
        binding.recyclerViewReason.layoutManager = GridLayoutManager(this, 3).apply {
        }
        binding.recyclerViewReason.adapter = reasonReportingAdapter

    }

    override fun loadData() {
        // The options requested here reach the grids through the reportConfigLiveData observer in
        // bindEvents.
        viewModel.loadReportConfig(this,false)

        binding.binToolbar.setNavigationOnClickListener { finish() }
        //提交举报
        ViewUtil.throttleClicks(binding.tvSubmitReport) {
            // The checks run in this order: scene, reason, written reason, contact. The first one
            // that fails shows a toast and stops the submit, so the later checks and the upload
            // never run.
            if (!hasSelectedScene()){
                ToastUtil.showToast(this,"请选择举报场景！")
                return@throttleClicks
            }
            if (!hasSelectedReason()){
                ToastUtil.showToast(this,"请选择举报理由！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.edtReasonReporting).trim().isEmpty()) {
                ToastUtil.showToast(this, "请填写举报原因！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.edtTelPhone).trim().isEmpty()) {
                ToastUtil.showToast(this, "请填写您的联系方式！")
                return@throttleClicks
            }
            // With no images the report is sent directly with no progress HUD, and the final
            // argument is true. The upload path passes false.
            if(imgAdapter.items.size<=0){
                viewModel.submitDetailedReport(
                    this, userId, unifiedSceneAdapter.getItem(findSelectedSceneIndex()).sceneName,
                    joinSelectedReasons(), arrayListOf(),
                    ViewUtil.textOrEmpty(binding.edtTelPhone).trim(), ViewUtil.textOrEmpty(binding.edtReasonReporting).trim()
                    ,true
                );
                return@throttleClicks
            }
            // Only the token is requested here. The uploads and the submit happen in the ossToken
            // observer set up in bindEvents.
            hud?.showWithStatus("正在提交中..", SVProgressHUD.SVProgressHUDMaskType.Clear)
            uploadImgViewModel.fetchOssToken(this, false)
        }
        binding.edtReasonReporting.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This only warns and does not cut the text. Once the length is 150 or more, every
                // further change shows the toast again, including deleting down to 150.
                if (s.toString().length >= 150) {
                    ToastUtil.showToast(this@ReportUnifiedActivity, "最多只能输入150字符~")
                }
            }
        })
        unifiedSceneAdapter.setOnItemClickedListener(object :
            ReportUnifiedSceneAdapter.OnItemClickListener {
            // Scenes are single-select. Tapping the selected scene clears it; tapping another
            // scene clears all of them and then selects it, so at most one is ever selected.
            override fun onItemClicked(position: Int) {
                if (unifiedSceneAdapter.getItem(position).selected) {
                    unifiedSceneAdapter.getItem(position).selected = false
                } else {
                    for (i in 0 until unifiedSceneAdapter.dataList.size) {
                        unifiedSceneAdapter.getItem(i).selected = false
                    }
                    unifiedSceneAdapter.getItem(position).selected = true
                }
                unifiedSceneAdapter.notifyDataSetChanged()
            }
        })
        reasonReportingAdapter.setOnItemClickedListener(object : ReportUnifiedSceneAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int) {
                if (reasonReportingAdapter.getItem(position).selected) {
                    reasonReportingAdapter.getItem(position).selected = false
                } else {
                    // Reasons are multi-select with a cap. With 3 already selected, tapping a
                    // fourth shows a toast and returns before the refresh; tapping a selected one
                    // always clears it.
                    if (countSelectedReasons()<3){
                        reasonReportingAdapter.getItem(position).selected = true
                    }else{
                        ToastUtil.showToast(this@ReportUnifiedActivity,"最多可选3种！")
                        return
                    }
                }
                reasonReportingAdapter.notifyDataSetChanged()
            }
        })
    }
    /**
     * Returns true at the first selected reason and false when the list is empty or nothing is
     * selected.
     */
    private fun hasSelectedReason(): Boolean{
        for (i in 0 until reasonReportingAdapter.dataList.size){
            if (reasonReportingAdapter.getItem(i).selected){
                return true
            }
        }
        return false
    }
    private fun hasSelectedScene(): Boolean{
        for (i in 0 until unifiedSceneAdapter.dataList.size){
            if (unifiedSceneAdapter.getItem(i).selected){
                return true
            }
        }
        return false
    }

    /**
     * 获取已选择的理由
     */
    private fun joinSelectedReasons(): String {
        // Joins the selected reason names in list order with commas between them and none at the
        // end. For example, with the first and third of three selected the result is "A,C", and
        // with none selected it is an empty string.
        val stringBuffer = StringBuffer()
        val selectedList = mutableListOf<String>()
        selectedList.clear()
        for (i in 0 until reasonReportingAdapter.dataList.size) {
            if (reasonReportingAdapter.getItem(i).selected) {
                selectedList.add(reasonReportingAdapter.getItem(i).sceneName)
            }
        }
        for (i in selectedList.indices) {
            stringBuffer.append(selectedList[i])
            if (i != selectedList.size - 1) {
                stringBuffer.append(",")
            }
        }
        return stringBuffer.toString()
    }

    /**
     * Returns the index of the first selected scene, or 0 when none is selected. The submit
     * handler checks hasSelectedScene first, so a click on the button always finds a real
     * selection.
     */
    private fun findSelectedSceneIndex(): Int {
        for (i in 0 until unifiedSceneAdapter.dataList.size) {
            if (unifiedSceneAdapter.getItem(i).selected) {
                return i
            }
        }
        return 0
    }
    /**
     * The count is recomputed on every tap, which keeps the three-reason cap correct after earlier
     * deselects.
     */
    private fun countSelectedReasons():Int{
        var selectCount = 0
        for (i in 0 until reasonReportingAdapter.dataList.size) {
            if (reasonReportingAdapter.getItem(i).selected) {
                selectCount ++
            }
        }
        return selectCount
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the image adapter so it can handle images returned from an activity
        // it started.
        imgAdapter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as the content before setupPage is called. Reading the
        // lateinit binding before this point would throw.
        binding = ActivityReportUnifiedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }
}
