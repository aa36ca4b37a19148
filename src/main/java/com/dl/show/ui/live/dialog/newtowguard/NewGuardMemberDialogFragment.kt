/*
 * Shows a bottom dialog listing an anchor's guard members, with a header built from the
 * constructor arguments and artwork chosen by guard level. onCreateView registers with EventBus,
 * creates GuardViewModel and inflates the binding. onViewCreated then runs setListener and
 * observeViewModel, in that order. setListener sizes the window, shows any list cached under
 * cacheKey at once, asks the view model to load, and adds a loading placeholder when nothing was
 * cached. Each loaded list replaces the items, updates the title count, is written back to the
 * cache and decides the empty placeholder in fragmentView.
 */
package com.dl.show.ui.live.dialog.newtowguard

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentNewGuardMemberBinding
import com.dl.show.network.model.UserSortListModel
import com.dl.show.ui.live.dialog.guard.GuardViewModel
import com.dl.show.ui.live.dialog.guard.binder.ItemGuardPeopleBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.BaseLoadingRecyBinding
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import com.hn.common.glide.GlideUtil
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.dl.show.ui.live.guard.event.GuardDismissEvent
import app.live.entity.UserNameHolder
import app.util.CacheUtil
import app.ui.helper.RecyclerViewUtil
import app.common.dialog.DialogWindowUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 守护团队列表
 */
class NewGuardMemberDialogFragment(
    val ctx: Context,
    private val uid: String,
    val isGuard : String,//是否已守护
    val guardLevel : Int,
    val anchorName : String?,
    val avatarUrl : String?,
    val manager: FragmentManager,
) : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so setListener, the observer and updateEmptyView all depend on
     * that having run first.
     */
    private lateinit var binding: DialogFragmentNewGuardMemberBinding
    /**
     * Public because SwipeRefreshListener reads it to reload; it is only set in onCreateView.
     */
    lateinit var viewModel: GuardViewModel
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    fun getUid(): String {
        return uid
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Paired with unregister calls in both onDismiss and onDestroy.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
        binding = DialogFragmentNewGuardMemberBinding.inflate(
                LayoutInflater.from(
                        ctx
                )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeViewModel()
    }

    fun observeViewModel() {
        // Each emission first clears fragmentView, removing the loading or empty placeholder,
        // before the new list is shown.
        viewModel.getUserSortList().observe(this) {
            binding.fragmentView.removeAllViews()
            binding.tvGuardianMembersTitle.text = "守护成员（${it.size}）"
            RecyclerViewUtil.updateItems(adapter, ArrayList<Any>())
            RecyclerViewUtil.updateItems(adapter, it)
            // 保存缓存数据
            CacheUtil.saveApi(cacheKey, it)
            updateEmptyView()
        }
    }

    /**
     * 切换 adapter.item 更新空的空页面
     */
    private fun updateEmptyView() {
        // The placeholder is inflated on every call but only attached when the list is empty.
        val view = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(ctx))
        if (adapter.items.isEmpty()) {
            // The text reflects network state at this moment: offline gives the bad-signal
            // message, otherwise the no-members message.
            if (!NetWorkUtils.IsNetWorkEnable(ctx)) {
                view.titleView.text = "网络信号差，请检查后重试～"
            } else {
                view.titleView.text = "暂无守护团员～"
            }
            binding.fragmentView.addView(view.root)
        } else {
            binding.fragmentView.removeAllViews()
        }
    }

    /**
     * 守护成员缓存Key
     */
    var cacheKey = "guardMemberData_$uid"

    /**
     * 页面名称
     */
    override fun getPageName(): String {
        return NewGuardMemberDialogFragment::class.java.name
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    /**
     * 关闭守护弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardDismissEvent(guard: GuardDismissEvent) {
        // Another part of the app posting GuardDismissEvent closes this dialog on the main thread.
        dismiss()
    }

    /**
     * 打开个人详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenUserInfoEvent(guard: UserNameHolder) {
        // A posted UserNameHolder, which opens a user's details, also closes this dialog.
        dismiss()
    }



    override fun setListener() {
        // Full width (-1 is the MATCH_PARENT value), 65% of the height, no dimming, transparent
        // background, anchored to the bottom.
        dialog?.let { DialogWindowUtils.setWidth(it, -1) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.65f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        binding.tvGuardHeadMsg.text = anchorName + "的守护"

        GlideUtil.loadAvatar(ctx,binding.imgUserPic,avatarUrl)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Levels 1, 2 and 3 pick their own background and avatar frame; any other value, 0
        // included, falls to the default pair.
        when (guardLevel) {
            1->{
                binding.imgGuardianMembersBg.setImageResource(R.mipmap.icon_putong_nianshou_shouhu_chengyuan)
                binding.imgGuardianMemberAvatar.setImageResource(R.mipmap.icon_putongshouhu_nianshou_cy_touxiangkuang)
            }
            2->{
                binding.imgGuardianMembersBg.setImageResource(R.mipmap.icon_zhanshi_shouhu_chengyuan)
                binding.imgGuardianMemberAvatar.setImageResource(R.mipmap.icon_putongshouhu_zhuanshi_cy_touxiangkuang)
            }
            3->{
                binding.imgGuardianMembersBg.setImageResource(R.mipmap.icon_zhanshi_nianshou_shouhu_chengyuan)
                binding.imgGuardianMemberAvatar.setImageResource(R.mipmap.icon_putongshouhu_zhuanshi_nianshou_cy_touxiangkuang)
            }
            else->{
                binding.imgGuardianMembersBg.setImageResource(R.mipmap.icon_putong_shouhu_chengyuan)
                binding.imgGuardianMemberAvatar.setImageResource(R.mipmap.icon_putongshouhu_cy_touxiangkuang)
            }
        }

        // The item type must be registered before any items are set, because MultiTypeAdapter
        // throws for an unregistered class.
        adapter.register(UserSortListModel.UserSortModel::class.java, ItemGuardPeopleBinder(ctx))
        // A non-empty cached list is shown immediately, while the network load below still runs
        // and replaces it.
        val model = CacheUtil.getApiList<UserSortListModel.UserSortModel>(cacheKey, UserSortListModel.UserSortModel::class.java)
        if (model != null && model.size > 0) {
            binding.fragmentView.removeAllViews()
            binding.tvGuardianMembersTitle.text = "守护成员（${model.size}）"
            RecyclerViewUtil.updateItems(adapter, ArrayList<Any>())
            RecyclerViewUtil.updateItems(adapter, model)
            // 保存缓存数据
            CacheUtil.saveApi(cacheKey, model)
            updateEmptyView()
        }
        // The result reaches the observer attached afterwards in observeViewModel.
        viewModel.loadUserSortList(uid)
        // Parsed as (model?.size ?: 0) <= 0, so a null or empty cache shows the loading
        // placeholder until the first emission clears it.
        if (model?.size ?: 0 <= 0) {
            val loadingBinding = BaseLoadingRecyBinding.inflate(LayoutInflater.from(ctx))
            binding.fragmentView.addView(loadingBinding.root)
        }

        // Pulling down reloads through SwipeRefreshListener, which uses getUid and viewModel.
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(
                SwipeRefreshListener(
                        binding.refreshLayout,this)
                )

        RecyclerViewUtil.initRecycleView(binding.menberRecyclerView, ctx, 1, 0)
        // The adapter is attached after any cached items were set, so they appear on the first
        // layout.
        binding.menberRecyclerView.adapter = adapter
    }

}
