/*
 * Shows a bottom-sheet dialog with a room's battle records, fetched page by page through a view
 * model and shown under totals for battles, wins and rate. onViewCreated calls setListener, which
 * styles the dialog window, builds the adapter and requests page 1; observeViewModel then passes
 * each result to the adapter. The shared page counter decides whether a result replaces the list
 * or is appended to it, and load-more raises the counter before each further fetch. An error
 * clears the list and shows its message as the empty view.
 */
package com.dl.show.ui.voice.crossroompk.multirecord

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ResourceUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentMultiHallBattleRecordsBinding
import com.dl.show.ui.voice.dialog.cross.CrossRoomRecordRecordAdapter
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MultiHallBattleRecordsDialogFragment(
    val ctx: Context,
    val joinEntity: VoiceJoinEntity?
) : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentMultiHallBattleRecordsBinding
    private lateinit var viewModel: ExpressionViewModel
    private lateinit var adapter: CrossRoomRecordRecordAdapter
    private var page: Int = 1
    /**
     * Inflated with ctx when the fragment object is built, before onCreateView runs; setListener
     * recolours its title and installs it as the adapter's no-more footer.
     */
    private val nomoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(ctx))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both lateinit fields are set here, before onViewCreated, because setListener and
        // observeViewModel use them straight away.
        binding = DialogFragmentMultiHallBattleRecordsBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(ExpressionViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setListener must run first because it assigns the lateinit adapter that both observers
        // call.
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        adapter = CrossRoomRecordRecordAdapter(ctx)
        // page goes back to 1 so the first result takes the replace branch of the recordData
        // observer.
        page = 1
        viewModel.fetchRecords(ctx, joinEntity?.voice_id ?: "", page, false)
        binding.binToolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.recyclerView.adapter = adapter
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // After a 1000 ms delay, page is raised before the fetch. For example, once page 1
                // has loaded, the next request is for page 2, and its rows are appended because
                // page is then greater than 1.
                binding.recyclerView.postDelayed({
                    page += 1
                    viewModel.fetchRecords(ctx, joinEntity?.voice_id ?: "", page, false)

                }, 1000)
            }

            override fun onMoreClick() {

            }
        })
        adapter.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
            override fun onErrorClick() {
            }

            override fun onErrorShow() {
                // As soon as the error footer is shown, the adapter's resumeMore is called;
                // onErrorClick and onMoreClick do nothing.
                adapter.resumeMore()
            }
        })
        nomoreBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        adapter.setNoMore(nomoreBinding.root)
    }

    override fun getPageName(): String {
        return javaClass.name
    }

    fun observeViewModel() {

        viewModel.recordData.observe(this, Observer {
            // The totals are overwritten by every result, whether it is the first page or a later
            // one.
            binding.tvNum.text = it.num.toString()
            binding.tvWinNum.text = it.win_num.toString()
            binding.tvRate.text = it.rate
            // On the first page the list is cleared, and it is then either filled with the rows
            // or, if there are none, given a placeholder empty view. Later pages only append.
            if (page <= 1) {
                adapter.clear()
                if (it.list.isEmpty()) {
                    val emptyViewBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
                    emptyViewBinding.tvComTitle.text = "-------暂无数据--------"
                    emptyViewBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                    binding.recyclerView.emptyView = emptyViewBinding.root
                } else {
                    adapter.clear()
                    adapter.addAll(it.list)
                }
            } else {
                adapter.addAll(it.list)
            }
        })

        // Any error clears every loaded row, earlier pages included, and shows the error message
        // as the recycler's empty view.
        viewModel.recordError.observe(this, Observer {
            adapter.clear()
            val emptyViewBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
            emptyViewBinding.tvComTitle.text = "-------${it.msg}--------"
            emptyViewBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
            binding.recyclerView.emptyView = emptyViewBinding.root
        })
    }
}
