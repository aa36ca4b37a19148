/*
 * Shows the withdrawal record list as a fragment page, with pull-to-refresh, a footer and an empty
 * view. onCreateView inflates the binding, and onViewCreated creates the adapter and a
 * fragment-scoped MaleCatWithdrawalViewModel. onLazyInitView calls initPage. observeData replaces
 * the adapter's rows on every withdrawList emission and clears them on withdrawListError.
 * setListener issues the first load and wires the list, refresh and footer. observeData and
 * setListener both dereference the lateinit adapter and viewModel, so they need onViewCreated to
 * have run first.
 */
package com.dl.show.ui.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentMaleCatWithdrawalRecordBinding
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.ViewNomoreBinding

class MaleCatWithdrawalRecordFragment : BaseFragment() {
    lateinit var binding : FragmentMaleCatWithdrawalRecordBinding
    lateinit var adapter: MaleCatWithdrawalRecordAdapter
    lateinit var viewModel: MaleCatWithdrawalViewModel

    companion object {
        fun newInstance(): MaleCatWithdrawalRecordFragment {
            return MaleCatWithdrawalRecordFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with no parent, so its root is not attached to container here;
        // the fragment framework adds the returned view itself.
        binding = FragmentMaleCatWithdrawalRecordBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initPage()
    }

    override fun observeData() {
        // Each emission replaces all rows. A null value becomes an empty list, which then takes
        // the zero-row branch.
        viewModel.withdrawList.observe(this@MaleCatWithdrawalRecordFragment, Observer {
            adapter.clear()
            adapter.addAll(it ?: ArrayList())
            if (adapter.getAllData().size <= 0) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity,
                        R.mipmap.icon_comment_zanweitu,
                        "您还没有相关数据~"
                    )
                )
            }
        })

        // On error all rows are dropped and the empty view shows the error's msg with a tilde
        // appended, so a failure after a successful load leaves an empty list rather than stale
        // rows.
        viewModel.withdrawListError.observe(this@MaleCatWithdrawalRecordFragment, Observer {
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity,
                    R.mipmap.icon_comment_zanweitu,
                    "${it.msg}~"
                )
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These are created here because observeData and setListener both dereference the lateinit
        // adapter and viewModel.
        adapter = MaleCatWithdrawalRecordAdapter(_mActivity)
        // ViewModelProvider(this) scopes the model to this fragment, so it is not shared with the
        // host activity.
        viewModel = ViewModelProvider(this).get(MaleCatWithdrawalViewModel::class.java)
    }
    override fun setListener() {
        // This is the first load request, and its outcome reaches the page only through the two
        // observers registered in observeData.
        viewModel.loadWithdrawList(_mActivity, false)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MaleCatWithdrawalRecordFragment._mActivity)
            adapter = this@MaleCatWithdrawalRecordFragment.adapter
            setProgressView(R.layout.base_loading_recy)
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener {
                // The reload runs one second after the pull, and the spinner is stopped as soon as
                // the request is issued rather than when results arrive.
                postDelayed({
                    viewModel.loadWithdrawList(this@MaleCatWithdrawalRecordFragment._mActivity, false)
                    isRefreshing = false
                }, 1000)
            }
        }

        val footBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        footBinding.tvFootTitle.run {
            text = "提现记录只显示近3个月数据"
            setTextColor(ResourceUtil.getColor(R.color.color_333333))
        }

        adapter.setNoMoreView(footBinding.root)
    }
}
