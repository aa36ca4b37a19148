/*
 * Shows the featured home tab as a two-column grid fed by ChoicenessViewModel. A skeleton
 * placeholder stays up until the first result, and the tab supports pull-to-refresh, load-more,
 * and an empty or network-error state. onViewCreated requests page 1, adds the skeleton, builds
 * the empty-state helper, registers four item binders and sets span sizes from the view model.
 * Observers attached in bindViewModel clear the skeleton, push items, stop the refresh animations
 * and toggle load-more. Install data from OpenInstall may carry a promo code, which is cached and
 * redeemed unless the cached "configPromoIsPromo" flag reads "1", and PromoFlagObserver writes
 * that flag when codeResult emits.
 */
package com.dl.show.ui.homepage.choiceness

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.core.AppConfig
import app.ui.helper.hide
import app.ui.helper.updateItems
import app.ui.helper.setVisibleIf as visibleIf
import app.util.CacheUtil
import app.util.DeviceIds as DeviceIdUtil
import app.util.GsonUtil
import com.dorberix.live.show.R
import com.dl.show.ConfigPromoCodeEntity
import com.dl.show.databinding.FragmentFeaturedBinding
import com.dl.show.databinding.SelectedSkeletonListBinding
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.ui.voice.entity.Voice31010Entity
import com.drakeet.multitype.MultiTypeAdapter
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.hn.common.base.BaseFragment
import com.hn.common.enum_.RefreshDirection
import app.ui.widget.EmptyStateView
import app.home.banner.action.ChoicenessBannerHolder
import app.home.banner.action.HomeFootAdapter
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

/**
 * 精选页面
 */
class ChoicenessFragment : BaseFragment() {
  private lateinit var viewModel: ChoicenessViewModel
  private lateinit var binding: FragmentFeaturedBinding
  /**
   * Its current item list decides, in the loading observer, whether the empty state or the list is
   * shown.
   */
  private val adapter = MultiTypeAdapter()
  /**
   * Assigned in onViewCreated, so the loading observer needs that step to have run before it shows
   * the empty or network-error state.
   */
  private lateinit var defalutControl: EmptyStateView
  override fun bindViewModel() {
    viewModel.itemList.observe(this, { items ->
      // 隐藏骨架视图
      binding.fragmentView.removeAllViews()

      binding.tvTotalNum.visibleIf { viewModel.isShow == 1 }
      binding.tvTotalNum.text = viewModel.total.toString()
      adapter.updateItems(items)
      // A totalPage of 0 or below turns load-more off. Otherwise it stays on until the last page,
      // for example pageNum 2 of 3 keeps it on and 3 of 3 turns it off.
      if (viewModel.totalPage <= 0) {
        binding.smartRefreshLayout.setEnableLoadMore(false)
      } else {
        val enable =
          viewModel.pageNum != viewModel.totalPage
        binding.smartRefreshLayout.setEnableLoadMore(enable)
      }
    })
    // The emitted value is not read. Every emission stops both the refresh and load-more
    // animations and re-checks emptiness.
    viewModel.loading.observe(this, { loading ->
      // 隐藏骨架视图
      binding.fragmentView.removeAllViews()
      binding.smartRefreshLayout.finishRefresh()
      binding.smartRefreshLayout.finishLoadMore()
      if (adapter.items.isEmpty()) {
        // With the network up, an empty list means no data. With it down, the network-error view
        // is shown instead.
        if (NetWorkUtils.IsNetWorkEnable(_mActivity)) {
          defalutControl.showEmpty(
            R.mipmap.icon_emmay_view_no_data,
            AppConfig.noDataText()
          )
        } else {
          defalutControl.showNetworkError()
        }
      } else {
        binding.includeView.rootContainer.hide()
      }
    })

    // Any emission on codeResult marks the promo code as redeemed, whatever its value.
    viewModel.codeResult.observe(this, PromoFlagObserver())
  }

