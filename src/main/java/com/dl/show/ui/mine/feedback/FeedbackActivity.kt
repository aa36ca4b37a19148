/*
 * Runs a feedback form where the user picks one of four feedback types, types a description, a
 * contact name and a contact method, and may attach images. Pressing submit checks the three text
 * fields and then asks OssViewModel for an upload token. When the token arrives, every attached
 * image is uploaded, and the collected object keys are passed to ApplyViewModel.submitGuildIntro.
 * When the submit result comes back, a toast is shown and the screen closes. bindEvents reads the
 * view models and adapters, so it depends on initArgs and initView having assigned those lateinit
 * fields first.
 */
package com.dl.show.ui.mine.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dl.show.databinding.ActivityFeedBackBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.widget.image.MultiImageEntity
import com.hn.common.widget.image.MyMultiImageViewAdapter
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.alibaba.sdk.android.oss.model.PutObjectResult

@Route(path = "/dllive/app/ui/mine/feedback/FeedbackActivity")
class FeedbackActivity : BaseActivity() {

    companion object {
        /**
         * Opens the screen directly through an Intent rather than through the router path.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    lateinit var binding: ActivityFeedBackBinding
    lateinit var viewModel: ApplyViewModel
    lateinit var uploadImgViewModel: OssViewModel
    /**
     * Holds the feedback type list and the selection index used when building the submit call.
     */
    lateinit var adapter: FeedbackTypeAdapter
    lateinit var imgAdapter: MyMultiImageViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun bindEvents() {

        // Any value emitted here counts as success, so the observer shows the toast and calls
        // finish.
        viewModel.submitResult.observe(this, Observer {

            ToastUtil.showMessageToast(this, "提交成功！")
            finish()
        })

        // Each successful token fetch triggered by the submit button starts a fresh upload pass
        // with the current image list and form text.
        uploadImgViewModel.ossToken.observe(this, Observer { ossTokenEntity ->

            Observable.create(ObservableOnSubscribe<Any> { emitter ->

                val keys: ArrayList<String?> =ArrayList()
                keys.clear()

                // With no images attached, an empty key list is emitted immediately so the
                // feedback is still submitted without attachments.
                if (imgAdapter.items.size <= 0) {
                    emitter.onNext(keys)
                }
                else {

                    // All uploads start together, one per image, and their callbacks can finish in
                    // any order. The keys list therefore follows completion order, not the order
                    // the images were picked in.
                    for (index in 0 until imgAdapter.items.size) {

                        val item = imgAdapter.items[index] as MultiImageEntity

                        OssFileManager.uploadFile(
                            this, ossTokenEntity, item.compressPath,
                            object : UploadCallback {

                                override fun onSuccess(
                                    request: PutObjectRequest,
                                    result: PutObjectResult,
                                    objectKey: String
                                ) {

                                    // Each success adds one key. With three images, the list is
                                    // emitted only after the third success arrives.
                                    keys.add(objectKey)
                                    // Emit once every selected image has been uploaded
                                    if (keys.size == imgAdapter.items.size) {
                                        emitter.onNext(keys)
                                    }
                                }

                                override fun onProgress(
                                    request: PutObjectRequest,
                                    currentSize: Long,
                                    totalSize: Long
                                ) {

                                }

                                override fun onFailure(
                                    request: PutObjectRequest,
                                    clientException: ClientException?,
                                    serviceException: ServiceException
                                ) {
                                    // Uses the client exception when present and otherwise the
                                    // service exception. tryOnError means that after one failure
                                    // has ended the stream, a later failure is not routed to
                                    // RxJava's global error handler.
                                    emitter.tryOnError(clientException ?: serviceException)
                                }
                            })
                    }
                }
            }).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {

                    // The type code is the zero-based selection plus one, so the first type, at
                    // index 0, is sent as 1.
                    viewModel.submitGuildIntro(
                        this, adapter.selectedIndex + 1,
                        ViewUtil.textOrEmpty(binding.edtProblemDescription),
                        it as ArrayList<String>,
                        ViewUtil.textOrEmpty(binding.edtContactName),
                        ViewUtil.textOrEmpty(binding.edtContactFs), true)
                }, Consumer<Throwable> {

                    // Any upload failure lands here and nothing is submitted. The user has to
                    // press submit again, which fetches a new token and uploads every image again.
                    ToastUtil.showToast(this, "图片上传失败，请重试！")
                })
        })
    }

    override fun initArgs() {

        // Switches the status bar to dark icons and text to suit the light page background.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // Both view models are scoped to this activity, so the LiveData observed in bindEvents
        // belongs to this screen.
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
        uploadImgViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        binding.edtProblemDescription.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The counter shows the trimmed length, so typing "  ab " displays 2.
                binding.tvDescribeCount.text = s.toString().trim().length.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.binToolbar.setNavigationOnClickListener {

            // Hides the soft keyboard before leaving so it does not stay on screen over the
            // previous page.
            KeyboardUtils.hideKeyboard(this)
            finish()
        }

        ViewUtil.throttleClicks(binding.butSubmit) {

            val problemDescribeText = ViewUtil.textOrEmpty(binding.edtProblemDescription)

            // The fields are checked in the order description, name, contact method. The first
            // empty one shows its own toast and stops the submit.
            if (problemDescribeText.isNullOrEmpty()) {

                ToastUtil.showToast(this, "请描述您遇到的问题！")
                return@throttleClicks
            }

            val contactNameText = ViewUtil.textOrEmpty(binding.edtContactName)

            if (contactNameText.isNullOrEmpty()) {

                ToastUtil.showToast(this, "请填写您的联系姓名！")
                return@throttleClicks
            }

            val contactFsText = ViewUtil.textOrEmpty(binding.edtContactFs)

            if (contactFsText.isNullOrEmpty()) {

                ToastUtil.showToast(this, "请填写您的联系方式！")
                return@throttleClicks
            }

           // Only requests the token. The upload and submission continue in the ossToken observer
           // registered in bindEvents.
           uploadImgViewModel.fetchOssToken(this, true)
        }
    }

    override fun initView() {

        adapter = FeedbackTypeAdapter(this)
        imgAdapter = MyMultiImageViewAdapter(this, 3, 3)
        binding.multiImageView.adapter = imgAdapter
        // Turns on the insert cell so the user can add images.
        imgAdapter.showInsert = true

        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        // The order of these four entries sets the type codes sent on submit, which run from 1 to
        // 4.
        adapter.add(FeedbackTypeEntity("色情"))
        adapter.add(FeedbackTypeEntity("欺诈"))
        adapter.add(FeedbackTypeEntity("侵权"))
        adapter.add(FeedbackTypeEntity("其他"))

        // The first type is preselected, so a submit without a choice sends code 1.
        adapter.setSelectedPosition(0)
        adapter.setOnItemClickListener(
            RecyclerArrayAdapter.OnItemClickListener { position ->

                adapter.setSelectedPosition(position)
                // A full refresh is needed because each row compares its own index against the
                // stored selection. Without it, the previously selected row would keep its
                // highlight.
                adapter.notifyDataSetChanged()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results to the image adapter so chosen images show up in the grid.
        imgAdapter.onActivityResult(requestCode, resultCode, data)
    }

}
