/*
 * Shows the items the user owns for one tab as a two-column grid, loaded through
 * MyBackpackViewModel, and lets the user equip, unequip or renew each one. The LiveData observers
 * fill the adapter, or show an empty view with a hint or the error message. The adapter's button
 * callbacks (onStart, onFinish) and the comment dialog callbacks come back into this fragment.
 * Pull-to-refresh, countData emissions and BuyEventEntity events all reload the same tab.
 * selectedPosition carries the tapped row from onStart to onDialogCreate.
 */
package com.dl.show.ui.mine.dressup.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mall.newmall.buy.BuyEventEntity
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity
import com.dl.show.ui.mine.backpack.MyBackpackEntity
import com.dl.show.ui.mine.backpack.MyBackpackViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.listener.scroll.ScrollListener
import app.util.EmptyViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 我的装扮已有道具列表
 */
class DressUpDataFragment : BaseFragment(), ScrollListener, DialogLifecycleListener {

    /**
     * Read from the arguments in onViewCreated, defaulting to 0, and passed to every loadBackpack
     * call.
     */
    private var tabId = 0

    /**
     * Written in onStart before the confirmation dialog opens, so onDialogCreate toggles the same
     * row.
     */
    private var selectedPosition = 0 //当前选中item
    private lateinit var adapter: DressUpDataAdapter
    private lateinit var viewModel: MyBackpackViewModel
    private lateinit var binding: BaseRecyclerLayoutBinding

    companion object {
        /**
         * Stores the id under the "tabId" key, which onViewCreated reads back.
         */
        fun newInstance(tapId: Int): DressUpDataFragment {
            val fragment = DressUpDataFragment()
            val bundle = Bundle().apply {
                putInt("tabId", tapId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so renewSuccess only receives events while
        // the view exists.
        EventBus.getDefault().register(this)
        tabId = arguments?.getInt("tabId", 0) ?: 0
        // The adapter and viewModel are lateinit and are only assigned here, so the other methods
        // need this to have run first.
        adapter = DressUpDataAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(
            MyBackpackViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the root is returned as the fragment's view.
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    override fun observeViewModel() {
        // A null or empty list leaves the adapter cleared and sets an empty-view hint. Any other
        // list replaces the adapter's contents completely.
        viewModel.backpackListData.observe(this, Observer {
            adapter.clear()
            if (it == null || it.isEmpty()) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil
                        .createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, "您的背包空空如也～")
                )
            } else {
                adapter.clear()
                adapter.addAll(it)
            }
        })
        // On an error the list is cleared and the empty view shows the error's msg followed by
        // "～".
        viewModel.backpackErrorData.observe(this, androidx.lifecycle.Observer {
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil
                    .createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, it.msg + "～")
            )
        })

        // The emitted value is ignored. Any emission just triggers a fresh load of this tab.
        viewModel.countData.observe(this, Observer {
            viewModel.loadBackpack(_mActivity, tabId, false)
        })
    }

    /**
     * Equipped items (enabled == 1) first ask for confirmation, and onDialogCreate then does the
     * toggle. Other items are toggled at once: for example, enabled 0 makes the inline conditional
     * send 1.
     */
    override fun onStart(position: Int) {
        selectedPosition = position
        if ((adapter.getItem(position) as MyBackpackEntity).enabled == 1) {
            CommentDialogUtils.showCommentDialog(_mActivity, "提示", "确认要取消装备吗？", "取消", "确认")
        } else {
            viewModel.updatePropStatus(
                _mActivity,
                (adapter.getItem(position) as MyBackpackEntity).relation_id, if ((adapter.getItem(
                        position
                    ) as MyBackpackEntity).enabled == 1
                ) 0 else 1, 0, true
            )
        }
    }

    /**
     * prop_type 11 sends a fixed label, no icon and type -1. prop_type 13 sends a fixed label and
     * type 4. Every other type sends the label from MallTabUtils and its own prop_type.
     */
    override fun onFinish(position: Int) {
        if ((adapter.getItem(position) as MyBackpackEntity).prop_type == 11) {
            PurchaseGiftActivity.start(
                _mActivity,
                (adapter.getItem(position) as MyBackpackEntity).relation_id,
                "靓号",
                (adapter.getItem(position) as MyBackpackEntity).name,
                "",
                (adapter.getItem(position) as MyBackpackEntity).gold,
                -1,
                1,
                1
            )
        } else if ((adapter.getItem(position) as MyBackpackEntity).prop_type == 13) {
            PurchaseGiftActivity.start(
                _mActivity,
                (adapter.getItem(position) as MyBackpackEntity).relation_id,
                "道具",
                (adapter.getItem(position) as MyBackpackEntity).name,
                (adapter.getItem(position) as MyBackpackEntity).icon,
                (adapter.getItem(position) as MyBackpackEntity).gold,
                4,
                1,
                1
            )
        } else {
            PurchaseGiftActivity.start(
                _mActivity,
                (adapter.getItem(position) as MyBackpackEntity).relation_id,
                MallTabUtils.getTypeLabel((adapter.getItem(position) as MyBackpackEntity).prop_type),
                (adapter.getItem(position) as MyBackpackEntity).name,
                (adapter.getItem(position) as MyBackpackEntity).icon,
                (adapter.getItem(position) as MyBackpackEntity).gold,
                (adapter.getItem(position) as MyBackpackEntity).prop_type,
                1,
                1
            )
        }
    }

    /**
     * Points the adapter's button listener and the comment dialog listener back at this fragment
     * each time it becomes visible.
     */
    override fun onSupportVisible() {
        adapter.setButListener(this)
        CommentDialogUtils.setCommentListener(this)
    }

    override fun setListener() {
        // Starts the first load. The span lookup is built with the same span count (2) as the grid
        // manager.
        viewModel.loadBackpack(_mActivity, tabId, false)
        val layoutMgr = GridLayoutManager(_mActivity, 2)
        layoutMgr.spanSizeLookup = adapter.obtainGridSpanSizeLookUp(2)
        binding.recyclerView.setLayoutManager(layoutMgr)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))
        adapter.setNoMore(R.layout.view_nomore)
    }

    /**
     * Waits 1000 ms, stops the spinner and then reloads this fragment's tab through its viewModel.
     */
    class RefreshListener internal constructor(
        private val layout: SwipeRefreshLayout,
        private val fragment: DressUpDataFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed({
                layout.isRefreshing = false
                fragment.viewModel.loadBackpack(fragment._mActivity, fragment.tabId, false)
            }, 1000)
        }
    }

    /**
     * Closes the dialog immediately. It then computes the flag the same way onStart does, but for
     * the row saved in selectedPosition, so an equipped row (enabled 1) sends 0.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        viewModel.updatePropStatus(
            _mActivity,
            (adapter.getItem(selectedPosition) as MyBackpackEntity).relation_id, if ((adapter.getItem(
                    selectedPosition
                ) as MyBackpackEntity).enabled == 1
            ) 0 else 1, 0, true
        )
    }

    /**
     * Cancelling only closes the dialog; no status is changed.
     */
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }


    /**
     * 购买成功后更新数据
     */
    @Subscribe(priority = 1)
    fun renewSuccess(event: BuyEventEntity) {
        // Any BuyEventEntity, received with priority 1, reloads this tab regardless of the event's
        // contents.
        viewModel.loadBackpack(_mActivity, tabId, false)
    }
}
