/*
 * Lets the user name a picked song, choose a visibility mode, accept an agreement and upload the
 * file, then registers it through the view model. Tapping Upload with the agreement ticked
 * requests a token from OssViewModel. Each token delivered to ossToken starts an OSS upload of the
 * song's path. A successful upload calls addMusic with the edited names, the returned URL and
 * openMode, and the activity finishes when addResult emits. onCreate must set binding before
 * setupPage, and initArgs must assign both view models before bindEvents registers its observers.
 */
package com.dl.show.ui.voice.music

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentUploadSongsBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.base.BaseActivity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.sdk.android.oss.model.PutObjectResult

class UploadSongsDialogActivity : BaseActivity() {
    companion object {
        /**
         * The extra key must match the one read in initArgs. A null entity leaves the text fields
         * empty and makes the upload path an empty string.
         */
        fun start(context: Context, entity: SongEntity?) {
            val intent = Intent(context, UploadSongsDialogActivity::class.java)
            intent.putExtra("songEntity", entity)
            context.startActivity(intent)
        }
    }

    private var songEntity: SongEntity? = null
    /**
     * Becomes 1 after tapping linOpen and 0 after linOnlyMyself; it starts at 1 and is sent to
     * addMusic as is.
     */
    private var openMode = 1
    /**
     * Gates the Upload button; loadData resets it to false.
     */
    private var agreementChecked = false

    private lateinit var ossViewModel: OssViewModel

    private lateinit var viewModel: MusicManagementViewModel

    override fun bindEvents() {
        // Fires for every token value, so each successful token request starts a separate upload
        // of the same file.
        ossViewModel.ossToken.observe(this) {
            OssFileManager
                .uploadFile(
                    this,
                    it,
                    songEntity?.path ?: "",
                    object : UploadCallback {
                        override fun onProgress(
                            request: PutObjectRequest,
                            currentSize: Long,
                            totalSize: Long,
                        ) {
                        }

                        override fun onSuccess(
                            request: PutObjectRequest,
                            result: PutObjectResult,
                            url: String,
                        ) {
                            // Song and singer names are cut to 16 characters
                            val musicName = binding.edtMusicName.text?.toString() ?: ""
                            val musicSinger = binding.edtMusicUserName.text?.toString() ?: ""
                            // take keeps at most the first 16 characters: a 20-character name
                            // keeps its first 16, while shorter or empty text passes through
                            // unchanged.
                            val name = musicName.take(16)
                            val singer = musicSinger.take(16)
                            viewModel.addMusic(
                                this@UploadSongsDialogActivity,
                                name,
                                singer,
                                url ?: "",
                                songEntity?.size.toString(),
                                songEntity?.duration.toString(),
                                openMode,
                                true
                            )
                        }

                        // Failures show a message; the page stays open and Upload can be tapped
                        // again.
                        override fun onFailure(
                            request: PutObjectRequest,
                            clientException: ClientException?,
                            serviceException: ServiceException,
                        ) {
                            // Posts the toast to the main thread, so it shows whichever thread
                            // invokes the callback.
                            runOnUiThread {
                                ToastUtil.showToast(this@UploadSongsDialogActivity, "上传失败")
                            }
                        }
                    },
                    1
                )
        }

        // Any emitted value closes the page; its content is not inspected.
        viewModel.addResult.observe(this) {
            finish()
        }

    }

    override fun initArgs() {
        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        viewModel = ViewModelProvider(this).get(MusicManagementViewModel::class.java)
        // Uses the key that start writes; if the extra is absent, the result is null.
        songEntity = intent.getSerializableExtra("songEntity") as SongEntity?
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        songEntity?.let {
            binding.edtFileName.setText(it.song ?: "")
            // The song title fills both the file-name and music-name fields, and a null title or
            // singer becomes empty text.
            binding.edtMusicName.setText(it.song ?: "")
            binding.edtMusicUserName.setText(it.singer ?: "")
        }
    }

    override fun loadData() {
        // Resetting the flag and redrawing the icon together keeps the checkbox image in step with
        // agreementChecked.
        agreementChecked = false
        binding.imgAgreement.setImageResource(
            if (agreementChecked) R.mipmap.icon_zhifufangshi_xuanzhong
            else R.mipmap.icon_zhifufangshi_xuanzhong_wei
        )
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.tvSongAgreement) {
            BaseWebActivity.start(
                this,
                "歌曲上传分享服务协议",
                "/page/song/index.html"
            )
        }

        ViewUtil.throttleClicks(binding.linOpen) {
            openMode = 1
            binding.imgOpen.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong)
            binding.imgOnlyMyself.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong_wei)
        }

        ViewUtil.throttleClicks(binding.linOnlyMyself) {
            openMode = 0
            binding.imgOpen.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong_wei)
            binding.imgOnlyMyself.setImageResource(R.mipmap.icon_zhifufangshi_xuanzhong)
        }
        ViewUtil.throttleClicks(binding.imgAgreement) {
            agreementChecked = !agreementChecked
            binding.imgAgreement.setImageResource(
                if (agreementChecked) R.mipmap.icon_zhifufangshi_xuanzhong
                else R.mipmap.icon_zhifufangshi_xuanzhong_wei
            )
        }

        ViewUtil.throttleClicks(binding.tvUpload) {
            // Returning early skips the token request, so no upload begins without the agreement.
            if (!agreementChecked) {
                ToastUtil.showToast(this, "请勾选歌曲上传分享服务协议")
                return@throttleClicks
            }
            ossViewModel.getOssToken(this, true)
        }
    }

    override fun getPageName(): String = localClassName


    private lateinit var binding: DialogFragmentUploadSongsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFragmentUploadSongsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Runs after setContentView because the setup code reads views through binding.
        setupPage()
    }
}
