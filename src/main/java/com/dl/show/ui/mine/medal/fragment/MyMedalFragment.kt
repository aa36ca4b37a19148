/*
 * Shows the user's medals in a two-column grid with pull-to-refresh, and lets each row's button
 * toggle whether that medal is equipped. setListener starts the first loadMedals call, and
 * observeViewModel either fills the adapter from medalList or shows a placeholder. A button tap
 * comes back through onStateChange, which calls updateMedalStatus, and the actionResult observer
 * then reloads page 1. adapter and viewModel are lateinit and set in onViewCreated, so they must
 * exist before the other callbacks touch them.
 */
package com.dl.show.ui.mine.medal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.state.StateListener
import app.user.UserManager
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.ui.mine.medal.MyMedalViewModel
import com.hn.common.base.BaseFragment

class MyMedalFragment : BaseFragment(), StateListener {
    private lateinit var adapter: MyMedalNewAdapter
    private lateinit var viewModel: MyMedalViewModel
    private lateinit var binding: BaseRecyclerLayoutBinding
    private var tabId: Int = 0

    companion object {
        /**
         * Puts tabId in the arguments bundle under the same "tabId" key that onViewCreated reads
         * back, defaulting to 0.
         */
        fun newInstance(tabId: Int): MyMedalFragment {
            val fragment = MyMedalFragment()
            val bundle = Bundle().apply {
                putInt("tabId", tabId)
            }
            fragment.arguments = bundle
            return fragment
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

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    /**
     * The adapter keeps one listener shared by all its instances, so this fragment registers
     * itself again whenever it becomes visible, and clicks reach the fragment on screen.
     */
    override fun onSupportVisible() {
        adapter.setButListener(this)
    }

    /**
     * state is the row's data position. The new status inverts enabled: enabled 1 sends 0, and any
     * other value sends 1. The list is refreshed by the actionResult observer, not here.
     */
    override fun onStateChange(state: Int) {
        val status = if (adapter.getItem(state).enabled == 1) 0 else 1
        viewModel.updateMedalStatus(_mActivity, UserManager.safeUserId, adapter.getItem(state).id, status, true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MyMedalNewAdapter(_mActivity)
        tabId = arguments?.getInt("tabId", 0) ?: 0
        viewModel = ViewModelProvider(this)[MyMedalViewModel::class.java]
    }

    override fun observeViewModel() {
        viewModel.medalList.observe(this, Observer { medalList ->
            adapter.clear()
            // An empty result leaves the adapter cleared and shows the placeholder view instead of
            // rows.
            if (medalList.isEmpty()) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity, R.mipmap.icon_new_wushuju_pic,
                        "您的背包空空如也～"
                    )
                )
            } else {
                adapter.clear()
                adapter.addAll(medalList)
            }
        })
        viewModel.errorMessage.observe(this, Observer<String> { message ->
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity, R.mipmap.icon_new_wushuju_pic,
                    message + "～"
                )
            )
        })
        // Any status-update result reloads page 1, so the rows show the new equipped state.
        viewModel.actionResult.observe(this, Observer<Any?> {
            viewModel.loadMedals(_mActivity, UserManager.safeUserId, 1, false)
        })

    }

    override fun setListener() {
        adapter.setButListener(this)

        viewModel.loadMedals(_mActivity, UserManager.safeUserId, 1, false)

        val layoutManager = GridLayoutManager(_mActivity, 2)
        // The span lookup is built with the same column count, 2, as the grid.
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup(2))

        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout,this))
        adapter.setNoMore(R.layout.view_nomore)
    }
    private class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: MyMedalFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        /**
         * Waits 1000 ms, then hides the spinner and reloads page 1 with the same arguments as the
         * first load.
         */
        override fun onRefresh() {
            // 延迟一秒
            layout.postDelayed({
                layout.setRefreshing(false)
                fragment.viewModel.loadMedals(fragment._mActivity, UserManager.safeUserId, 1, false)
            }, 1000)
        }
    }
}
