/*
 * Builds a profile page for one user, reached through a router path, with a photo banner,
 * thumbnails, tabbed fragments, a pinned header and a follow/message footer. initArgs starts
 * loadPageInfo, and every pageInfo value copies the user's fields into this activity, then
 * rebuilds the tabs, banner, profile views and, unless the profile was just edited, the footer.
 * Follow, report and blacklist actions go through UserButViewModel, and their LiveData results
 * update the footer views and fields. An avatar change chains the photo result, a UCrop square
 * crop, an OSS token, the upload, submitImage and finally the cached user and avatars. EventBus
 * delivers follow-change events and the profile-edited signal between register in onCreate and
 * unregister in onDestroy.
 */
package com.dl.show.ui.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.ActivityNewPersonalPageBinding
import com.dl.show.databinding.ItemBgMapImgBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mine.UserManageActivity
import com.dl.show.ui.mine.feedback.FeedbackActivity
import com.dl.show.ui.mine.level.WealthLevelActivity
import com.dl.show.ui.personal.data.UserDataFragment
import com.dl.show.ui.personal.dynamic.UserDynamicFragment
import com.dl.show.ui.personal.edit.EditNewUserProfileActivity
import com.dl.show.ui.personal.edit.EditPhotoWallActivity
import com.dl.show.ui.personal.entity.UserImgEntity
import com.dl.show.ui.personal.gift.GiftWallFragment
import com.dl.show.ui.personal.view.VpSwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.hn.common.event.EventItemEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.oss.OssTokenEntity
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.bigpicture.ImagePreview
import com.yalantis.ucrop.UCrop
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

import app.im.ChatNavigator
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.CommonUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import photo.permission.PhotoPermissionHelper

import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 * 个人主页页面
 */
@Route(path = "/dllive/app/ui/personal/NewPersonalPageActivity")
class NewPersonalPageActivity : BaseActivity() {

    /**
     * Set to 1 when the profile-edited event arrives, and pageInfo then skips rebuilding the
     * footer.
     */
    private var profileEdited = 0

    private lateinit var pagerAdapter: ViewPageAdapter

    private lateinit var ossViewModel: OssViewModel
    private lateinit var userButViewModel: UserButViewModel
    private lateinit var personalViewModel: PersonalPageViewModel

    /**
     * 1 means the viewer follows this user; sent and unfollowed through the footer button, and
     * flipped by isFollow.
     */
    private var followState = 0

    /**
     * Copied from is_self; 1 marks the viewer's own page, where the footer stays empty.
     */
    private var isSelf = 0

    private lateinit var binding: ActivityNewPersonalPageBinding

    private var userId: Int = 0
    private var userNo: String? = ""
    private var nickname: String = ""
    private var avatarUrl: String? = ""
    /**
     * 1 when this user is blacklisted; it decides whether the menu offers adding to or removing
     * from the blacklist.
     */
    private var blackState: Int = 0
    /**
     * These three point into the footer that addFootButtonView inflates, so they stay null on the
     * viewer's own page and are replaced each time the footer is rebuilt.
     */
    private var followText: TextView? = null
    private var followIcon: ImageView? = null
    private var followLayout: LinearLayout? = null

    /**
     * Starts from the "position" extra and then follows the pager, so a later pageInfo rebuild
     * reopens the same tab.
     */
    private var initialTab = 0
    /**
     * Zero until adjustPagerHeight runs after the first layout pass; the scroll listener compares
     * the tab strip's screen y against it.
     */
    private var toolbarHeight = 0

    /**
     * Set by the upload callback and read again when imageResult arrives, so it carries the new
     * avatar URL across the two steps.
     */
    private var uploadedImageUrl: String? = null
    /**
     * Assigned from the UCrop output just before the OSS token is fetched; the token observer
     * reads it, so it must be set before any token arrives.
     */
    private lateinit var userCropPath: String

