/*
 * Shows a bottom dialog listing the connection applications for aid and lets the signed-in user
 * apply or withdraw. onCreateView registers for EventBus, and onViewCreated builds the adapter and
 * view model, then runs setListener and observeViewModel. setListener starts the first load and
 * wires refresh and the button; the observers render each result. The EventBus handlers reload the
 * list or close the dialog. The observers also change is_apply and num on
 * viewModel.applyModel.value directly, so the button and the counter switch at once, before any
 * reload returns.
 */
package com.dl.show.ui.live.audiencecon.conmanag.wait

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils

import com.dl.show.databinding.DialogFragmentWaitConnectionBinding
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.dl.show.ui.debut.entity.IM33007Event
import com.dl.show.ui.debut.entity.IM33011Event
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionAdapter
import com.dl.show.ui.live.model.IM33009Event
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding

import com.dorberix.live.show.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ctx is used for inflation, the adapter, the layout manager and toasts; aid is passed to every
 * view-model request.
 */
class WaitConnectionDialogFragment(
    val ctx: Context,
    val aid: String,
) : BaseDialogFragment() {

    private lateinit var adapter: ApplyConnectionAdapter
    private lateinit var viewModel: LiveConnectionViewModel

    private lateinit var binding: DialogFragmentWaitConnectionBinding

    override fun getPageName(): String {
        return this::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Subscribers below receive events only from here until the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        binding = DialogFragmentWaitConnectionBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 收到消息后重新请求申请列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33007Event(event: IM33007Event) {
        viewModel.requestApplyModel(ctx, aid, false)
    }

    /**
     * 消息对应当前用户时关闭弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33009Event(event: IM33009Event) {
        // Events for any other user are ignored, so only the signed-in user's own event closes the
        // dialog.
        if (event.content.user_id == UserManager.getSafeUserId()) {
            dismiss()
        }
    }

    /**
     * 收到消息后重新请求申请列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33011Event(event: IM33011Event) {
        viewModel.requestApplyModel(ctx, aid, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ApplyConnectionAdapter(ctx)

        // Both adapter and viewModel are lateinit, so they must be set before setListener and
        // observeViewModel run.
        viewModel = ViewModelProvider(this).get(LiveConnectionViewModel::class.java)

        dialog?.run {
            DialogWindowUtils.setWidth(this, -1)
            DialogWindowUtils.setHeightScale(this, 0.55f)
            DialogWindowUtils.setDimAmount(this, 0.2f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }

        setListener()
        observeViewModel()
    }

    override fun setListener() {

        // The first load starts before the observers attach, and LiveData still hands its latest
        // value to an observer once it becomes active.
        viewModel.requestApplyModel(ctx, aid, false)

        binding.recyclerView.run {

            layoutManager = LinearLayoutManager(ctx)
            setAdapter(this@WaitConnectionDialogFragment.adapter)
            setProgressView(R.layout.base_loading_recy)

            binding.refreshLayout.run {
                setColorSchemeResources(R.color.color_FC494F)
                setOnRefreshListener(RefreshListener(this, this@WaitConnectionDialogFragment))
            }

            binding.tvWithdrawApplication.throttleClicks {
                // A missing model or an is_apply of 0 or below counts as not applied and calls
                // requestFollow; any positive value calls requestCloseState. For example, is_apply
                // = 1 withdraws.
                if ((viewModel.applyModel.value?.is_apply ?: 0) <= 0) {
                    viewModel.requestFollow(ctx, aid, false)
                } else {
                    viewModel.requestCloseState(ctx, aid, false)
                }
            }
        }
    }

    /**
     * 下拉刷新：延迟1秒后重新请求申请列表
     */
    internal class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: WaitConnectionDialogFragment,
    ) : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            // Refreshing is switched off right after the request is issued, not when its result
            // arrives.
            layout.postDelayed({
                fragment.viewModel.requestApplyModel(fragment.ctx, fragment.aid, false)
                layout.setRefreshing(false)
            }, 1000)
        }
    }

    /**
     * 监听ViewModel中的连线申请数据变化
     */
    fun observeViewModel() {
        // 申请成功
        viewModel.followResult.observe(this) {
            // Setting is_apply to 1 here makes the next tap take the withdraw branch even before
            // the reloaded model arrives.
            viewModel.requestApplyModel(ctx, aid, false)
            ToastUtil.showMessageToast(ctx, "已申请连线，等待主播接受")
            binding.tvWithdrawApplication.text = "撤回申请"
            viewModel.applyModel.value?.is_apply = 1
        }
        // 撤回关闭成功
        viewModel.closeResult.observe(this) {
            ToastUtil.showMessageToast(ctx, "已撤回连线申请")
            binding.tvWithdrawApplication.text = "再次申请"
            adapter.run {
                // The scan stops at the first row whose user_id matches the signed-in user, so
                // only one row is removed. The notify position adds getHeaderCount() because
                // adapter positions include header rows.
                for (i in 0 until getCount()) {
                    if (UserManager.getSafeUserId() == this.getItem(i).user_id) {
                        this.remove(i)
                        this.notifyItemChanged(i + getHeaderCount())
                        viewModel.applyModel.value?.run {
                            // A null num counts as 0. For example, num 5 becomes 4, and the label
                            // is then redrawn with the new count.
                            num = (viewModel.applyModel.value?.num ?: 0) - 1
                        }
                        binding.tvNumWaitMsg.text = Html.fromHtml(
                            "<FONT color=#FF3059>" + "${viewModel.applyModel.value?.num ?: 0}" + "</FONT>" + "<FONT color=#FFFFFF>" + "人正在等待连线" + "</FONT>"
                        )
                        break
                    }
                }
            }

            // If removing the user's row leaves no rows, the same empty placeholder as the success
            // path is shown.
            if (adapter.getCount() <= 0) {
                CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
                    .run {
                        tvComTitle.text = "暂无观众申请连线~"
                        tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                        binding.recyclerView.emptyView = this.root
                    }
            }

            // Resetting is_apply to 0 sends the next tap to requestFollow.
            viewModel.applyModel.value?.is_apply = 0
        }

        // 数据错误
        viewModel.applyModelError.observe(this) {
            // The list is cleared, and the error message, followed by a tilde, becomes the empty
            // view.
            adapter.clear()
            CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx)).run {
                tvComTitle.text = "${it.msg}~"
                tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                binding.recyclerView.emptyView = this.root
            }
        }

        // 成功
        viewModel.applyModel.observe(this) {
            // Each successful load replaces the whole list, and clearing first keeps rows from
            // doubling up.
            adapter.clear()
            binding.tvWithdrawApplication.text =
                if (it.is_apply > 0) "撤回申请" else "再次申请"

            binding.tvNumWaitMsg.text =
                Html.fromHtml("<FONT color=#FF3059>" + "${it.num}" + "</FONT>" + "<FONT color=#FFFFFF>" + "人正在等待连线" + "</FONT>")

            // A null list counts as size 0 and gets the empty placeholder.
            if ((it.list?.size ?: 0) <= 0) {
                CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx)).run {
                    tvComTitle.text = "暂无观众申请连线~"
                    tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                    binding.recyclerView.emptyView = this.root
                }
            } else {
                for (model in it.list) {
                    // Every item gets type 2 before it reaches the adapter.
                    model.type = 2
                }

                ViewNomoreBinding.inflate(LayoutInflater.from(ctx)).run {
                    tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.white))
                    // Removing the old footers before adding one keeps a single footer across
                    // reloads.
                    adapter.removeAllFooter()
                    adapter.addFooter(this.root)
                }

                adapter.addAll(it.list ?: arrayListOf())
            }
        }
    }
}
