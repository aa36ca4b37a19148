/*
 * Shows one voice-room application for review and lets the reviewer approve or refuse it. The
 * launcher passes the record id through start; onCreate inflates the binding, and initArgs reads
 * the id and creates the ReviewAnchorViewModel. loadData requests the detail and wires the clicks,
 * and bindEvents turns the view model's detail, status and error LiveData into screen content or
 * closing the page. Both binding and viewModel are lateinit, so they must be assigned before the
 * other setup methods read them.
 */
package com.dl.show.ui.mine.voiceguild.auditing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceReviewDetailsBinding
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.ViewUtil
import app.util.ToastUtil

//语音厅申请资料详情
class VoiceReviewDetailsActivity : BaseActivity() {


  /**
   * Id of the application being reviewed. It is sent with every detail load and status update.
   */
  private var detailId: Int = 0

  private lateinit var viewModel: ReviewAnchorViewModel

  private lateinit var binding: ActivityVoiceReviewDetailsBinding

  override fun getPageName(): String {
    return localClassName
  }

  override fun initArgs() {
    // A missing extra falls back to 0, and that 0 is still sent to the view model.
    detailId = intent.getIntExtra("detailId", 0)
    viewModel = ViewModelProvider(this)[ReviewAnchorViewModel::class.java]
    ImmersionBar.with(this)
      .titleBar(binding.topView)
      .statusBarDarkFont(true)
      .init()
  }

  override fun loadData() {
    // Loads the detail when the page opens. The detail observer in bindEvents fills the screen.
    viewModel.loadDetail(this, detailId, false)
    //导航返回图标的监听
    binding.toolbar.setNavigationOnClickListener {
      this@VoiceReviewDetailsActivity.finish()
    }
    //设置刷新监听
    binding.refreshLayout.apply {
      setColorSchemeResources(R.color.color_FC494F)
      setOnRefreshListener {
        // Pull-to-refresh waits 1000 ms, reloads, and clears the spinner at once. The spinner does
        // not wait for the reload to finish.
        postDelayed({
          viewModel.loadDetail(this@VoiceReviewDetailsActivity, detailId, false)
          isRefreshing = false
        }, 1000)
      }
    }

    // 身份证正面照片
    ViewUtil.throttleClicks(binding.mLinIdCardFront) {
      // Previews the image URL from the most recent detail. Before any detail arrives, the value
      // passed is null.
      ImagePreview.getInstance().setContext(this@VoiceReviewDetailsActivity)
        .setImage(viewModel.detail.value?.idcard_front).setEnableClickClose(true)
        .setEnableClickClose(true).setEnableDragClose(true)
        .setEnableUpDragClose(false).start()
    }
    // 身份证反面照片
    ViewUtil.throttleClicks(binding.mLinIdCardBack) {
      ImagePreview.getInstance().setContext(this@VoiceReviewDetailsActivity)
        .setImage(viewModel.detail.value?.idcard_back).setEnableClickClose(true)
        .setEnableClickClose(true).setEnableDragClose(true)
        .setEnableUpDragClose(false).start()
    }
    // 身份证手持照片
    ViewUtil.throttleClicks(binding.mLinIdCardHand) {
      ImagePreview.getInstance().setContext(this@VoiceReviewDetailsActivity)
        .setImage(viewModel.detail.value?.idcard_hand).setEnableClickClose(true)
        .setEnableClickClose(true).setEnableDragClose(true)
        .setEnableUpDragClose(false).start()
    }
    // 房间图片
    ViewUtil.throttleClicks(binding.mLinRoomImage) {
      ImagePreview.getInstance().setContext(this@VoiceReviewDetailsActivity)
        .setImage(viewModel.detail.value?.room_image).setEnableClickClose(true)
        .setEnableClickClose(true).setEnableDragClose(true)
        .setEnableUpDragClose(false).start()
    }
    // 采纳
    ViewUtil.throttleClicks(binding.tvAuditingAdopt) {
      // Passes status 1, which the click labels as adopt. The result arrives through the status or
      // statusError observers.
      viewModel.updateStatus(this, detailId, 1, true)
    }
    // 拒绝
    ViewUtil.throttleClicks(binding.tvAuditingRefuse) {
      // Passes status 0, which the click labels as refuse.
      viewModel.updateStatus(this, detailId, 0, true)
    }

  }

  override fun bindEvents() {
    // Either outcome closes the page. A status above 0 shows the approval toast, and 0 or below
    // shows the refusal toast.
    viewModel.status.observe(this) {
      finish()
      if (it > 0) {
        ToastUtil.showToast(this, "审核成功！")
      } else {
        ToastUtil.showToast(this, "拒绝成功！")
      }

    }
    // An error also closes the page and shows the error's msg followed by an exclamation mark.
    viewModel.statusError.observe(this) {
      finish()
      ToastUtil.showToast(this, "${it.msg}！")
    }
    //观察审核详情
    viewModel.detail.observe(this, {
      //房间类型 1:语音厅 其他:视频
      binding.tvRoomTypeName.text = if (it.type == 1) "语音厅" else "视频"
      // 播音员电话
      binding.tvVoicePhone.text = it.tel ?: ""
      // 播音员姓名
      binding.tvVoiceName.text = it.name ?: ""
      // 播音员地址
      binding.tvVoiceAddress.text = it.address ?: ""
      // 播音员身份证号
      binding.tvVoiceIdCard.text = it.idcard_num ?: ""
      // 申请时间
      binding.tvApplicationTime.text = it.created_at ?: ""
      //主播从业经验
      binding.tvAnchorExperience.text = it.experience ?: ""
      //是否审核处理过，1、处理过
      if (it.is_approved == 1) {
        // Only is_approved == 1 counts as handled. That hides the footer block, shows the reviewer
        // and review-time rows, and labels the record approved whatever the decision was.
        ViewUtil.hide(binding.mLinFootStart)
        ViewUtil.show(binding.mLinReviewTime)
        ViewUtil.show(binding.mLinVoiceReviewer)
        // 审核人
        binding.tvVoiceReviewer.text = it.approved_name ?: ""
        // 审核时间
        binding.tvReviewTime.text = it.updated_at ?: ""
        // 审核状态
        binding.tvReviewStatus.text = "审核通过"
      } else {
        // Any other is_approved value shows the record as pending and keeps the footer visible.
        ViewUtil.hide(binding.mLinReviewTime)
        ViewUtil.hide(binding.mLinVoiceReviewer)
        ViewUtil.show(binding.mLinFootStart)
        // 审核状态
        binding.tvReviewStatus.text = "待审核"
      }
      // 身份证正面照片
      GlideUtil.loadImage(this, binding.imgIdCardFront, it.idcard_front)
      // 身份证反面照片
      GlideUtil.loadImage(this, binding.imgIdCardBack, it.idcard_back)
      // 身份证手持照片
      GlideUtil.loadImage(this, binding.imgIdCardHand, it.idcard_hand)
      // 房间图片
      GlideUtil.loadImage(this, binding.imgRoomImage, it.room_image)
    })
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding must exist before setupPage, since initArgs reads binding.topView.
    binding = ActivityVoiceReviewDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupPage()
  }


  companion object {

    /**
     * Stores the id under the same "detailId" key that initArgs reads.
     */
    fun start(context: Context, detailId: Int) {
      val intent = Intent(context, VoiceReviewDetailsActivity::class.java)
      intent.putExtra("detailId", detailId)
      context.startActivity(intent)
    }
  }
}