    /**
     * Wires every ViewModel LiveData to its UI reaction. Follow and unfollow results only restyle
     * the footer and post an EventItemEntity for this user; isFollow flips followState when that
     * event comes back. Report reasons open a bottom menu, blacklist results set blackState, the
     * OSS token starts the avatar upload, imageResult applies the new avatar, userData opens the
     * chat, and pageInfo rebuilds the whole page from the server data.
     */
    @SuppressLint("SetTextI18n")
    override fun bindEvents() {
        userButViewModel.followResult.observe(this) {
            EventBus.getDefault().post(EventItemEntity(userId, 0))
            followText?.text = "取消关注"
            followText?.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            followIcon?.visibility = View.VISIBLE
            followLayout?.setBackgroundResource(R.drawable.but_cancel_style)
            ToastUtil.showMessageToast(this, "关注成功！")
        }
        userButViewModel.unfollowResult.observe(this) {
            EventBus.getDefault().post(EventItemEntity(userId, 0))
            followText?.text = "+关注"
            followText?.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            followIcon?.visibility = View.GONE
            followLayout?.setBackgroundResource(R.drawable.but_black_style)
            ToastUtil.showMessageToast(this, "取消关注成功！")
        }
        // The menu shows each reason's name in list order, so the index the menu returns is also
        // the index into responseTo.
        userButViewModel.reportUserList.observe(this) { responseTo ->
            val headInfo: ArrayList<String> = java.util.ArrayList()
            headInfo.clear()
            for (i in responseTo.indices) {
                headInfo.add(responseTo[i].name)
            }
            BottomPopWindowUtils.showPopWindow(this, headInfo, object :
                BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(mPop: BottomPopWindowUtils, view: PopupWindow, item: Int) {
                    view.dismiss()
                    // The condition is true for every value except "Extortion", null and empty
                    // included: those send a report with the reason's name, while "Extortion"
                    // opens the feedback screen and sends no report.
                    if(responseTo[item].value.isNullOrEmpty() || responseTo[item].value != "Extortion"){
                        userButViewModel.reportUser(this@NewPersonalPageActivity,userId.toString(),UserManager.safeUserId, responseTo[item].name,true)
                    }else {
                        FeedbackActivity.start(this@NewPersonalPageActivity)
                    }
                }
            })
        }
        userButViewModel.reportResult.observe(this) {
            ToastUtil.showMessageToast(this, "举报成功！")
        }
        userButViewModel.blacklistAddResult.observe(this) {
            blackState = 1
            ToastUtil.showMessageToast(this, "拉黑成功！")
        }
        userButViewModel.blacklistRemoveResult.observe(this) {
            blackState = 0
            ToastUtil.showMessageToast(this, "移除拉黑成功！")
        }

