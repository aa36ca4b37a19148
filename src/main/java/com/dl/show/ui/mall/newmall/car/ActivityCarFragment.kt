/*
 * Shows a three-column grid of items loaded through ShoppingMallViewModel for the tab id passed in
 * its arguments, and turns item taps into an effect preview. onViewCreated reads the tab id and
 * creates the adapter and view model, and these lateinit fields must exist before setListener,
 * observeViewModel or onSupportVisible run. setListener starts the first load and builds the grid,
 * while observeViewModel either fills the adapter or installs an empty view. Taps come back
 * through the adapter's shared companion listener, which this fragment claims each time it becomes
 * visible.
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
import app.util.ResourceUtil
import app.download.listener.DownloadListener
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentOrdinaryCarBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mall.newmall.SvgEventEntity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import org.greenrobot.eventbus.EventBus

class ActivityCarFragment : BaseFragment(), DownloadListener {

    /**
     * Stays 0 until onViewCreated reads it from the arguments.
     */
    var tabId: Int = 0
    lateinit var adapter: ActivityCarAdapter
    lateinit var viewModel: ShoppingMallViewModel
    lateinit var binding: FragmentOrdinaryCarBinding

    companion object {
        /**
         * Stores the tab id under "mallTabId", the key onViewCreated reads back; a fragment built
         * without this keeps tabId at 0.
         */
        fun newInstance(mallTabId: Int): ActivityCarFragment {
            val fragment = ActivityCarFragment()
            val bundle = Bundle()
            bundle.putInt("mallTabId", mallTabId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // Each emission replaces the whole list: clearing first keeps a refresh from appending a
        // second copy. An empty list shows a fixed message instead of items.
        viewModel.propVipList.observe(this, Observer {
            adapter.clear()
            if (it.isEmpty()) {
                val emptyViewBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                emptyViewBinding.tvComTitle.text = "暂时还没有相关道具哦~"
                emptyViewBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                emptyViewBinding.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
                binding.recyclerView.setEmptyView(emptyViewBinding.root)
            } else {
                adapter.clear()
                adapter.addAll(it)
            }
        })
        // Puts the error message plus "~" into a freshly inflated empty view; this observer does
        // not clear the adapter, so items loaded earlier stay in it.
        viewModel.netError.observe(this, Observer {
            val emptyViewBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            emptyViewBinding.tvComTitle.text = "${it.msg}~"
            emptyViewBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            emptyViewBinding.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
            binding.recyclerView.setEmptyView(emptyViewBinding.root)
        })

    }

    /**
     * Called by the adapter with the tapped row's position. If the effect contains "svg", it is
     * posted on EventBus as an SvgEventEntity; otherwise the item's icon is shown as a bubble. For
     * example, "a.svga" is posted and "a.png" shows the icon. A null or empty effect does nothing.
     */
    override fun onProgress(position: Int) {
        val effect = adapter.getItem(position).effect
        if (!effect.isNullOrEmpty()) {
            if (effect!!.contains("svga") || effect.contains("svg")) {
                EventBus.getDefault().post(SvgEventEntity(effect))
            } else {
                MallTabUtils.showBubbleImg(_mActivity, adapter.getItem(position).icon)
            }
        }
    }

    override fun onStateChanged(state: Int) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrdinaryCarBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyLoad()
    }

    override fun onSupportVisible() {
        // Repeated on every show because the adapter's listener is one static slot, and another
        // ActivityCarFragment instance may have claimed it since.
        adapter.setListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments.
        tabId = arguments?.getInt("mallTabId", 0) ?: 0
        adapter = ActivityCarAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    override fun setListener() {
        // Loads page 1 for this tab straight away, without waiting for a pull-to-refresh.
        viewModel.loadPropVipListByIds(_mActivity, tabId, 1, false)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener {
            // Reloads after a 1000 ms delay and then hides the spinner at once, so the spinner
            // stops whether or not the request has finished.
            binding.refreshLayout.postDelayed({
                viewModel.loadPropVipListByIds(_mActivity, tabId, 1, false)
                binding.refreshLayout.isRefreshing = false
            }, 1000)
        }
        binding.recyclerView.apply {
            val layoutManager = GridLayoutManager(_mActivity, 3)
            // Built from the adapter with the same span count of 3 as the grid, so the lookup
            // matches the layout.
            layoutManager.spanSizeLookup = this@ActivityCarFragment.adapter.createSpanSizeLookup(3)
            setLayoutManager(layoutManager)
            setAdapter(adapter)
            setProgressView(R.layout.base_loading_recy)
            val footViewBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
            footViewBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            this@ActivityCarFragment.adapter.setNoMoreView(footViewBinding.root)
        }
    }
}
