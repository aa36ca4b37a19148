/*
 * Shows a bottom dialog listing report reasons loaded from UserinfoViewModel and lets the user
 * pick one. onViewCreated sets listeners and observers before calling loadReportUsers, so the
 * result reaches an observer that is already registered. That observer fills reportNames and
 * dataReportList, which stay parallel by index. Tapping a row either opens FeedbackActivity for
 * the "Extortion" value or submits a report against userId from the current user. A true
 * actionSuccessLiveData then closes the dialog.
 */
package com.dl.show.ui.live.dialog.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.throttleClicks
import app.user.UserManager
import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.show.databinding.DialogFragmentUserInfoMoreBinding
import com.dl.show.ui.mine.feedback.FeedbackActivity
import com.dl.show.ui.voice.VoiceViewModel
import com.hn.common.base.BaseBottomDarkFragment
import com.hn.common.utils.popWindow.MyRecyclerViewAdapter
import com.hn.common.widget.recyclerview.adapter.BaseRecyclerViewAdapter

/**
 * 举报
 */
class ReportDialogFragment(
    val ctx: Context,
    val userId: String,
) : BaseBottomDarkFragment() {
    private lateinit var binding: DialogFragmentUserInfoMoreBinding

    private lateinit var viewModel: UserinfoViewModel
    private lateinit var voiceViewModel: VoiceViewModel

    private val reportNames: ArrayList<String> = ArrayList()
    private val dataReportList: ArrayList<ReportUserEntity> = ArrayList()
    /**
     * Created together with the fragment from ctx, so it already exists when observers push names
     * into it and when onViewCreated attaches it.
     */
    private val adapter: MyRecyclerViewAdapter = MyRecyclerViewAdapter(ctx)

    override fun getPageName(): String {
        return ReportDialogFragment::class.java.name
    }

    private fun observeViewModel() {
        // Only a true result dismisses, and a false one leaves the dialog open for another choice.
        viewModel.actionSuccessLiveData.observe(this) {
            if (it)
                dismiss()
        }

        viewModel.reportUsersLiveData.observe(this) { entities ->
            reportNames.clear()
            dataReportList.clear()
            for (reportUser in entities) {
                reportNames.add(reportUser.name)
                dataReportList.add(reportUser)
            }
            adapter.addItem(reportNames)
            adapter.notifyDataSetChanged()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates through ctx rather than the supplied inflater, and with no parent.
        binding = DialogFragmentUserInfoMoreBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(UserinfoViewModel::class.java)
        voiceViewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeViewModel()

        // Called after observeViewModel so the loaded reasons reach an observer that is already
        // registered.
        viewModel.loadReportUsers()

        val rv = binding.recyclerView
        val mLayoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        rv.layoutManager = mLayoutManager
        rv.isNestedScrollingEnabled = true
        rv.setHasFixedSize(true)
        rv.adapter = adapter

    }

    fun setListener() {
        // Any tap on the root layout closes the dialog.
        binding.rootLayout.throttleClicks {
            dismiss()
        }
        adapter.addOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                // Ignores clicks that arrive before any report reasons have loaded.
                if (dataReportList.size <= 0)
                    return
                // The branch is chosen by the reason's value, not its displayed name. Extortion
                // goes to the feedback screen and closes at once, while the other reasons are
                // submitted and the dialog waits for actionSuccessLiveData.
                if (dataReportList[position].value == "Extortion") {
                    FeedbackActivity.start(ctx)
                    dismiss()
                } else {
                    viewModel.submitReport(
                        userId,
                        UserManager.getSafeUserId(),
                        dataReportList[position].value
                    )
                }
            }
        })

    }

}
