/*
 * Shows a full-screen bottom dialog for a voice room that lists the user's followed hosts and
 * recommended hosts; tapping a row opens that user's room, except the current user's own. Lists
 * saved in CacheUtil are shown first, then RightMenuViewModel loads fresh data, and its LiveData
 * observers refresh the adapters and rewrite the cache. The follow list is collapsed to five rows,
 * with a control that swaps in the full list. The recommend list grows page by page when the outer
 * scroll view reaches its bottom. Pull-to-refresh restarts both loads from page one, and two
 * buttons hand off to the block callbacks passed in by the caller.
 */
package com.dl.show.ui.voice.dialog.rightmenu

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoiceRightMenuBinding
import com.dl.show.network.model.MenuFollowModel
import com.dl.show.network.model.MenuRecommendModel
import com.dl.show.ui.live.rightmenu.CustomMenuRecommendAdapter
import com.dl.show.ui.live.rightmenu.MenuFollowAdapter
import com.dl.show.ui.live.rightmenu.RightMenuViewModel
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.banner.RoomJumper
import app.menu.listener.MenuCallback
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil.hide
import app.ui.helper.ViewUtil.setGoneIf
import app.ui.helper.ViewUtil.show
import app.ui.helper.ViewUtil.throttleClicks
import app.util.CacheUtil
import app.util.ResourceUtil
import org.jetbrains.anko.dip

/**
 * roomId goes to each recommend load, currentUserId filters out and ignores the user's own
 * entries, and block and block_crown run when tvBlock and tvBlockCrown are tapped.
 */
