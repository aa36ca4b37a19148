/*
 * Shows the guard's member list in a refreshable RecyclerView and keeps a per-guard cached copy of
 * it. setListener first puts any cached members on screen and then asks the view model to load
 * fresh data. Until that load returns, it shows a loading view, but only when the cache is empty.
 * observeData then replaces the list, the count title and the cache, and updateEmptyView swaps in
 * an empty-state view when nothing came back. fragmentView is the shared container for the loading
 * view and the empty-state view, and each update clears it first.
 */
package com.dl.show.ui.live.dialog.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.helper.RecyclerViewUtil
import app.util.CacheUtil
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentGuardMenberBinding
import com.dl.show.network.model.UserSortListModel
import com.dl.show.ui.live.dialog.guard.binder.ItemGuardPeopleBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.BaseLoadingRecyBinding
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils

class GuardMemberFragment : BaseFragment() {

    private lateinit var binding: DialogFragmentGuardMenberBinding
    private lateinit var viewModel: GuardViewModel
    private var guardId:String = ""
    /**
     * Replaced in onViewCreated with a key that includes the guard id, so each guard's members are
     * cached separately.
     */
    private var cacheKey:String = "guardMemberData"
    private val adapter = MultiTypeAdapter()


    /**
     * Each emission clears fragmentView, which removes the loading view added in setListener. The
     * title then shows the new count, e.g. three members give 团成员列表（3）. viewModel must already
     * have been created in onCreateView.
     */
    override fun observeData() {

        viewModel.getUserSortList().observe(this){
            binding.fragmentView.removeAllViews()
            binding.menberText.text = "团成员列表（${it.size}）"
            RecyclerViewUtil.updateItems(adapter,mutableListOf())
            RecyclerViewUtil.updateItems(adapter,it)
            CacheUtil.instance.saveApi(cacheKey,it)
            updateEmptyView()

        }
    }


    /**
     * The empty-state message depends on network state at call time: one text when the network is
     * off, another when the list is simply empty.
     */
    private fun updateEmptyView() {
        if (adapter.items.isEmpty()) {
            if (!NetWorkUtils.IsNetWorkEnable(_mActivity)) {
                binding.fragmentView.addView(EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "网络信号差，请检查后重试～"))
            } else {
                binding.fragmentView.addView(EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "暂无守护团员～"))
            }

        } else {
            binding.fragmentView.removeAllViews()
        }
    }

    override fun onCreateView( inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
        binding = DialogFragmentGuardMenberBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument falls back to "0". An id of "42" gives the key guardMemberData_42,
        // and a missing id gives guardMemberData_0.
        guardId =  arguments?.getString("GUARD_ID", "0") ?: "0"
        cacheKey = "guardMemberData_$guardId"

        // The adapter renders only UserSortModel items, and they must be registered before any
        // items are set.
        adapter.register(UserSortListModel.UserSortModel::class.java, ItemGuardPeopleBinder(_mActivity))
    }

    // reloads the member list one second after a pull-to-refresh
    private class RefreshListener internal constructor(private val layout: SwipeRefreshLayout,private val fragment: GuardMemberFragment)
        : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed(Runnable {
                fragment.viewModel.loadUserSortList(fragment.guardId)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    override fun setListener() {
        var data = CacheUtil.instance.getApiList<UserSortListModel.UserSortModel>(cacheKey,UserSortListModel.UserSortModel::class.java)
        // show cached members until the request finishes
        data?.let {
            if (it.size > 0)  {
                binding.fragmentView.removeAllViews()
                binding.menberText.text = "团成员列表（${it.size}）"
                RecyclerViewUtil.updateItems(adapter,mutableListOf())
                RecyclerViewUtil.updateItems(adapter,it)
                CacheUtil.instance.saveApi(cacheKey,it)
                updateEmptyView()
            }
        }

        // The request is always sent, even when cached members are already on screen.
        viewModel.loadUserSortList(guardId)

        // The loading view is added only when nothing was cached. With three cached members no
        // spinner appears and the cached list stays visible until fresh data arrives.
        if ((data?.size ?: 0) <=0 ) {
            binding.fragmentView.addView(BaseLoadingRecyBinding.inflate(LayoutInflater.from(_mActivity)).root)
        }

        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        // The listener holds this fragment and reuses its guardId for every refresh. isRefreshing
        // is reset inside the same delayed runnable, right after the load call.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout,this))

        RecyclerViewUtil.initRecycleView(binding.menberRecyclerView, binding.menberRecyclerView.context, 1)
        binding.menberRecyclerView.adapter = adapter



    }

    companion object {
        /**
         * uid is stored as GUARD_ID, the id this fragment loads and uses for its cache key.
         */
        fun newInstance(uid: String,isGuard: String) =
            GuardMemberFragment().apply {
                arguments = Bundle().apply {
                    putString("GUARD_ID", uid)
                    putString("IS_GUARD", isGuard)

                }
            }
    }

}
