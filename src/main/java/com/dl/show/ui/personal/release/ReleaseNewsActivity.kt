/*
 * Publishes a text post with optional images once the user's real-name status allows it. A tap on
 * the release button requests the auth status. The auth status observer either blocks the post,
 * opens authentication, or fetches an OSS token. The token observer uploads every picked image,
 * gathers the URLs in adapter order and calls publishContent. The result observer then shows a
 * toast, broadcasts an EventBus event and closes the page. View models are created in initView and
 * used by every observer in bindEvents.
 */
package com.dl.show.ui.personal.release

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.ui.helper.throttleClicks
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dl.show.databinding.ActivityReleaseNewsBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.personal.PersonalPageViewModel
import com.dl.show.ui.realname.RealNameAuthenticationActivity
import com.hn.common.base.BaseActivity
import com.hn.common.widget.image.MultiImageEntity
import com.hn.common.widget.image.MyMultiImageViewAdapter
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.alibaba.sdk.android.oss.model.PutObjectResult

@Route(path = "/app/ui/personal/release/ReleaseNewsActivity")
class ReleaseNewsActivity : BaseActivity() {
    lateinit var binding: ActivityReleaseNewsBinding
    /**
     * Provides the auth status checked before posting and performs the publish request.
     */
    private lateinit var viewModel: PersonalPageViewModel
    /**
     * Fetches the OSS token, whose arrival starts the image uploads.
     */
    private lateinit var uploadImgViewModel: OssViewModel
    /**
     * Holds the picked images whose compressPath values are uploaded and whose order fixes the
     * order of the URL list.
     */
    private lateinit var imgAdapter: MyMultiImageViewAdapter

    companion object {}

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        //返回监听
        binding.binToolbar.throttleClicks {
            finish()
        }
        //发布动态点击事件
        binding.butRelease.let { view ->
            view.isEnabled = true
            // The button is disabled on each tap and re-enabled 1500 ms later. Together with
            // throttleClicks, this stops a second auth request within that window. The
            // empty-content branch re-enables the button early.
            view.throttleClicks {
                view.isEnabled = false
                viewModel.loadAuthStatus(this, false)
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        view.isEnabled = true
                    }
                }, 1500)
            }
        }
        //edt输入监听
        binding.edtReleaseContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the raw character count, spaces included, against 150; for example, 12
                // typed characters display "12/150".
                binding.tvEdtCount.text ="${s.toString().length}/150"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun bindEvents() {
        // The checks run in a fixed order. A pending real-name unbinding blocks posting first.
        // After that, only status 3 can go on to the upload.
        viewModel.authStatus.observe(this, { status ->
            if (status.is_auth_cancel > 0) {
                ToastUtil.showToast(this, "解绑实名审核中，不可发布动态！")
                return@observe
            }
            // Any status other than 3 shows the toast and opens the real-name authentication page
            // instead of posting.
            if (status.status == 3) {
                if (binding.edtReleaseContent.text.isNullOrEmpty()){
                    ToastUtil.showToast(this, "发布内容不能为空！")
                    binding.butRelease.isEnabled = true
                    return@observe
                }else{
                    // An empty text stops here with the button re-enabled; otherwise the token
                    // request leads into the ossToken observer below.
                    uploadImgViewModel.fetchOssToken(this, true)
                }

            } else {
                ToastUtil.showToast(this, "发布动态需完成实名认证！")
                RealNameAuthenticationActivity.start(this)
            }
        })
        viewModel.contentResult.observe(this, { status ->
            ToastUtil.showMessageToast(this, "发布动态成功！")
            // The plain string is posted as the event, so subscribers elsewhere receive this exact
            // text.
            EventBus.getDefault().post("发布动态成功")
            finish()
        })
        uploadImgViewModel.genericResult.observe(this, { result ->
            ToastUtil.showMessageToast(this, "上传图片成功！")
        })
        uploadImgViewModel.ossToken.observe(this, { token ->
            val mList = ArrayList<String?>()
            Observable.create<Any> { emitter: ObservableEmitter<Any> ->
                mList.clear()
                // The list is pre-sized with nulls, one slot per image, so each callback can write
                // its URL by index even when uploads finish out of order.
                mList.addAll(arrayOfNulls<String>(imgAdapter.items.size).asList())
                var uploaded = 0
                // With no images, the empty list is emitted at once and the post goes out with
                // text only.
                if (imgAdapter.items.size <= 0) {
                    emitter.onNext(mList)
                } else {
                    for (i in 0 until imgAdapter.items.size) {
                        val imgBean = imgAdapter.items[i] as MultiImageEntity
                        OssFileManager.uploadFile(this, token, imgBean.compressPath, object : UploadCallback {
                            override fun onSuccess(
                                putObjectRequest: PutObjectRequest,
                                putObjectResult: PutObjectResult,
                                url: String
                            ) {
                                // Each URL is set at its image's adapter position.
                                mList[i] = url
                                // The counter reaches the image count only after every upload
                                // succeeds. For example, with 3 images finishing in the order 2,
                                // 0, 1, the third callback emits [url0, url1, url2].
                                if (++uploaded == imgAdapter.items.size) {
                                    emitter.onNext(mList)
                                }

                            }

                            // A failure shows a toast but does not count toward uploaded, so the
                            // list is not emitted and publishContent is not called for this token.
                            override fun onFailure(
                                putObjectRequest: PutObjectRequest,
                                clientException: ClientException?,
                                serviceException: ServiceException
                            ) {
                                // runOnUiThread posts the toast to the main thread, whatever
                                // thread delivered the callback.
                                runOnUiThread {
                                    ToastUtil.showToast(this@ReleaseNewsActivity, "上传图片失败！")
                                }
                            }

                            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                            }
                        })
                    }
                }

            }
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Only the last observeOn sets the subscriber's thread, so this runs on
                        // the main thread. It reads the text trimmed at that moment, together with
                        // the collected URL list.
                        viewModel.publishContent(
                            this,
                            binding.edtReleaseContent.text.toString().trim(),
                            it as ArrayList<String>,
                            true
                        )
                    }
        })
    }

    override fun initView() {
        initImgAdapter()
        // Both view models come from this activity's ViewModelProvider, so their state lasts as
        // long as this activity's scope.
        viewModel = ViewModelProvider(this).get(PersonalPageViewModel::class.java)
        uploadImgViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        ImmersionBar.with(this).titleBar(binding.topView)
                .statusBarDarkFont(true)
                .init()
    }

    private fun initImgAdapter() {
        imgAdapter = MyMultiImageViewAdapter(this, 9, 4)
        binding.multiImageView.setAdapter(imgAdapter)
        imgAdapter.setShowInsert(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to the adapter, which receives the page's activity
        // results through this call.
        imgAdapter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReleaseNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