        // A named local observer holding the ViewModel and the activity; each token it receives
        // uploads the file at userCropPath.
        class OssUploadObserver(private val model: OssViewModel, private val activity: NewPersonalPageActivity) :
            Observer<OssTokenEntity> {
            override fun onChanged(ossTokenEntity: OssTokenEntity) {

                OssFileManager.uploadFile(
                    activity,
                    ossTokenEntity,
                    activity.userCropPath,
                    object : UploadCallback {
                        // A successful upload hands the returned URL on to submitImage; the avatar
                        // only changes in the UI once imageResult fires.
                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, imgUrl: String) {
                            activity.uploadedImageUrl = imgUrl
                            model.submitImage(activity, activity.uploadedImageUrl.toString(), true)
                        }

                        // The failure toast goes through runOnUiThread, so it shows on the main
                        // thread even when the callback arrives on another thread.
                        override fun onFailure(request: PutObjectRequest, exception: ClientException?, serviceException: ServiceException) {
                            activity.runOnUiThread {
                                ToastUtil.showMessageToast(activity, "头像上传失败！")
                            }
                        }

                        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                        }
                    }
                )
            }
        }

        ossViewModel.ossToken.observe(this, OssUploadObserver(ossViewModel, this))

        // Runs after submitImage succeeds; avatarUrl takes the uploaded URL so a tap on the head
        // previews the new picture.
        ossViewModel.imageResult.observe(this) {

            avatarUrl = uploadedImageUrl
            ToastUtil.showMessageToast(this, "头像更新成功！")
            val userCache = UserManager
            // The cached user gets the new image and is saved again, so other screens that read
            // UserManager see the same avatar; nothing is saved when the cache is empty.
            val entity = userCache.userCache.value
            entity?.let {
                it.image = avatarUrl
                userCache.saveUser(it)
            }

            // The new avatar goes into the header and into the toolbar copy that shows once the
            // page is scrolled.
            GlideUtil.loadAvatar(this, binding.ivHead, uploadedImageUrl, 0)
            GlideUtil.loadAvatar(this, binding.toolbarAvatar, uploadedImageUrl, 0)
        }

        // Fires after the send-message button calls loadUserProfile, and opens the chat with this
        // page's nickname and userId whatever the payload holds.
        personalViewModel.userData.observe(this) {
            ChatNavigator.openChatMessage(
                this,
                false,
                nickname,
                userId.toString()
            )
        }

        personalViewModel.userError.observe(this) { msg ->
            ToastUtil.showToast(this, msg.msg ?: "")
        }

        // Every load and refresh lands here; fields are copied first because setupTabs,
        // setupBanner and addFootButtonView all read isSelf and followState. Any exception in the
        // rebuild is printed and the rest of the steps are skipped.
        personalViewModel.pageInfo.observe(this) { userpageInfo ->
            try {
                this.userId = userpageInfo.id
                this.userNo = userpageInfo.user_no
                this.avatarUrl = userpageInfo.image
                this.nickname = userpageInfo.name
                this.isSelf = userpageInfo.is_self
                this.blackState = userpageInfo.is_black
                this.followState = userpageInfo.is_follow
                // A null list of background images becomes an empty list, so the banner and
                // thumbnails are simply left empty.
                val images = userpageInfo.new_background_img ?: arrayListOf()

                setupTabs(userpageInfo.is_dynamic)

                setupBanner(images)
                PersonalPageUtils.personalSetViewData(this, userpageInfo, binding)
                // After a profile edit the reload leaves the existing footer in place; on every
                // other load it is rebuilt for the current tab.
                if (profileEdited <= 0) {
                    addFootButtonView(initialTab)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the display metrics in pixels; startCrop only uses the width.
     */
    private fun getScreenSize(context: Context): Point {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val screenWidth: Int = displayMetrics.widthPixels
        val screenHeight: Int = displayMetrics.heightPixels
        return Point(screenWidth, screenHeight)
    }

    /**
     * 设置个人页 Banner
     */
    private fun setupBanner(images: ArrayList<UserImgEntity>) {

        // Banner pages come from urls, while thumbnails come from allPhotos; both helpers take
        // isSelf, so the filtering can differ for the owner and for visitors.
        val urls = PersonalPageUtils.getImageUrls(isSelf, images)
        val allPhotos = PersonalPageUtils.filterImages(isSelf, images)

        // Thumbnails are drawn first with the first one highlighted, before the banner has any
        // data.
        showBannerImages(allPhotos, 0)

        // The adapter starts empty and gets its list through setDatas; the banner then opens at
        // position 1 with no animation.
        binding.banner.setAdapter(PersonalBannerAdapter(this, ArrayList()))
        binding.banner.setUserInputEnabled(true)
        binding.banner.isAutoLoop(false)
        (binding.banner.adapter as PersonalBannerAdapter).setDatas(urls)
        binding.banner.setStartPosition(1)
        binding.banner.setCurrentItem(1, false)


        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        binding.banner.setIndicatorMargins(
            IndicatorConfig.Margins(
                0, 0, 0,
                BannerUtils.dp2px(25F)
            )
        )

        binding.banner.start()
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageScrollStateChanged(state: Int) {

            }
            // A page index equal to the photo count maps back to thumbnail 0. With 3 photos, index
            // 3 highlights thumbnail 0 and index 2 highlights thumbnail 2.
            override fun onPageSelected(position: Int) {
                val selected = if (position == allPhotos.size) 0 else position
                showBannerImages(allPhotos, selected)
            }
        })

        binding.banner.addBannerLifecycleObserver(this)
    }

    /**
     * 渲染头部图片集合
     */
    private fun showBannerImages(list: ArrayList<UserImgEntity>, index: Int) {

        // All thumbnails are cleared and rebuilt on every call, so the border moves by redrawing
        // rather than by restyling one view.
        binding.mLinUserBgMap.removeAllViews()

        for (i in list.indices) {
            val binding = ItemBgMapImgBinding.inflate(LayoutInflater.from(this))

            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 0, 0, 0)
            binding.root.layoutParams = lp

            GlideUtil.loadImage(this, binding.imgUserBg, list[i].data)

            // Status 0 shows both tvExamine labels over the thumbnail; any other status hides
            // them.
            binding.tvExamine.visibility = if (list[i].status == 0) View.VISIBLE else View.GONE
            binding.tvExamineTxt.visibility = if (list[i].status == 0) View.VISIBLE else View.GONE

            // The thumbnail at index gets a 3F white border and the rest get none. A click moves
            // the banner's ViewPager2 to i + 1, one past the thumbnail index; for example,
            // thumbnail 0 moves it to page 1, the page the banner starts on.
            binding.imgUserBg.let { bg ->
                if (i == index) {
                    bg.borderWidth = 3F
                    bg.borderColor = ResourceUtil.getColor(com.dorberix.live.show.R.color.colorWhite)
                } else {
                    bg.borderWidth = 0F
                }
                bg.throttleClicks {
                    this@NewPersonalPageActivity.binding.banner.viewPager2.currentItem = i + 1
                }
            }

            this.binding.mLinUserBgMap.addView(binding.root)
        }
    }

    /**
     * Builds two mirrored TabLayouts over one ViewPager: tabLayout sits in the scrolling content
     * and magicIndicatorTitle is the copy shown once the header is pinned. The data tab and the
     * gift-wall tab are always present, and the dynamic tab sits between them only when isDynamic
     * is 1, so an index means a different tab depending on that flag.
     */
    private fun setupTabs(isDynamic: Int) {
        binding.tabLayout.removeAllTabs()
        binding.magicIndicatorTitle.removeAllTabs()
        // A new adapter and fresh fragments are created on each pageInfo, so a refresh rebuilds
        // every page.
        pagerAdapter = ViewPageAdapter(supportFragmentManager, ArrayList(), ArrayList())

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("资料"))
        binding.magicIndicatorTitle.addTab(binding.magicIndicatorTitle.newTab().setText("资料"))

        // Each fragment gets the userId string from the launching intent, not the numeric id from
        // pageInfo.
        pagerAdapter.fragments.add(UserDataFragment.newInstance(intent.extras?.getString("userId")))

        if (isDynamic == 1) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("动态"))
            binding.magicIndicatorTitle.addTab(binding.magicIndicatorTitle.newTab().setText("动态"))
            pagerAdapter.fragments.add(UserDynamicFragment.newInstance(intent.extras?.getString("userId")))
        }

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("礼物墙"))
        binding.magicIndicatorTitle.addTab(binding.magicIndicatorTitle.newTab().setText("礼物墙"))
        pagerAdapter.fragments.add(GiftWallFragment.newInstance(intent.extras?.getString("userId")))

        MallTabUtils.disableTabLongClick(binding.tabLayout)
        MallTabUtils.disableTabLongClick(binding.magicIndicatorTitle)

        binding.viewPager.adapter = pagerAdapter
        // Keeping every page alive stops the fragments from being destroyed when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = pagerAdapter.fragments.size
        binding.viewPager.currentItem = initialTab
        // 选中目标 Tab 并确保两个标题都高亮
        binding.tabLayout.getTabAt(initialTab)?.select()
        binding.magicIndicatorTitle.getTabAt(initialTab)?.select()

        // Swiping the pager selects the matching tab in both strips, which keeps the two titles in
        // sync.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageSelected(position: Int) {

                binding.tabLayout.getTabAt(position)?.select()
                binding.magicIndicatorTitle.getTabAt(position)?.select()
            }
        })

        // Choosing a tab in either strip moves the pager; the pager's listener then selects the
        // same index in the other strip. A null tab falls back to page 0.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.viewPager.currentItem = tab?.position ?: 0
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.magicIndicatorTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.viewPager.currentItem = tab?.position ?: 0
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    /**
     * Creates the crop output path under the app's external files "images" folder. The name is a
     * millisecond timestamp, an underscore, two OssFileManager.randomString pieces drawn from the
     * given alphabets, and ".jpg".
     */
    private fun createTempImageFile(): File {
        val saveDir = File("${getExternalFilesDir("")?.absolutePath}${File.separator}images")
        saveDir.mkdirs()
        val cropPhotoName: String = Calendar.getInstance().timeInMillis.toString() + "_" +
                OssFileManager.randomString(10, 4, "0123456789") +
                OssFileManager.randomString(
                    62,
                    4,
                    "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789"
                ) + ".jpg"
        return File(saveDir, cropPhotoName)
    }

    /**
     * Starts UCrop with a circular dim layer and no bottom controls, and its result returns
     * through onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun startCrop(sourceUri: Uri) {

        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCircleDimmedLayer(true)

        // The crop is square, with both sides capped at half the screen width; on a 1080 px wide
        // screen the output is at most 540 × 540.
        UCrop.of(sourceUri, Uri.fromFile(createTempImageFile()))
            .withOptions(options)
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(getScreenSize(this).x / 2, getScreenSize(this).x / 2)
            .start(this)
    }

    /**
     * Closes the given dialog; used for the dialog's cancel button.
     */
    class DialogCancelListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Shows the shared comment_dialog layout, and blank cancel or confirm labels fall back to the
     * defaults. On confirm, type 1 adds this user to the blacklist; any other type opens the
     * system details screen for this app.
     */
    private fun showDialog(context: Context, title: String, message: String, cancel: String?, sure: String?, type: Int) {
        val builder = AlertDialog.Builder(context, com.dorberix.live.show.R.style.theme_dialog)
        val view = View.inflate(context, R.layout.comment_dialog, null)
        val mStvDialogTitle = view.findViewById<SuperTextView>(R.id.mStvDialogTitle)
        val mStvDialogMsg = view.findViewById<SuperTextView>(R.id.mStvDialogMsg)
        val mStvDialogCancel = view.findViewById<SuperTextView>(R.id.mStvDialogCancel)
        val mStvDialogDefine = view.findViewById<SuperTextView>(R.id.mStvDialogDefine)
        mStvDialogTitle.text = title
        mStvDialogMsg.text = message
        mStvDialogCancel.text = if (cancel.isNullOrEmpty()) "取消" else cancel
        mStvDialogDefine.text = if (sure.isNullOrEmpty()) "确定" else sure
        val dialog = builder.create()
        dialog.show()
        // setContentView runs after show() so the custom layout replaces the content AlertDialog
        // installs when it is first shown.
        dialog.setContentView(view)
        dialog.setCancelable(true)

        mStvDialogCancel.setOnClickListener(DialogCancelListener(dialog))
        mStvDialogDefine.setOnClickListener {
            dialog.dismiss()
            if (type == 1) {
                userButViewModel.addBlacklist(this@NewPersonalPageActivity,UserManager.safeUserId,userId.toString(),true)
            }else{
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
            }
        }
    }


    override fun initView() {

    }

    /**
     * Reads the tab index to open and starts the first page load, shown over the skeleton layout;
     * the result arrives through the pageInfo observer.
     */
    override fun initArgs() {
        initialTab = intent.getIntExtra("position", 0)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        personalViewModel.loadPageInfo(
            this, intent.extras?.getString("userId"),
            binding.root,
            R.layout.activity_personal_view_skeleton, true
        )
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // The toolbar and tab heights are only known after layout, so the measurement is posted to
        // run once the toolbar has been laid out.
        binding.toolbar.post {
            adjustPagerHeight()
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Pull-to-refresh is handled by PageRefreshListener, which reloads the page after a delay.
        binding.refreshLayout.apply {
            setColorSchemeResources(com.dorberix.live.show.R.color.color_FC494F)
            setOnRefreshListener(PageRefreshListener(binding.refreshLayout, this@NewPersonalPageActivity))
        }

        binding.tvCopyUserId.throttleClicks {
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the user number, or an empty string when there is none.
            val clipData = ClipData.newPlainText("copy from demo", if (userNo.isNullOrEmpty()) "" else userNo)
            clipboard.setPrimaryClip(clipData)
            ToastUtil.showToast(this, "复制成功！")
        }

        binding.mRelayoutBackgroundMap.throttleClicks {
            EditPhotoWallActivity.start(this,userId.toString())
        }

        binding.ivHead.throttleClicks {
            ImagePreview.getInstance()
                .setContext(this).setImage(avatarUrl)
                .setEnableDragClose(true).setEnableUpDragClose(true).setShowDownButton(false)
                .start()
        }

        binding.tvNewEditData.throttleClicks {
            EditNewUserProfileActivity.start(this, userId.toString())
        }

        binding.mLinFellowIntent.throttleClicks {
            UserManageActivity.start(this,0,userId.toString())
        }

        binding.mLinFansIntent.throttleClicks {
            UserManageActivity.start(this,1,userId.toString())
        }

        binding.mLinUserLevel.throttleClicks {
            WealthLevelActivity.start(this,0,userId.toString())
        }

        binding.mLinAnchorLevel.throttleClicks {
            WealthLevelActivity.start(this,1,userId.toString())
        }

        binding.ivDate.throttleClicks {
            // The menu has two items: index 0 opens the report page, and index 1 removes this user
            // from the blacklist or adds them, depending on blackState.
            BottomPopWindowUtils.showPopWindow(this, ArrayList(arrayOf("举报", if (blackState == 1) "移除拉黑" else "拉黑").toList()), object :
                BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(mPop: BottomPopWindowUtils, view: PopupWindow, item: Int) {
                    when(item){
                        0 -> ChatNavigator.openReportPage(userId.toString(), nickname)
                        1 -> {
                            // Removing happens at once, while adding first asks for confirmation
                            // through showDialog with type 1.
                            if (blackState == 1) {
                                userButViewModel.removeBlacklist(this@NewPersonalPageActivity,UserManager.safeUserId,userId.toString(),true)
                            }else{
                                showDialog(this@NewPersonalPageActivity,"提示", "拉黑后用户进入您的黑名单，将不能关注、评论、私信、PK你，确认拉黑？","取消","拉黑",1)
                            }
                        }
                    }
                    view.dismiss()
                }
            })
        }

        // Each scroll checks where the in-content tab strip is on screen. Once its top goes above
        // toolbarHeight, the header counts as pinned: this scroll view stops scrolling and the
        // copy tab strip with its divider line appears. The toolbar style depends only on whether
        // scrollY is 0.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var lastScrollY = 0
            private var offset = 170
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val pos = IntArray(2)
                binding.tabLayout.getLocationOnScreen(pos)
                // For example, with a 168 px toolbar, a tab strip whose top is at y = 150 counts
                // as pinned and one at y = 200 does not.
                if (pos[1] < toolbarHeight) {
                    binding.scrollView.setNeedScroll(false)
                    binding.viewLine.visibility = View.VISIBLE
                    binding.magicIndicatorTitle.visibility = View.VISIBLE
                }else{
                    binding.scrollView.setNeedScroll(true)
                    binding.viewLine.visibility = View.GONE
                    binding.magicIndicatorTitle.visibility = View.GONE
                }

                // At the very top the toolbar is transparent with light icons and a light status
                // bar; any other offset gives a white toolbar, dark icons and dark status-bar
                // text.
                if (scrollY == 0) {
                    binding.mLinPageTitle.visibility = View.GONE
                    binding.toolbar.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.color_00000000))
                    binding.toolbar.setNavigationIcon(com.dorberix.live.show.R.mipmap.icon_personal_homepage_return)
                    binding.ivDate.setImageResource(com.dorberix.live.show.R.mipmap.icon_diandianbaise)
                    ImmersionBar.with(this@NewPersonalPageActivity)
                        .statusBarDarkFont(false)
                        .init()
                } else {
                    binding.mLinPageTitle.visibility = View.VISIBLE
                    binding.toolbar.setNavigationIcon(com.dorberix.live.show.R.mipmap.icon_comment_return)
                    binding.ivDate.setImageResource(com.dorberix.live.show.R.mipmap.icon_gerenzhuye_heisedian)
                    binding.toolbar.setBackgroundColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.colorWhite))
                    ImmersionBar.with(this@NewPersonalPageActivity)
                        .statusBarDarkFont(true)
                        .init()
                }
                lastScrollY = scrollY
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            // Records the current tab so later rebuilds reopen it, and redraws the footer for that
            // tab.
            override fun onPageSelected(position: Int) {
                initialTab = position
                addFootButtonView(initialTab)
            }
        })
    }

    /**
     * Receives EventItemEntity values posted on EventBus, including the ones this activity posts
     * after a follow or unfollow succeeds.
     */
    @Subscribe(priority = 1)
    fun isFollow(event: EventItemEntity) {
        // The event's type is the user whose follow state changed; only this page's user counts.
        if (event.type != userId) return
        try {
            // The state flips on every EventItemEntity delivered for this user. This includes
            // the one this activity posts after a follow or unfollow succeeds, and that post is
            // what keeps followState in step with the server.
            if (followState == 1) {
                followState = 0
                followText?.text = "+关注"
                followText?.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                followIcon?.visibility = View.GONE
                followLayout?.setBackgroundResource(R.drawable.but_black_style)
            } else {
                followState = 1
                followText?.text = "取消关注"
                followText?.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                followIcon?.visibility = View.VISIBLE
                followLayout?.setBackgroundResource(R.drawable.but_cancel_style)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the page one second after a pull, without the skeleton, and hides the spinner as
     * soon as the reload has been requested rather than when the data arrives.
     */
    class PageRefreshListener(
        private val layout: VpSwipeRefreshLayout,
        private val activity: NewPersonalPageActivity
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed({
                activity.personalViewModel.loadPageInfo(
                    activity, activity.intent.extras?.getString("userId"),
                    activity.binding.root,
                    R.layout.activity_personal_view_skeleton,
                    false
                )
                layout.isRefreshing = false
            }, 1000)
        }
    }

    /**
     * Handles two results. Any picked photo goes through PhotoPermissionHelper and then into
     * startCrop. A successful crop under UCrop.REQUEST_CROP stores the output path and fetches an
     * OSS token, which starts the upload in bindEvents.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(success: Boolean, imagePath: String?, error: Throwable?) {
                    // An empty or missing path shows an error toast and does not start the crop.
                    if (imagePath.isNullOrEmpty()){
                        ToastUtil.showMessageToast(this@NewPersonalPageActivity,"图片异常！")
                        return
                    }
                    FileUtils.getFileByPath(imagePath)?.let {
                        Uri.fromFile(it)?.let {
                            startCrop(it)
                        }
                    }
                }
            }
        )

        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // userCropPath has to be set before fetchOssToken, because the token observer uploads
            // whatever this field holds.
            userCropPath = CommonUtil.getFilePath(this, data?.let { UCrop.getOutput(it) })
            ossViewModel.fetchOssToken(this, true)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError: Throwable? = data?.let { UCrop.getError(it) }
            cropError?.printStackTrace()
        }
    }

    /**
     * Resets profileEdited, inflates the binding and registers for EventBus before creating the
     * ViewModels. All of these are assigned before setupPage, because bindEvents, initArgs and
     * loadData read the ViewModels and the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileEdited = 0
        binding = ActivityNewPersonalPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventBus.getDefault().register(this)

        ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        userButViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
        personalViewModel = ViewModelProvider(this).get(PersonalPageViewModel::class.java)

        setupPage()
    }

    /**
     * Unregistering here pairs with the register call in onCreate, so no EventBus events reach
     * this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reacts only to the profile-edited string. After 1200 ms it sets profileEdited and reloads
     * the page without the skeleton, so the new data shows while the footer is kept.
     */
    @Subscribe(priority = 1)
    @SuppressLint("SetTextI18n")
    fun releaseNews(event: String) {
        if ("编辑资料成功" == event) {
            Handler().postDelayed({
                profileEdited = 1
                personalViewModel.loadPageInfo(this,
                    this.intent.extras?.getString("userId"),binding.root,
                    R.layout.activity_personal_view_skeleton, false)
            }, 1200L)
        }
    }

    /**
     * Clears the footer and fills it only when the page belongs to another user. The footer holds
     * a follow button, whose text, icon and background come from followState, and a send-message
     * button that triggers loadUserProfile. The follow views are kept in fields so that later
     * results can restyle them. On the viewer's own page the footer is always left empty.
     */
    private fun addFootButtonView(idx: Int) {
        binding.mLinFootButton.removeAllViews()
        if (isSelf == 1 && idx == 1) {
            val userpageInfo = personalViewModel.pageInfo.value
            val isDynamic = userpageInfo?.is_dynamic
            if (isDynamic == 1) {
                return
            }
        }
        if (isSelf != 1) {
            val footView: View =
                View.inflate(this, R.layout.foot_material_button, null)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 30)
            footView.layoutParams = params
            followText = footView.findViewById(R.id.tvFollow)
            followIcon = footView.findViewById(R.id.imgFollowYGz)
            followLayout = footView.findViewById(R.id.mLinFollow)
            val mLinSendMessage = footView.findViewById<LinearLayout>(R.id.mLinSendMessage)
            followText?.text = if (followState == 1) "取消关注" else "+关注"
            followIcon?.visibility = if (followState == 1) View.VISIBLE else View.GONE
            followLayout?.let { followView ->
                followView.throttleClicks {
                    // followState 0 sends a follow request and any other value sends an unfollow;
                    // the UI only changes when the result LiveData fires.
                    if (followState == 0) {
                        userButViewModel.followUser(this, userId.toString(),true)
                    } else {
                        userButViewModel.unfollowUser(this,userId.toString(),true)
                    }
                }
                followView.setBackgroundResource(if (followState == 1) R.drawable.but_cancel_style else R.drawable.but_black_style)
            }
            mLinSendMessage.throttleClicks {
                personalViewModel.loadUserProfile(this, userId.toString(), false)
            }
            binding.mLinFootButton.addView(footView)
        }
    }

    /**
     * Sets the pager height so that, once the header is pinned, the pager fills the screen below
     * the toolbar and tab strip. For example, on a 2340 px screen with a 168 px toolbar and a 132
     * px tab strip, the height is 2340 − 168 − 132 + 1 = 2041.
     */
    private fun adjustPagerHeight() {
        toolbarHeight = binding.toolbar.height

        val layoutParams = binding.viewPager.layoutParams
        layoutParams.height = (PersonalPageUtils.getScreenHeight(this.applicationContext) - toolbarHeight) - binding.tabLayout.height + 1
        binding.viewPager.layoutParams = layoutParams
    }
}
