/*
 * Shows a full-screen, bottom-anchored menu over a live room with two lists: the streamers the
 * user follows and paged recommendations. Both lists are first filled from CacheUtil and then
 * replaced by the LiveData results of RightMenuViewModel, which bindViewModel observes. Tapping a
 * row for any user other than userId calls LiveConnectionViewModel.requestSlurLinkHangup; its
 * result or its error jumps to a room and dismisses the dialog. The scroll listener, the refresh
 * and the recommend observers share the paging state pageNum, isRecommendLoading and
 * hasMoreRecommend. Both adapters must exist before setListener runs, because its cache step
 * writes to them.
 */
package com.dl.show.ui.live.rightmenu

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentRightmenuBinding
import com.dl.show.network.model.MenuFollowModel
import com.dl.show.network.model.MenuRecommendModel
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.banner.RoomJumper
import app.menu.listener.MenuCallback
import app.ui.helper.ViewUtil.hide
import app.ui.helper.initRecycleView
import app.ui.helper.ViewUtil.setGoneIf
import app.ui.helper.ViewUtil.show
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.common.density.DensityUtil

/**
 * 直播右侧菜单弹窗
 */
class RightMenuDialogFragment(val mActivity: AppCompatActivity, var liveId: String?, var userId: String?) : BaseDialogFragment() {

    private lateinit var viewModel: RightMenuViewModel
    private lateinit var connectionViewModel: LiveConnectionViewModel
    private lateinit var binding: DialogFragmentRightmenuBinding
    private lateinit var followAdapter: MenuFollowAdapter
    private lateinit var customMenuRecommendAdapter: CustomMenuRecommendAdapter

    /**
     * One-based number of the recommend page last requested; scrolling raises it before the
     * request, and a failed page above 1 lowers it again.
     */
    private var pageNum = 1
    /**
     * Blocks a second page request while one is in flight; it is set before each request and
     * cleared by both recommend observers.
     */
    private var isRecommendLoading = false
    /**
     * Cleared when a page comes back null or empty, which stops scroll paging until a refresh sets
     * it again.
     */
    private var hasMoreRecommend = true
    /**
     * The collapsed follow rows, never more than five; the more bar restores this list when it
     * collapses.
     */
    private val followList = arrayListOf<MenuFollowModel>()
    private var followCacheKey = "liveFollowRightMenuData"
    private var recommendCacheKey = "liveRecommendRightMenuData"

    override fun getTheme() = R.style.more_anim_style

