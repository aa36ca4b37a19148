/*
 * Shows a user's profile in a dialog pinned to the bottom of the screen: avatar with an animated
 * frame, age and sex badge, IDs, level rows, a photo grid, gift and medal walls, and follow,
 * mention, private message and more actions. Every constructor input is stored in the fragment's
 * arguments Bundle and read back through getter properties. onViewCreated first binds any cached
 * UserDetailModel and then asks UserinfoViewModel for the user's tag, fresh details and forbidden
 * status. LiveData observers bind the results, cache them and switch between the normal info panel
 * and the mysterious panel. Clicks pass through one throttled handler keyed on view id, and follow
 * changes and mention text are reported to the optional WallListener.
 */
package com.dl.show.ui.live.dialog.info

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.show.databinding.DialogFragmentUserInfoBinding
import com.dl.show.network.model.UserDetailModel
import com.dl.show.ui.mine.medal.MyMedalActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.gravitysnaphelper.GravitySnapRecyclerView
import com.hn.common.widget.image.ImgArrayEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import app.common.dialog.DialogWindowUtils
import app.im.ChatNavigator
import app.ui.widget.frame.RoomFrameResolver
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.util.UrlUtil
import app.wall.GiftWallAdapter
import app.wall.MedalWallAdapter
import app.wall.WallListener
import org.jetbrains.anko.dip
import java.net.URL

/**
 * 用户信息弹框
 */
class UserInfoDialogFragment() : BaseDialogFragment() {
    /**
     * Only packs its parameters into arguments; ctx and manager are not kept, and the getters
     * below use requireContext() and parentFragmentManager instead.
     */
    constructor(
        ctx: Context,
        uid: String,
        anchor_uid: String,
        uname: String,
        groupId: String,
        mode: Int,
        manager: FragmentManager,
        showReport: Boolean,
        sourceType: Int,
        extra: String?,
        extraFlag: Int
    ) : this() {
        // Each key here must match the getter that reads it below; extra may be null, and
        // getString then returns null for it.
        arguments = bundleOf(
            "uid" to uid, "anchor_uid" to anchor_uid, "uname" to uname, "groupId" to groupId, "mode" to mode,
            "showReport" to showReport, "sourceType" to sourceType, "extra" to extra, "extraFlag" to extraFlag
        )
    }
    val ctx: Context get() = requireContext()
    /**
     * The !! throws if the key is missing, for example when the no-arg constructor was used
     * without setting arguments.
     */
    val uid: String get() = requireArguments().getString("uid")!!
    val anchor_uid: String get() = requireArguments().getString("anchor_uid")!!
    val uname: String get() = requireArguments().getString("uname")!!
    val groupId: String get() = requireArguments().getString("groupId")!!
    /**
     * The setter writes into the arguments Bundle. When userTagLiveData sets mode to 0, later
     * reads in the observers and in the click handler see the new value.
     */
    var mode: Int
        get() = requireArguments().getInt("mode")
        set(value) = requireArguments().putInt("mode", value)
    val manager: FragmentManager get() = parentFragmentManager
    val showReport: Boolean get() = requireArguments().getBoolean("showReport")
    val sourceType: Int get() = requireArguments().getInt("sourceType")
    val extra: String? get() = requireArguments().getString("extra")
    val extraFlag: Int get() = requireArguments().getInt("extraFlag")

    /**
     * Whether the promotion note text is shown; it starts collapsed and flips on each click of
     * mLinPromotionMotes.
     */
    private var expanded: Boolean = false
    private lateinit var binding: DialogFragmentUserInfoBinding
    private lateinit var viewModel: UserinfoViewModel
    private var callback: WallListener? = null
    /**
     * One cache entry per user; for example, uid "123" gives the key "123UserInfoData".
     */
    private val cacheKey by lazy { uid + "UserInfoData" }

