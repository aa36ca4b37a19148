/*
 * Shows a user's true-love groups in a refreshable list. The uid saved by newInstance is read back
 * from the arguments and passed to TrueLoveGuardViewModel. Its trueLoveGroups result replaces the
 * whole adapter content, and its groupError message becomes the empty view. The adapter and
 * ViewModel are created in onViewCreated, so bindEvents and setListener depend on it having run
 * first. Pull-to-refresh reloads after a one-second delay, and the load-more footer switches
 * straight to the no-more footer.
 */
package com.dl.show.ui.mine.guard.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.ui.mine.guard.TrueLoveGuardViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

/**
 * 列表
 */
class MyTrueLoveGroupFragment : BaseFragment() {

    /**
     * 列表
     */
    private lateinit var binding: BaseRecyclerLayoutBinding

    /**
     * 适配器
     */
    private lateinit var adapter: MyTrueLoveGroupAdapter

    /**
     * 真爱团ViewModel
     */
    private lateinit var viewModel: TrueLoveGuardViewModel

    companion object {
        /**
         * Stores uid under the "uid" key that setListener and RefreshListener read back; a
         * fragment built any other way has no arguments and fails at their !! access.
         */
        fun newInstance(uid: String?): MyTrueLoveGroupFragment {
            val mFragment = MyTrueLoveGroupFragment()
            val args = Bundle()
            args.putString("uid", uid)
            mFragment.arguments = args
            return mFragment
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun bindEvents() {
        // Each emission clears the list first, so a reload replaces items rather than appending;
        // an empty list leaves the adapter empty and installs the placeholder view instead.
        viewModel.trueLoveGroups.observe(this, {
            adapter.clear()
            if (it.isEmpty()) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity,
                        R.mipmap.icon_comment_zanweitu,
                        "您还没有相关数据~"
                    )
                )
            } else {
                adapter.clear()
                adapter.addAll(it)
            }
        })

        // The ViewModel's error text becomes the empty-view message, with the same image as the
        // no-data case; the current items are not cleared here.
        viewModel.groupError.observe(this, {
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity,
                    R.mipmap.icon_comment_zanweitu,
                    it
                )
            )
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the host activity's inflater and no parent, so the layout is not attached
        // to the container at this point.
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    /**
     * Page setup waits until the fragment is first made visible instead of running when the view
     * is created.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        setupPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyTrueLoveGroupAdapter(_mActivity)
        // viewModel
        viewModel = ViewModelProvider(this).get(TrueLoveGuardViewModel::class.java)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun setListener() {
        // The first load starts here, before the list is configured; the uid is null if
        // newInstance was given null.
        viewModel.loadTrueLoveGroups(_mActivity, arguments!!.getString("uid"))
        binding.recyclerView.run {
            this.setBackgroundColor(ResourceUtil.getColor(R.color.color_F2F2F2))
            setLayoutManager(LinearLayoutManager(_mActivity))
            setAdapter(this@MyTrueLoveGroupFragment.adapter)
            setProgressView(R.layout.base_loading_recy)
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            // RefreshListener receives the layout so it can stop the spinner itself.
            setOnRefreshListener(RefreshListener(this, this@MyTrueLoveGroupFragment))
        }

        //加载更多
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // The first load returns the whole list, so the footer switches to "no more".
                adapter.stopMore()
            }

            override fun onMoreClick() {

            }

        })
        //出错
        adapter.setError(R.layout.view_error_foot, ErrorRetryListener(adapter))
        //全部加载完毕
        adapter.setNoMore(R.layout.view_nomore)
    }

    class RefreshListener constructor(
        private val layout: SwipeRefreshLayout,
        private val fragment: MyTrueLoveGroupFragment
    ) :
        SwipeRefreshLayout.OnRefreshListener {

        /**
         * After 1000 ms it requests a reload and at once clears the refreshing spinner, whether or
         * not the data has arrived; the new list reaches the screen through the trueLoveGroups
         * observer.
         */
        override fun onRefresh() {
            layout.postDelayed({
                fragment.viewModel.loadTrueLoveGroups(
                    fragment._mActivity,
                    fragment.arguments!!.getString("uid")
                )
                layout.isRefreshing = false
            }, 1000)
        }
    }

    /**
     * Calls resumeMore as soon as the error footer is shown, which re-enables load-more; clicking
     * the footer does nothing.
     */
    class ErrorRetryListener(private val adapter: MyTrueLoveGroupAdapter) :
        RecyclerArrayAdapter.FootErrorRetryListener {

        override fun onErrorShow() {
            adapter.resumeMore()
        }

        override fun onErrorClick() {
        }

    }
}
