/*
 * Shows a feed of posts with a paged grid of talk topics as its list header. DynamicViewModel
 * supplies posts and topics, and UserButViewModel supplies an author's block status. setListener
 * sends the first topic request and the first page of posts, and wires pull-to-refresh and
 * load-more; bindEvents observes the view-model LiveData and rebuilds the header or fills, appends
 * to or clears the adapter. A shared page counter decides whether a result replaces or extends the
 * list, so refresh, load-more and the publish event all set it before requesting. Row actions
 * arrive through the StateListener callbacks, and EventBus events patch like and comment counts in
 * place.
 */
package com.dl.show.ui.square.dynamics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.FragmentSquareDynamicsBinding
import com.dl.show.databinding.HeadSquareDynamicsViewBinding
import com.dl.show.ui.personal.dynamic.comment.AddDynamicCommentEvent
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDetailEntity
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDynamicDetailsActivity
import com.dl.show.ui.personal.release.PublishDynamicSuccessEvent
import com.dl.show.ui.square.DynamicViewModel
import com.dl.show.ui.square.GeneralDynamicsAdapter
import com.dl.show.ui.square.subjecttalk.MyViewPagerAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

import app.im.ChatNavigator
import app.banner.RoomJumper
import app.subject.talk.adapter.TalkListAdapter
import app.ui.widget.state.StateListener
import app.user.UserManager
import app.util.EmptyViewUtil

import kotlin.math.ceil

import me.yokeyword.fragmentation.SupportActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the adapter's StateListener, so each row action arrives here as one of the callbacks
 * below, carrying the row position.
 */
class SquareDynamicsFragment : BaseFragment(), StateListener {

    private lateinit var dynamicModel: DynamicViewModel
    private lateinit var butViewModel: UserButViewModel
    /**
     * Row whose more-menu was last opened; onError stores it before asking for the block status,
     * and the popup reads it once that status arrives.
     */
    private var clickedPosition: Int = 0
    private lateinit var dynamicsAdapter: GeneralDynamicsAdapter
    private lateinit var binding: FragmentSquareDynamicsBinding

