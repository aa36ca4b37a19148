/*
 * Shows one user's published posts as a paged list, with actions to like, comment on, delete,
 * report or block, and keeps the list in step with app-wide events. Every server call goes through
 * DynamicViewModel or UserButViewModel, and the adapter and empty view change only in the LiveData
 * observers set up in observeData. The field page decides whether a loaded batch replaces the list
 * or is appended to it. The field clickedPosition links the more-actions tap to the popup that
 * opens once the user's status arrives. EventBus handlers patch like and comment counts and reload
 * after a new post, so the fragment stays registered from view creation until view destruction.
 */
package com.dl.show.ui.personal.dynamic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.UserManager
import app.util.EmptyViewUtil
import app.util.ToastUtil
import app.im.ChatNavigator
import app.personal.banner.action.ActionListener
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.FragmentUserDynamicBinding
import com.dl.show.ui.personal.dynamic.comment.AddDynamicCommentEvent
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.release.PublishDynamicSuccessEvent
import com.dl.show.ui.square.DynamicViewModel
import com.dl.show.ui.square.dynamics.DynamicLikeEvent
import com.hn.common.base.BaseFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDynamicFragment : BaseFragment(), ActionListener {

    /**
     * Page number of the last requested batch; 1 means the first page, so the next list result
     * replaces the adapter contents instead of being appended.
     */
    private var page = 0
    /**
     * Row of the last more-actions tap, set in onReset and read later by the popup, because the
     * popup opens only after the user status arrives asynchronously.
     */
    private var clickedPosition = 0

    private lateinit var adapter: UserDynamicAdapter
    private lateinit var butViewModel: UserButViewModel
    private lateinit var dynamicModel: DynamicViewModel
    private lateinit var binding: FragmentUserDynamicBinding

    /**
     * Id of the profile whose posts are listed, taken from the "uid" argument; it stays "0" when
     * that argument is missing or null.
     */
    private var userId: String = "0"

    /**
     * All observers use this fragment as lifecycle owner, and each reads lateinit fields, so this
     * must run after onViewCreated has assigned the adapter and both view models.
     */
    override fun observeData() {
        // The result carries is_black, which decides whether the popup offers blocking or
        // unblocking.
        butViewModel.userStart.observe(this){
            showPopWindowMore(it.is_black)
        }

        butViewModel.blacklistAddResult.observe(this){
            ToastUtil.showToast(_mActivity,"拉黑成功！")
        }

        butViewModel.blacklistRemoveResult.observe(this){
            ToastUtil.showToast(_mActivity,"取消拉黑成功！")
        }

        // The value is the adapter position passed to collectDynamic in onSeek, so the deleted row
        // is removed by position, not by id.
        dynamicModel.collectResult.observe(this){
            adapter.remove(it)
            adapter.notifyItemChanged(it)

            // Removing the last row switches to the scroll view with an empty-state placeholder.
            if (adapter.count <= 0) {
                binding.recyclerView.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.fragmentView.addView(
                    EmptyViewUtil.createEmptyView(
                        this._mActivity,
                        R.mipmap.icon_dongtaiwushuju,
                        "还没有发布过作品~"
                    )
                )
            }
        }

        dynamicModel.likeResult.observe(this) { }

        dynamicModel.unlikeResult.observe(this) { }

        // A load failure hides the list and shows the server message in the placeholder;
        // removeAllViews first keeps placeholders from stacking.
        dynamicModel.userDynamicListError.observe(this){
            binding.fragmentView.removeAllViews()
            binding.recyclerView.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            binding.fragmentView.addView(
                EmptyViewUtil.createEmptyView(
                    this._mActivity,
                    R.mipmap.icon_comment_zanweitu,
                    it.msg
                )
            )
        }

        dynamicModel.userDynamicList.observe(this){
            // A result for page 0 or 1 replaces the list, so a reload after a new post starts
            // fresh. For example, when page is 3, the ten items are appended after the earlier
            // twenty.
            if (page <= 1){
                adapter.clear()
                if(it.isEmpty()){
                    binding.fragmentView.removeAllViews()
                    binding.recyclerView.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    binding.fragmentView.addView(
                        EmptyViewUtil.createEmptyView(
                            this._mActivity,
                            R.mipmap.icon_dongtaiwushuju,
                            "还没有发布过作品~"
                        )
                    )
                }else{
                    adapter.clear()
                    adapter.addAll(it)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                }
            }else{
                adapter.addAll(it)
            }
        }
    }

    // Returns -1 when the id is not in the list.
    private fun indexOfDynamic(id: Int): Int {
        var index = -1

        for (item in 0 until adapter.count) {
            if (id == adapter.getItem(item).id) {
                return item
            }
        }
        return index
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initList() {
        page = 1

        adapter.setDynamicListener(this)

        adapter.setViewModel(dynamicModel)

        // The first request asks for page 1 with 10 items per page, the same size load-more uses.
        dynamicModel.loadUserDynamicList(this._mActivity, userId, page, 10, false)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = this@UserDynamicFragment.adapter
            setProgressView(R.layout.base_loading_recy)
            // Nested scrolling is turned off, presumably so the list scrolls together with an
            // enclosing scroll container.
            isNestedScrollingEnabled = false
        }

        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                dynamicModel.favoriteDynamic(
                    _mActivity,
                    adapter.getItem(position).id,
                    false,
                )
            }
        })

        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {

            override fun onLoadMore() {

                // page is incremented only when the delayed task runs, one second after load-more
                // fires, and the batch is then appended by the list observer.
                binding.recyclerView.postDelayed({
                    page++

                    dynamicModel.loadUserDynamicList(_mActivity, userId, page, 10, false)

                }, 1000)
            }

            override fun onMoreClick() {
            }
        })

        adapter.setErrorFoot(R.layout.view_error_foot, object :
            RecyclerArrayAdapter.FootErrorRetryListener {
            override fun onErrorClick() {

            }

            // Showing the error footer resumes load-more on the adapter.
            override fun onErrorShow() {
                adapter.resumeLoadMore()
            }
        })

        adapter.setNoMore(R.layout.view_nomore)
    }

    /**
     * This and the other ActionListener overrides receive an adapter position and read the row at
     * that position, so they rely on the list not having shifted since the tap.
     */
    override fun onStop(position: Int) {
        DynamicCommentDialogFragment(this._mActivity, adapter.getItem(position).id).show(
            this._mActivity.supportFragmentManager, "DynamicCommentDialogFragment"
        )
    }

    override fun onSeek(position: Int) {

        // Deletion runs only through block_crown, the confirm button; block, for cancel, does
        // nothing.
        CommonQuadraticConfirmDialogFragment(this._mActivity,"作品及作品相关评论将永久删除，无法找回。确认删除吗？", "取消", "确认删除",
            block = { }, block_crown = { dynamicModel.collectDynamic(this._mActivity, adapter.getItem(position).id, position,false) }).show(
            _mActivity.supportFragmentManager,
            "CommonQuadraticConfirmDialogFragment"
        )
    }

    override fun onReset(position: Int) {
        // The position is saved before the async status load; showPopWindowMore later reads
        // clickedPosition rather than receiving the position directly.
        clickedPosition = position
        butViewModel.loadUserStart(_mActivity, adapter.getItem(position).user_id.toString(), false)
    }

    /**
     * type is the is_black value: 1 makes the second entry unblock directly, and any other value
     * makes it block after a confirmation dialog. The first entry always opens the report page for
     * the same user.
     */
    private fun showPopWindowMore(type: Int){
        BottomPopWindowUtils.showPopWindow(
            _mActivity,
            arrayListOf("举报", if (type == 1) "取消拉黑" else "拉黑"),
            object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(mPop: BottomPopWindowUtils, view: PopupWindow, position: Int) {
                    when (position) {
                        0 -> {
                            ChatNavigator.openReportPage(
                                adapter.getItem(clickedPosition).user_id.toString(),
                                adapter.getItem(clickedPosition).user_name
                            )
                        }
                        1 -> {
                            if (type == 1){
                                butViewModel.removeBlacklist(_mActivity, UserManager.safeUserId, adapter.getItem(clickedPosition).user_id.toString(),false)
                            }else{
                                CommonQuadraticConfirmDialogFragment(
                                    this@UserDynamicFragment._mActivity,
                                    "拉黑后，TA不能进入你的直播间，不能互相关注、私信、评论、PK等",
                                    "取消",
                                    "拉黑",
                                    block = { }, block_crown = { butViewModel.addBlacklist(_mActivity, UserManager.safeUserId, adapter.getItem(clickedPosition).user_id.toString(),false) }).show(
                                    this@UserDynamicFragment._mActivity.supportFragmentManager,
                                    "CommonQuadraticConfirmDialogFragment"
                                )
                            }
                        }
                    }
                    // The popup is dismissed for every selected position, including ones with no
                    // matching branch.
                    view.dismiss()
                }
            })
    }


    override fun onPlay(position: Int) {

        // Unliking asks for confirmation, but liking is sent at once; the like and unlike
        // observers are empty, so visible counts change only through DynamicLikeEvent.
        if (adapter.getItem(position).is_like == 1) {
            CommonQuadraticConfirmDialogFragment(this._mActivity,"确定取消点赞吗？", "取消", "确定", block = { }, block_crown = {
                dynamicModel.unlikeDynamic(this._mActivity, adapter.getItem(position).id,position, false)
            }).show(_mActivity.supportFragmentManager, "CommonQuadraticConfirmDialogFragment")

        } else {

            dynamicModel.likeDynamic(this._mActivity, adapter.getItem(position).id,
            position, false)
        }
    }

    override fun onPause(position: Int) {

        // Opens a chat with the post's author, using the user name and the id converted to a
        // string.
        val userName = adapter.getItem(position).user_name

        ChatNavigator.openChatMessage(
            _mActivity,
            false,
            userName,
            adapter.getItem(position).user_id.toString()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicAddSuccessEvent(event: PublishDynamicSuccessEvent) {
        // After a new post is published, the first page is reloaded, and the list observer then
        // replaces all rows.
        page = 1
        dynamicModel.loadUserDynamicList(_mActivity, userId, page, 10, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicCommentSuccessEvent(event: AddDynamicCommentEvent) {
        val index = indexOfDynamic(event.dynamicId)
        // Events for posts not loaded in this list are ignored.
        if (index < 0) return
        val item = adapter.getItem(index)
        // A positive type counts as an added comment, and zero or negative as a removed one, so
        // each event moves the count by exactly one.
        if (event.type > 0) {
            item.comment_num = item.comment_num + 1
        } else {
            item.comment_num = item.comment_num - 1
        }

        adapter.notifyItemChanged(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicLikeSuccessEvent(event: DynamicLikeEvent) {
        val index = indexOfDynamic(event.dynamicId)
        if (index < 0) return
        val item = adapter.getItem(index)
        // likeType 1 marks the post liked and adds one; any other value marks it unliked and
        // subtracts one.
        if (event.likeType == 1) {
            item.is_like = 1
            item.like_num = item.like_num + 1
            adapter.notifyItemChanged(index)
        } else {
            item.is_like = 0
            item.like_num = item.like_num - 1
            adapter.notifyItemChanged(index)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so layout params from a parent are not applied to the
        // root.
        binding = FragmentUserDynamicBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register in onViewCreated; without it the bus would keep delivering events
        // to a destroyed view.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // The adapter and both view models are created here, before the lateinit fields are read
        // by observeData and initList.
        this.adapter = UserDynamicAdapter(_mActivity)

        // A missing bundle or a null "uid" both fall back to "0".
        userId = arguments?.getString("uid") ?: "0"

        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)

        dynamicModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
    }

    override fun setListener() {
        this.initList()
    }

    companion object Factory {
        /**
         * uid may be null; it is stored as is and read back as "0" in onViewCreated.
         */
        fun newInstance(uid: String?): UserDynamicFragment {
            val fragment = UserDynamicFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
