/*
 * Shows the anchors tied to a user id in a refreshable list and lets that user open a renew dialog
 * for one of them. onViewCreated builds the adapter, registers on EventBus and gets
 * TrueLoveGuardViewModel, so initObserver and setListener, which use those fields, must run after
 * it. setListener starts the first load. The anchors observer then fills the adapter or shows an
 * empty view. A renew tap stores the anchor id and asks for the guard config, whose observer opens
 * GuardRenewDialogFragment. A PurchaseEvent reloads the list.
 */
package com.dl.show.ui.mine.guard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.ui.live.dialog.guard.GuardRenewDialogFragment
import com.dl.show.ui.mine.guard.TrueLoveGuardViewModel
import com.dl.show.ui.mine.guard.entity.MyAnchorEntity
import com.dl.show.ui.mine.guard.entity.PurchaseEvent
import com.hn.common.base.BaseFragment
import app.ui.event.ItemListener
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyAnchorFragment : BaseFragment() {
    private var uid: String = ""
    /**
     * Holds the user_anchor_id of the last tapped renew button. It stays 0 until a tap. The
     * guardConfig observer reads it.
     */
    private var selectedAnchorId = 0
    private lateinit var binding: BaseRecyclerLayoutBinding
    private lateinit var adapter: MyAnchorAdapter
    private lateinit var viewModel: TrueLoveGuardViewModel

    override fun initObserver() {
        // Each emission replaces the whole list. For a null or empty list the adapter stays
        // cleared and the placeholder empty view is shown instead.
        viewModel.anchors.observe(this) {
            adapter.clear()
            if (!it.isNullOrEmpty()) {
                adapter.setNoMore(R.layout.view_nomore)
                adapter.clear()
                adapter.addAll(it)
            } else {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity,
                        R.mipmap.icon_comment_zanweitu,
                        "您还没有相关数据~"
                    )
                )
            }
        }

        // The error value becomes the text of the empty view, in place of the default message.
        viewModel.anchorError.observe(this) {
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity,
                    R.mipmap.icon_comment_zanweitu,
                    it
                )
            )
        }

        // Every new config value opens a new dialog for the anchor stored in selectedAnchorId.
        viewModel.guardConfig.observe(this) {
            GuardRenewDialogFragment(
                _mActivity,
                selectedAnchorId.toString(),
                it
            ).show(childFragmentManager, "MyAnchorFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, so a recreated view registers again
        // without a duplicate subscription.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument gives an empty uid, which is still passed to loadAnchors.
        uid = arguments?.getString("uid") ?: ""
        adapter = MyAnchorAdapter(_mActivity)
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(TrueLoveGuardViewModel::class.java)
    }

    override fun setListener() {
        // Loads immediately, so the list is requested as soon as listeners are set up.
        viewModel.loadAnchors(_mActivity, uid)
        binding.run {
            refreshLayout.setColorSchemeResources(R.color.color_FC494F)
            refreshLayout.setOnRefreshListener {
                // The reload waits 1000 ms. The spinner is stopped right after the load is
                // requested, not when the data arrives.
                refreshLayout.postDelayed(
                    {
                        viewModel.loadAnchors(_mActivity, uid)
                        refreshLayout.isRefreshing = false
                    }, 1000
                )
            }
            recyclerView.setBackgroundColor(ResourceUtil.getColor(R.color.color_F2F2F2))
            recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
            recyclerView.setAdapter(adapter)
            recyclerView.setProgressView(R.layout.base_loading_recy)
        }
        adapter.setButListener(object : ItemListener {
            override fun onItem(pos: Int) {
                // The id must be stored before loadGuardConfig, because the guardConfig
                // observer builds the renew dialog from it.
                selectedAnchorId = (adapter.getItem(pos) as MyAnchorEntity).user_anchor_id
                viewModel.loadGuardConfig(_mActivity, selectedAnchorId.toString(), true)
            }
        })
        adapter.setNoMore(R.layout.view_nomore)
    }

    /**
     * Delivered on the main thread, so a purchase made elsewhere refreshes this list with the new
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun updateBuy(event: PurchaseEvent) {
        viewModel.loadAnchors(_mActivity, uid)
    }

    companion object {

        /**
         * A null uid is stored as an empty string, matching the fallback used in onViewCreated.
         */
        fun newInstance(uid: String?) = MyAnchorFragment().apply {
            arguments = Bundle().apply {
                putString("uid", uid ?: "")
            }
        }
    }
}
