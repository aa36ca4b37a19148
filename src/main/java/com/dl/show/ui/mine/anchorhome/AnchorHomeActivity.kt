/*
 * Shows the anchor's home page by observing the view model's home-info data and filling the
 * diamond count, name, level texts, progress bar, avatar, level icon and two rows of three image
 * slots. initArgs creates the view model, bindEvents attaches the observer, and loadData starts
 * the first fetch and wires each click to another screen. Pull-to-refresh goes through
 * RefreshListener, which refetches after a delay, so each new value re-enters the same observer
 * and rebuilds both rows. The binding is inflated in onCreate before setupPage, and bindEvents and
 * loadData both read it.
 */
package com.dl.show.ui.mine.anchorhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityAnchorHomeBinding
import com.dl.show.databinding.ItemLoveImageAddBinding
import com.dl.show.databinding.ItemRoomManagementAddBinding
import com.dl.show.ui.mine.anchorhome.administrator.MyAdministratorActivity
import com.dl.show.ui.mine.anchorhome.anchorinfo.CertificationInfoActivity
import com.dl.show.ui.mine.anchorhome.covermanag.CoverManagementActivity
import com.dl.show.ui.mine.anchorhome.live.LiveRecordActivity
import com.dl.show.ui.mine.anchorhome.setup.SetUpHeatActivity
import com.dl.show.ui.mine.anchorhome.truelove.AnchorTrueLoveGroupActivity
import com.dl.show.ui.mine.profit.MyEarningsActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.throttleClicks
import app.util.FormatUtil

class AnchorHomeActivity : BaseActivity() {
   /**
    * Assigned in initArgs; reading it before that, as bindEvents and RefreshListener do, throws
    * for an uninitialized lateinit property.
    */
   private lateinit var viewModel: AnchorHomeViewModel
   private lateinit var binding: ActivityAnchorHomeBinding
   companion object {
      fun start(context: Context) {
         val starter = Intent(context, AnchorHomeActivity::class.java)
         context.startActivity(starter)
      }
   }

   override fun bindEvents() {
      // 监听主播主页数据
      viewModel.anchorHomeInfo.observe(this) { data ->
         binding.tvDiamond.text = data.diamond ?: ""
         binding.tvUserName.text = data.user_name ?: ""
         //等级
         if (data.anchor_arr == null || data.anchor_arr.next == null) {
            binding.gradeDes.text="已达到最高等级，不可再升级"
         }else {
            // 格式化当前等级值
            val formattedScore = FormatUtil.formatNumber(data.anchor_score)

            // 设置文本
            binding.gradeDes.text = "当前等级值：$formattedScore"
            if (data.anchor_arr != null && data.anchor_arr.current != null) {
               val next = data.anchor_arr.next
            }
         }
         // Sets the second line only when both current and next levels exist; otherwise it keeps
         // whatever text it had. Example: next level_score 5000 and anchor_score 3200 give a
         // difference of 1800, formatted by FormatUtil and followed by the next level's name.
         if(data.anchor_arr!=null && data.anchor_arr.current !=null && data.anchor_arr.next!=null) {
            // 计算升级所需差值
            val difference = data.anchor_arr.next.level_score - data.anchor_score
            // 格式化差值
            val formattedDifference = FormatUtil.formatNumber(difference)
            // 设置文本
            binding.gradeDesTwo.text = "还需${formattedDifference}升级至${data.anchor_arr.next.level_name}"
         }
         // With no next level the bar is full. The else branch also needs a current level, so when
         // current is null but next exists, the progress is left unchanged.
         if(data.anchor_arr==null || data.anchor_arr.next==null){
            binding.gradeProgress.progress=100
         }else if(data.anchor_arr!=null && data.anchor_arr.current!=null){
            // The score as a fraction of the next level's threshold, scaled to a percentage and
            // cut to an integer by toInt.
            binding.gradeProgress.progress=(data.anchor_score/data.anchor_arr.next.level_score * 100).toInt()
         }
         // The row is cleared first so repeated emissions do not stack views. It always ends with
         // exactly three slots, whatever the list holds.
         if(data.admin_image.isNullOrEmpty()){
            binding.administratorsLayout.removeAllViews()
            addAdminImageView("-1")
            addAdminImageView("-1")
            addAdminImageView("-1")
         }else{
            binding.administratorsLayout.removeAllViews()
            // Only the first three images are used. Shorter lists are padded with "-1" slots, so
            // two images give two avatars and one empty slot.
            if (data.admin_image.size >= 3) {
               addAdminImageView(data.admin_image[0])
               addAdminImageView(data.admin_image[1])
               addAdminImageView(data.admin_image[2])
            } else if (data.admin_image.size == 2) {
               addAdminImageView(data.admin_image[0])
               addAdminImageView(data.admin_image[1])
               addAdminImageView("-1")
            }else if(data.admin_image.size==1){
               addAdminImageView(data.admin_image[0])
               addAdminImageView("-1")
               addAdminImageView("-1")
            } else {
               addAdminImageView("-1")
               addAdminImageView("-1")
               addAdminImageView("-1")
            }
         }
         // Same three-slot rule as the administrator row, applied to the love-group images.
         if(data.love_image.isNullOrEmpty()){
            binding.loveImageLayout.removeAllViews()
            addLoveImageView("-1")
            addLoveImageView("-1")
            addLoveImageView("-1")
         }else{
            binding.loveImageLayout.removeAllViews()
            if (data.love_image.size >= 3) {
               addLoveImageView(data.love_image[0])
               addLoveImageView(data.love_image[1])
               addLoveImageView(data.love_image[2])
            } else if (data.love_image.size == 2) {
               addLoveImageView(data.love_image[0])
               addLoveImageView(data.love_image[1])
               addLoveImageView("-1")
            }else if(data.love_image.size==1){
               addLoveImageView(data.love_image[0])
               addLoveImageView("-1")
               addLoveImageView("-1")
            } else {
               addLoveImageView("-1")
               addLoveImageView("-1")
               addLoveImageView("-1")
            }
         }
         // A missing image falls back to an empty string, as does a missing level icon below.
         GlideUtil.loadAvatar(this,binding.imgUserPic,data.image?:"",1) //头像
         //等级icon
         GlideUtil.loadImage(this,binding.imgLevelIcon,data.anchor_arr?.current?.level_icon?:"")
      }
   }

