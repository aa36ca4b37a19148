/*
 * Shows a bottom-anchored dialog that lays out a voice room's occupants as two four-seat teams and
 * lets the host start or end a team battle. The constructor's entity is split once by seat number
 * into red and blue lists, and refreshSeats turns those lists into eight seat views through
 * addSeatView. Button taps go to a GroupModeViewModel whose LiveData results either dismiss the
 * dialog or show an error toast; its time list opens a picker. The chosen duration arrives through
 * an EventBus subscription and is held in selectedTime until the start request sends it. initData
 * must run before the other setup steps because it creates the view model and registers the
 * subscriber that onDestroy unregisters.
 */
package com.dl.show.ui.voice.dumpling

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogGroupModeFragmentBinding
import com.dl.show.databinding.ItemAddTeamViewBinding
import com.dl.show.ui.voice.dialog.GamePlayDialogFragment
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.event.PickerOptionTimeEvent
import com.hn.common.glide.GlideUtil
import app.live.pay.switchmap.RoomStatusCache
import app.ui.helper.throttleClicks
import app.util.ToastUtil
import app.common.core.util.picker.DatePickerHelper
import app.common.dialog.DialogWindowUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupModeDialogActivity(
    val hostActivity: AppCompatActivity,
    val voiceJoinEntity: VoiceJoinEntity?
) : BaseDialogFragment() {

    /**
     * Inflated in onCreateView and used by every later step, so no method that touches it may run
     * before onCreateView.
     */
    private lateinit var binding: DialogGroupModeFragmentBinding
    /**
     * Created in initData, and setListener and observeViewModel both dereference it, which is why
     * onViewCreated calls initData first.
     */
    private lateinit var viewModel: GroupModeViewModel

    /**
     * Duration passed as a string to sendMessage; it stays "10" until a PickerOptionTimeEvent
     * arrives, and a null contentTime in that event sets it back to "10".
     */
    private var selectedTime: String = "10"
    /**
     * Filled in voice_list order, not seat order, so the first red seat view shows whichever red
     * user came first in the list.
     */
    private val redTeamUsers = arrayListOf<VoiceJoinUserEntity>()
    private val blueTeamUsers = arrayListOf<VoiceJoinUserEntity>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGroupModeFragmentBinding.inflate(LayoutInflater.from(hostActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        // Each window call is guarded by dialog?.let because a fragment's dialog can be null;
        // together they make a full-width, content-height sheet pinned to the bottom with a 0.3
        // dim behind it.
        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, WindowManager.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Taps anywhere on viewRoot close the dialog, the same as the toolbar's navigation button.
        binding.viewRoot.throttleClicks {
            dismiss()
        }

        binding.tvGamePlay.throttleClicks {
            GamePlayDialogFragment(hostActivity, "/page/tuanzhan/index.html").show(hostActivity.supportFragmentManager,"GamePlayDialogFragment")
        }

        binding.tvStartGroupBattle.throttleClicks {
            // The same button serves both actions. When type is 1, which initData also uses to
            // pick the end label, it asks for confirmation and the confirm button calls
            // requestVoice. Otherwise it sends action code 1 with the voice_id (empty string when
            // null) and the current selectedTime.
            if (voiceJoinEntity?.type == 1){
                showConfirmDialog(hostActivity,"强制关闭团战模式","PK还在继续，确认关闭吗？","取消","确定")
            } else {
                viewModel.sendMessage(
                    hostActivity,
                    1,
                    voiceJoinEntity?.voice_id ?: "",
                    selectedTime,
                    isShowDialog = true
                )
            }
        }

        // The picker appears only after loadGroupList delivers listResult; a null list opens it
        // with no options.
        binding.groupBattleTimeLayout.throttleClicks {
            viewModel.loadGroupList(hostActivity, isShowDialog = false)
        }
    }

    private fun observeViewModel() {
        viewModel.listResult.observe(this) { timeStrings ->
            DatePickerHelper.showPicker(
                hostActivity,
                binding.tvSelectTime,
                timeStrings ?: arrayListOf(),
                "选择时间"
            )
        }
        viewModel.listError.observe(this) { error ->
            ToastUtil.showToast(hostActivity, error.msg ?: "")
        }
        // sendResult and loadResult both close the dialog. Each error stream shows its msg as a
        // toast, and the toast is empty when msg is null.
        viewModel.sendResult.observe(this) {
            dismiss()
        }
        viewModel.sendError.observe(this) { error ->
            ToastUtil.showToast(hostActivity, error.msg ?: "")
        }
        viewModel.loadResult.observe(this) {
            dismiss()
        }
        viewModel.loadError.observe(this) { error ->
            ToastUtil.showToast(hostActivity, error.msg ?: "")
        }
    }

    private fun initData() {
        // Pairs with the unregister in onDestroy. It is registered here so the subscriber is live
        // before the time row can be tapped.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)[GroupModeViewModel::class.java]

        // With a null entity nothing is split or drawn, and the button text and time row keep
        // their layout defaults.
        voiceJoinEntity?.let { entity ->
            redTeamUsers.clear()
            blueTeamUsers.clear()
            // 1、2、5、6 号麦位为红队，3、4、7、8 号麦位为蓝队
            for (i in 0..entity.voice_list.size - 1) {
                // Seat numbers outside 1 to 8 land in neither list, so those users are not shown.
                // Example: nums 1, 3, 5, 9 give red [1, 5] and blue [3].
                if (entity.voice_list[i].num == 1 || entity.voice_list[i].num == 2 || entity.voice_list[i].num == 5 || entity.voice_list[i].num == 6) {
                    redTeamUsers.add(entity.voice_list[i])
                }
                if (entity.voice_list[i].num == 3 || entity.voice_list[i].num == 4 || entity.voice_list[i].num == 7 || entity.voice_list[i].num == 8) {
                    blueTeamUsers.add(entity.voice_list[i])
                }
            }
            refreshSeats()

            binding.tvStartGroupBattle.setText(if (entity.type == 1) "结束团战" else "开启团战")
            // The duration row is shown only when type is 0 or negative, which matches the start
            // path that sends selectedTime.
            binding.groupBattleTimeLayout.visibility =
                if (entity.type > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Each team always gets exactly four seat views. Users fill slots from index 0, and the
     * remaining slots are padded with "-1". For example, two red users fill slots 0 and 1, and
     * slots 2 and 3 become empty seats; a fifth or later user is not drawn. Only redTeamLayout is
     * cleared before drawing.
     */
    private fun refreshSeats() {
        binding.redTeamLayout.removeAllViews()
        voiceJoinEntity?.let {
            when {
                redTeamUsers.size <= 0 -> {
                    for (i in 0..3) {
                        addSeatView(i, "-1")
                    }
                }

                redTeamUsers.size == 1 -> {
                    for (i in 0..0) {
                        // A user with is_mysteryman 1 gets "-2" instead of their image, so that
                        // avatar is never loaded.
                        addSeatView(i, if (redTeamUsers[i].is_mysteryman == 1) "-2" else redTeamUsers[i].image)
                    }
                    addSeatView(1, "-1")
                    addSeatView(2, "-1")
                    addSeatView(3, "-1")
                }

                redTeamUsers.size == 2 -> {
                    for (i in 0..1) {
                        addSeatView(i, if (redTeamUsers[i].is_mysteryman == 1) "-2" else redTeamUsers[i].image)
                    }
                    addSeatView(2, "-1")
                    addSeatView(3, "-1")
                }

                redTeamUsers.size == 3 -> {
                    for (i in 0..2) {
                        addSeatView(i, if (redTeamUsers[i].is_mysteryman == 1) "-2" else redTeamUsers[i].image)
                    }
                    addSeatView(3, "-1")
                }

                else -> {
                    for (i in 0..3) {
                        addSeatView(i, if (redTeamUsers[i].is_mysteryman == 1) "-2" else redTeamUsers[i].image)
                    }
                }
            }

            when {
                // Applies the same padding rules to the blue team, passing teamIndex 2 so
                // addSeatView draws the blue assets.
                blueTeamUsers.size <= 0 -> {
                    for (i in 0..3) {
                        addSeatView(i, "-1", 2)
                    }
                }

                blueTeamUsers.size == 1 -> {
                    for (i in 0..0) {
                        addSeatView(i, if (blueTeamUsers[i].is_mysteryman == 1) "-2" else blueTeamUsers[i].image, 2)
                    }
                    addSeatView(1, "-1", 2)
                    addSeatView(2, "-1", 2)
                    addSeatView(3, "-1", 2)
                }

                blueTeamUsers.size == 2 -> {
                    for (i in 0..1) {
                        addSeatView(i, if (blueTeamUsers[i].is_mysteryman == 1) "-2" else blueTeamUsers[i].image, 2)
                    }
                    addSeatView(2, "-1", 2)
                    addSeatView(3, "-1", 2)
                }

                blueTeamUsers.size == 3 -> {
                    for (i in 0..2) {
                        addSeatView(i, if (blueTeamUsers[i].is_mysteryman == 1) "-2" else blueTeamUsers[i].image, 2)
                    }
                    addSeatView(3, "-1", 2)
                }

                else -> {
                    for (i in 0..3) {
                        addSeatView(i, if (blueTeamUsers[i].is_mysteryman == 1) "-2" else blueTeamUsers[i].image, 2)
                    }
                }
            }
        }
    }

    // imageUrl 为 "-1" 表示空位，"-2" 表示神秘人；teamIndex 为 1 表示红队，其他为蓝队
    private fun addSeatView(
        number: Int,
        imageUrl: String?,
        teamIndex: Int = 1
    ) {
        // Inflates one seat item per call and appends it to its team container, so the call order
        // sets the on-screen order. Slot index 0..3 maps to label 1, 2, 5, 6 for red and 3, 4, 7,
        // 8 for blue; for example, blue slot 2 is labeled 7. An index outside 0..3 leaves the
        // label unset.
        val dumplingBottomBinding: ItemAddTeamViewBinding =
            ItemAddTeamViewBinding.inflate(LayoutInflater.from(hostActivity))

        // 设置布局参数
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dumplingBottomBinding.root.layoutParams = params

        // 加载头像图片（如果有）
        if (teamIndex == 1){
            // An empty seat sets only the team-colored background, and a mystery seat sets the
            // fixed icon. Any other value, including null, goes to GlideUtil.loadAvatar, with null
            // turned into "".
            if(imageUrl == "-1"){
                dumplingBottomBinding.imgModeUserBg.setImageResource(R.mipmap.icon_team_hongse_view)
            } else if(imageUrl == "-2"){
                dumplingBottomBinding.imgUserImg.setImageResource(R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(hostActivity, dumplingBottomBinding.imgUserImg, imageUrl ?: "")
            }
        } else {
            if(imageUrl == "-1"){
                dumplingBottomBinding.imgModeUserBg.setImageResource(R.mipmap.icon_team_lanse_view)
            } else if(imageUrl == "-2"){
                dumplingBottomBinding.imgUserImg.setImageResource(R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(hostActivity, dumplingBottomBinding.imgUserImg, imageUrl ?: "")
            }
        }

        // 设置麦位号并添加到容器
        if (teamIndex == 1) {
            dumplingBottomBinding.imgPositionBg.setImageResource(R.mipmap.icon_pk_hongse_weizhi)
            // For occupied and mystery seats this replaces the background, so the empty-seat
            // background set above remains only for "-1".
            if (imageUrl != "-1") dumplingBottomBinding.imgModeUserBg.setImageResource(R.mipmap.icon_kaiqipk_wudata_hong)
            if (number == 0){
                dumplingBottomBinding.tvPosition.text = 1.toString()
            } else if (number == 1){
                dumplingBottomBinding.tvPosition.text = 2.toString()
            } else if (number == 2){
                dumplingBottomBinding.tvPosition.text = 5.toString()
            } else if (number == 3){
                dumplingBottomBinding.tvPosition.text = 6.toString()
            }
            binding.redTeamLayout.addView(dumplingBottomBinding.root)
        } else {
            dumplingBottomBinding.imgPositionBg.setImageResource(R.mipmap.icon_pk_lanse_weizhi)
            if (imageUrl != "-1") dumplingBottomBinding.imgModeUserBg.setImageResource(R.mipmap.icon_kaiqipk_wudata_lan)
            if (number == 0){
                dumplingBottomBinding.tvPosition.text = 3.toString()
            } else if (number == 1){
                dumplingBottomBinding.tvPosition.text = 4.toString()
            } else if (number == 2){
                dumplingBottomBinding.tvPosition.text = 7.toString()
            } else if (number == 3){
                dumplingBottomBinding.tvPosition.text = 8.toString()
            }
            binding.blueTeamLayout.addView(dumplingBottomBinding.root)
        }
    }

    /**
     * MAIN thread mode lets the handler write to tvSelectTime directly, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPickerOptionTimeEvent(result: PickerOptionTimeEvent) {
        selectedTime = result.contentTime ?: "10"
        // The label is the number followed by the minutes suffix; for example, "15" shows as 15
        // with the suffix appended.
        binding.tvSelectTime.text = "$selectedTime" + "分钟"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Posts a new RoomStatusCache on every destruction, whether or not any request succeeded.
        EventBus.getDefault().post(RoomStatusCache())
    }

    /**
     * Reports the fully qualified class name as the page name.
     */
    override fun getPageName(): String = GroupModeDialogActivity::class.java.name

    /**
     * Builds a themed dialog around the shared comment layout, filling in all four texts from the
     * arguments. Only the confirm button triggers a request; cancel just closes the dialog.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        cancelText: String,
        confirmText: String
    ) {

        // 1. 用 AlertDialog.Builder 动态创建 Dialog
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)

        // 2. 加载自定义布局
        val dialogBinding = CommentDialogBinding.inflate(LayoutInflater.from(context))

        // 3. 设置文字
        dialogBinding.titleView.text = title
        dialogBinding.messageView.text = message
        dialogBinding.cancelButton.text = cancelText
        dialogBinding.confirmButton.text = confirmText

        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(true)
        // The custom view is set after show() because an AlertDialog installs its own content when
        // first shown, and that would replace a view set earlier.
        dialog.setContentView(dialogBinding.root)

        // 设置按钮事件
        dialogBinding.cancelButton.throttleClicks {
            dialog.dismiss()
        }
        dialogBinding.confirmButton.throttleClicks {
            // Closes the confirmation first, then calls requestVoice with the voice_id, or an
            // empty string when it is null.
            dialog.dismiss()
            viewModel.requestVoice(
                hostActivity,
                voiceJoinEntity?.voice_id ?: "",
                isShowDialog = true
            )
        }
    }
}
