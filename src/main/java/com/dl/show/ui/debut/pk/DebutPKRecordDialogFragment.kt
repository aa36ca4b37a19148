/*
 * Shows the PK records in a dialog anchored to the bottom of the screen, with rows drawn by
 * DebutPKRecordAdapter and data fetched by DebutPKRecordViewModel. onCreateView creates the view
 * model and the binding. onViewCreated then sizes the window, builds the adapter, calls
 * setListener to request page 1 and wire up the list, and calls observeViewModel to subscribe to
 * the view model's LiveData. The shared page field decides whether an incoming result replaces the
 * list or is appended to it. A row's button sends a PK invite for that row's user_no, and success
 * is reported with a toast.
 */
package com.dl.show.ui.debut.pk

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentDebutPkRecordBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.ViewNomoreBinding
import f.j.b.g.e.callback.ProgressListener
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils

/**
 * 出道直播间 pk记录弹窗
 */
class DebutPKRecordDialogFragment(): BaseDialogFragment() {
    constructor(ctx: Context) : this()
    /**
     * requireContext() throws IllegalStateException when the fragment is not attached, so read ctx
     * only while attached.
     */
    val ctx: Context get() = requireContext()

    override fun getPageName(): String {
        return DebutPKRecordDialogFragment::class.java.name
    }

    private lateinit var binding: DialogFragmentDebutPkRecordBinding
    private lateinit var viewModel: DebutPKRecordViewModel
    private lateinit var adapter: DebutPKRecordAdapter
    /**
     * One-based page index; the record observer clears the list for values of 1 or less and
     * appends for larger values.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // does.
        viewModel = ViewModelProvider(this).get(DebutPKRecordViewModel::class.java)
        binding = DialogFragmentDebutPkRecordBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not hosted as a dialog, so every window call is
        // guarded; -1 and -2 equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        dialog?.let {DialogWindowUtils.setWidth(it,-1) }
        dialog?.let { DialogWindowUtils.setHeight(it,-2) }
        dialog?.let { DialogWindowUtils.setDimAmount(it,0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let{ DialogWindowUtils.setGravity(it,Gravity.BOTTOM) }
        // The adapter must exist before setListener runs, because setListener attaches it to the
        // list and sets its callback; reading the lateinit field earlier would throw.
        adapter = DebutPKRecordAdapter(ctx)
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        page = 1
        // The first page holds 30 records and has no loading indicator, which matches the footer
        // text added below.
        viewModel.loadRecords(ctx, page, 30, false)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.recordList.setLayoutManager(LinearLayoutManager(ctx))
        binding.recordList.setAdapter(adapter)
        binding.recordList.setProgressView(R.layout.base_loading_recy)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))
        adapter.setListener(object : ProgressListener {
            override fun onProgressChanged(position: Int) {
                // The adapter reports the clicked row's position, and that row's user_no is sent
                // with type 2.
                viewModel.invitePk(ctx, 2, adapter.getItem(position).user_no, false)
            }
        })
        val footerBinding = ViewNomoreBinding.inflate(LayoutInflater.from(ctx))
        footerBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        footerBinding.tvFootTitle.setText("仅显示最近30条记录")
        adapter.addFooter(footerBinding.root)
    }

    fun observeViewModel() {
        // On page 1, a null or empty result leaves the cleared list with an empty view; for
        // example, 0 records shows the placeholder instead of rows.
        viewModel.recordData.observe(this, {
            if (page <= 1) {
                adapter.clear()
                if (it != null && !it.list.isEmpty()) {
                    adapter.addAll(it.list)
                } else {
                    binding.recordList.setEmptyView(EmptyViewUtil.createEmptyView(ctx, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"))
                }
            } else {
                adapter.addAll(it.list)

            }
        })
        // A failed record load shows its message, followed by "~", in the empty view.
        viewModel.errorData.observe(this, {
            binding.recordList.setEmptyView(EmptyViewUtil.createEmptyView(ctx, R.mipmap.icon_comment_zanweitu, it.msg+"~"))
        })
        viewModel.inviteData.observe(this, {
            ToastUtil.showMessageToast(ctx, "发起成功，等待对方接受！")
        })
        viewModel.messageData.observe(this, {
            ToastUtil.showToast(ctx, it.msg)
        })
    }

    /**
     * Being nested in the fragment, this listener can reach the private page and viewModel members
     * through the fragment reference it holds.
     */
    class RefreshListener(private val layout: SwipeRefreshLayout,
                          private val fragment: DebutPKRecordDialogFragment) :
            SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After 1000 ms the list reloads from page 1 and the spinner stops at once, without
            // waiting for the response.
            layout.postDelayed({
                fragment.page = 1
                fragment.viewModel.loadRecords(fragment.ctx, fragment.page, 30, false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

}