   override fun initArgs() {
      ImmersionBar.with(this).statusBarDarkFont(false).init()
      viewModel = ViewModelProvider(this)[AnchorHomeViewModel::class.java]
   }

   override fun getPageName(): String {
      return localClassName
   }

   override fun loadData() {
      //获取主播主页信息
      viewModel.fetchAnchorHomeInfo(this,false)
      binding.refreshLayout.apply {
         setColorSchemeResources(R.color.color_50C2FF) // 设置刷新颜色
         // The listener gets the layout itself so it can stop the spinner after reloading.
         setOnRefreshListener(RefreshListener(this, this@AnchorHomeActivity))
      }
      binding.binToolbar.setNavigationOnClickListener {
         finish() // 确保 Activity 的 finish 方法被调用
      }
      //点击头像查看更大图片
      binding.imgUserPic.throttleClicks {
         // Previews the image from the latest LiveData value, or an empty string before any data
         // has arrived.
         ImagePreview.getInstance()
            .setContext(this)
            .setImage(viewModel.anchorHomeInfo.value?.image ?: "")
            .setEnableClickClose(true)
            .setEnableClickClose(true)
            .setEnableDragClose(true)
            .setEnableUpDragClose(false)
            .start()
      }
      //设置
      binding.tvSetting.throttleClicks{
         SetUpHeatActivity.start(this)
      }
      //主播收益明细
      binding.tvAnchorIncome.throttleClicks{
         MyEarningsActivity.start(this)
      }
      //查看真爱团列表
      binding.trueLoveGroupLayout.throttleClicks{
         AnchorTrueLoveGroupActivity.start(this)
      }
      //封面管理
      binding.coverManagementLayout.throttleClicks{
         CoverManagementActivity.start(this)
      }
      //我的管理员
      binding.myAdministratorLayout.throttleClicks{
         // This screen is opened through launch rather than start.
         MyAdministratorActivity.launch(this)
      }
      //认证信息
      binding.certificationInfoLayout.throttleClicks{
         CertificationInfoActivity.start(this)
      }
      //开播记录
      binding.liveRecordLayout.throttleClicks{
         LiveRecordActivity.start(this)
      }
   }
   /**
    *
    * 头像 ：-1 添加时为 空
    */
   private fun addAdminImageView(imageId: String?) {
      // Each call inflates a fresh item and appends it, so callers must clear the row first.
      val itemBinding = ItemRoomManagementAddBinding.inflate(LayoutInflater.from(this))
      val params = LinearLayout.LayoutParams(
         LinearLayout.LayoutParams.WRAP_CONTENT,
         LinearLayout.LayoutParams.WRAP_CONTENT
      )

      params.setMargins(0, 0, 0, 0)
      // Equal weight spreads the three slots evenly across the row.
      params.weight = 1f
      itemBinding.root.layoutParams = params
      // 设置图片
      if (imageId == null || imageId.isEmpty()) {
         GlideUtil.loadAvatar(this,itemBinding.picture,imageId,1)
      } else {
         if("-1" == imageId){
            // "-1" 为占位，不加载图片
         }else {
            GlideUtil.loadAvatar(this,itemBinding.picture,imageId,1)
         }
      }
      binding.administratorsLayout.addView(itemBinding.root)
   }
   /**
    * 头像 ：-1
    */
   private fun addLoveImageView(imageId: String?) {
      // Mirrors addAdminImageView but uses the love-image item layout and appends to
      // loveImageLayout.
      val itemBinding = ItemLoveImageAddBinding.inflate(LayoutInflater.from(this))
      val params = LinearLayout.LayoutParams(
         LinearLayout.LayoutParams.WRAP_CONTENT,
         LinearLayout.LayoutParams.WRAP_CONTENT
      )

      params.setMargins(0, 0, 0, 0)
      params.weight = 1f
      itemBinding.root.layoutParams = params
      // 设置图片
      if (imageId == null || imageId.isEmpty()) {
         GlideUtil.loadAvatar(this,itemBinding.imgPic,imageId,1)
      } else {
         // Like the administrator row, "-1" leaves the slot unloaded.
         if("-1" == imageId){
            // "-1" 为占位，不加载图片
         }else {
            GlideUtil.loadAvatar(this,itemBinding.imgPic,imageId,1)
         }
      }
      binding.loveImageLayout.addView(itemBinding.root)
   }
   // 定义一个内部类实现 OnRefreshListener 接口
   class RefreshListener(private val layout: SwipeRefreshLayout,private val activity: AnchorHomeActivity) : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
         // 刷新逻辑
         layout.postDelayed({
            activity.viewModel.fetchAnchorHomeInfo(activity,false)
            layout.isRefreshing = false // 停止刷新动画
         }, 1000)
      }
   }
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Must come before setupPage, because the binding backs every view used by bindEvents and
      // loadData.
      binding = ActivityAnchorHomeBinding.inflate(layoutInflater)
      setContentView(binding.root)
      setupPage()
   }
}
