/*
 * Bottom-sheet dialog where the user opens or renews a guard for a target user, picks one of four
 * guard types, and sees that type's privileges, the guard member count and the guard level
 * progress. onCreateView registers with EventBus and inflates the layout, and onViewCreated
 * creates the GuardViewModel. setListener then sizes the window, starts the loads, builds the
 * adapters and wires the clicks, and observeViewModel writes each LiveData result into the views.
 * With a room id, tapping the target opens a popup of on-mic anchors, and
 * ObstacleItemClickListener swaps the target fields and reloads its data. guardType, isGuard and
 * the anchor fields are shared state that the type clicks, the level observer and the popup pick
 * all change.
 */
package com.dl.show.ui.live.dialog.newtowguard

import android.content.DialogInterface
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import com.dl.show.ui.live.guard.event.GuardDismissEvent
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogNewTowGuardFragmentBinding
import com.dl.show.databinding.PopSelectGuardBinding
import com.dl.show.network.model.GuardGroupConfigModel
import com.dl.show.ui.live.dialog.guard.GuardViewModel
import com.dl.show.ui.live.dialog.guard.OpenGuardDialogFragment
import com.dl.show.ui.live.dialog.newguard.RenewGuardDialogFragment
import com.dl.show.ui.voice.dialog.manage.WheatSequenceListEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新版守护用户弹窗
 */
