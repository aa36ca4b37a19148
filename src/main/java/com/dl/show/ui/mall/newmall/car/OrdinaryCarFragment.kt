/*
 * Shows a three-column grid of mall items for one tab id and handles taps on them. onCreateView
 * inflates the binding, and onViewCreated builds the adapter and view model and reads the tab id.
 * setListener uses those to request the list and wire up the grid, the pull-to-refresh and the
 * footer. observeViewModel replaces the grid contents, or shows an empty or error view, as results
 * arrive. Taps reach onProgress and onStateChanged through the DownloadObserver callbacks once
 * onSupportVisible has given the adapter this fragment as its listener.
 */
package com.dl.show.ui.mall.newmall.car

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.ResourceUtil
import app.download.listener.DownloadObserver
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentOrdinaryCarBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mall.newmall.SvgEventEntity
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import org.greenrobot.eventbus.EventBus

class OrdinaryCarFragment : BaseFragment(), DownloadObserver {

    /**
     * Stays 0 until onViewCreated reads the "mallTabId" argument written by newInstance.
     */
    var mallTabId: Int = 0
    lateinit var adapter: OrdinaryCarAdapter
    lateinit var viewModel: ShoppingMallViewModel
    lateinit var binding: FragmentOrdinaryCarBinding

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // Each emission replaces the whole list, so a refresh never adds to old items. On an empty
        // result the grid is left cleared and a placeholder with a white title and a picture is
        // shown as the empty view.
        viewModel.propVipList.observe(this, Observer { total ->
            adapter.clear()
            if (total.isEmpty()) {
                binding.recyclerView.setEmptyView(
                    CommentNotDataLayoutBinding
                        .inflate(LayoutInflater.from(_mActivity))
                        .apply {
                            tvComTitle.text = "暂时还没有相关道具哦~"
                            tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                            imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                        }
                        .root
                )
            } else {
                adapter.clear()
                adapter.addAll(total)
            }
        })
        //网络加载错误
        viewModel.netError.observe(this, Observer { t ->
            binding.recyclerView.setEmptyView(
                CommentNotDataLayoutBinding
                    .inflate(LayoutInflater.from(_mActivity))
                    .apply {
                        // The error view shows the error's message with "~" appended, styled like
                        // the empty-list placeholder.
                        tvComTitle.text = t.msg + "~"
                        tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                        imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                    }
                    .root
            )
        })
    }

    /**
     * The position is the data position passed by the adapter's item click. An effect containing
     * "svg" (which also matches "svga") is posted on the EventBus as an SvgEventEntity for
     * playback. Any other non-empty effect shows the item's icon as a bubble image. A null or
     * empty effect does nothing.
     */
    override fun onProgress(position: Int) {
        val entity = adapter.getItem(position)
        if (entity.effect!= null && entity.effect.isNotEmpty()) {
            if (entity.effect.contains("svga") || entity.effect.contains("svg")) {
                //播放svg
                EventBus.getDefault().post(SvgEventEntity( entity.effect))
            } else {
                MallTabUtils.showBubbleImg(_mActivity, entity.icon)
            }
        }
    }

    /**
     * Opens the purchase screen with the item's id, a label derived from its type, its name, icon,
     * gold price and the raw type.
     */
    override fun onStateChanged(position: Int) {
        val entity = adapter.getItem(position)
        PurchaseGiftActivity.start(_mActivity, entity.id,
            MallTabUtils.getTypeLabel(entity.type),
            entity.name, entity.icon, entity.gold, entity.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = OrdinaryCarAdapter(_mActivity)
        // A missing bundle or key falls back to tab id 0.
        mallTabId = arguments?.getInt("mallTabId",0)?:0
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrdinaryCarBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun setListener() {
        // Makes the same request as a pull-to-refresh: this tab id, with 0 and false as the other
        // arguments.
        viewModel.loadPropVipListByIds(_mActivity, mallTabId,0, false)
        //刷新
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(CarRefreshListener(binding.refreshLayout, this))
        // Span sizes come from the adapter for a span count of 3, which matches the grid's three
        // columns.
        binding.recyclerView.setLayoutManager(GridLayoutManager(_mActivity, 3).apply {
            spanSizeLookup = adapter.getSpanSizeLookup(3)
        })
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        adapter.setNoMore(
            ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity)).apply {
                tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            }.root
        )
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onSupportVisible() {
        // Runs each time the fragment becomes visible, so the listener is set again on every
        // return.
        adapter.setListener(this)
    }

    class CarRefreshListener(val layout: SwipeRefreshLayout,val carFragment: OrdinaryCarFragment):SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            // Waits 1000 ms, then requests the list and hides the spinner at once. New items
            // arrive later through the propVipList observer, not here.
            layout.postDelayed({
                //刷新逻辑
                carFragment.viewModel.loadPropVipListByIds(carFragment._mActivity,  carFragment.mallTabId, 0, false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    companion object {
        /**
         * Stores the tab id in the arguments bundle under "mallTabId", where onViewCreated reads
         * it back.
         */
        fun newInstance(mallTabId: Int) :OrdinaryCarFragment{
            val fragment = OrdinaryCarFragment()
            val args = Bundle()
            args.putInt("mallTabId", mallTabId)
            fragment.arguments = args
            return fragment
        }
    }

}