    companion object Launcher {
        /**
         * Sets the listener before showing. The listener is a plain field and not part of
         * arguments, so a fragment re-created by the framework has no callback.
         */
        fun open(
            ctx: Context, uid: String, anchor_uid: String,
            name: String, groupId: String, mode: Int, showReport: Boolean,
            manager: FragmentManager, sourceType: Int, extra: String?, extraFlag: Int, callback: WallListener?
        ) {
            val dialogFragment = UserInfoDialogFragment(ctx, uid, anchor_uid, name, groupId, mode, manager, showReport, sourceType, extra, extraFlag)
            dialogFragment.setWallListener(callback)
            dialogFragment.show(manager, "UserInfoDialogFragment")
        }
    }

    /**
     * Reused on every bind and cleared first; it holds at most four photos for the grid.
     */
    private var images = arrayListOf<ImgArrayEntity>()
    private val imageAdapter = MultiTypeAdapter()
    private val giftAdapter = MultiTypeAdapter()
    private val medalAdapter = MultiTypeAdapter()

    fun setWallListener(listener: WallListener?) {
        callback = listener
    }

    private fun observeViewModel() {
        // When mode is 1 and the viewer is someone else, fresh details are neither cached nor
        // bound. The cached bind in onViewCreated still happens whatever the mode.
        viewModel.userDetailLiveData.observe(this) { data ->
            if (mode != 1 || UserManager.instance.safeUserId == uid) {
                CacheUtil.instance.saveApi(cacheKey, data)
                bindUser(data)
            }
        }

        viewModel.userDetailErrorLiveData.observe(this) { entity ->
            if (entity.eCode == -105) {
                dismiss()
            }
            ToastUtil.showToast(ctx, entity.msg)
        }

        viewModel.followLiveData.observe(this) {
            // Sets the label to 取消关注 and reports true with the uid to the listener; any exception
            // is printed and swallowed.
            try {
                // 已关注
                binding.followBut.text = "取消关注"
                callback?.onChanged(true, uid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.unfollowLiveData.observe(this) {
            // Mirrors the follow observer: the label goes back to +关注 and false is reported.
            try {
                // 取消关注
                binding.followBut.text = "+关注"
                callback?.onChanged(false, uid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The 私聊 button calls updateFollowStatus. Here only true opens the chat and closes the
        // dialog; false leaves the dialog as it is.
        viewModel.followStatusLiveData.observe(this) {
            if (it) {
                ChatNavigator.openChatMessage(ctx, false, uname, uid)
                dismiss()
            }
        }

        viewModel.userTagLiveData.observe(this) {
            // Tag 1 forces mode to 0. Later details are then bound and cached, and tapping the
            // head image opens the profile. With any other tag, the mysterious panel is shown only
            // when mode is 1 and the profile is not the viewer's own.
            if (it.tag == 1) {
                mode = 0
                setPanelVisible(false)
            } else {
                if (mode == 1 && UserManager.instance.safeUserId != uid) {
                    setPanelVisible(true)
                } else {
                    setPanelVisible(false)
                }
            }
        }

        // If the tag request fails, the same mode and viewer rule applies, and mode is left
        // unchanged.
        viewModel.userTagErrorLiveData.observe(this) {
            if (mode == 1 && UserManager.instance.safeUserId != uid) {
                setPanelVisible(true)
            } else {
                setPanelVisible(false)
            }
        }
    }

    /**
     * Can run twice per open, first with cached data and then with fresh data, so each view is set
     * from the model on every call.
     */
    private fun bindUser(it: UserDetailModel) {

        if (it.is_follow == 1) {
            // 已关注
            binding.followBut.text = "取消关注"
        } else {
            binding.followBut.text = "+关注"
        }

        //推广备注
        it.note?.let {note ->
            ViewUtil.show(binding.mLinPromotionMotes)
            // Without note.note the text has two lines, "姓名：A / 年龄：20" and "行业：B  / 地区：C". With
            // note.note a third line starting 注意事项： is added.
            if (note.note.isNullOrEmpty()) {
                binding.tvPromotionMotesMsg.text =
                    StringBuilder().append("姓名：").append(it.note.name)
                        .append(" ").append("/").append(" ")
                        .append("年龄：").append(it.note.age).append("\n")
                        .append("行业：").append(it.note.worker).append(" ")
                        .append(" / ").append(" ")
                        .append("地区：").append(it.note.address)
            } else {
                binding.tvPromotionMotesMsg.text =
                    StringBuilder().append("姓名：").append(it.note.name)
                        .append(" ").append("/").append(" ")
                        .append("年龄：").append(it.note.age).append("\n")
                        .append("行业：").append(it.note.worker).append(" ")
                        .append(" / ").append(" ")
                        .append("地区：").append(it.note.address).append("\n")
                        .append("注意事项：").append(it.note.note)
            }
        }?: kotlin.run {
            ViewUtil.hide(binding.mLinPromotionMotes)
        }

        //适配器对应的值
        images.clear()
        // Keeps only the first four photos: six photos give four, two photos give both. A null or
        // empty list leaves the adapter as it is.
        if (it.image_arr != null && it.image_arr!!.size > 0) {
         //照片墙
          if (it.image_arr.size >= 4){
              images.add(it.image_arr.get(0))
              images.add(it.image_arr.get(1))
              images.add(it.image_arr.get(2))
              images.add(it.image_arr.get(3))
          }else {
              for (position in it.image_arr.indices){
                  images.add(it.image_arr.get(position))
              }
          }
            RecyclerViewUtil.updateItems(imageAdapter, images)
        }

        //头像
        GlideUtil.loadAvatar(ctx, binding.headImage, it.image)

        // 头像框
        val frameResUrl = RoomFrameResolver.resolve(it.imageFrame)
        // The resolved frame path gets the OSS base URL prefix and is decoded as SVGA. On success,
        // giftHeadView plays it; on failure nothing is done.
        if (!frameResUrl.isNullOrEmpty()) {
            var frameResUrl2 = UrlUtil.instance.addUrlPrefix(frameResUrl, ConfigModelProvider.instance.ossUrl)
            val svgaAnime = SVGAParser(ctx)
            svgaAnime.decodeFromURL(URL(frameResUrl2), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.giftHeadView.setVideoItem(videoItem)
                    binding.giftHeadView.startAnimation()
                }

                override fun onError() {
                }
            })
        }

        //是否是男的
        if (it.sex !=1){
            ViewUtil.setCompoundDrawable(binding.userAge,R.mipmap.icon_touxiang_nu, "LIFT")
            binding.userAge.background = ResourceUtil.getDrawable2(R.drawable.userinfo_live_age)
        }else{
            ViewUtil.setCompoundDrawable(binding.userAge,R.mipmap.icon_touxiang_nan, "LIFT")
            binding.userAge.background = ResourceUtil.getDrawable2(R.drawable.userinfo_live_age_man)
        }

        //年龄
        binding.userAge.text = it.age

        //昵称
        binding.userName.text = it.user_name

        //ID
        binding.tvUserInfoId.text = StringBuilder().append("ID：").append(it.user_no)

        //靓号
        binding.userNum.text = StringBuilder().append("靓号：").append(it.beautiful_name)
        // The 靓号 text is always set, but the row is hidden when beautiful_name is null or empty.
        ViewUtil.setGoneIf(binding.userNum) { it.beautiful_name.isNullOrEmpty() }

        //礼物墙占比
        binding.giftWallText.text = it.gift_rate

        //勋章墙占比
        binding.medalWallText.text = it.medal_rate

        //财富等级
        if (it.wealth_level == null) {
            // This hide can be overridden further down, where wealthLayout's visibility is decided
            // again from is_anchor.
            ViewUtil.hide(binding.wealthLayout)
        } else {
            binding.wealthText.text = it.wealth_level.level_name
        }

        //直播等级
        if (it.anchor_level == null) {
            ViewUtil.hide(binding.liveLayout)
        } else {
            binding.liveText.text = it.anchor_level.level_value
        }

        //魅力人气
        binding.loveText.text = StringBuilder().append(it.love_num).append("人")

         //判断是否显示
        if (it.is_anchor != 0) {
            //魅力人气(主播)
            ViewUtil.hide(binding.wealthLayout)
            ViewUtil.show(binding.loveLayout)
        } else {
            //财富等级
            ViewUtil.hide(binding.loveLayout)
            ViewUtil.setGoneIf(binding.wealthLayout) { it.wealth_level == null }
        }

    }

    /**
     * 设置面板显示状态
     */
    private fun setPanelVisible(visible: Boolean) {
        // true swaps the info layout and both photo views for the mysterious layout; false does
        // the reverse.
        if (visible) {
            ViewUtil.hide(binding.infoLayout)
            ViewUtil.hide(binding.imgUserInfoPic)
            ViewUtil.hide(binding.linUserInfoPic)
            ViewUtil.show(binding.mysteriousLayout)
        } else {
            ViewUtil.show(binding.infoLayout)
            ViewUtil.show(binding.imgUserInfoPic)
            ViewUtil.show(binding.linUserInfoPic)
            ViewUtil.hide(binding.mysteriousLayout)
        }
    }

    /**
     * A horizontal list with a 10dp divider between items; color 0 is fully transparent ARGB, so
     * the divider only adds spacing.
     */
    private fun setupRecycler(view: GravitySnapRecyclerView, adapter: MultiTypeAdapter) {
        view.adapter = adapter
        view.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        val decoration = VerticalDividerItemDecoration.Builder(ctx).color(0)
        view.addItemDecoration(decoration.size(view.context.dip(10)).build())
    }

    override fun getPageName(): String {
        return UserInfoDialogFragment::class.java.getName()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the fragment context rather than the given inflater and does not attach to
        // the container.
        binding = DialogFragmentUserInfoBinding.inflate(LayoutInflater.from(ctx))
        // Scoped to this fragment, so the view model lives as long as this dialog instance.
        viewModel = ViewModelProvider(this).get(UserinfoViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window setup: full width, content height, 30% dim behind, transparent background, pinned
        // to the bottom.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        // Requested before observers are attached; LiveData still delivers the latest value to an
        // observer added afterwards.
        viewModel.loadUserTag(ctx, UserManager.instance.safeUserId, false)
        setListener()
        observeViewModel()
        //礼物墙
        giftAdapter.register(UserDetailModel.GiftListModel::class.java, GiftWallAdapter(ctx))
        //勋章墙
        medalAdapter.register(UserDetailModel.MedalListModel::class.java, MedalWallAdapter(ctx))

        //照片墙 适配器
        imageAdapter.register(ImgArrayEntity::class.java, ItemImgBinder(ctx, uid))
        // Four columns, matching the four-photo limit, so the grid is a single row; nested
        // scrolling is off inside the dialog.
        binding.imgRecyclerView.setLayoutManager(GridLayoutManager(ctx, 4))
        binding.imgRecyclerView.setNestedScrollingEnabled(false)
        binding.imgRecyclerView.setAdapter(imageAdapter)

        setupRecycler(binding.giftWallRecyclerView, giftAdapter)
        setupRecycler(binding.medalWallRecyclerView, medalAdapter)

        // No more button on your own profile, and its 更多 label takes the same visibility.
        if (uid == UserManager.instance.safeUserId) {
            ViewUtil.hide(binding.moreBut)
        } else {
            ViewUtil.show(binding.moreBut)
        }
        binding.root.findViewById<View>(R.id.moreWord).visibility = binding.moreBut.visibility // its word 更多 goes with it

        // The bottom bar and its three buttons are hidden on your own profile.
        ViewUtil.setGoneIf(binding.bottomViewLayout) { uid == UserManager.instance.safeUserId }
        listOf(binding.followBut, binding.mentionBut, binding.sendMsgBut).forEach { it.visibility = binding.bottomViewLayout.visibility } // the bar's +关注, @TA and 私聊 go with it

        // The cached copy fills the dialog at once; the last argument to loadUserDetail is true
        // only when there was no cached copy.
        val cachedData = CacheUtil.instance.getApiObject<UserDetailModel>(cacheKey, UserDetailModel::class.java)
        if (cachedData != null) {
            bindUser(cachedData)
        }
        viewModel.loadUserDetail(ctx, binding.root, uid, cachedData == null)
        viewModel.fetchForbiddenStatus(uid, anchor_uid)
    }

    override fun setListener() {
        binding.mentionBut.text = "@TA"
        ViewUtil.throttleClicks(binding.mentionBut) {
            callback?.onSelected("@$uname")
            dismiss()
        }
        setListener(binding.moreBut)
        setListener(binding.headImage)
        setListener(binding.followBut)
        setListener(binding.mLinHisUpdates)
        setListener(binding.giftWallNext)
        setListener(binding.medalWallNext)
        setListener(binding.sendMsgBut)
        setListener(binding.openUserHome)
        setListener(binding.viewmysteriousId.mysteriousMoreBut)
        // Each tap flips expanded, shows or hides the note text and swaps the arrow icon.
        binding.mLinPromotionMotes.setOnClickListener {
            expanded = !expanded
            ViewUtil.setVisibleIf(binding.tvPromotionMotesMsg) { expanded }
            binding.imgPromotionMotes.setImageResource(if (expanded) R.mipmap.zhibojian_zhankai_icon else R.mipmap.zhibojian_shouqi_icon)
        }
    }

    /**
     * Every view shares one throttled click handler that dispatches on view id; ids not listed do
     * nothing.
     */
    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when(view.id) {
                R.id.moreBut, R.id.mysteriousMoreBut -> {
                    // Closes this dialog and opens MoreDialogFragment on the same parent manager.
                    // The name and black flag come from the latest details, or "" and 0 if none
                    // have loaded.
                    dismiss() // 点击更多关闭dlg
                    MoreDialogFragment(ctx, viewModel.userDetailLiveData.value?.user_name ?: "",
                        uid, mode, viewModel.userDetailLiveData.value?.is_black ?: 0,
                        viewModel.forbiddenStatus, groupId, 1, showReport, manager,
                        ArrayList<ReportUserEntity>(), sourceType, anchor_uid, extra, extraFlag).show(manager, "MoreDialogFragment")
                }
                R.id.headImage -> {
                    // The head image opens the profile only for your own profile or when mode is
                    // not 1.
                    if (UserManager.instance.safeUserId == uid || mode != 1) {
                        // 打开个人主页
                        ChatNavigator.openPersonalPage(uid, 1)
                        dismiss()
                    }
                }
                R.id.followBut -> {
                    // Chooses the action from viewModel.followed, not from the button text.
                    if (viewModel.followed) {
                        viewModel.unfollowUser(uid, ctx)
                    } else {
                        viewModel.followUser(uid)
                    }
                }

                // 他的动态 opens the personal page with argument 2 and closes.
                R.id.mLinHisUpdates -> {
                    //他的动态
                    ChatNavigator.openPersonalPage(uid, 2)
                    dismiss()
                }

                // 礼物墙 opens the personal page with argument 0 and closes.
                R.id.giftWallNext -> {
                    //礼物墙
                    ChatNavigator.openPersonalPage(uid, 0)
                    dismiss()
                }

                R.id.sendMsgBut -> {
                    //私聊
                    viewModel.updateFollowStatus(uid)
                }

                // 勋章墙 opens MyMedalActivity for this uid and name instead of the personal page.
                R.id.medalWallNext -> {
                    //勋章墙
                    MyMedalActivity.start(ctx, uid, uname)
                    dismiss()
                }

                // Opens the personal page with argument 1 whatever the mode, unlike the head
                // image, which checks the mode first.
                R.id.openUserHome -> {
                    // 打开个人主页
                    ChatNavigator.openPersonalPage(uid, 1)
                    dismiss()
                }
            }
        }
    }
}
