/*
 * Collects a business-licence photo for the family application, uploads it to OSS and chains the
 * submission requests. Picking an image stores its local path in licensePath and clears
 * uploadedUrl. The next-step button then either submits the stored URL or requests an OSS token,
 * whose observer uploads the file and then submits. Each result LiveData triggers the next call:
 * the guild step submit reloads step info, that detail is resent as bank info, and the bank result
 * opens the examine screen. The withdraw dialog leads to loadSubmitStatus, whose statusResult
 * observer pops the activity, and the back key pops it directly.
 */
package com.dl.show.ui.mine.apply.family

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyFamilyCertificatesBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.dl.show.ui.mine.apply.observeFresh
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.utils.oss.OssTokenEntity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import photo.permission.PhotoPermissionHelper
import app.ui.helper.throttleClicks
import com.gyf.immersionbar.ImmersionBar

class ApplyFamilyCertificatesActivity : BaseActivity(), DialogLifecycleListener {

	private lateinit var binding: ActivityApplyFamilyCertificatesBinding
	private lateinit var viewModel: ApplyViewModel
	private lateinit var ossViewModel: OssViewModel

	/**
	 * URL of the licence already stored in OSS; null or empty means the current licensePath still
	 * has to be uploaded before submitting.
	 */
	private var uploadedUrl: String? = null

	/**
	 * Local file path of the picked licence image; next step is refused while it is null or empty.
	 */
	private var licensePath: String? = null
	/**
	 * Overwritten in initArgs from the intent extra, which falls back to 0 when the extra is
	 * absent, and passed on unchanged to ApplyFamilyExamineActivity.
	 */
	private var startStep = 2

	/**
	 * Ignores the value it receives: any statusResult emission removes the current activity
	 * through BaseApplication.popActivity, which is how the withdraw confirmation ends the screen.
	 */
	object DismissLoadingObserver : Observer<Any> {
		override fun onChanged(value: Any?) {
			BaseApplication.popActivity()
		}
	}

	companion object {
		//申请家族认证
		fun start(context: Context, startStep: Int) {
			context.startActivity(Intent(context, ApplyFamilyCertificatesActivity::class.java).apply {
				putExtra("startStep", startStep)
			})
		}
	}


	override fun initArgs() {
		startStep = intent.getIntExtra("startStep", 0)
		viewModel = ViewModelProvider(this)[ApplyViewModel::class.java]
		ossViewModel = ViewModelProvider(this)[OssViewModel::class.java]
		// Reads binding.topView, so binding must already be inflated in onCreate when this runs.
		ImmersionBar.with(this)
			.titleBar(binding.topView)
			.statusBarDarkFont(true)
			.init()
	}

	override fun getPageName(): String {
		return this.localClassName
	}

	override fun loadData() {

		binding.binToolbar.setNavigationOnClickListener { finish() }
		binding.tvPreviousStep.throttleClicks {
			KeyboardUtils.hideKeyboard(this)
			ApplyFamilyOpenActivity.launch(this, 2)
		}
		binding.tvWithdraw.throttleClicks {
			// The answer is not read here; the dialog reports back through the
			// DialogLifecycleListener registered in onResume.
			CommentDialogUtils.showCommentDialog(this, "提示", "确认取消申请吗？", "取消", "确认")
		}
		binding.businessLicenseImage.throttleClicks {
			KeyboardUtils.hideKeyboard(this)
			PhotoPermissionHelper.showPhotoPickerForResult(this, 1)
		}
		binding.tvNextStep.throttleClicks {
			if (licensePath.isNullOrEmpty()) {
				ToastUtil.showToast(this, "请上传营业执照！")
				return@throttleClicks
			}
			// Submit right away once the licence is uploaded, otherwise get an OSS token to upload it first
			if (!uploadedUrl.isNullOrEmpty()) {
				// Positional arguments: after eleven empty strings the twelfth text slot carries
				// uploadedUrl and the fourteenth the literal "3"; every other text field is sent
				// empty.
				viewModel.submitGuildStep(
					this,
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					uploadedUrl,
					"",
					"3",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					true
				)
				return@throttleClicks
			}
			// The upload and the submit continue in the ossToken observer registered in
			// bindEvents.
			ossViewModel.fetchOssToken(this, true)
		}
	}