class NewTowGuardDialogFragment(
    ctx: AppCompatActivity,
    val roomId: String?,
    anchorUserId: String,
    isGuard: String,
    anchorName: String?,
    anchorAvatar: String?,
    userAvatar: String?,
    manager: FragmentManager
) : BaseDialogFragment() {
    /**
     * Context used for inflating both layouts, for image loading and toasts, and for starting the
     * agreement page and child dialogs.
     */
    val ctx: AppCompatActivity
    /**
     * Current guard target: sent to every guard query and to the open/renew dialogs, and replaced
     * when a user is picked in the popup.
     */
    var anchorUserId: String
    /**
     * Numeric string: setListener, updateGuardUi and the open button parse it with toInt, so it
     * must hold digits. The level observer later rewrites it to "0" or "1".
     */
    var isGuard: String
    var anchorName: String? = null
    var anchorAvatar: String? = null
    /**
     * Only shown as the user's own avatar in updateGuardUi.
     */
    private val userAvatar: String?

    //返回的管理片段
    val manager: FragmentManager
    /**
     * Index 0..3 of the type list; the server type requested is guardType + 1. It starts at 2 and
     * setListener sets it to 2 again, matching the one title entry built with its check flag set.
     */
    private var guardType = 2 //守护级别

    /**
     * Built fresh in setListener with the four type entries.
     */
    private lateinit var listGuardian: ArrayList<GuardianTypeTitleEntity>
    /**
     * Created in onViewCreated before setListener runs, because setListener and observeViewModel
     * both use it at once.
     */
    private lateinit var viewModel: GuardViewModel
    private lateinit var binding: DialogNewTowGuardFragmentBinding
    private lateinit var adapter: GuardianTypeAdapter
    private lateinit var privilegesTwoAdapter: GuardianPrivilegesTwoAdapter
    /**
     * One adapter reused by every popup; its click listener updates this fragment's target.
     */
    private lateinit var obstaclesGuardAdapter: ChooseObstaclesGuardAdapter

    //默认选中的用户信息，初始为传入的主播信息
    private var selectedUserId: String? = null //主播的id
    /**
     * The selected fields are set once in init from the constructor target and never change after
     * that. They feed the default popup entry and containsSelfInList.
     */
    private var selectedUserName: String? = null //主播的name
    private var selectedAvatar: String? = null //主播的头像
    /**
     * Cleared and refilled each time a popup is built.
     */
    private val candidateUsers = ArrayList<VoiceJoinUserEntity>() // 用户集合

    /**
     * Holds the latest popup so ObstacleItemClickListener can dismiss it after a pick.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Copies the constructor arguments into fields and makes the first target the default selected
     * user.
     */
    init {
        this.ctx = ctx
        this.anchorUserId = anchorUserId
        this.isGuard = isGuard
        this.anchorName = anchorName
        this.anchorAvatar = anchorAvatar
        this.userAvatar = userAvatar
        this.manager = manager

        selectedUserId = anchorUserId
        selectedUserName = anchorName
        selectedAvatar = anchorAvatar
    }

    override fun getPageName(): String {
        return NewTowGuardDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers for GuardDismissEvent here and unregisters in both onDismiss and onDestroy.
        EventBus.getDefault().register(this)
        // Inflated with the held activity's inflater, not with the supplied one, and not attached
        // to the container.
        binding = DialogNewTowGuardFragmentBinding.inflate(LayoutInflater.from(ctx))
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Unregisters on dismiss so a closed dialog no longer reacts to GuardDismissEvent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    /**
     * 关闭守护的弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardDismissEvent(event: GuardDismissEvent) {
        this.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
        setListener()
        // Observers attach after the loads have started; LiveData still hands each observer the
        // latest value once the fragment is started.
        observeViewModel()
    }

    override fun setListener() {
        guardType = 2
        // Full-width window, 81% of the height, no dim, transparent background and anchored to the
        // bottom.
        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.81f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // Loads the config list that the open button later passes to OpenGuardDialogFragment.
        viewModel.loadGuardConfig(anchorUserId)
        //获取守护数信息
        viewModel.loadGuardInfoNum(ctx, anchorUserId, false)
        //获取开通守护类型信息
        viewModel.loadGuardByType(ctx, guardType + 1, false)
        // Level data is only fetched for a value above 0; otherwise the progress block stays
        // hidden.
        if (isGuard.toInt() > 0) {
            viewModel.loadGuardLevel(anchorUserId)
        } else {
            ViewUtil.hide(binding.mLinGuardingProgress)
        }
        updateGuardUi()
        updateGuardTheme(guardType)

        // Each entry holds an icon, a check flag and a type 0..3; only type 2 starts checked,
        // which matches guardType.
        listGuardian = ArrayList<GuardianTypeTitleEntity>()
        listGuardian.clear()
        listGuardian.add(
            GuardianTypeTitleEntity(
                R.mipmap.icon_putongshouhu_xuanzhong_pic,
                false, 0
            )
        )
        listGuardian.add(
            GuardianTypeTitleEntity(
                R.mipmap.putong_nianshou_weixuanzhong_new,
                false, 1
            )
        )
        listGuardian.add(
            GuardianTypeTitleEntity(
                R.mipmap.icon_zhuanshi_shouhu_weixuanzhong,
                true, 2
            )
        )
        listGuardian.add(
            GuardianTypeTitleEntity(
                R.mipmap.icon_zhuanshi_shouhu_nian_weixuanzhong,
                false, 3
            )
        )
        adapter = GuardianTypeAdapter(ctx)
        adapter.replace(listGuardian)
        privilegesTwoAdapter = GuardianPrivilegesTwoAdapter(ctx)
        // Privileges are loaded for the starting type so the grid matches the checked title.
        privilegesTwoAdapter.replace(
            GuardianPrivilegesEntity.getItemGuardianPrivileges(
                guardType
            )
        )
        privilegesTwoAdapter.setSelectedType(guardType)

        // On a type tap, every check flag is cleared and the tapped one is set. Then the
        // privileges, the theme and the price refresh for the new type; for example, tapping type
        // 0 requests server type 1.
        adapter.setOnItemClickListener(object : GuardianTypeAdapter.OnTypeClickListener {
            override fun onItemClick(position: Int) {
                for (i in 0..<adapter.dataList.size) {
                    (adapter.getItem(i) as GuardianTypeTitleEntity).guardianCheck = false
                }
                //选中的守护等级类型
                guardType =
                    (adapter.getItem(position) as GuardianTypeTitleEntity)
                        .guardianType
                //设置选中状态
                (adapter.getItem(position) as GuardianTypeTitleEntity)
                    .guardianCheck = true
                adapter.notifyDataSetChanged()

                //设置守护特权列表
                privilegesTwoAdapter.setSelectedType(guardType)
                privilegesTwoAdapter.replace(
                    GuardianPrivilegesEntity.getItemGuardianPrivileges(
                        guardType
                    )
                )
                // Called after replace so the grid redraws with the new privilege list.
                privilegesTwoAdapter.notifyDataSetChanged()

                //改变特权中心的UI
                updateGuardTheme(guardType)

                //加载守护价格信息
                viewModel.loadGuardByType(ctx, guardType + 1, false)
            }
        })

        // The listener gets the adapter to read the tapped item and the fragment to update its
        // target.
        obstaclesGuardAdapter = ChooseObstaclesGuardAdapter(ctx)
        obstaclesGuardAdapter.setOnItemClickedListener(
            ObstacleItemClickListener(
                obstaclesGuardAdapter,
                this
            )
        )
        // Type icons scroll horizontally.
        binding.recyclerView
            .setLayoutManager(
                LinearLayoutManager(
                    ctx,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
        binding.recyclerView.setAdapter(adapter)

        // Three-column privilege grid with vertical scrolling turned off, so the grid does not
        // scroll on its own.
        binding.recyclerViewGiftBox
            .setLayoutManager(object : GridLayoutManager(ctx, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        binding.recyclerViewGiftBox
            .setAdapter(privilegesTwoAdapter)

        //守护协议
        ViewUtil.throttleClicks(binding.headBut) {
            // Opens the guard agreement page and closes this dialog.
            BaseWebActivity.start(
                ctx, "守护协议",
                "/v1/agreement/guard"
            )
            dismiss()
        }

        //选择守护
        binding.mLinAnchorNameGuard.setOnClickListener { v: View? ->
            if (!roomId.isNullOrEmpty()) {
                // The result does not come back here: it arrives through the getWheatSequence
                // observer, which opens the popup.
                viewModel.loadWheatSequence(ctx, roomId, "", false)
            }
        }

        //关闭
        ViewUtil.throttleClicks(binding.imgGuardHeadWing) { dismiss() }

        //查看守护成员
        ViewUtil.throttleClicks(binding.tvGuardianMembers) {
            // Closes this dialog first, then shows the member list for the current target and
            // guardType.
            dismiss()
            val newGuardMemberDialog = NewGuardMemberDialogFragment(
                ctx, anchorUserId,
                isGuard, guardType, anchorName, anchorAvatar, manager
            )
            newGuardMemberDialog.show(
                manager,
                "NewGuardMemberDialogFragment"
            )
        }

        //开通守护
        ViewUtil.throttleClicks(binding.mLinGuardBut) {
            // Stops the user from buying a guard for their own id.
            if (anchorUserId == UserManager.getSafeUserId()) {
                ToastUtil.showToast(ctx, "自己不能给自己开通守护哦！")
                return@throttleClicks
            }
            // A value of 0 or less opens a new guard; anything else renews. Both use the id of the
            // current guard-by-type value (0 when absent), and the boolean is true only when that
            // id is above 2. For example, id 3 gives true and id 2 gives false.
            if (isGuard.toInt() <= 0) {
                OpenGuardDialogFragment.show(
                    roomId ?: "",
                    1,
                    anchorUserId,
                    (viewModel.getGuardByType()
                        .getValue()?.id ?: 0),
                    (viewModel.getGuardByType()
                        .getValue()?.id ?: 0) > 2,
                    viewModel.getGuardConfigList().getValue()
                        ?: ArrayList<GuardGroupConfigModel.GuardConfigModel>(),
                    childFragmentManager
                )
            } else {
                // Renew also takes the gold amount, "0" when no type has loaded. Both dialogs use
                // childFragmentManager, so they live as children of this fragment.
                RenewGuardDialogFragment.show(
                    ctx,
                    roomId ?: "",
                    1,
                    (viewModel.getGuardByType()
                        .getValue()?.id ?: 0) > 2,
                    viewModel.getGuardByType()
                        .getValue()?.gold ?: "0",
                    anchorUserId,
                    (viewModel.getGuardByType()
                        .getValue()?.id ?: 0),
                    childFragmentManager
                )
            }
        }
    }

    //观察ViewModel
    private fun observeViewModel() {
        // Shows the member count followed by the guard label, such as 12 followed by the label.
        viewModel.getGuardInfoNum().observe(this, Observer { num ->
            binding.tvGuardianMembers.text = num.num.toString() + "名守护"
        })
        // Every emission builds and shows a new popup below the target selector.
        viewModel.getWheatSequence()
            .observe(this, Observer { entity ->
                showObstaclesPopup(ctx, binding.mLinChooseGuardian, entity)
            })
        // A null model means no guard: the time and progress are hidden and the open texts are
        // shown. Otherwise the renew state is set, the model is cached and the level details are
        // filled in.
        viewModel.getGuardLevel()
            .observe(this, Observer { model ->
                if (model == null) {
                    this.isGuard = "0"
                    ViewUtil.hide(binding.tvGuardTime)
                    ViewUtil.hide(binding.mLinGuardingProgress)
                    binding.tvGuardButton.setText("开通守护")
                    binding.tvToGuardTitle.setText("成为" + anchorName + "的守护")
                } else {
                    this.isGuard = "1"
                    ViewUtil.show(binding.mLinGuardingProgress)
                    binding.tvGuardButton.setText("续费守护")
                    binding.tvGuardTime.visibility = View.VISIBLE

                    //缓存数据
                    CacheUtil.saveApi("NewGuardDialogData", model)
                    // The current and next level are shown, for example level 3 gives LV3 and LV4.
                    binding.gradeText.text = "LV" + model.level_value
                    binding.tvNextGradeText.text = "LV" + (model.level_value + 1)
                    binding.tvToGuardTitle.text =
                        model.guard_name + " LV" + model.level_value

                    val expired_time = model.expired_time
                    // expired_time is multiplied by 1000 before formatting, so it is read as
                    // seconds and passed on as milliseconds.
                    binding.tvGuardTime.text =
                        (TimeUtils.formatDate(expired_time.toLong() * 1000)
                                + "到期")

                    // Level 7 is treated as the top: the text says no further upgrade and the bar
                    // is set full at 100/100.
                    if (model.level_value == 7) {
                        binding.gradeDes.text = "已达到最高等级，不可再升级"
                        binding.gradeProgress.max = 100
                        binding.gradeProgress.secondaryProgress = 100
                    } else {
                        // Example: score 300 with level_next_score 500 shows 200 points still
                        // needed, and the bar is 300 of 500. The bar uses secondaryProgress, not
                        // progress.
                        binding.gradeDes.text =
                            "还需" + (model.level_next_score - model.score)
                                .toString() + "经验值升级至LV" + (model.level_value + 1)
                        binding.gradeProgress.max = model.level_next_score
                        binding.gradeProgress.secondaryProgress = model.score
                    }
                }
            })
    }

    /**
     * 显示守护弹窗
     */
    private fun showObstaclesPopup(
        activity: AppCompatActivity,
        anchorView: View,
        entity: WheatSequenceListEntity
    ) {
        // Each call builds a new layout and PopupWindow, so earlier popups are not reused.
        candidateUsers.clear()
        // 加载弹窗布局
        val binding = PopSelectGuardBinding.inflate(
            LayoutInflater.from(activity)
        )

        val windowManager = activity.getWindowManager()
        val point = Point()
        windowManager.getDefaultDisplay().getSize(point)

        popupWindow = PopupWindow(
            binding
                .getRoot(), WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The shared obstaclesGuardAdapter is attached to the new popup's list.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerView.setAdapter(obstaclesGuardAdapter)

        // If the default target appears anywhere in the on-mic list, only entries with is_anchor
        // == 1 are listed. Otherwise the default target comes first, followed by those anchors.
        // Under this rule, a default target on the mic whose is_anchor is not 1 is not listed at
        // all.
        if (containsSelfInList(entity)) {
            for (i in entity.list.indices) {
                if (entity.list[i].is_anchor == 1) {
                    candidateUsers.add(entity.list.get(i))
                }
            }
        } else {
            // 首先添加默认用户
            val defaultUser = VoiceJoinUserEntity()
            defaultUser.user_id = selectedUserId
            defaultUser.image = selectedAvatar
            defaultUser.user_name = selectedUserName
            candidateUsers.add(defaultUser)

            // 添加麦上的主播用户
            for (i in entity.list.indices) {
                if (entity.list[i].is_anchor == 1) {
                    candidateUsers.add(entity.list.get(i))
                }
            }
        }

        // 背景图
        when (guardType) {
            1 ->
                binding.recyclerView.setBackgroundResource(R.mipmap.icon_putongnianshoushouhu_xuanzexialai)

            2 ->
                binding.recyclerView.setBackgroundResource(R.mipmap.icon_putongshouhu_zhuanshi_xuanzexialai)

            3 -> binding.recyclerView.setBackgroundResource(
                R.mipmap.icon_putongshouhu_zhuanshi_nianshou_xuanzexialai
            )

            else ->
                binding.recyclerView.setBackgroundResource(R.mipmap.icon_putongshouhu_xuanzexialai)
        }

        // A local binding hides the field here, so this.binding is needed to reach the fragment's
        // arrow, which switches to the expanded icon.
        this.binding.imgLoveChoice.setImageResource(R.mipmap.icon_shouhu_jiantou_zhankai_gengduo)
        obstaclesGuardAdapter.replace(candidateUsers)

        val colorDrawable = ColorDrawable(0)
        // A transparent background together with outside touch and focus lets a tap outside close
        // the popup.
        popupWindow!!.setBackgroundDrawable(colorDrawable)
        // On any dismissal, by a tap outside or by a pick, the arrow returns to the collapsed
        // icon.
        popupWindow!!.setOnDismissListener(PopupWindow.OnDismissListener {
            this@NewTowGuardDialogFragment.binding.imgLoveChoice.setImageResource(R.mipmap.icon_shouhu_jiantou_gengduo)
        })
        popupWindow!!.setOutsideTouchable(true)
        popupWindow!!.setFocusable(true)

        // Drops below the selector with no offset.
        popupWindow!!.showAsDropDown(
            anchorView,
            0,
            0,
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        )
    }

    /**
     * 判断麦位列表中是否包含默认选中的用户
     */
    private fun containsSelfInList(entity: WheatSequenceListEntity): Boolean {
        // Compares against selectedUserId, the first target, not against anchorUserId after a
        // pick.
        for (wheatSequenceEntity in entity.list) {
            if (wheatSequenceEntity.user_id == selectedUserId) {
                return true
            }
        }
        return false
    }

    /**
     * 根据是否已开通守护刷新UI，0为未开通
     */
    private fun updateGuardUi() {
        // Only exactly 0 counts as not guarding here, while the open button treats any value of 0
        // or less that way.
        if (isGuard.toInt() == 0) {
            binding.tvGuardButton.setText("开通守护")
            binding.tvToGuardTitle.setText("成为" + anchorName + "的守护")
        } else {
            binding.tvGuardButton.setText("续费守护")
            binding.tvGuardTime.visibility = View.VISIBLE
        }

        //没有房间id时隐藏选择守护
        if (roomId.isNullOrEmpty()) {
            // Without a room id there is nothing to choose from, so the arrow is hidden.
            binding.imgLoveChoice.visibility = View.GONE
        } else {
            binding.imgLoveChoice.visibility = View.VISIBLE
        }

        //设置选择守护
        var anchorGuard: String?
        if ((anchorName?.length ?: 0) > 4) {
            anchorGuard = anchorName?.subSequence(0, 4).toString() + "..的守护"
        } else {
            anchorGuard = anchorName + "的守护"
        }
        binding.tvAnchorNameGuard.text = anchorGuard
        //主播头像
        GlideUtil.loadOriented(ctx, binding.imgAnchorGuardianPic, anchorAvatar)
        //自己头像
        GlideUtil.loadOriented(ctx, binding.imgUserGuardianPic, userAvatar)
    }

    //更新开通守护类型主题
    private fun updateGuardTheme(i: Int) {
        // Each type swaps the head image, the wings, the target background, the button background,
        // the privilege border and wings, and the progress drawable. Type 0 and any unknown value
        // use the else set.
        when (i) {
            1 -> {
                //守护等级
                binding.imgGuardClassHead.setImageResource(R.mipmap.icon_putongnianshou_chibang_bg)

                //翅膀
                binding.imgGuardHeadWing.setImageResource(R.mipmap.icon_putongnianshou_chibang)
                //选择的守护对像背景
                binding.mLinAnchorNameGuard.setBackgroundResource(R.mipmap.icon_putongnian_xuanzekuang_shouhu)
                //开通守护按钮背景
                binding.imgGuardClassButBg.setImageResource(R.mipmap.icon_kaitonganniu_xuanzekuang)
                //守护特权外边框
                binding.imgGuardBorder.setImageResource(R.mipmap.putongshou_nianshou_tequan_biankuang)
                //守护特权边框两侧翅膀
                binding.imgGuardingPrivilegedWings.setImageResource(R.mipmap.putongshou_nianshou_tequan_chibang)
                //进度条
                binding.gradeProgress.progressDrawable =
                    ResourceUtil.getDrawable2(R.drawable.ordinary_annual_guard_progressbar_bg)
            }

            2 -> {
                binding.imgGuardClassHead.setImageResource(R.mipmap.icon_zhuanshishouhu_chibang_bg)
                //翅膀
                binding.imgGuardHeadWing.setImageResource(R.mipmap.icon_zhuanshishouhu_chibang)
                //选择的守护对像背景
                binding.mLinAnchorNameGuard.setBackgroundResource(R.mipmap.icon_zhuanshishouhu_xuanzekuang)
                //开通守护按钮背景
                binding.imgGuardClassButBg.setImageResource(R.mipmap.icon_zhuanshishouhu_kaitonganniu)
                //守护特权外边框
                binding.imgGuardBorder.setImageResource(R.mipmap.zhuanshishouhu_tequan_biankuang)
                //守护特权边框两侧翅膀
                binding.imgGuardingPrivilegedWings.setImageResource(R.mipmap.zhuanshishouhu_tequan_chibang)
                //进度条
                binding.gradeProgress.progressDrawable =
                    ResourceUtil.getDrawable2(R.drawable.ordinary_brick_guard_progressbar_bg)
            }

            3 -> {
                binding.imgGuardClassHead.setImageResource(R.mipmap.icon_zhuanshi_nianshou_chibangbg)
                //翅膀
                binding.imgGuardHeadWing.setImageResource(R.mipmap.icon_zhuanshi_nianshou_chibang_bg)
                //选择的守护对像背景
                binding.mLinAnchorNameGuard.setBackgroundResource(R.mipmap.icon_zhuanshi_nianshou_xuanzekuang)
                //开通守护按钮背景
                binding.imgGuardClassButBg.setImageResource(R.mipmap.icon_zhuanshi_nianshou_kaitongbg)
                //守护特权外边框
                binding.imgGuardBorder.setImageResource(R.mipmap.zhuanshishouhu_nianshou_tequan_biankuang)
                //守护特权边框两侧翅膀
                binding.imgGuardingPrivilegedWings.setImageResource(R.mipmap.zhuanshishouhu_nianshou_tequan_chibang)
                //进度条
                binding.gradeProgress.progressDrawable =
                    ResourceUtil.getDrawable2(R.drawable.brick_annual_guard_progressbar_bg)
            }

            else -> {
                binding.imgGuardClassHead.setImageResource(R.mipmap.icon_xinban_shouhu_putong_head)
                //翅膀
                binding.imgGuardHeadWing.setImageResource(R.mipmap.icon_shouhu_touxiangkuang_bg)
                //选择的守护对像背景
                binding.mLinAnchorNameGuard.setBackgroundResource(R.mipmap.icon_xuanzhe_shouhu_chengyuan_bg)
                //开通守护按钮背景
                binding.imgGuardClassButBg.setImageResource(R.mipmap.icon_shouhu_putong_anniu)
                //守护特权外边框
                binding.imgGuardBorder.setImageResource(R.mipmap.putongshou_tequan_biankuang)
                //守护特权边框两侧翅膀
                binding.imgGuardingPrivilegedWings.setImageResource(R.mipmap.putongshou_tequan_chibang)
                //进度条
                binding.gradeProgress.progressDrawable =
                    ResourceUtil.getDrawable2(R.drawable.ordinary_guard_progressbar_bg)
            }
        }
    }

    // 选择守护对象后刷新弹窗
    class ObstacleItemClickListener internal constructor(
        private val adapter: ChooseObstaclesGuardAdapter,
        private val fragment: NewTowGuardDialogFragment
    ) : ChooseObstaclesGuardAdapter.OnItemClickListener {
        /**
         * Dismisses the popup, makes the tapped user the new target, and updates the title, label
         * and avatar. guardType and the loaded price stay as they were.
         */
        override fun onItemClick(position: Int) {
            if (fragment.popupWindow != null) {
                fragment.popupWindow!!.dismiss() // 关闭 PopupWindow
            }
            // user_id, user_name and image come from the tapped VoiceJoinUserEntity, which may be
            // the default target or an on-mic anchor.
            fragment.anchorUserId =
                (adapter.getItem(position) as VoiceJoinUserEntity).user_id
            fragment.anchorName =
                (adapter.getItem(position) as VoiceJoinUserEntity).user_name
            fragment.anchorAvatar =
                (adapter.getItem(position) as VoiceJoinUserEntity).image
            fragment.binding.tvToGuardTitle.text =
                "成为" + fragment.anchorName + "的守护"

            //设置选择守护
            var anchorGuard: String?
            val userName = (adapter.getItem(position) as VoiceJoinUserEntity).user_name
            // Same 4-character cut as in updateGuardUi.
            if ((userName?.length ?: 0) > 4) {
                anchorGuard = userName.subSequence(0, 4).toString() + "..的守护"
            } else {
                anchorGuard = userName + "的守护"
            }
            fragment.binding.tvAnchorNameGuard.text = anchorGuard
            //用户头像
            GlideUtil.loadOriented(
                adapter.context, fragment.binding.imgAnchorGuardianPic,
                (adapter.getItem(position) as VoiceJoinUserEntity).image
            )
            //可以获取等级了
            fragment.viewModel.loadGuardLevel(fragment.anchorUserId)

            //获取守护数信息
            fragment.viewModel.loadGuardInfoNum(adapter.context, fragment.anchorUserId, false)
        }
    }
}