class VoiceRightMenuDialogFragment(
    val mActivity: AppCompatActivity,
    val roomId: String?,
    val currentUserId: String?,
    val block: () -> Unit,
    val block_crown: () -> Unit,
) : BaseDialogFragment() {

    private lateinit var viewModel: RightMenuViewModel

    /**
     * 1-based page of the recommend list. It is reset to 1 on creation and on refresh, and raised
     * by one each time the scroll view hits bottom. The recommend observer reads it when a result
     * arrives to choose between replacing and appending.
     */
    private var pageNum = 1
    private lateinit var binding: DialogFragmentVoiceRightMenuBinding

    /**
     * Holds at most the first five follows, the collapsed view. Collapsing from the expanded state
     * puts this list back into followAdapter.
     */
    private val followList = ArrayList<MenuFollowModel>()

    /**
     * Key under which the latest follow list is saved and read back on the next opening.
     */
    private var followCacheKey = "voiceFollowRightMenuData"

    /**
     * Key for the latest first page of recommendations; later pages are not saved.
     */
    private var recommendCacheKey = "voiceRecommendRightMenuData"

    private lateinit var customMenuRecommendAdapter: CustomMenuRecommendAdapter
    private lateinit var followAdapter: MenuFollowAdapter

    override fun getPageName(): String = VoiceRightMenuDialogFragment::class.java.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the activity's inflater rather than the given one, and not attached to
        // container.
        binding = DialogFragmentVoiceRightMenuBinding.inflate(LayoutInflater.from(mActivity))
        // Scoped to this fragment, so each dialog instance has its own loads and LiveData.
        viewModel = ViewModelProvider(this)[RightMenuViewModel::class.java]
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.more_anim_style
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window settings are applied again each time the dialog comes
        // back to the foreground.
        if (dialog != null) {
            val dialogWindow = dialog!!.window
            dialogWindow?.let { window ->
                window.setBackgroundDrawable(
                    ColorDrawable(
                        resources.getColor(
                            R.color.color_00000000
                        )
                    )
                )
                val dm = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                val lp = window.attributes // 获取对话框当前的参数值
                // The window fills the screen, so rootLayout covers everything around the
                // content and can catch taps outside it.
                lp.gravity = Gravity.BOTTOM
                lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
                lp.height = WindowManager.LayoutParams.MATCH_PARENT // 高度
                window.attributes = lp
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Restarts at the first page, because the recommend observer's first-page check decides
        // whether results replace the list.
        pageNum = 1
        customMenuRecommendAdapter = CustomMenuRecommendAdapter(mActivity)
        // Both loads start before bindViewModel adds the observers. LiveData gives its latest
        // value to an observer added later, so an early result is still shown.
        viewModel.loadFollowList(mActivity, false)
        viewModel.loadRecommendList(mActivity, roomId, pageNum, 10, false)
        // Consumes taps on the content so they never reach rootLayout, which would dismiss
        // the dialog.
        throttleClicks(
            binding.contentLayout
        ) {
            //  空白区域拦截不处理点击事件,防止点击后消失
        }
        throttleClicks(
            binding.rootLayout
        ) {
            //  空白区域点击消失
            dismiss()
        }
        binding.followRecyclerView.let {
            followAdapter = MenuFollowAdapter(requireActivity())
            followAdapter.setOnItemClickListener(object : MenuFollowAdapter.MenuFollowClickListener {
                override fun onItemClick(model: MenuFollowModel, position: Int) {
                    // Tapping the current user's own entry does nothing and keeps the dialog open.
                    if (currentUserId == model.user_id) return
                    RoomJumper.jumpToUserId(
                        mActivity,
                        1,
                        1,
                        model.user_id,
                        "",
                        ""
                    )
                    dismiss()
                }
            })
            // Vertical scrolling is off because the list sits inside scrollView, which scrolls all
            // the content and drives paging.
            it.layoutManager = object : LinearLayoutManager(mActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            RecyclerViewUtil.initRecycleView(it, requireActivity(), 1)
            // A transparent 10dp divider only adds space between rows.
            it.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mActivity).color(Color.TRANSPARENT)
                    .size(
                        it.context.dip(10)
                    ).build()
            )
            it.adapter = followAdapter
        }
        binding.recommendRecyclerView.let {
            it.layoutManager = object : LinearLayoutManager(mActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            it.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mActivity).color(Color.TRANSPARENT)
                    .size(
                        it.context.dip(10)
                    ).build()
            )
            it.adapter = customMenuRecommendAdapter
            customMenuRecommendAdapter.setButListener(object : MenuCallback {
                override fun onMenuClick(data: MenuRecommendModel, position: Int) {
                    if (currentUserId == data.user_id) return
                    RoomJumper.jumpToUserId(
                        mActivity,
                        data.live_status?.let {
                            // A null or empty live_status becomes 0; otherwise its text is parsed
                            // as an Int, so "1" becomes 1.
                            if (it.isEmpty()) 0 else it.toString().toInt()
                        } ?: run {
                            0
                        },
                        1,
                        data.user_id,
                        "",
                        ""
                    )
                    dismiss()
                }
            })
        }
        // The "no more" view is added as a header of the recommend adapter, with its title colored
        // white.
        val nomoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(mActivity))
        nomoreBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        customMenuRecommendAdapter.addHeaderView(nomoreBinding.root)
        // Runs after both adapters exist, because setListener fills them from the cache right
        // away; bindViewModel then attaches the observers.
        setListener()
        bindViewModel()
    }

    override fun setListener() {
        binding.refreshLayout.let {
            it.setColorSchemeResources(R.color.color_50C2FF)
            it.setOnRefreshListener {
                // After a fixed one-second delay the page is reset and both lists are reloaded.
                // The spinner stops at that moment, without waiting for the loads to finish.
                it.postDelayed({
                    pageNum = 1
                    viewModel.loadFollowList(mActivity, false)
                    viewModel.loadRecommendList(mActivity, roomId, pageNum, 10, false)
                    it.isRefreshing = false
                }, 1000)
            }
        }
        // 每次进入先显示缓存中取出的数据
        CacheUtil.instance.getApiList<MenuFollowModel>(followCacheKey, MenuFollowModel::class.java)?.let {
            // An empty cached list is skipped, so the follow section stays as it is until live
            // data arrives, even though the observer also caches empty lists.
            if (it.isNotEmpty()) showFollows(it)
        }

        CacheUtil.instance.getApiList<MenuRecommendModel>(recommendCacheKey, MenuRecommendModel::class.java)?.let {
            if (it.isNotEmpty()) {
                // Cached recommendations replace the adapter's contents, and the live first page
                // replaces them again when it arrives.
                customMenuRecommendAdapter.clear()
                customMenuRecommendAdapter.addAll(it)
            }
        }

        throttleClicks(
            binding.tvBlock
        ) {
            block.invoke()
        }

        throttleClicks(
            binding.tvBlockCrown
        ) {
            block_crown.invoke()
        }

        binding.moreLayout.setOnClickListener {
            //  展开更多
            if (binding.moreText.text.toString() == "展开") {
                followAdapter.replace(viewModel.followListLiveData.value ?: CacheUtil.instance.getApiList<MenuFollowModel>(followCacheKey, MenuFollowModel::class.java))
                binding.moreText.text = "收起"
                show(binding.menuMoreTop)
                hide(binding.menuMoreBottom)
            } else {
                // Collapsing restores the five-row list kept by showFollows.
                followAdapter.replace(followList)
                binding.moreText.text = "展开"
                hide(binding.menuMoreTop)
                show(binding.menuMoreBottom)
            }
        }

        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            val contentHeight = binding.scrollView.getChildAt(0)
            val nestHeight = binding.scrollView.height + binding.scrollView.scrollY
            if (contentHeight != null && nestHeight == contentHeight.height) {
                // Raised before the load, so the observer sees a page above 1 and appends.
                pageNum++
                //  这里添加加载的逻辑
                viewModel.loadRecommendList(mActivity, roomId, pageNum, 10, false)
            }
        }
    }

    @SuppressLint("NewApi")
    fun bindViewModel() {
        // A recommend error clears the list and shows the error message, with "！" appended, as the
        // empty view.
        viewModel.recommendErrorLiveData.observe(this) {
            customMenuRecommendAdapter.clear()
            val notDataBinding =
                CommentNotDataLayoutBinding.inflate(LayoutInflater.from(mActivity))
            notDataBinding.tvComTitle.text = "${it.msg}！"
            notDataBinding.tvComTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            binding.recommendRecyclerView.setEmptyView(notDataBinding.root)
        }

        viewModel.recommendListLiveData.observe(this) {
            // The current user's own entry is dropped from every page before it is cached or
            // shown.
            it.filter { it.user_id != currentUserId }.let {
                // Only the first page is cached and replaces the list, and an empty first page
                // shows "暂无数据！" as the empty view. Later pages are appended, so page 2 with 10
                // entries follows page 1, and an empty later page adds nothing.
                if (pageNum <= 1) {
                    customMenuRecommendAdapter.clear()
                    if (it.isNotEmpty()) {
                        CacheUtil.instance.saveApi(recommendCacheKey, it)
                        customMenuRecommendAdapter.addAll(it)
                    } else {
                        val notDataBinding =
                            CommentNotDataLayoutBinding.inflate(LayoutInflater.from(mActivity))
                        notDataBinding.tvComTitle.text = "暂无数据！"
                        notDataBinding.tvComTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                        binding.recommendRecyclerView.setEmptyView(notDataBinding.root)
                    }
                } else {
                    customMenuRecommendAdapter.addAll(it)
                }
            }
        }

        // On a follow error the count reads 0, the default image shows and the list is hidden.
        // followList and the cache are left as they were.
        viewModel.followErrorLiveData.observe(this) {
            binding.followNum.text = "我关注的主播(0)"
            show(binding.defalutImage)
            hide(binding.followRecyclerView)
        }

        // Caches the full list, even when it is empty.
        viewModel.followListLiveData.observe(this) {
            CacheUtil.instance.saveApi(followCacheKey, it)
            showFollows(it)
        }
    }

    /**
     * Shows [all] collapsed, for both the cached and the live list. For 8 follows, followList gets
     * 5, the title shows (8), and the expand control is visible.
     */
    private fun showFollows(all: List<MenuFollowModel>) {
        // Rebuilt on each call, so collapsing always restores the newest first five.
        followList.clear()
        followList.addAll(all.take(5))
        followAdapter.replace(followList)
        binding.followNum.text = "我关注的主播(${all.size})"
        // The default image is gone when there is any follow, and the list is gone when there are
        // none. The expand control is gone at five or fewer, since the collapsed list then already
        // shows them all.
        setGoneIf(binding.defalutImage) {
            all.size > 0
        }
        setGoneIf(binding.followRecyclerView) {
            all.size == 0
        }
        setGoneIf(binding.moreLayout) {
            all.size <= 5
        }

        // Puts the indicator views back in their collapsed arrangement, matching the collapsed
        // list just shown.
        hide(binding.menuMoreTop)
        show(binding.menuMoreBottom)
    }
}