  /**
   * 推广码是否兑换成功的标志
   */
  class PromoFlagObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
      // The install callback reads this flag back and skips redemption when its text equals "1".
      CacheUtil.instance.saveConfig("configPromoIsPromo", 1)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Scoped to this fragment, so the same view model survives recreation of the fragment's view.
    viewModel = ViewModelProvider(this).get(ChoicenessViewModel::class.java)
    binding = FragmentFeaturedBinding.inflate(LayoutInflater.from(_mActivity))
    return binding.root
  }

  override fun onLazyInitView(savedInstanceState: Bundle?) {
    super.onLazyInitView(savedInstanceState)
    bindViewModel()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRefreshEvent(event: Voice31010Entity) {
    // Reloads from the top on page 1, the same request as a pull-to-refresh.
    viewModel.refreshData(_mActivity, RefreshDirection.HEADER, 1)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    /**
     * 渠道
     */
    OpenInstall.getInstall(object : AppInstallAdapter() {
      override fun onInstall(appData: AppData) {
        val channelCode = appData.data
        // Only non-empty install data is parsed as a ConfigPromoCodeEntity.
        if (channelCode.isNullOrEmpty().not()) {
          val configPromoCodeEntity = GsonUtil.fromJson(appData.data, ConfigPromoCodeEntity::class.java)
          // A missing code is stored as an empty string, and the next line reads that stored value
          // back.
          CacheUtil.instance.saveConfig("bindDataCode", configPromoCodeEntity.code ?: "")
          val configPromoCode =
            CacheUtil.instance.getConfigObject<Any>("bindDataCode", String::class.java)
            as String?
          val promoFlag =
            CacheUtil.instance.getConfigObject<Any>("configPromoIsPromo", String::class.java)
              as String?
          if (TextUtils.equals("$promoFlag", "1") == false) {
            viewModel.redeemCode(_mActivity, "${configPromoCode ?: ""}",
              DeviceIdUtil.getShuMeiDeviceId(_mActivity))
          }
        }
      }
    }, 5)
    // Initial load. The skeleton added below stays until an observer removes it on the first
    // emission.
    viewModel.refreshData(_mActivity, RefreshDirection.HEADER, 1)
    //骨架视图
    val mBinding = SelectedSkeletonListBinding.inflate(LayoutInflater.from(_mActivity))
    binding.fragmentView.addView(mBinding.root)
    //空视图
    defalutControl = EmptyStateView(binding.includeView.rootContainer,
      binding.includeView.defalutImage,
      binding.includeView.defalutText)
    //刷新事件
    binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
      binding.smartRefreshLayout.setEnableLoadMore(false)
      viewModel.refreshData(_mActivity, RefreshDirection.HEADER, 1)
    }
    //加载更多
    binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
      viewModel.refreshData(_mActivity, RefreshDirection.FOOTER, 1)
    }
    // Each model class maps to its own binder. "精选" becomes ChoicenessBinder's `where` tag, which
    // is passed into JoinRoomModel when a live room opens.
    adapter.register(HomeFootEntity::class.java, HomeFootAdapter(_mActivity))
    adapter.register(ChoiceBaseModel.ChoiceVoiceModel::class.java, ChoHomeVoiceBinder(_mActivity, "精选"))
    adapter.register(ChoiceBaseModel.ChoiceAnchorModel::class.java, ChoicenessBinder(_mActivity, "精选"))
    adapter.register(ChoiceBaseModel.ChoiceBannerGroupModel::class.java, ChoicenessBannerHolder(_mActivity))
    val recyclerView = binding.recyclerView
    recyclerView.adapter = adapter
    val layoutManager = GridLayoutManager(requireContext(), 2)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // Returned values act as span sizes out of 2: 1 fills one column and 2 fills the whole
        // row.
        return viewModel.getItemViewType(position)
      }
    }
    recyclerView.layoutManager = layoutManager
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This cast holds because the GridLayoutManager above lays out every child.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanSize = layoutParams.spanSize
        val spanIndex = layoutParams.spanIndex
        // Single-span items share the gap between the columns. The left column gets a right offset
        // and the right column a left offset, both from dip(2). Every item gets a top offset
        // from dip(5).
        if (spanSize == 1) {
          // With 2 spans, a single-span item can only sit at index 0 or 1.
          when (spanIndex) {
            0 -> {
              outRect.right = requireActivity().dip(2)
            }
            1 -> {
              outRect.left = requireActivity().dip(2)
            }
          }
          outRect.top = requireActivity().dip(5)
        } else {
          outRect.top = requireActivity().dip(5)
        }
      }
    })
  }

  companion object
}
