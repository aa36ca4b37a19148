/*
 * Shows the user's backpack props in a two-column grid, loading them through MyBackpackViewModel
 * and reacting to its LiveData streams in bindEvents. The adapter calls back into this fragment's
 * PageListener methods to equip or unequip, gift, use or buy a prop. When type is 2, setListener
 * first asks for backpack data; its first element becomes a leading entity with type -100, kept in
 * entities, and then props are loaded. Each props result rebuilds the adapter as that leading
 * entity followed by the props. Adapter and viewModel are lateinit and only assigned in
 * onViewCreated, so the other callbacks rely on it having run.
 */
package com.dl.show.ui.mine.backpack.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentBackPackBinding
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity
import com.dl.show.ui.mine.backpack.MyBackpackEntity
import com.dl.show.ui.mine.backpack.MyBackpackPropAdapter
import com.dl.show.ui.mine.backpack.MyBackpackViewModel
import com.dl.show.ui.mine.backpack.give.GiftPropsActivity
import com.dl.show.ui.mine.backpack.use.UsePropsActivity
import com.dl.show.ui.personal.edit.EditUserNameActivity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import app.ui.callback.PageListener
import app.ui.dialog.listener.DialogLifecycleListener
import app.ui.helper.throttleClicks
import app.util.EmptyViewUtil
import app.util.FormatUtil
import java.util.LinkedHashSet

