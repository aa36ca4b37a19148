/*
 * Shows one review list, chosen by the reviewType argument, in a paged RecyclerView, and lets the
 * user search it, refresh it and open an item's review details. Every list request goes through
 * ReviewAnchorViewModel, and its LiveData observers write the results back into the adapter.
 * verifyList replaces the rows on page 1 and appends on later pages, while submitResult from a
 * search always replaces them. The shared page counter goes back to 1 on visibility, refresh, a
 * cleared search box or an update error, and only the footer's more click raises it. Build
 * instances through Factory.create so that reviewType reaches onViewCreated.
 */
package com.dl.show.ui.mine.voiceguild.auditing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.guild.sort.progress.ProgressListener
import app.base.common.filter.TextInputFilter as EmojiFilter
import app.ui.helper.ViewUtil
import app.util.CommonUtil
import app.util.EmptyViewUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentReviewAnchorTypeBinding
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges

/**
 *  desc  ：审核
 */
class ReviewAnchorTypeFragment : BaseFragment(), ProgressListener
{
    // Page number sent with each loadVerifyList call; the verifyList observer reads it to choose
    // between replacing and appending, so it must be set before the request it belongs to.
    private var page = 1
    // Selects which list is loaded; for 1 the search header is hidden and a tapped item has its
    // status checked before details open.
    private var reviewType = 1
    private lateinit var adapter: ReviewAnchorTypeAdapter
    private lateinit var viewModel: ReviewAnchorViewModel
    private lateinit var binding: FragmentReviewAnchorTypeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentReviewAnchorTypeBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        page = 1
        adapter = ReviewAnchorTypeAdapter(_mActivity)
        // A missing argument bundle or missing key yields 0, which takes the non-1 branches:
        // search shown and items opened directly.
        reviewType = arguments?.getInt("reviewType", 0) ?: 0
        viewModel = ViewModelProvider(this).get(ReviewAnchorViewModel::class.java)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?)
    {
        super.onLazyInitView(savedInstanceState)
        initialize()
    }

    override fun onSupportVisible()
    {
        // Registers this fragment as the adapter's ProgressListener, so onProgress receives the
        // position of the item the user acts on.
        adapter.setListener(this)
        // Runs each time the fragment becomes visible, so the list is requested again on every
        // return, starting from page 1.
        page = 1
        viewModel.loadVerifyList(_mActivity, reviewType, page, false)
        if (reviewType == 1)
        {
            ViewUtil.hide(binding.mLinHeadSearchVoice)
        } else
        {
            ViewUtil.show(binding.mLinHeadSearchVoice)
        }
    }

    override fun onProgress(position: Int)
    {
        if (reviewType == 1)
        {
            // For type 1 the detail screen opens only once updateStatus emits; an updateError
            // instead shows a toast and reloads page 1.
            viewModel.loadVerifyStatus(_mActivity, adapter.getItem(position).id, position, false)
        } else
        {
            VoiceReviewDetailsActivity.start(_mActivity, adapter.getItem(position).id)
        }
    }

    override fun observeViewModel()
    {
        //提交审核
        viewModel.submitResult.observe(this, Observer {
            // A search result always replaces the whole list, whatever the current page.
            adapter.clear()
            if (it == null || it.isEmpty())
            {
                binding.recyclerView.emptyView = EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~")
            } else
            {
                adapter.addAll(it)
            }
        })
        viewModel.submitError.observe(this, Observer { ToastUtil.showToast(_mActivity, it.msg) })
        //跳转详情
        viewModel.updateStatus.observe(this, Observer {
            VoiceReviewDetailsActivity.start(_mActivity, it.detailId)
        })
        //审核列表
        viewModel.verifyList.observe(this, Observer {
            // Example: after two more clicks page is 3, so the result is appended; after any reset
            // to 1 the list is cleared first, and an empty result shows the placeholder instead.
            if (page <= 1)
            {
                adapter.clear()
                if (it == null || it.isEmpty())
                {
                    binding.recyclerView.emptyView = EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~")
                } else
                {
                    adapter.addAll(it)
                }
            } else
            {
                adapter.addAll(it)
            }
        })
        // A load failure shows its message as the empty view rather than as a toast.
        viewModel.listError.observe(this, Observer { binding.recyclerView.emptyView = EmptyViewUtil.instance.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "${it.msg}~") })
        //提示后重新刷新列表
        viewModel.updateError.observe(this, Observer {
            page = 1
            ToastUtil.showToast(_mActivity, it.msg)
            viewModel.loadVerifyList(_mActivity, reviewType, page, false)
        })
    }

    override fun setListener()
    {
        binding.searchEditView.apply {
            filters = arrayOf(EmojiFilter())
            textChanges().subscribe {
                // Clearing the search box restores the unfiltered list from page 1; typing
                // non-empty text requests nothing until the search action.
                if (CommonUtil.isEmpty(it))
                {
                    page = 1
                    viewModel.loadVerifyList(_mActivity, reviewType, page, false)
                }
            }
            editorActions().subscribe {
                val roomId = ViewUtil.textOrEmpty(this).trim()
                // Only the keyboard's search action submits; the trimmed text goes to submitVerify
                // as the room id, and its result arrives through submitResult.
                if (it == EditorInfo.IME_ACTION_SEARCH)
                {
                    KeyboardUtils.hideKeyboard(_mActivity)
                    viewModel.submitVerify(_mActivity, reviewType, roomId, false)
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = this@ReviewAnchorTypeFragment.adapter
            setProgressView(R.layout.base_loading_recy)
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener {
                // After a one-second delay the list restarts from page 1, and the spinner stops at
                // once without waiting for the response.
                postDelayed({
                    page = 1
                    viewModel.loadVerifyList(_mActivity, reviewType, page, false)
                    isRefreshing = false
                }, 1000)
            }
        }
        adapter.apply {
            setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener
            {
                override fun onLoadMore()
                {
                }

                override fun onMoreClick()
                {
                    // The next page is requested one second after the footer click; page is
                    // incremented before the call so the observer appends.
                    binding.recyclerView.postDelayed({
                        page++
                        viewModel.loadVerifyList(_mActivity, reviewType, page, false)
                    }, 1000)
                }
            })
            setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener
            {
                override fun onErrorShow()
                {
                    // Retrying as soon as the error footer appears resumes loading without a tap.
                    this@ReviewAnchorTypeFragment.adapter.retry()
                }

                override fun onErrorClick()
                {
                }
            })
            setNoMore(R.layout.view_nomore)
        }
    }

    companion object Factory
    {
        fun create(reviewType: Int): ReviewAnchorTypeFragment
        {
            return ReviewAnchorTypeFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onViewCreated, or reviewType falls back
                    // to 0.
                    putInt("reviewType", reviewType)
                }
            }
        }
    }
}
