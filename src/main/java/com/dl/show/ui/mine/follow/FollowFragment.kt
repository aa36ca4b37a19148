/*
 * Shows a paged list of follow entries for the user id passed in the fragment's arguments, and
 * lets the viewer follow or unfollow each row. MyBackpackViewModel loads pages of entries; each
 * page is stamped with this fragment's userId and then either replaces the adapter contents (page
 * 1) or is appended. UserButViewModel sends follow and unfollow requests, and the id it emits back
 * flips the matching row in FollowAdapter. EventBus events carrying an id also flip matching rows.
 * The adapter and both view models are lateinit fields set in onViewCreated, so any code that
 * touches them must run after it.
 */
package com.dl.show.ui.mine.follow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.core.AppConfig
import app.text.span.v2.SpanCallbackV2
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.ui.mine.backpack.MyBackpackViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.event.EventItemEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowFragment : BaseFragment() {
    companion object {
        /**
         * The id is stored under the "userId" key that onViewCreated reads back; if no argument is
         * present, userId becomes an empty string.
         */
        fun newInstance(userId: String): FollowFragment =
            FollowFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
    }


    lateinit var binding: BaseRecyclerLayoutBinding
    lateinit var viewModel: MyBackpackViewModel
    lateinit var adapter: FollowAdapter
    lateinit var butViewModel: UserButViewModel

    var userId=""
    /**
     * Page counter shared by refresh, load-more and the list observer: refresh resets it to 1,
     * load-more increments it before requesting, and the observer reads it to choose between
     * replacing and appending.
     */
    var page=1;
    override fun observeViewModels() {
        // Resetting to 1 here makes the first delivered result replace the list rather than append
        // to it.
        page=1
        butViewModel.followResult.observe(this, Observer {
            adapter.toggleFollowById(it)
        })
        butViewModel.unfollowResult.observe(this, Observer {
            adapter.toggleFollowById(it)
        })
        viewModel.followListData.observe(this, Observer { result ->
            if (result.list.isNotEmpty()){
                // Every entry's user_id is overwritten with the fragment's userId, whatever the
                // server sent.
                for ( i in 0 until result.list.size){
                    result.list[i].user_id=userId
                }
            }
            // Example: after two load-more calls page is 3, so the result is appended. After a
            // refresh page is 1 again, so the adapter is cleared and an empty result shows the
            // empty view instead.
            if (page <= 1) {
                adapter.clear()
                if (result.list.isEmpty()) {
                    binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"))
                } else {
                    adapter.run {
                        clear()
                        addAll(result.list)
                    }
                }
            } else {
                adapter.addAll(result.list)
            }
        })
        // An error only swaps the empty view, so rows already in the adapter stay.
        viewModel.followErrorMsg.observe(this, Observer { errorMsg ->
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity,
                    R.mipmap.icon_comment_zanweitu,
                    errorMsg
                )
            )
        })
    }

    /**
     * Builds a two-button confirmation from comment_dialog; a null or empty button text falls back
     * to the default label. Confirming dismisses the dialog and unfollows the item at index, which
     * must still be a valid adapter position when the button is clicked.
     */
    fun showFollowDialog(context: Context, title: String?, message: String?, cancelText: String?, defineText: String?, index: Int) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context,R.style.theme_dialog) // 定义一个弹出框对象
        val inflater: View = View.inflate(context,R.layout.comment_dialog,null)
        val stvDialogTitle: SuperTextView = inflater.findViewById(R.id.mStvDialogTitle)
        val stvDialogMsg: SuperTextView = inflater.findViewById(R.id.mStvDialogMsg)
        val stvDialogCancel: SuperTextView = inflater.findViewById(R.id.mStvDialogCancel)
        val stvDialogDefine: SuperTextView = inflater.findViewById(R.id.mStvDialogDefine)
        stvDialogTitle.text = title
        stvDialogMsg.text = message
        stvDialogCancel.text =if (cancelText.isNullOrEmpty()) "取消" else cancelText
        stvDialogDefine.text =if (defineText.isNullOrEmpty()) "确定" else defineText
        val alertDialog: AlertDialog = builder.create() // 创建弹出框
        alertDialog.show()
        // AlertDialog installs its own layout when it is first shown, so the custom view is set
        // after show() to replace that layout.
        alertDialog.setContentView(inflater) //加载dialog布局
        alertDialog.setCancelable(true)
        ViewUtil.throttleClicks(stvDialogCancel){
            alertDialog.dismiss()
        }
        ViewUtil.throttleClicks(stvDialogDefine){
            alertDialog.dismiss()
           // The unfollow result carries this row's id, so its observer updates this row.
           butViewModel.unfollowUser(_mActivity,adapter.getItem(index).id.toString(),true)
        }
    }

    /**
     * Runs on the main thread: event.type is compared with each row's id, and every matching row
     * has its is_follow toggled and is rebound. Any exception during the scan is only printed.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun isFollow(event: EventItemEntity) {
        try {
            for (index in 0 until adapter.getCount()) {
                if (event.type == adapter.getItem(index).id) {
                    adapter.getItem(index).is_follow =
                        AppConfig.toggleFollow(adapter.getItem(index).is_follow)
                    adapter.notifyItemChanged(index)
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so the subscription lasts exactly as long as
        // the view.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userId = arguments?.getString("userId") ?: ""
        EventBus.getDefault().register(this)
        adapter = FollowAdapter(_mActivity)
        // Created directly rather than through ViewModelProvider, so it is not kept across
        // configuration changes; butViewModel is scoped to this fragment.
        viewModel = MyBackpackViewModel()
        butViewModel=ViewModelProvider(this).get(UserButViewModel::class.java)
    }

    override fun setListener() {
        // The first page is requested before the recycler is configured; the skeleton progress
        // view covers the wait.
        viewModel.loadFollowList(_mActivity, page, userId, false)
        binding.recyclerView.run {
            setBackgroundResource(R.color.color_F4F4F4)
            setLayoutManager(LinearLayoutManager(_mActivity))
            setAdapter(this@FollowFragment.adapter)
            setProgressView(R.layout.skeleton_follow_view)
        }
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener {
                // After a 1-second delay, page is reset and the list is reloaded. The spinner is
                // cleared as soon as the request is issued, not when its result arrives.
                this.postDelayed({
                    page = 1
                    viewModel.loadFollowList(_mActivity, page, userId, false)
                    this.isRefreshing = false
                }, 1000)
            }
        }
        adapter.run {
            setButListener(object : SpanCallbackV2 {
                // value is the tapped row's position; an is_follow of 1 or 3 counts as already
                // followed.
                override fun onLoaded(value: Int) {
                    // already followed: ask before unfollowing
                    if (adapter.getItem(value).is_follow==1||adapter.getItem(value).is_follow==3)
                        showFollowDialog(_mActivity,"提示","确定取消关注吗？","取消","确定",value)
                    else
                        butViewModel.followUser(_mActivity, adapter.getItem(value).id.toString(),true)

                }

            })
            setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    // After 1 second, page is incremented and the next page is requested; because
                    // page is now above 1, the observer appends the result.
                    binding.recyclerView.postDelayed({
                        page++
                        viewModel.loadFollowList(_mActivity, page, userId, false)
                    }, 1000)
                }

                override fun onMoreClick() {

                }
            })
            // As soon as the error footer is shown, resumeMore is called on the adapter.
            setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
                override fun onErrorShow() {
                    this@FollowFragment.adapter.resumeMore()
                }

                override fun onErrorClick() {
                }
            })
            setNoMore(R.layout.view_nomore)
        }
    }
}
