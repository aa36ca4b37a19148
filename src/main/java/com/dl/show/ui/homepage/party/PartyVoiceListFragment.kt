/*
 * Shows a paged, pull-to-refresh list of voice rooms with a banner header above it. Views are
 * inflated into a binding, then the adapter and ChoicenessViewModel are created, and setListener
 * sends the first banner and page-1 list requests and wires the recycler, refresh layout and
 * footers. Results come back through the view model's LiveData: banners rebuild the header,
 * voiceList replaces or appends items, and voiceListError clears the list and shows its message.
 * The shared page counter decides between replacing and appending, so refresh and load-more both
 * set it before they request.
 */
package com.dl.show.ui.homepage.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentPartyVoiceListBinding
import com.dl.show.databinding.HeadPartyVoiceBannerBinding
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.ui.homepage.choiceness.BannerTypeAdapter
import com.dl.show.ui.homepage.choiceness.ChoicenessViewModel
import com.dl.show.ui.homepage.voicetab.HomeVoiceListEntity
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class PartyVoiceListFragment : BaseFragment() {

    /**
     * Page of the most recent list request; while it is 1 or less, the next voiceList result
     * replaces the adapter contents, otherwise it is appended.
     */
    private var page: Int = 1
    private lateinit var binding: FragmentPartyVoiceListBinding

    private lateinit var viewModel: ChoicenessViewModel
    private lateinit var partyVoiceAdapter: PartyVoiceListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = run {
        binding = FragmentPartyVoiceListBinding.inflate(LayoutInflater.from(_mActivity))
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adapter and view model are assigned before initialize() so that anything it triggers
        // finds these lateinit fields already set.
        partyVoiceAdapter = PartyVoiceListAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(ChoicenessViewModel::class.java)
        initialize()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        page = 1
        viewModel.loadBanners(2, 3, _mActivity)
        viewModel.loadVoiceList(_mActivity, page, false)
        binding.recyclerView.run {
            setLayoutManager(LinearLayoutManager(_mActivity))
            setAdapter(this@PartyVoiceListFragment.partyVoiceAdapter)
            setProgressView(R.layout.selected_skeleton_party_voice)
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener(RefreshListener(this, this@PartyVoiceListFragment))
        }
        partyVoiceAdapter.apply {
            setMoreView(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    // The page is incremented inside the one-second delayed block, so the request
                    // asks for the next page (for example 1 to 2) and its result takes the append
                    // branch.
                    binding.recyclerView.postDelayed({
                        page += 1
                        viewModel.loadVoiceList(_mActivity, page, false)
                    }, 1000)
                }

                override fun onMoreClick() {}
            })
            // When the error footer appears, the adapter retries straight away; tapping the footer
            // does nothing.
            setErrorView(R.layout.view_error_foot, ErrorFootListener(this))
            setNoMoreView(R.layout.view_nomore)
        }
    }

    override fun observeViewModel() {
        viewModel.banners.observe(this, object : Observer<ArrayList<ActivityBannerModel>?> {
            override fun onChanged(bannerList: java.util.ArrayList<ActivityBannerModel>?) {
                partyVoiceAdapter.run {
                    // Any old header is removed first, so a repeated banners emission, for example
                    // after a refresh, leaves exactly one banner header.
                    removeAllHeader()
                    addHeader(object : RecyclerArrayAdapter.ItemView {
                        override fun onCreateView(parent: ViewGroup?): View {
                            // The header binding is stored in the fragment field so that
                            // onDestroyView can stop the banner later; a bare View stands in if
                            // the binding is null.
                            headBinding = HeadPartyVoiceBannerBinding.inflate(LayoutInflater.from(_mActivity))
                            return headBinding?.root?:View(_mActivity)
                        }

                        override fun onBindView(headerView: View?) {
                            // The banner adapter starts with an empty list and receives bannerList
                            // through setDatas below.
                            headBinding?.bannerView?.setAdapter(BannerTypeAdapter(_mActivity, arrayListOf()))
                            headBinding?.bannerView?.setScrollTime(1000)
                            headBinding?.bannerView?.setIndicatorMargins(
                                IndicatorConfig.Margins(
                                    0,
                                    0,
                                    BannerConfig.INDICATOR_MARGIN,
                                    BannerUtils.dp2px(12f)
                                )
                            )
                            headBinding?.bannerView?.setUserInputEnabled(true)
                            (headBinding?.bannerView?.adapter as BannerTypeAdapter).setDatas(bannerList)
                            // Start position and current item are both set to 1, without
                            // animation, so the banner opens on the same page it reports.
                            headBinding?.bannerView?.setStartPosition(1)
                            headBinding?.bannerView?.setCurrentItem(1, false)
                            headBinding?.bannerView?.setIndicator(CircleIndicator(_mActivity))
                            headBinding?.bannerView?.start()
                        }
                    })
                }
            }
        })
        // On an error the list is emptied, so the recycler shows the empty view carrying the error
        // message followed by "~".
        viewModel.voiceListError.observe(this) {
            partyVoiceAdapter.run {
                clear()
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity, R.mipmap.icon_new_wushuju_pic,
                        "${it.msg}~"
                    )
                )
            }
        }
        viewModel.voiceList.observe(this, object : Observer<java.util.ArrayList<HomeVoiceListEntity>?>{
            override fun onChanged(list: java.util.ArrayList<HomeVoiceListEntity>?) {
                when {
                    // After a refresh (page set back to 1), a null or empty result clears the list
                    // and shows the no-data view; a non-empty one replaces the items.
                    page <= 1 -> {
                        partyVoiceAdapter.clear()
                        if (list.isNullOrEmpty()) {
                            if (list.isNullOrEmpty()) {
                                binding.recyclerView.setEmptyView(
                                    EmptyViewUtil.createEmptyView(
                                        _mActivity, R.mipmap.icon_new_wushuju_pic,
                                        "还没有相关数据~"
                                    )
                                )
                            }
                        } else {
                            partyVoiceAdapter.addAll(list)
                        }
                    }
                    else -> partyVoiceAdapter.addAll(list)
                }
            }
        })
    }

    /**
     * Stays null until the banner header view is created and is cleared again when the view is
     * destroyed.
     */
    private var headBinding: HeadPartyVoiceBannerBinding? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Banner auto-scroll is stopped before the binding reference is dropped.
        headBinding?.let {
            it.bannerView?.stop()
        }
        headBinding = null
    }

    companion object FragmentFactory {
        fun newInstance(): PartyVoiceListFragment = PartyVoiceListFragment()
    }

    /**
     * Waits one second, resets the page to 1, reloads banners and list, then hides the spinner;
     * the spinner hides once the requests are sent, not when their data arrives.
     */
    private class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: PartyVoiceListFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed({
                fragment.page = 1
                fragment.viewModel.loadBanners(2, 3, fragment._mActivity)
                fragment.viewModel.loadVoiceList(fragment._mActivity, fragment.page, false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    private class ErrorFootListener(private val adapter: PartyVoiceListAdapter) : RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() = adapter.retry()

        override fun onErrorClick() {}
    }
}