    /**
     * Next page number for the post list, starting at 1; the dynamicList observer replaces the
     * list when it is 1 or less and appends otherwise.
     */
    private var page = 1
    private var gridAdapter: TalkListAdapter? = null //头部话题gridview Adapter
    private var pageViews: ArrayList<View> = arrayListOf()
    private var pageSize = 4 //每一页装载数量
    /**
     * Recomputed on every header bind as the number of grid pages needed for the current topic
     * list.
     */
    private var pageCount = 1//总页数

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }


    /**
     * Re-attaches this fragment as listener and hands over the view model each time the fragment
     * becomes visible again, so the adapter keeps pointing at this instance.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        dynamicsAdapter.setDynamicListener(this)
        dynamicsAdapter.setSharedViewModel(dynamicModel)
    }

    override fun bindEvents() {
        // Removes whatever collectResult emits from the adapter and falls back to the empty view
        // once no posts remain.
        dynamicModel.collectResult.observe(this, {
            dynamicsAdapter.remove(it)
            dynamicsAdapter.notifyDataSetChanged()
            if (dynamicsAdapter.count <= 0) {
                binding.recyclerViewList.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity, R.mipmap.icon_comment_zanweitu,
                        "还没有人发布动态哦~"
                    )
                )
            }
        })

        // The block status arrives only after onError asked for it, so the popup opens with the
        // matching block or unblock entry for that row.
        butViewModel.userStart.observe(this, {
            showPopWindowMore(it.is_black)
        })

        // A failed topic load only stops the load-more footer; the header that is already shown
        // stays as it was.
        dynamicModel.subjectTalkListError.observe(this, {
            dynamicsAdapter.stopMore()
        })

        dynamicModel.subjectTalkList.observe(this, { b ->
            dynamicsAdapter.stopMore()
            // Dropping every header first means each topic-list emission replaces the header
            // instead of stacking another one above the posts.
            dynamicsAdapter.removeAllHeader()
            dynamicsAdapter.addHeader(object : RecyclerArrayAdapter.ItemView {

                override fun onCreateView(parent: ViewGroup?): View = HeadSquareDynamicsViewBinding.inflate(LayoutInflater.from(_mActivity)).root

                override fun onBindView(headerView: View?) {
                    val mLinPosition =
                        headerView?.findViewById<LinearLayout>(R.id.mLinPosition)
                    val viewPager =
                        headerView?.findViewById<ViewPager>(R.id.viewPager)

                    // Number of grid pages, rounded up: 9 topics with pageSize 4 give ceil(2.25) =
                    // 3 pages, the last holding one topic, while an empty list gives 0 pages and
                    // no indicators.
                    pageCount = ceil(b!!.size * 1.0 / pageSize).toInt()
                    pageViews = arrayListOf()
                    pageViews.clear()
                    val imageViews: Array<ImageView?> = arrayOfNulls(pageCount)
                    mLinPosition?.removeAllViews()
                    for (i in 0 until pageCount) {
                        // Each page gets its own adapter built from the full topic list plus its
                        // page index and pageSize; after the loop the field holds the last page's
                        // adapter.
                        gridAdapter = TalkListAdapter(
                            _mActivity,
                            b ?: arrayListOf(),
                            i,
                            pageSize
                        )
                        val gridView =
                            View.inflate(
                                _mActivity,
                                R.layout.item_subject_talk_head_grid, null
                            ).findViewById<GridView>(R.id.chart_face_gv)
                        gridView.onItemClickListener = object :
                            AdapterView.OnItemClickListener {
                            override fun onItemClick(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                val item: Any? = gridView.getItemAtPosition(position)
                                // Opens the topic details only when the clicked item is a topic
                                // entity; a null item or any other type is ignored.
                                if (!(item == null || item !is SubjectTalkDetailEntity)) {
                                    SubjectTalkDynamicDetailsActivity.start(
                                        _mActivity,
                                        item.id
                                    )
                                }
                            }
                        }
                        gridView.adapter = gridAdapter
                        pageViews.add(gridView)
                    }
                    // One indicator per page; the first starts with the current-page image because
                    // the pager opens on page 0.
                    for (i in 0 until pageCount) {
                        imageViews[i] = ImageView(_mActivity)
                        if (i == 0) {
                            imageViews[i]?.setImageResource(R.mipmap.icon_guangchang_huati_lunbi_yxz)
                        } else {
                            imageViews[i]?.setImageResource(R.mipmap.icon_guangchang_huati_lunbi_wxz)
                        }
                        // These padding values are raw pixels, not dp.
                        imageViews[i]?.setPadding(8, 8, 8, 8)
                        mLinPosition?.addView(imageViews[i])
                    }
                    // The pager shows the grid views built above, one per page, in page order.
                    viewPager?.adapter = MyViewPagerAdapter(pageViews)
                    // Clearing first keeps listeners from earlier binds, which hold older
                    // indicator arrays, from firing on the new pages.
                    viewPager?.clearOnPageChangeListeners()
                    viewPager?.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Gives only the selected page's indicator the current-page image and
                            // resets every other one.
                            for (i in 0 until pageCount) {
                                if (i == position) {
                                    imageViews[i]?.setImageResource(R.mipmap.icon_guangchang_huati_lunbi_yxz)
                                } else {
                                    imageViews[i]?.setImageResource(R.mipmap.icon_guangchang_huati_lunbi_wxz)
                                }
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }

            })
        })

        // An error on a later page keeps the loaded items and asks for that page again. An error on
        // the first page clears the list and shows the error message as the empty text.
        dynamicModel.dynamicListError.observe(this, {
            if (page > 1) {
                page -= 1
                dynamicsAdapter.resumeMore()
                return@observe
            }
            dynamicsAdapter.clear()
            binding.recyclerViewList.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity, R.mipmap.icon_comment_zanweitu,
                    "${it.msg}~"
                )
            )
        })

        dynamicModel.dynamicList.observe(this, {
            // The page counter, not the result, decides the mode: page 1 clears and refills the
            // list, or shows the empty view for null or empty data, while any later page appends.
            if (page <= 1) {
                dynamicsAdapter.clear()
                if (it == null || it.isEmpty()) {
                    binding.recyclerViewList.setEmptyView(
                        EmptyViewUtil.createEmptyView(
                            _mActivity, R.mipmap.icon_comment_zanweitu,
                            "还没有人发布动态哦~"
                        )
                    )
                } else {
                    dynamicsAdapter.addAll(it)
                }
            } else {
                dynamicsAdapter.addAll(it)
            }
        })
    }

    /**
     * Returns the index of the first item whose id matches. When nothing matches it returns -1, and
     * the event handlers then update nothing.
     */
    private fun findPositionById(id: Int): Int {
        for (i in 0 until dynamicsAdapter.count) {
            // Every adapter item is cast to DynamicDetailEntity, so an item of another type throws
            // a ClassCastException here.
            if (id == (dynamicsAdapter.getItem(i) as DynamicDetailEntity).id) {
                return i
            }
        }
        return -1
    }

    /**
     * 更多操作弹出窗（举报/拉黑）
     * @param type 1=已拉黑
     */
    private fun showPopWindowMore(type: Int) {
        // Entry 0 is always report; entry 1 reads unblock when type is 1 and block for any other
        // value.
        val arrayList = arrayListOf("举报", if (type == 1) "取消拉黑" else "拉黑")
        BottomPopWindowUtils.showPopWindow(
            _mActivity as SupportActivity,
            arrayList,
            object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(
                    mPop: BottomPopWindowUtils,
                    view: PopupWindow,
                    i: Int
                ) {
                    when (i) {
                        // The report page receives the clicked row's author id as a string
                        // together with the author name.
                        0 -> ChatNavigator.openReportPage(
                            (dynamicsAdapter.getItem(clickedPosition) as DynamicDetailEntity).user_id.toString(),
                            (dynamicsAdapter.getItem(clickedPosition) as DynamicDetailEntity).user_name
                        )
                        1 -> {
                            // Unblocking runs at once, while blocking first needs the confirm
                            // dialog's second button.
                            if (type == 1) {
                                butViewModel.removeBlacklist(
                                    _mActivity,
                                    UserManager.getUserId(),
                                    (dynamicsAdapter.getItem(
                                        clickedPosition
                                    ) as DynamicDetailEntity).user_id.toString(),
                                    false
                                )
                            } else {
                                CommonQuadraticConfirmDialogFragment(
                                    _mActivity as SupportActivity,
                                    "拉黑后，TA不能进入你的直播间，不能互相关注、私信、评论、PK等",
                                    "取消",
                                    "拉黑",
                                    { },
                                    {
                                        butViewModel.addBlacklist(
                                            _mActivity,
                                            UserManager.getUserId(),
                                            (dynamicsAdapter.getItem(
                                                clickedPosition
                                            ) as DynamicDetailEntity).user_id.toString(),
                                            false
                                        )
                                    }
                                ).show(
                                    _mActivity.supportFragmentManager,
                                    "CommonQuadraticConfirmDialogFragment"
                                )
                            }
                        }
                    }
                    // The popup is dismissed after every choice, report included.
                    view.dismiss()
                }
            }
        )
    }


    /**
     * 点赞接口
     */
    override fun onOpen(position: Int) {
        val item = dynamicsAdapter.getItem(position) as DynamicDetailEntity
        // A liked post (is_like 1) asks for confirmation before unliking; any other value likes
        // right away, passing the item id and row position.
        if (item.is_like == 1) {
            CommonQuadraticConfirmDialogFragment(
                _mActivity as SupportActivity,
                "确定取消点赞吗？",
                "取消",
                "确定",
                { },
                {
                    // The item is looked up again by position when the user confirms, rather than
                    // reusing the one read above.
                    dynamicModel.unlikeDynamic(
                        _mActivity,
                        (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id,
                        position,
                        false
                    )
                }
            ).show(
                _mActivity.supportFragmentManager,
                "CommonQuadraticConfirmDialogFragment"
            )
        } else {
            dynamicModel.likeDynamic(_mActivity, item.id, position, false)
        }
    }

    /**
     * 私信接口
     */
    override fun onClose(position: Int) {
        ChatNavigator.openChatMessage(
            _mActivity as SupportActivity,
            false,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).user_name,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).user_id.toString()
        )
    }

    //Eventbus监听动态发布成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicAddSuccessEvent(event: PublishDynamicSuccessEvent) {
        // Resetting to page 1 makes the dynamicList observer replace the whole list with a fresh
        // first page of 10.
        page = 1
        dynamicModel.loadDynamicList(_mActivity as SupportActivity, page, 10, false)
    }

    //Eventbus监听评论增删事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicCommentSuccessEvent(event: AddDynamicCommentEvent) {
        val index = findPositionById(event.dynamicId)
        // Events for posts not currently in the adapter are dropped.
        if (index < 0) return
        val item = dynamicsAdapter.getItem(index) as DynamicDetailEntity
        // A positive type counts as an added comment; zero or a negative type counts as a removed
        // one.
        if (event.type > 0) {
            item.comment_num = item.comment_num + 1
        } else {
            item.comment_num = item.comment_num - 1
        }
        dynamicsAdapter.notifyDataSetChanged()
    }

    //Eventbus监听点赞成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicLikeSuccessEvent(event: DynamicLikeEvent) {
        val index = findPositionById(event.dynamicId)
        if (index < 0) return
        val item = dynamicsAdapter.getItem(index) as DynamicDetailEntity
        // likeType 1 marks the post liked and adds one like; any other value clears the mark and
        // subtracts one.
        if (event.likeType == 1) {
            item.is_like = 1
            item.like_num = item.like_num + 1
            dynamicsAdapter.notifyDataSetChanged()
        } else {
            item.is_like = 0
            item.like_num = item.like_num - 1
            dynamicsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 评论接口
     */
    override fun onLoad(position: Int) {
        // The comment dialog is keyed by the post id of the tapped row.
        val commentDialog = DynamicCommentDialogFragment(
            _mActivity as SupportActivity,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id
        )
        commentDialog.show(
            _mActivity.supportFragmentManager,
            "DynamicCommentDialogFragment"
        )
    }

    /**
     * 删除动态
     */
    override fun onReady(position: Int) {
        // The delete request runs only from the dialog's confirm button, and its result reaches
        // the list through the collectResult observer.
        CommonQuadraticConfirmDialogFragment(
            _mActivity as SupportActivity,
            "作品及作品相关评论将永久删除，无法找回。确认删除吗？",
            "取消",
            "确认删除",
            { },
            {
                dynamicModel.collectDynamic(
                    _mActivity,
                    (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id,
                    position,
                    false
                )
            }
        ).show(
            _mActivity.supportFragmentManager,
            "CommonQuadraticConfirmDialogFragment"
        )
    }

    //加载用户拉黑状态，返回后弹出更多操作窗
    override fun onError(d: Int) {
        // Stores the row before requesting its author's block status, because the popup opened
        // from the userStart observer reads clickedPosition later.
        clickedPosition = d
        butViewModel.loadUserStart(
            _mActivity,
            (dynamicsAdapter.getItem(d) as DynamicDetailEntity).user_id.toString(),
            false
        )
    }


    //跳转直播间
    override fun onDismiss(position: Int) {
        // Passes the author's live status and user id, together with the constant 1, to the room
        // jump helper.
        RoomJumper.jumpToLive(
            _mActivity as SupportActivity,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).live_status,
            1, (dynamicsAdapter.getItem(
                position
            ) as DynamicDetailEntity).user_id
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container; binding must exist before setListener and
        // the observers touch binding.recyclerViewList.
        binding = FragmentSquareDynamicsBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so the event handlers stop running once
        // the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter and both view models must be set here before setListener, bindEvents or
        // onSupportVisible use these lateinit fields; both view models are scoped to this
        // fragment.
        EventBus.getDefault().register(this)
        dynamicsAdapter = GeneralDynamicsAdapter(_mActivity)
        dynamicModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
    }

    override fun setListener() {
        // Starts from page 1 and requests the topics and the first 10 posts, so the first results
        // replace rather than append.
        page = 1
        dynamicsAdapter.setDynamicListener(this)
        dynamicsAdapter.setSharedViewModel(dynamicModel)
        dynamicModel.loadSubjectTalkList(_mActivity as SupportActivity, false)
        dynamicModel.loadDynamicList(_mActivity as SupportActivity, page, 10, false)
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_50C2FF)
            setOnRefreshListener(RefreshListener(this, this@SquareDynamicsFragment))
        }
        binding.recyclerViewList.apply {
            setLayoutManager(LinearLayoutManager(_mActivity))
            adapter = dynamicsAdapter
            setProgressView(R.layout.tab_square_view_skeleton)
        }
        dynamicsAdapter.setMore(
            R.layout.view_more,
            object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    // After a one-second delay the counter is advanced and the next 10 posts are
                    // requested; the list-error observer undoes the increment if that request
                    // fails.
                    binding.recyclerViewList.postDelayed({
                        page += 1
                        dynamicModel.loadDynamicList(
                            _mActivity as SupportActivity,
                            page,
                            10,
                            false
                        )
                    }, 1000)
                }

                override fun onMoreClick() {}
            })
        // The error footer calls resumeMore as soon as it is shown, the same call the list-error
        // observer makes for later pages.
        dynamicsAdapter.setError(
            R.layout.view_error_foot,
            ErrorFootListener(dynamicsAdapter)
        )
        dynamicsAdapter.setNoMore(R.layout.view_nomore)
    }

    /**
     * A nested class holding explicit references, so it reads and writes the fragment's private
     * page counter and view model directly.
     */
    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: SquareDynamicsFragment
    ) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After one second it resets to page 1 and reloads both topics and posts, then hides
            // the spinner as soon as the requests are sent rather than when their results arrive.
            layout.postDelayed({
                fragment.page = 1
                fragment.dynamicModel.loadSubjectTalkList(
                    fragment._mActivity as SupportActivity,
                    false
                )
                fragment.dynamicModel.loadDynamicList(
                    fragment._mActivity as SupportActivity,
                    fragment.page,
                    10,
                    false
                )
                layout.setRefreshing(false)
            }, 1000)
        }
    }

    /**
     * Resumes load-more as soon as the error footer appears; a tap on the footer does nothing.
     */
    class ErrorFootListener(private val adapter: GeneralDynamicsAdapter) :
        RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            adapter.resumeMore()
        }

        override fun onErrorClick() {}
    }


}
