/*
 * Shows a bottom dialog listing cross-room battle records for the joined voice room, with total
 * count, wins and rate above a paged list. onViewCreated first runs setListener, which sizes the
 * window, builds the adapter and requests page 1, then observeViewModel, which needs that adapter
 * to exist. Records arrive through the view model's recordData: page 1 replaces the list or shows
 * an empty view, later pages append. Tapping the load-more footer requests the next page after a
 * one-second delay, and recordError replaces the list with the error message.
 */
package com.dl.show.ui.voice.dialog.cross

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.dialog.DialogWindowUtils
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentCrossRoomRecordBinding
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class CrossRoomRecordDialogFragment(
    val ctx: Context,
    val joinEntity: VoiceJoinEntity?
) :
    BaseHallDialogFragment() {
    override fun getPageName(): String = CrossRoomRecordDialogFragment::class.java.name

    private lateinit var binding: DialogFragmentCrossRoomRecordBinding
    private lateinit var viewModel: ExpressionViewModel
    /**
     * Inflated with ctx when the fragment is constructed, before any view exists; it becomes the
     * no-more footer.
     */
    private val footer = ViewNomoreBinding.inflate(LayoutInflater.from(ctx))
    private lateinit var adapter: CrossRoomRecordRecordAdapter
    /**
     * Number of the page last requested; the data observer reads it to choose between replacing
     * and appending rows.
     */
    private var page = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCrossRoomRecordBinding.inflate(LayoutInflater.from(ctx))
        // Obtained with this fragment as owner, so the records and errors observed belong to this
        // dialog instance.
        viewModel = ViewModelProvider(this)[ExpressionViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        // Full-width dialog window anchored to the bottom
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        // The window takes a 0.7 height scale and dims what lies behind it by 0.3.
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        adapter = CrossRoomRecordRecordAdapter(ctx)
        // Reset so the first response is treated as a fresh list rather than appended.
        page = 1

        // A null join entity or voice id is sent as an empty string.
        val voiceId = joinEntity?.voice_id.orEmpty()

        viewModel.fetchRecords(ctx, voiceId, page, false)

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.recordList.setLayoutManager(LinearLayoutManager(ctx))
        binding.recordList.adapter = adapter
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {}

            override fun onMoreClick() {

                // page rises only when the delayed request runs, so the observer sees the new
                // number when that response arrives; e.g. after two taps page is 3 and its results
                // are appended.
                binding.recordList.postDelayed({
                    page++
                    viewModel.fetchRecords(ctx, joinEntity?.voice_id.orEmpty(), page, false)
                }, 1000)
            }
        })
        adapter.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
            override fun onErrorClick() {
                // Retrying from the error footer puts the adapter back into its load-more state.
                adapter.resumeMore()
            }

            override fun onErrorShow() {}
        })
        footer.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        // This white-text footer appears once the adapter is told no more data remains.
        adapter.setNoMore(footer.root)
    }

    fun observeViewModel() {
        // The summary fields update on every response, whichever page it belongs to.
        viewModel.recordData.observe(this) { response ->
            binding.num.text = response.num.toString()
            binding.winNum.text = response.win_num.toString()
            binding.rate.text = response.rate
            // On page 1 the list is cleared first so a refresh does not duplicate rows; an empty
            // list installs a placeholder empty view instead of rows.
            if (page <= 1) {
                adapter.clear()
                if (response.list.isEmpty()) {
                    val rootBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
                    rootBinding.tvComTitle.text = "-------暂无数据--------"
                    rootBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                    binding.recordList.setEmptyView(rootBinding.root)
                } else {
                    adapter.clear()
                    adapter.addAll(response.list)
                }
            } else {
                adapter.addAll(response.list)
            }
        }

        // Any error clears the rows, even on later pages, and shows the message framed in dashes
        // as the empty view.
        viewModel.recordError.observe(this) {
            adapter.clear()
            val rootBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
            rootBinding.tvComTitle.text = "-------${it.msg}--------"
            rootBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
            binding.recordList.setEmptyView(rootBinding.root)
        }
    }

}