class MyBackpackPropFragment : BaseFragment(), PageListener, DialogLifecycleListener {
    companion object {
        /**
         * The type goes into the arguments under "type" and is read back in onViewCreated, where a
         * missing value becomes 0.
         */
        fun newInstance(type: Int): MyBackpackPropFragment {
            val fragment = MyBackpackPropFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Type 1 shows the gift total bar in the props observer; type 2 makes setListener call
     * loadBackpack first.
     */
    private var type = 0
    private var totalGold = 0.0
    lateinit var viewModel: MyBackpackViewModel
    lateinit var adapter: MyBackpackPropAdapter
    lateinit var binding: FragmentBackPackBinding
    var dialog: AlertDialog? = null
    /**
     * Every shown assignment resets this to 1, so each load asks for the first page of 10.
     */
    var page = 1
    /**
     * Holds at most the one leading entity built from the backpack result; it is reused on every
     * props or error result until a new non-empty backpack list arrives.
     */
    var entities: ArrayList<MyBackpackEntity> = arrayListOf()

    /**
     * An equipped prop (enabled == 1) needs confirmation before it is unequipped; any other prop
     * is toggled at once.
     */
    override fun onPrevious(position: Int) {
        if (adapter.getItem(position).enabled == 1) {
            showConfirmDialog(
                _mActivity,
                "提示",
                "确认要取消装备吗？",
                "取消",
                "确认",
                position
            )
        } else {
            // In this branch enabled is not 1, so the ternary always sends 1.
            viewModel.updatePropStatus(
                _mActivity,
                adapter.getItem(position).relation_id,
                if (adapter.getItem(position).enabled == 1) 0 else 1,
                position,
                true
            )
        }
    }

    override fun onNext(position: Int) {
        GiftPropsActivity.start(
            _mActivity,
            adapter.getItem(position).id, adapter.getItem(position).name
        )
    }

    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
    override fun bindEvents() {
        // countData carries the position passed to updatePropStatus; the flip is done locally, so
        // enabled 1 becomes 0 and any other value becomes 1.
        viewModel.countData.observe(this) {
            adapter.getItem(it).enabled =
                if (adapter.getItem(it).enabled == 1) 0 else 1
            adapter.notifyDataSetChanged()
        }
        viewModel.backpackListData.observe(this) {
            if (it?.isNullOrEmpty() == false) {
                entities = arrayListOf()
                entities.clear()
                // Only the first element is copied, and type -100 keeps it out of
                // calculateTotalGold, which sums only type 1 items.
                entities.add(MyBackpackEntity().apply {
                    type = -100
                    name = it[0].name
                    gold = it[0].gold
                    icon = it[0].icon
                    num = it[0].num
                    enabled = it[0].enabled
                    expired_at = it[0].expired_at
                    relation_id = it[0].relation_id
                })
            }
            viewModel.loadBackpackProps(_mActivity, type, page, 10, false)
        }
        // Each result replaces the whole list rather than appending, which fits page always being
        // 1.
        viewModel.propListData.observe(this) {
            adapter.clear()
            // deduplicate changes entities in place and returns that same list.
            adapter.addAll(deduplicate(entities))
            adapter.addAll(it)
            binding.giftLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
            binding.tvGiftGoods.text = "礼物总价值：${FormatUtil.formatNumber(calculateTotalGold())}可币"
            // The empty view is set only when neither the leading entity nor any prop is present.
            if (adapter.getCount() <= 0) binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity ,
                    R.mipmap.icon_new_wushuju_pic,"您的背包空空如也～"
                )
            )
            adapter.notifyDataSetChanged()
        }
        // On error the leading entity still shows, and the error text becomes the empty view's
        // message.
        viewModel.propErrorMsg.observe(this) {
            adapter.clear()
            adapter.addAll(deduplicate(entities))
            if (adapter.getCount() <= 0) binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity ,
                    R.mipmap.icon_new_wushuju_pic, it
                )
            )
        }
    }


    /**
     * Sums gold × num over items with type 1; for example, items of gold 5 × num 3 and gold 2 ×
     * num 1 give 17.0, while an empty adapter gives 0.0.
     */
    fun calculateTotalGold(): Double {
        totalGold = 0.0
        if (adapter.getCount() <= 0) return 0.0
        for (i in 0 until adapter.getCount())
            if (adapter.getItem(i).type == 1) totalGold += (adapter.getItem(i).gold * adapter.getItem(
                i
            ).num)
        return totalGold
    }

    //去除重复数据
    fun deduplicate(list: ArrayList<MyBackpackEntity>): ArrayList<MyBackpackEntity> {
        // LinkedHashSet keeps the first occurrence of each entity in its original order, and
        // MyBackpackEntity's equals and hashCode decide what counts as a duplicate.
        val set = LinkedHashSet<MyBackpackEntity>()
        set.addAll(list)
        list.clear()
        list.addAll(set)
        return list
    }

    /***
     * 确认框
     * @param mContext
     * @param title
     * @param msg
     */
    fun showConfirmDialog(
        mContext: Context,
        title: String, msg: String, cancel: String?, ok: String?, position: Int
    ) {
        try {
            // Dismissing any earlier dialog means only the latest one is held in dialog.
            dialog?.dismiss()
            val dialogBuilder = AlertDialog.Builder(mContext, R.style.theme_dialog)
            val binding = CommentDialogBinding.inflate(LayoutInflater.from(mContext))
            val titleView = binding.titleView
            if (title.isEmpty()) titleView.visibility = View.GONE
            else {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }
            val messageView = binding.messageView
            messageView.text = msg
            val cancelButton = binding.cancelButton
            cancelButton.text = if (cancel.isNullOrEmpty()) "取消" else cancel
            val confirmButton = binding.confirmButton
            confirmButton.text = if (ok.isNullOrEmpty()) "确定" else ok
            dialog = dialogBuilder.create()
            dialog?.show()

            // The inflated layout is set after show(), so it replaces the content the AlertDialog
            // created.
            dialog?.setContentView(binding.root)
            dialog?.setCancelable(true)
            cancelButton.throttleClicks {
                dialog?.dismiss()
            }
            confirmButton.throttleClicks {
                dialog?.dismiss()
                // enabled is read when confirm is clicked; when opened from onPrevious it is 1, so
                // 0 is sent.
                viewModel.updatePropStatus(
                    _mActivity,
                    adapter.getItem(position).relation_id,
                    if (adapter.getItem(position).enabled == 1) 0 else 1,
                    position,
                    true
                )
            }
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only printed, and no dialog
            // appears.
            e.printStackTrace()
        }
    }


    override fun onSelect(position: Int) {
        // For the rename card, the shared comment dialog is shown instead; this fragment is its
        // registered listener, so onDialogCreate closes it and opens EditUserNameActivity.
        if (adapter.getItem(position).special_tag == "SPECIAL_RENAME_CARD") {
            //改名卡
            CommentDialogUtils.showCommentDialog(_mActivity, "提示", "改名卡需到个人中心修改昵称使用哦！", "取消", "确认")
        } else {
            //使用道具
            UsePropsActivity.start(_mActivity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the activity's context without attaching to the container.
        binding = FragmentBackPackBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }

    /**
     * Runs on each return to view: it re-registers the adapter and dialog listeners and reloads
     * the first page.
     */
    override fun onSupportVisible() {
        page = 1
        adapter.setButListener(this)
        CommentDialogUtils.setCommentListener(this)
        viewModel.loadBackpackProps(_mActivity, type, page, 10, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        type = arguments?.getInt("type", 0) ?: 0
        adapter = MyBackpackPropAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(MyBackpackViewModel::class.java)
    }

    /**
     * A nested class holding the fragment, which gives it access to the private type field.
     */
    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: MyBackpackPropFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        /**
         * 刷新
         */
        override fun onRefresh() {
            // After a 1000 ms delay, page 1 is reloaded and the spinner is hidden right away,
            // without waiting for the result.
            layout.postDelayed({
                fragment.page = 1
                fragment.viewModel.loadBackpackProps(
                    fragment._mActivity,
                    fragment.type,
                    fragment.page,
                    10, false
                )
                layout.isRefreshing = false
            }, 1000)
        }
    }

    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        EditUserNameActivity.start(_mActivity, 1)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun setListener() {
        page = 1
        if (type == 2) {
            viewModel.loadBackpack(
                _mActivity,
                13, false
            )
        }
        // Two-column grid whose span sizes come from the adapter, so some rows can span both
        // columns.
        val linearLayoutManager = GridLayoutManager(_mActivity, 2)
        linearLayoutManager.spanSizeLookup = adapter.obtainGridSpanSizeLookup(2)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))
        adapter.setNoMore(R.layout.view_nomore)
    }


    /**
     * Closing a dialog from the shared comment dialog only dismisses it.
     */
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onRefresh(position: Int) {
        // Opens the purchase screen for this prop's relation_id, name, icon and gold under the
        // "道具" label.
        PurchaseGiftActivity.start(
            _mActivity,
            adapter.getItem(position).relation_id,
            "道具",
            adapter.getItem(position).name,
            adapter.getItem(position).icon,
            adapter.getItem(position).gold, 4, 1, 1
        )
    }

}