    override fun getPageName() = RightMenuDialogFragment::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent from the activity's inflater; the inflater and container
        // passed in are not used.
        binding = DialogFragmentRightmenuBinding.inflate(LayoutInflater.from(mActivity))
        // Both view models are scoped to this fragment, so their LiveData is new for each dialog
        // instance.
        viewModel = ViewModelProvider(this)[RightMenuViewModel::class.java]
        connectionViewModel = ViewModelProvider(this)[LiveConnectionViewModel::class.java]
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_00000000)))
                val dm = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                val params = attributes
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Full-screen size lets rootConstraintLayout cover the whole window, so a tap
                // outside contentLayout reaches its dismiss handler.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        pageNum = 1
        hasMoreRecommend = true
        // Marked as loading before page 1 is requested, so a scroll to the bottom cannot ask for
        // page 2 first.
        isRecommendLoading = true
        customMenuRecommendAdapter = CustomMenuRecommendAdapter(mActivity)
        viewModel.loadFollowList(mActivity, false)
        // Requests the first recommend page with a page size of 10.
        viewModel.loadRecommendList(mActivity, liveId, pageNum, 10, false)

        // 内容区点击不做处理，点击外部区域关闭弹窗
        binding.contentLayout.throttleClicks {}
        binding.rootConstraintLayout.throttleClicks { dismiss() }
        binding.followRecyclerView.run {
            followAdapter = MenuFollowAdapter(mActivity)
            followAdapter.setOnItemClickListener(object : MenuFollowAdapter.MenuFollowClickListener {
                override fun onItemClick(entity: MenuFollowModel, position: Int) {
                    // Rows for the user in userId are ignored; follow taps pass 0 and recommend
                    // taps pass 1 as the fourth argument.
                    if (entity.user_id != userId) {
                        connectionViewModel.requestSlurLinkHangup(mActivity, userId.toString(), UserManager.getSafeUserId(), 0, entity.user_id, false)
                    }
                }
            })
            // The list does not scroll by itself; the outer NestedScrollView scrolls, and its
            // bottom edge drives paging.
            layoutManager = object : LinearLayoutManager(mActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            initRecycleView(mActivity, 1, 0)
            // A divider with color 0 is transparent, so it only adds a 10 dp gap between rows.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(mActivity).color(0).size(DensityUtil.dip2px(context, 10)).build())
            adapter = followAdapter
        }
        binding.recommendRecyclerView.run {
            layoutManager = object : LinearLayoutManager(mActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(HorizontalDividerItemDecoration.Builder(mActivity).color(0).size(DensityUtil.dip2px(context, 10)).build())
            adapter = customMenuRecommendAdapter
            customMenuRecommendAdapter.setButListener(object : MenuCallback {
                override fun onMenuClick(entity: MenuRecommendModel, position: Int) {
                    if (entity.user_id != userId) {
                        connectionViewModel.requestSlurLinkHangup(mActivity, userId.toString(), UserManager.getSafeUserId(), 1, entity.user_id, false)
                    }
                }
            })
        }
        // Footer the recommend adapter shows when no more data is available, with its text set to
        // white.
        val binding2 = ViewNomoreBinding.inflate(LayoutInflater.from(mActivity))
        binding2.tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.white))
        customMenuRecommendAdapter.setNoMoreView(binding2.root)
        // Must follow the adapter setup, because the cache fill in setListener writes to both
        // adapters.
        setListener()
        bindViewModel()
    }

    override fun setListener() {
        binding.run {
            refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
            refreshLayout.setOnRefreshListener {
                // After a one-second delay this resets paging, reloads both lists and stops the
                // spinner. It does not wait for the loads to finish.
                refreshLayout.postDelayed(Runnable {
                    pageNum = 1
                    hasMoreRecommend = true
                    isRecommendLoading = true
                    viewModel.loadFollowList(mActivity, false)
                    viewModel.loadRecommendList(mActivity, liveId, pageNum, 10, false)
                    refreshLayout.isRefreshing = false
                }, 1000)
            }
            // Cached data fills both lists at once, before the network replies. The follow cache
            // is cut to five, as the live result is.
            CacheUtil.getApiList<MenuFollowModel>(followCacheKey, MenuFollowModel::class.java)?.run {
                if (isNotEmpty()) showFollows(this)
            }
            CacheUtil.getApiList<MenuRecommendModel>(recommendCacheKey, MenuRecommendModel::class.java)?.run {
                if (isNotEmpty()) {
                    // Cached recommendations replace any existing rows; the live first page
                    // replaces them again when it arrives.
                    customMenuRecommendAdapter.clear()
                    customMenuRecommendAdapter.addAll(this)
                }
            }

            moreLayout.setOnClickListener {
                // The label text holds the toggle state: "展开" means collapsed. Expanding shows the
                // full live list, or the cached list if no live data has arrived yet.
                if (moreText.text.toString() == "展开") {
                    followAdapter.replace(viewModel.followListLiveData.value ?: CacheUtil.getApiList<MenuFollowModel>(followCacheKey, MenuFollowModel::class.java))
                    moreText.text = "收起"
                    show(menuMoreTopImage)
                    hide(menuMoreBottomImage)
                } else {
                    followAdapter.replace(followList)
                    moreText.text = "展开"
                    hide(menuMoreTopImage)
                    show(menuMoreBottomImage)
                }
            }
            // 滚动到底部时加载下一页推荐
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val child = scrollView.getChildAt(0)
                // The bottom is reached only when viewport height plus scrollY equals the child
                // height exactly. For example, with a viewport of 800, a child of 2000 and scrollY
                // of 1200, page pageNum+1 is requested.
                if (child != null && scrollView.height + scrollView.scrollY == child.height && !isRecommendLoading && hasMoreRecommend) {
                    isRecommendLoading = true
                    pageNum++
                    viewModel.loadRecommendList(mActivity, liveId, pageNum, 10, false)
                }
            })
        }
    }

    /**
     * Registers every observer with the fragment as lifecycle owner; it is called once, at the end
     * of onViewCreated.
     */
    @SuppressLint("NewApi")
    fun bindViewModel() {
        connectionViewModel.hangupError.observe(this) {
            // The error value itself is used as the user id of the room to jump to.
            RoomJumper.jumpToUserId(mActivity, 1, 1, it, "", "")
            dismiss()
        }
        connectionViewModel.hangupResult.observe(this) {
            RoomJumper.jumpToUserId(mActivity, 1, 1, it.anchor_userId, "", "")
            dismiss()
        }
        viewModel.recommendErrorLiveData.observe(this) {
            isRecommendLoading = false
            // A later page failed: the increment is undone and the rows already shown stay. If
            // page 3 fails, pageNum returns to 2, and the next bottom scroll asks for page 3
            // again.
            if (pageNum > 1) {
                pageNum--
                return@observe
            }
            // A first-page failure clears the list and shows the error message as the empty view.
            customMenuRecommendAdapter.clear()
            val emptyBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(mActivity))
            emptyBinding.tvComTitle.text = "${it.msg}！"
            emptyBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.white))
            binding.recommendRecyclerView.setEmptyView(emptyBinding.root)
        }
        viewModel.recommendListLiveData.observe(this) {
            isRecommendLoading = false
            // Only an empty server page ends paging. A page holding just userId filters down to
            // nothing but keeps hasMoreRecommend true.
            if (it.isNullOrEmpty()) {
                hasMoreRecommend = false
            }
            val newList = it.filter { e -> e.user_id != userId }
            // Page 1, from the first load or a refresh, replaces the list. Only a non-empty first
            // page is cached, after filtering; later pages are appended only.
            if (pageNum <= 1) {
                customMenuRecommendAdapter.clear()
                if (newList.isNullOrEmpty()) {
                    val emptyBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(mActivity))
                    emptyBinding.tvComTitle.text = "暂无数据！"
                    emptyBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.white))
                    binding.recommendRecyclerView.setEmptyView(emptyBinding.root)
                } else {
                    CacheUtil.saveApi(recommendCacheKey, newList)
                    customMenuRecommendAdapter.addAll(newList)
                }
            } else {
                customMenuRecommendAdapter.addAll(newList)
            }
        }
        viewModel.followErrorLiveData.observe(this) {
            // A follow failure shows a count of 0 and the placeholder. The cache and the follow
            // rows already loaded are left as they are.
            binding.followNumText.text = "我关注的主播(${0})"
            show(binding.defaultRootLayout)
            hide(binding.followRecyclerView)
        }
        viewModel.followListLiveData.observe(this) {
            // Every live follow result is cached, an empty one included, so the next opening shows
            // it at once.
            CacheUtil.saveApi(followCacheKey, it)
            showFollows(it)
        }
    }

    /**
     * Shows [all] collapsed, for both the cached and the live list. 默认最多展示 5 个关注主播: only
     * the first five are kept in followList. With 8 follows, five rows show, the count reads 8 and
     * the more bar is visible. With 3 follows, all three show and the bar is hidden.
     */
    private fun showFollows(all: List<MenuFollowModel>) {
        followList.clear()
        followList.addAll(all.take(5))
        followAdapter.replace(followList)
        binding.followNumText.text = "我关注的主播(${all.size})"
        setGoneIf(binding.defaultRootLayout) { all.size > 0 }
        setGoneIf(binding.followRecyclerView) { all.size == 0 }
        // Collapsed state: the arrow resets to point down, but moreText is not changed here.
        setGoneIf(binding.moreLayout) { all.size <= 5 }
        hide(binding.menuMoreTopImage)
        show(binding.menuMoreBottomImage)
    }
}