	override fun bindEvents() {
		viewModel.statusResult.observe(this, DismissLoadingObserver)
		// First link of the chain: a guild step submit result triggers a reload of the stored step
		// info.
		viewModel.anchorSubmitResult.observeFresh(this) {
			viewModel.loadGuildStepInfo(this, 0, 1, true)
		}
		viewModel.guildStepDetail.observeFresh(this) {
			if (it != null) {
				// Resends the loaded detail as the bank-info request, replacing each null text
				// field with an empty string, or "1" for cate_type; notice is passed through as it
				// is.
				viewModel.submitBankInfo(
					this,
					it.cate_type ?: "1",
					it.guild_name ?: "",
					it.experience ?: "",
					it.name ?: "",
					it.tel ?: "",
					it.idcard ?: "",
					it.account_name ?: "",
					it.bank_code ?: "",
					it.bank_type ?: "",
					it.bank_name ?: "",
					it.company_image ?: "",
					it.account_type ?: "",
					it.idcard_image ?: "",
					it.province ?: "",
					it.city ?: "",
					it.bank_num ?: "",
					it.phone ?: "",
					it.bank_idcard ?: "",
					it.bank_idcard_front ?: "",
					it.bank_idcard_back ?: "",
					true,
					it.notice
				)
			}
		}
		viewModel.bankSubmitResult.observeFresh(this) {
			// Last link of the chain; startStep is forwarded as received in the intent.
			ApplyFamilyExamineActivity.start(this, startStep)
		}
		// fetchOssToken is only called after licensePath passed the non-empty check. A token
		// delivered while no licence is held is skipped.
		ossViewModel.ossToken.observe(this) { token: OssTokenEntity ->
			OssFileManager.uploadFile(
				this, token, licensePath ?: return@observe, object : UploadCallback {
					override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

					}

					override fun onSuccess(
						request: PutObjectRequest, result: PutObjectResult, url: String
					) {
						// Cached so that a repeated next-step tap after a failed submit sends this
						// URL directly instead of uploading again.
						uploadedUrl = url
						viewModel.submitGuildStep(
							this@ApplyFamilyCertificatesActivity,
							"",
							"",
							"",
							"",
							"",
							"",
							"",
							"",
							"",
							"",
							"",
							uploadedUrl,
							"",
							"3",
							"",
							"",
							"",
							"",
							"",
							"",
							"",
							"",
							true
						)
					}

					override fun onFailure(
						request: PutObjectRequest, clientException: ClientException?,
						serviceException: ServiceException
					) {
						// The toast is posted to the main thread because the OSS upload callback
						// may arrive on a background thread.
						runOnUiThread {
							ToastUtil.showToast(this@ApplyFamilyCertificatesActivity, "上传失败！")
						}
					}
				})
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		PhotoPermissionHelper.handlePhotoResult(
			this,
			requestCode,
			resultCode,
			data,
			object : PhotoPermissionHelper.PermissionCallback {
				override fun onResult(success: Boolean, filePath: String?, throwable: Throwable?) {
					if (!filePath.isNullOrEmpty()) {
						// Clearing the URL forces a fresh upload on the next step, since any
						// stored URL belongs to the previous image.
						uploadedUrl = ""
						licensePath = filePath
						Glide.with(this@ApplyFamilyCertificatesActivity).load(licensePath)
							.placeholder(R.mipmap.liaotian_morentouxiang)
							.error(R.mipmap.liaotian_morentouxiang)
							.into(binding.businessLicenseImage)
					} else {
						ToastUtil.showToast(this@ApplyFamilyCertificatesActivity, "图片异常！")
					}
				}
			})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Assigned before anything else reads it: initArgs and loadData use binding, and reading
		// the lateinit property earlier would throw.
		binding = ActivityApplyFamilyCertificatesBinding.inflate(layoutInflater)
		setContentView(binding.root)
		BaseApplication.addActivity(this)
		setupPage()
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// Consumes the back press instead of calling super, so the activity is removed through
		// BaseApplication.popActivity rather than the default back handling.
		return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
			BaseApplication.popActivity()
			true
		} else {
			super.onKeyDown(keyCode, event)
		}
	}

	override fun onResume() {
		super.onResume()
		// Registered on every resume so the shared comment dialog reports to this screen; the
		// withdraw button depends on it.
		CommentDialogUtils.setCommentListener(this)
	}

	/**
	 * Closes the dialog as soon as it is created and requests the submit status; the statusResult
	 * observer then pops this activity.
	 */
	override fun onDialogCreate(dialog: Dialog) {
		dialog.dismiss()
		viewModel.loadSubmitStatus(this, true)
	}

	override fun onDialogDismiss(dialog: Dialog) {
		dialog.dismiss()
	}
}
