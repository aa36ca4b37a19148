/*
 * Shows another user's or one's own profile page: a photo banner with a thumbnail strip, a
 * collapsing app bar, three tabs (gift wall, profile data, posts) and a footer whose buttons
 * depend on userType and the current tab. Follow, report and blacklist actions go through
 * UserButViewModel, and their LiveData results update the footer and state fields; follow changes
 * also go out on EventBus and come back through isFollow, which is where followState actually
 * flips. Avatar changes run from a picked photo through UCrop, then an OSS token request, then
 * imageResult, which updates the cached user and the IM profile. The activity registers on
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.dl.show.ui.personal

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.im.ChatNavigator
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ResourceUtil
import app.util.StringUtils
import app.util.ToastUtil
import app.oss.callback.OssFileManager
import photo.permission.PhotoPermissionHelper
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.ActivityPersonalPageBinding
import com.dl.show.databinding.ItemBgMapImgBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.mine.UserManageActivity
import com.dl.show.ui.mine.feedback.FeedbackActivity
import com.dl.show.ui.mine.level.WealthLevelActivity
import com.dl.show.ui.personal.data.UserDataFragment
import com.dl.show.ui.personal.dynamic.UserDynamicFragment
import com.dl.show.ui.personal.edit.EditNewUserProfileActivity
import com.dl.show.ui.personal.edit.EditPhotoWallActivity
import com.dl.show.ui.personal.entity.UserImgEntity
import com.dl.show.ui.personal.gift.GiftWallFragment
import com.dl.show.ui.personal.release.ReleaseNewsActivity
import com.dl.show.widget.TabTitleView
import com.google.android.material.appbar.AppBarLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.hn.common.event.EventItemEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.bigpicture.ImagePreview
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.yalantis.ucrop.UCrop
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.dip
import com.tbruyelle.rxpermissions2.RxPermissions
import com.blankj.utilcode.util.FileUtils

class PersonalPageActivity : BaseActivity() {
    private lateinit var imgOssViewModel: OssViewModel
    private lateinit var butViewModel: UserButViewModel
    lateinit var binding: ActivityPersonalPageBinding
    private lateinit var pageAdapter: ViewPageAdapter
    lateinit var viewModel: PersonalPageViewModel
    /**
     * Paired with statusBarDark so ImmersionBar is re-initialised only when the app bar crosses
     * the collapse threshold, not on every offset callback; the start values match the light-font
     * status bar set in initArgs.
     */
    private var lightStatusBar = true
    private var statusBarDark = false
    /**
     * Compared only against 1: value 1 gets the post button on the posts tab, and any other value
     * gets follow and message buttons on every tab.
     */
    var userType: Int = 0
    var targetUserId: Int = 0
    /**
     * 1 means the page user is followed; anything else is treated as not followed. Every place
     * that reads it picks the button text, icon and background from it.
     */
    var followState: Int = 0
    /**
     * 1 means the page user is in the blacklist; it picks the menu label and whether choosing it
     * removes at once or asks before adding.
     */
    var blacklistState: Int = 0
    /**
     * Footer views, replaced on each addFootButtonView call; they stay null until the follow
     * footer is built, so all updates go through safe calls.
     */
    private var followButton: TextView? = null
    private var followIcon: ImageView? = null
    private var followLayout: LinearLayout? = null
    var copyText = ""
    var userName = ""
    var headImagePath: String? = null
    var headImageUrl: String? = ""
    lateinit var userCropPath: String
    /**
     * Reset to 0 in onCreate and set to 1 when the profile-edit event arrives in releaseNews.
     */
    var profileEdited = 0 //0从未编辑，1编辑成功

    /**
     * Rebuilds the footer for the selected tab; position is the pager index from initViewPager, so
     * 2 is the posts tab. Views are removed first so repeated calls from onPageSelected don't
     * stack footers. With userType 1 on tabs 0 or 1 the footer is left empty.
     */
    fun addFootButtonView(position: Int) {
        binding.mLinFootButton.removeAllViews()
        if (userType == 1 && position == 2) {
            val mChatListView = View.inflate(this, R.layout.foot_dynamic_button, null)
            val mParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            mParams.setMargins(0, 0, 0, 0)
            mChatListView.layoutParams = mParams
            val mLinRelease = mChatListView.findViewById<TextView>(R.id.tvReleaseNews)
            // The click handler runs requestReleaseNews, which only opens the post screen once
            // storage permissions are granted.
            mLinRelease.throttleClicks {
                requestReleaseNews(mLinRelease)
            }
            binding.mLinFootButton.addView(mChatListView)
        } else if (userType != 1) {
            val mChatListView = View.inflate(this, R.layout.foot_material_button, null)
            val mParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            mParams.setMargins(0, 0, 0, 30)
            mChatListView.layoutParams = mParams
            followButton = mChatListView.findViewById(R.id.tvFollow)
            followIcon = mChatListView.findViewById(R.id.imgFollowYGz)
            followLayout = mChatListView.findViewById(R.id.mLinFollow)
            val mLinMessage = mChatListView.findViewById<LinearLayout>(R.id.mLinSendMessage)
            // Text and icon read followState only now; later changes are pushed into these views
            // by the result observers and isFollow.
            followButton?.text = if (followState == 1) "取消关注" else "+关注"
            followIcon?.visibility = if (followState == 1) View.VISIBLE else View.GONE

            followLayout?.let {
                it.throttleClicks {
                    // followState is read when clicked, not when built, so the same button follows
                    // or unfollows depending on the state at that moment.
                    if (followState == 0) {
                        butViewModel.followUser(this, targetUserId.toString(), true)
                    } else {
                        butViewModel.unfollowUser(this, targetUserId.toString(), true)
                    }
                }
                // Sets the first background, following the same 1/other rule as the observers in
                // bindEvents.
                it.setBackgroundResource(if (followState == 1) R.drawable.but_cancel_style else R.drawable.but_black_style)
            }

            mLinMessage.throttleClicks {
                ChatNavigator.openChatMessage(
                    this,
                    false,
                    userName,
                    targetUserId.toString()
                )
            }

            binding.mLinFootButton.addView(mChatListView)
        }
    }

    /**
     * RxPermissions emits a single combined result, true only if every requested permission is
     * granted.
     */
    @SuppressLint("CheckResult")
    private fun requestReleaseNews(view: TextView) {
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                startActivity(
                    Intent(
                        this,
                        ReleaseNewsActivity::class.java
                    )
                )
            } else {
                // Type 2 makes the confirm button open this app's system settings page so the user
                // can grant the permissions there.
                showAlertDialog(
                    this,
                    "提示",
                    "请给相应权限哦！",
                    "取消",
                    "设置",
                    2
                )
            }
        }
    }

    /**
     * The navigator builds one title per page of pageAdapter, so initViewPager must fill the
     * adapter before this runs.
     */
    private fun createCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getIndicator(context: Context): IPagerIndicator {
                return createLineIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }

            override fun getCount(): Int {
                return pageAdapter.count
            }
        }
        return navigator
    }

    private fun createLineIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(this)
        // MODE_EXACTLY makes the underline a fixed 20dp wide instead of following the title width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = indicator.context.dip(20).toFloat()
        indicator.roundRadius = 10.0f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF656A))
        return indicator
    }

    private fun createTitleView(index: Int): SimplePagerTitleView {
        val titleView = TabTitleView(this)
        titleView.text = pageAdapter.getPageTitle(index)
        titleView.setTextSize(18f)
        titleView.setNormalColor(ResourceUtil.getColor(R.color.color_626262))
        titleView.setSelectedColor(ResourceUtil.getColor(R.color.color_FF656A))
        // Jumps straight to the tab without a scroll animation; ViewPagerHelper keeps the
        // indicator in step.
        titleView.throttleClicks {
            binding.viewPager.setCurrentItem(index, false)
        }
        return titleView
    }

    /**
     * Builds a new target file under the app's external files images folder for UCrop to write
     * into. The name is the current time in milliseconds, an underscore, a 4-character random part
     * drawn from digits and another drawn from letters and digits, then .jpg; mkdirs makes the
     * folder if it is missing and does nothing if it exists.
     */
    private fun createCropImageFile(): File {
        val imagesPath = getExternalFilesDir("")?.absolutePath + File.separator + "images"
        val imagesFile = File(imagesPath)
        imagesFile.mkdirs()
        val name = Calendar.getInstance().timeInMillis.toString() + "_" + OssFileManager.randomString(
            10,
            4,
            "0123456789"
        ) + OssFileManager.randomString(
            62,
            4,
            "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789"
        ) + ".jpg"
        return File(imagesFile, name)
    }

    //轮播
    fun setBannerData(datas: ArrayList<UserImgEntity>) {
        // The pager gets one list of URLs and the thumbnail strip gets a list from filterImages,
        // both built with the same userType rule in PersonalPageUtils.
        val images = PersonalPageUtils.getImageUrls(userType, datas)
        val imagesHade = PersonalPageUtils.filterImages(userType, datas)
        //初始化自定义轮播条数据
        initBannerBgImages(imagesHade, 0)

        // The adapter starts with an empty list and is filled by setDatas below, once auto-loop
        // and input settings are in place.
        binding.banner.setAdapter(
            PersonalBannerAdapter(
                this,
                ArrayList<String>()
            )
        )
        binding.banner.setUserInputEnabled(true)
        binding.banner.isAutoLoop(false)
        (binding.banner.adapter as PersonalBannerAdapter).setDatas(images)
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        binding.banner.setIndicatorMargins(
            IndicatorConfig.Margins(
                0, 0, 0, BannerUtils.dp2px(25f)
            )
        )
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The strip highlights the entry of the current page.
                initBannerBgImages(imagesHade, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
        // Ties the banner to this activity's lifecycle so it starts and stops with the page.
        binding.banner.addBannerLifecycleObserver(this)
    }

    //轮播数据（bg条）
    fun initBannerBgImages(datas: ArrayList<UserImgEntity>, position: Int) {
        binding.mLinUserBgMap.removeAllViews()
        for (i in datas.indices) {
            val b = ItemBgMapImgBinding.inflate(LayoutInflater.from(this))
            val mParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            mParams.setMargins(0, 0, 0, 0)
            b.root.layoutParams = mParams
            GlideUtil.loadImage(this, b.imgUserBg, datas[i].data)
            // Status 0 shows both review labels over the thumbnail; any other status hides them.
            b.tvExamine.visibility = if (datas[i].status == 0) View.VISIBLE else View.GONE
            b.tvExamineTxt.visibility = if (datas[i].status == 0) View.VISIBLE else View.GONE
            val thumbnail = b.imgUserBg
            if (i == position) {
                thumbnail.borderWidth = 3f
                thumbnail.borderColor = ResourceUtil.getColor(R.color.colorWhite)
            } else {
                thumbnail.borderWidth = 0f
            }
            thumbnail.throttleClicks {
                // Thumbnail i moves the banner to page i (pager item i + 1, as the banner loops),
                // matching the highlight set in onPageSelected.
                binding.banner.viewPager2.currentItem = i + 1
            }
            binding.mLinUserBgMap.addView(b.root)
        }
    }

    /**
     * Tab order is fixed: gift wall 0, profile data 1, posts 2, and addFootButtonView relies on
     * index 2. Each fragment gets the same userId extra.
     */
    private fun initViewPager() {
        pageAdapter = ViewPageAdapter(
            supportFragmentManager, ArrayList(), ArrayList()
        )
        pageAdapter.titles.add("礼物墙")
        pageAdapter.fragments.add(GiftWallFragment.newInstance(intent.extras?.getString("userId")))
        pageAdapter.titles.add("资料")
        pageAdapter.fragments.add(UserDataFragment.newInstance(intent.extras?.getString("userId")))
        pageAdapter.titles.add("动态")
        pageAdapter.fragments.add(UserDynamicFragment.newInstance(intent.extras?.getString("userId")))

        binding.viewPager.adapter = pageAdapter
        // Keeps all three fragments alive next to the visible one so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = pageAdapter.fragments.size
        binding.magicIndicator.navigator = createCommonNavigator()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // The launch intent must carry extras; if it has no "position" value, getInt returns 0 and
        // the gift wall tab opens.
        binding.viewPager.setCurrentItem(intent.extras!!.getInt("position"))

    }

    @SuppressLint("SetTextI18n")
    override fun bindEvents() {
        // Does not change followState: the event posted here reaches isFollow in this same
        // activity, and isFollow toggles the state and the views.
        butViewModel.followResult.observe(this) {
            EventBus.getDefault().post(EventItemEntity(targetUserId, 0))
            followButton?.let {
                it.text = "取消关注"
                it.setTextColor(ResourceUtil.getColor(R.color.white))
            }
            followIcon?.visibility = View.VISIBLE
            followLayout?.setBackgroundResource(R.drawable.but_cancel_style)
            ToastUtil.showMessageToast(this, "关注成功！")
        }

        butViewModel.unfollowResult.observe(this) {
            EventBus.getDefault().post(EventItemEntity(targetUserId, 0))
            followButton?.let {
                it.text = "+关注"
                it.setTextColor(ResourceUtil.getColor(R.color.white))
            }
            followIcon?.visibility = View.GONE
            followLayout?.setBackgroundResource(R.drawable.but_black_style)
            ToastUtil.showMessageToast(this, "取消关注成功！")
        }

        // The popup list is built in the same order as result, so the selected position indexes
        // straight into result.
        butViewModel.reportUserList.observe(this) { result ->
            val list = java.util.ArrayList<String>()
            list.clear()
            for (i in result.indices) {
                list.add(result[i].name)
            }
            BottomPopWindowUtils.showPopWindow(this, list,
                object : BottomPopWindowUtils.OnPopItemSelectedListener {
                    override fun onPopItemSelected(
                        mPop: BottomPopWindowUtils,
                        view: PopupWindow,
                        position: Int
                    ) {
                        view.dismiss()
                        // The reason whose value is "Extortion" opens the feedback screen instead
                        // of sending a report.
                        if (!result[position].value.isNullOrEmpty() && result[position].value == "Extortion") {
                            FeedbackActivity.start(this@PersonalPageActivity)
                        } else {
                            butViewModel.reportUser(
                                this@PersonalPageActivity,
                                targetUserId.toString(),
                                UserManager.safeUserId,
                                result[position].name,
                                true)
                        }
                    }
                })
        }

        butViewModel.reportResult.observe(this) {
            ToastUtil.showMessageToast(this, "举报成功！")
        }

        // blacklistState changes only when the server result arrives, so the menu label stays as
        // it was until the request succeeds.
        butViewModel.blacklistAddResult.observe(this) {
            blacklistState = 1
            ToastUtil.showMessageToast(this, "拉黑成功！")
        }

        butViewModel.blacklistRemoveResult.observe(this) {
            blacklistState = 0
            ToastUtil.showMessageToast(this, "移除拉黑成功！")
        }

        imgOssViewModel.apply {
            // OssUploadObserver gets the view model and this activity and handles the token;
            // userCropPath is set before the token request starts.
            ossToken.observe(this@PersonalPageActivity, OssUploadObserver(this, this@PersonalPageActivity))
            // Runs after a successful upload: the new avatar path goes into headImageUrl, the
            // cached login user, local storage and the IM profile faceUrl, then both avatar views
            // reload.
            imageResult.observe(this@PersonalPageActivity) {
                headImageUrl = headImagePath
                ToastUtil.showMessageToast(this@PersonalPageActivity, "头像更新成功！")
                val cache = UserManager
                // With no cached user, only the two avatar views are refreshed.
                if (cache.getUserCache().get() != null) {
                    (cache.getUserCache().get() as UserLoginInfoEntity).image = headImageUrl
                    cache.saveUser(cache.getUserCache().get() as UserLoginInfoEntity)

                    val userInfo = V2TIMUserFullInfo()
                    userInfo.faceUrl = (cache.getUserCache().get() as UserLoginInfoEntity).image
                    // A null callback means the IM update is not checked here.
                    V2TIMManager.getInstance().setSelfInfo(userInfo,null)
                }
                GlideUtil.loadAvatar(this@PersonalPageActivity, binding.ivHead, headImagePath, 0)
                GlideUtil.loadAvatar(this@PersonalPageActivity, binding.toolbarAvatar, headImagePath, 0)

            }
        }
        // PersonalInfoObserver gets the activity and fills its views and fields from the loaded
        // page info.
        viewModel.pageInfo.observe(this, PersonalInfoObserver(this))

    }

    override fun loadData() {
        binding.toolbar.setNavigationOnClickListener {
            this.finish()
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            // RefreshListener gets both the layout and the activity.
            setOnRefreshListener(RefreshListener(this, this@PersonalPageActivity))
        }
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
        // pull-to-refresh only works at the top and doesn't fight the collapsing scroll.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })
        binding.tvCopyUserId.throttleClicks {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // copyText is whatever was last stored in the field; the label passed here is not
            // shown to the user.
            val mClipData =
                ClipData.newPlainText(
                    "copy from demo",
                    copyText.ifEmpty { "" })
            cm.setPrimaryClip(mClipData)
            ToastUtil.showToast(this, "复制成功！")
        }
        binding.mRelayoutBackgroundMap.throttleClicks {
            EditPhotoWallActivity.start(this, targetUserId.toString())
        }
        binding.ivHead.throttleClicks {
            ImagePreview.getInstance()
                .setContext(this)
                .setImage(headImageUrl)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setShowDownButton(false)
                .start()
        }
        binding.tvNewEditData.throttleClicks {
            EditNewUserProfileActivity.start(
                this,
                targetUserId.toString()
            )
        }
        binding.mLinFansIntent.throttleClicks {
            UserManageActivity.start(this, 0, targetUserId.toString())
        }
        binding.mLinFellowIntent.throttleClicks {
            UserManageActivity.start(this, 1, targetUserId.toString())
        }
        binding.mLinUserLevel.throttleClicks {
            WealthLevelActivity.start(this, 0, targetUserId.toString())
        }
        binding.mLinUserNextLevelName.throttleClicks {
            WealthLevelActivity.start(this, 1, targetUserId.toString())
        }
        // The blacklist label is worked out each time the menu opens, so it follows blacklistState
        // at that moment.
        binding.ivDate.throttleClicks {
            val items = arrayOf(
                "举报",
                if (blacklistState == 1) "移除拉黑" else "拉黑")
            BottomPopWindowUtils.showPopWindow(
                this,
                ArrayList(listOf(*items)),
                object : BottomPopWindowUtils.OnPopItemSelectedListener {
                    override fun onPopItemSelected(
                        mPop: BottomPopWindowUtils,
                        view: PopupWindow,
                        position: Int
                    ) {
                        when (position) {
                            // Only loads the reason list; the list popup and the report request
                            // follow from the reportUserList observer.
                            0 -> butViewModel.loadReportUserList(this@PersonalPageActivity, true)
                            1 -> {
                                // Removal happens at once, while adding first asks through a type
                                // 1 dialog whose confirm button calls addBlacklist.
                                if (blacklistState == 1) {
                                    butViewModel.removeBlacklist(
                                        this@PersonalPageActivity,
                                        UserManager.safeUserId,
                                        targetUserId.toString(),
                                        true)
                                } else {
                                    showAlertDialog(
                                        this@PersonalPageActivity,
                                        "提示",
                                        "拉黑后用户进入您的黑名单，将不能关注、评论、私信、PK你，确认拉黑？",
                                        "取消",
                                        "拉黑",
                                        1
                                    )
                                }
                            }
                            else -> {}
                        }
                        view.dismiss()
                    }
                })
        }
        // The banner moves up by the same offset as the app bar. Beyond 10px of collapse (for
        // example an offset of -25) the toolbar turns white with dark icons; at 10px or less it
        // goes back to transparent.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.banner.translationY = verticalOffset.toFloat()
            if (abs(verticalOffset) > 10) {
                // If the device can't show dark status bar text, the flags stay unchanged, and the
                // expanded branch then has no ImmersionBar change to undo.
                if (lightStatusBar && ImmersionBar.isSupportStatusBarDarkFont()) {
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                    statusBarDark = true
                    lightStatusBar = false
                }
                binding.toolbar.setNavigationIcon(R.mipmap.icon_comment_return)
                binding.toolbar.setBackgroundResource(R.color.colorWhite)
                binding.buttonBarLayout.visibility = View.VISIBLE
                binding.ivDate.setImageResource(R.mipmap.icon_gerenzhuye_heisedian)
                binding.collapsingToolbar.setContentScrimResource(R.color.colorWhite)
            } else {
                if (statusBarDark) {
                    ImmersionBar.with(this).statusBarDarkFont(false).init()
                    statusBarDark = false
                    lightStatusBar = true
                }
                binding.toolbar.setBackgroundResource(R.color.transparent)
                binding.toolbar.setNavigationIcon(R.mipmap.icon_personal_homepage_return)
                binding.buttonBarLayout.visibility = View.INVISIBLE
                binding.ivDate.setImageResource(R.mipmap.icon_diandianbaise)
                binding.collapsingToolbar.setContentScrimResource(R.color.transparent)
            }
        })
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only a page change rebuilds the footer here.
            override fun onPageSelected(position: Int) {
                addFootButtonView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    override fun initView() {
        initViewPager()
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun isFollow(event: EventItemEntity) {
        // The event's type is the user whose follow state changed; only this page's user counts.
        if (event.type != targetUserId) return
        try {
            if (followState == 1) {
                followState = 0
                followButton?.let {
                    it.text = "+关注"
                    it.setTextColor(ResourceUtil.getColor(R.color.white))
                }
                followIcon?.visibility = View.GONE
                followLayout?.setBackgroundResource(R.drawable.but_black_style)
            } else {
                followState = 1
                followButton?.let {
                    it.text = "取消关注"
                    it.setTextColor(ResourceUtil.getColor(R.color.white))
                }
                followIcon?.visibility = View.VISIBLE
                followLayout?.setBackgroundResource(R.drawable.but_cancel_style)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared confirm dialog: type 1 confirms adding targetUserId to the blacklist, and any other
     * type opens the app's system settings page. Empty or null button labels fall back to the
     * default cancel and confirm texts.
     */
    fun showAlertDialog(context: Context, title: String, msg: String, left: String?, define: String?, type: Int) {
        val mAlertDialog = AlertDialog.Builder(context, R.style.theme_dialog).create()
        val mView = View.inflate(context, R.layout.comment_dialog, null)
        val mDialogTitle = mView.findViewById<SuperTextView>(R.id.mStvDialogTitle)
        val mDialogMsg = mView.findViewById<SuperTextView>(R.id.mStvDialogMsg)
        val mDialogCancel = mView.findViewById<SuperTextView>(R.id.mStvDialogCancel)
        val mDialogDefine = mView.findViewById<SuperTextView>(R.id.mStvDialogDefine)
        mDialogTitle.text = title
        mDialogMsg.text = msg
        mDialogCancel.text = if (left.isNullOrEmpty()) "取消" else left
        mDialogDefine.text = if (define.isNullOrEmpty()) "确定" else define
        // setContentView comes after show() because an AlertDialog builds its own content when
        // first shown, which would replace a view set earlier.
        mAlertDialog.show()
        mAlertDialog.setContentView(mView)
        mAlertDialog.setCancelable(true)
        mDialogCancel.setOnClickListener(DismissListener(mAlertDialog))
        mDialogDefine.setOnClickListener {
            mAlertDialog.dismiss()
            if (type == 1) {
                butViewModel.addBlacklist(this, UserManager.safeUserId, targetUserId.toString(), true)
            } else {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The "package:" URI points the settings action at this app's own details page.
                val uri: Uri = Uri.parse("package:" + context.packageName)
                intent.data = uri
                context.startActivity(intent)
            }
        }
    }


    override fun initArgs() {
        // Starts with light status bar text, matching the lightStatusBar and statusBarDark
        // starting values.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Loads the page with the skeleton layout over binding.root; releaseNews repeats this call
        // with false as the last argument.
        viewModel.loadPageInfo(
            this,
            intent.extras?.getString("userId"),
            binding.root,
            R.layout.activity_personal_view_skeleton,
            true
        )
    }

    override fun getPageName(): String {
        return localClassName
    }

    /**
     * Only the width is used, by startCrop.
     */
    private fun getScreenSize(context: Context): Point {
        val displayMetrics = context.resources.displayMetrics
        return Point(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
    }

    /**
     * Every result is first given to PhotoPermissionHelper; a picked file with a path starts
     * UCrop, and an empty path shows an error toast. The crop's own result then comes back through
     * this same method and is handled by the when below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPermissionHelper.handlePhotoResult(
            this,
            requestCode,
            resultCode,
            data,
            object : PhotoPermissionHelper.PermissionCallback {
                override fun onResult(isHeader: Boolean, path: String?, throwable: Throwable?) {
                    if (!path.isNullOrEmpty()) {
                        FileUtils.getFileByPath(path)?.let {
                            val sourceUri = Uri.fromFile(it)
                            startCrop(sourceUri)
                        }
                    } else {
                        ToastUtil.showMessageToast(this@PersonalPageActivity, "图片异常！")
                    }
                }
            }
        )
        when {
            // A successful crop stores the output path and requests an OSS token, which starts the
            // upload that ends in the imageResult observer.
            resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP -> {
                userCropPath = StringUtils.getPath(this, data?.let { UCrop.getOutput(it) })
                imgOssViewModel.fetchOssToken(this, true)
            }
            resultCode == UCrop.RESULT_ERROR -> {
                data?.let { UCrop.getError(it) }?.printStackTrace() //Throwable
                return
            }
        }
    }

    /**
     * Crops to a square with a circular overlay and no bottom controls, capped at half the screen
     * width on each side; on a 1080px-wide screen the result is at most 540 by 540.
     */
    private fun startCrop(sourceUri: Uri) {
        // 打开裁剪页面
        val uCrop = UCrop.of(sourceUri, Uri.fromFile(createCropImageFile()))
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCircleDimmedLayer(true)
        uCrop.withOptions(options).withAspectRatio(1f, 1f).withMaxResultSize(
            getScreenSize(this).x / 2,
            getScreenSize(this).x / 2
        ).start(this)
    }

    /**
     * The binding and all three view models are assigned before setupPage, so any code it runs
     * that uses these lateinit fields finds them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileEdited = 0
        binding = ActivityPersonalPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        imgOssViewModel =
            ViewModelProvider(this)[OssViewModel::class.java]
        butViewModel =
            ViewModelProvider(this)[UserButViewModel::class.java]
        viewModel =
            ViewModelProvider(this)[PersonalPageViewModel::class.java]
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every String posted on the bus; only the exact profile-edit success text triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    @SuppressLint("SetTextI18n")
    fun releaseNews(event: String) {
        if ("编辑资料成功" == event) {
            //成功之后刷新
            profileEdited = 1
            viewModel.loadPageInfo(this, intent.extras?.getString("userId"), binding.root, R.layout.activity_personal_view_skeleton, false)
        }
    }

}
