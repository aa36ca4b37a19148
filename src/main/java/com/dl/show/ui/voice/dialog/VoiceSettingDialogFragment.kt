/*
 * Builds a bottom-sheet settings panel for a voice room, whose visible entries depend on whether
 * the current user owns the room, whether they sit in the user_0 seat as presenter, and on the
 * room's aid and type. Five display toggles share one pattern: flip a flag on a per-user
 * LiveVoiceSettingModel read lazily from CacheUtil, post a CountFlagHolder on EventBus, write the
 * model back, and relabel the button. Mode buttons branch on voiceJoinEntity.type into
 * confirmation dialogs that call HeartRateViewModel or open group, PK, lock, music or management
 * screens. Results from the two fragment-scoped view models come back through LiveData observers,
 * which dismiss the panel on success and toast the message on error.
 */
package com.dl.show.ui.voice.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoiceSettingBinding
import com.dl.show.network.model.LiveVoiceSettingModel
import com.dl.show.ui.debut.music.SongSheetDialogFragment
import com.dl.show.ui.debut.wish.SetUpWishDialogFragment
import com.dl.show.ui.live.dialog.ShareDialogFragment
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.crossroompk.VoiceMultiLivingRoomDialogFragment
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkDialogFragment
import com.dl.show.ui.voice.dialog.inpk.VoiceInPkDialogFragment
import com.dl.show.ui.voice.dialog.lock.RoomLockDialogFragment
import com.dl.show.ui.voice.dialog.manage.VoiceWheatDialogFragment
import com.dl.show.ui.voice.dumpling.GroupModeDialogActivity
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.heartbeat.HeartRateViewModel
import com.dl.show.ui.voice.manage.VoiceRoomManageActivity
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.databinding.CommentDialogBinding
import io.agora.rtc2.RtcEngine
import app.config.flags.FeatureFlags
import app.live.entity.CountFlagHolder
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * ctx serves both as the inflation context and as the owner of supportFragmentManager. engine is
 * only passed on to the song sheet. myfragmentManager hosts dialogs that must outlive this panel.
 * voiceJoinEntity may be null, so every read of it falls back to a default.
 */
class VoiceSettingDialogFragment(val ctx: AppCompatActivity,
                                 val engine: RtcEngine?,
                                 val myfragmentManager: FragmentManager,
                                 val voiceJoinEntity: VoiceJoinEntity?) :
    BaseBottomLightFragment() {
    /**
     * The view models are assigned in onViewCreated, and binding in onCreateView. Any use before
     * those callbacks throws on the uninitialized lateinit.
     */
    private lateinit var viewModel: VoiceViewModel
    private lateinit var heartRateViewModel: HeartRateViewModel
    private lateinit var binding: DialogFragmentVoiceSettingBinding

    /**
     * The model is loaded on first access under a key that ends with the current user id, so each
     * user keeps separate flags. If nothing is cached, a default LiveVoiceSettingModel is used.
     * saveModel writes to the same key, and the two keys must stay identical.
     */
    val model by lazy {
        CacheUtil.instance.getConfigObject<LiveVoiceSettingModel>(
            "LiveVoiceSettingModel" + UserManager.instance.safeUserId, LiveVoiceSettingModel::class.java
        ) ?: LiveVoiceSettingModel()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with ctx and no parent, so the layout params come from the layout root alone.
        binding = DialogFragmentVoiceSettingBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the sheet container already holds the root view. A null parent here would make
        // the cast throw. Clearing the container's colour lets the layout's own background show.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
        // ViewModelProvider(this) scopes both view models to this fragment, so they are not shared
        // with the activity. They must be set before setListener, whose click lambdas call them.
        viewModel = ViewModelProvider(this)[VoiceViewModel::class.java]
        heartRateViewModel = ViewModelProvider(this)[HeartRateViewModel::class.java]
        setListener()
        setLiveData()
        // These calls are the first reads of model, so they trigger the cache load. The group and
        // cardiac labels come from voiceJoinEntity.type (1 and 2), not from the model.
        setUpLookWord(model.lookMsg)
        setUpGroupModeButton(voiceJoinEntity?.type == 1)
        setUpCardiacModeButton(voiceJoinEntity?.type == 2)
        setUpLookAnimationButton(model.lookAnimation)
        setUpFlyScreenButton(model.lookFlyScreen)
        setUpGiftSmallBtn(model.giftsmall)
        setUpGiftRunBtn(model.giftRun)
        ViewUtil.throttleClicks(binding.shareBut) {
            val dialog = ShareDialogFragment(ctx)
            // The share dialog goes on myfragmentManager instead of childFragmentManager. Child
            // fragments are removed together with their parent, and this panel dismisses itself on
            // the next line.
            dialog.show(myfragmentManager, "ShareDialogFragment")
            dismiss()
        }
    }

    override fun setListener() {
        // When the music flag is off, the music entry stays hidden whatever the role branches
        // below decide.
        if (FeatureFlags.isMusic()) ViewUtil.show(binding.tvMusic)
        else ViewUtil.hide(binding.tvMusic)
        when {
            // Example: an owner who is not seated, in a room with aid 5, gets mLinSetWishList
            // hidden and tvSetForWishList and mLinHallMasterPower shown. A non-owner with aid 5
            // falls to the next branch and sees mLinSetWishList.
            voiceJoinEntity?.user_id == UserManager.instance.safeUserId && !isUserOnWheat() -> {
                //大厅主身份
                ViewUtil.hide(binding.mLinSetWishList)
                if (voiceJoinEntity.aid > 0) ViewUtil.show(binding.tvSetForWishList) else ViewUtil.hide(binding.tvSetForWishList)
                ViewUtil.show(binding.mLinHallMasterPower)
                ViewUtil.hide(binding.mLinPresenter)
                ViewUtil.show(binding.mLinUserPresenter)
            }
            (voiceJoinEntity?.aid ?: 0) > 0 -> {
                ViewUtil.show(binding.mLinSetWishList)
                ViewUtil.hide(binding.mLinHallMasterPower)
            } else -> {
                ViewUtil.hide(binding.mLinSetWishList)
                ViewUtil.hide(binding.mLinHallMasterPower)
            }
        }

        // Runs after the when block and can override it. A presenter sitting in the user_0 seat
        // gets mLinSetWishList and mLinHallMasterPower reset here. The first when branch
        // requires the user not to be seated, so it always falls into the else below.
        if (voiceJoinEntity?.is_presenter == 1 && isUserOnWheat()) {
            if (voiceJoinEntity.aid > 0) {
                // With FeatureFlags.isMusic() on, the wish entry lives in mLinSetWishList; with it
                // off, the standalone tvTwoSetWishList is used instead. Only one of the two is
                // ever visible.
                if (FeatureFlags.isMusic()) {
                    ViewUtil.hide(binding.tvTwoSetWishList)
                    ViewUtil.show(binding.mLinSetWishList)
                } else {
                    ViewUtil.hide(binding.mLinSetWishList)
                    ViewUtil.show(binding.tvTwoSetWishList)
                }
            } else ViewUtil.hide(binding.tvTwoSetWishList)

            ViewUtil.show(binding.mLinPresenter)
            ViewUtil.hide(binding.mLinHallMasterPower)
            ViewUtil.show(binding.mLinUserPresenter)
        } else {
            ViewUtil.hide(binding.mLinPresenter)
            ViewUtil.show(binding.mLinUserPresenter)
        }
        // Each toggle flips the flag before posting, so the event carries the new value. The first
        // field of CountFlagHolder is a fixed index from 1 to 5, one for each toggle.
        binding.lookMsgBut.setOnClickListener {
            model.lookMsg = !model.lookMsg
            EventBus.getDefault().post(CountFlagHolder(1, model.lookMsg))
            saveModel()
            setUpLookWord(model.lookMsg)
        }
        binding.lookAnimationBut.setOnClickListener {
            model.lookAnimation = !model.lookAnimation
            EventBus.getDefault().post(CountFlagHolder(2, model.lookAnimation))
            saveModel()
            setUpLookAnimationButton(model.lookAnimation)
        }
        binding.lookFlyScreenBut.setOnClickListener {
            model.lookFlyScreen = !model.lookFlyScreen
            EventBus.getDefault().post(CountFlagHolder(3, model.lookFlyScreen))
            saveModel()
            setUpFlyScreenButton(model.lookFlyScreen)
        }
        binding.giftsmallBut.setOnClickListener {
            model.giftsmall = !model.giftsmall
            EventBus.getDefault().post(CountFlagHolder(4, model.giftsmall))
            saveModel()
            setUpGiftSmallBtn(model.giftsmall)
        }
        binding.giftRunBut.setOnClickListener {
            model.giftRun = !model.giftRun
            EventBus.getDefault().post(CountFlagHolder(5, model.giftRun))
            saveModel()
            setUpGiftRunBtn(model.giftRun)
        }
        // All three wish entries open the same SetUpWishDialogFragment on childFragmentManager and
        // leave this panel open. Only one of them is visible for a given role.
        ViewUtil.throttleClicks(binding.tvSetWishList) {
            val wish = SetUpWishDialogFragment(ctx)
            wish.show(childFragmentManager, "SetUpWishDialogFragment")
        }
        ViewUtil.throttleClicks(binding.tvTwoSetWishList) {
            val wish = SetUpWishDialogFragment(ctx)
            wish.show(childFragmentManager, "SetUpWishDialogFragment")
        }
        ViewUtil.throttleClicks(binding.tvSetForWishList) {
            val wish = SetUpWishDialogFragment(ctx)
            wish.show(childFragmentManager, "SetUpWishDialogFragment")
        }
        ViewUtil.throttleClicks(binding.tvWheatManagement) {
            // A missing voice_id is sent as an empty string.
            VoiceWheatDialogFragment.show(
                ctx, voiceJoinEntity?.voice_id ?: "", 1, childFragmentManager
            )
        }
        ViewUtil.throttleClicks(binding.tvCardiacPattern) {
            // Type 1 asks for confirmation first. On confirm, showHeartDialog with heartType 0
            // calls startHeartRate, because the type is not 2.
            if (voiceJoinEntity != null && voiceJoinEntity.type == 1) {
                showHeartDialog(ctx, "提示", "当前正在进行团队模式，此时开启心动，将关闭团战模式并清空当前心动值，是否继续开启？", "取消", "确定", 0)
            } else if (voiceJoinEntity?.type == 3) {
                // This is a two-step chain. The first dialog reports -1, which opens a second
                // dialog built with 1. Only a reported 1 from that dialog calls
                // fetchHeartRateInfo, and the fetchResult observer then dismisses this panel.
                val dialog = HallBattleConfirmDialogFragment(ctx, -1, "需先结束跨房PK，才能开启心动模式？", voiceJoinEntity, {}) {
                    if (it == -1) {
                        val dialog = HallBattleConfirmDialogFragment(
                            ctx, 1, "确认是否结束跨房PK？", voiceJoinEntity, {}
                        ) {
                            if (it == 1) heartRateViewModel.fetchHeartRateInfo(
                                ctx, voiceJoinEntity?.voice_id ?: "", false
                            )
                        }
                        dialog.show(childFragmentManager, "HallBattleConfirmDialogFragment")
                    }
                }
                dialog.show(childFragmentManager, "HallBattleConfirmDialogFragment")
            } else showHeartDialog(ctx, "提示", "开启心动模式将清空当前积分，是否开启？", "取消", "确定", 0)
        }
        ViewUtil.throttleClicks(binding.tvLock) {
            RoomLockDialogFragment.show(ctx, voiceJoinEntity, childFragmentManager)
        }
        ViewUtil.throttleClicks(binding.tvMusic) {
            val songSheetDialog = SongSheetDialogFragment(ctx, engine)
            songSheetDialog.show(childFragmentManager, "LiveSongSheetDialogFragment")
        }
        ViewUtil.throttleClicks(binding.tvRoomManagement) {
            // The panel is dismissed before the activity starts, so it does not remain over the
            // room on return.
            dismiss()
            VoiceRoomManageActivity.start(ctx)
        }
        ViewUtil.throttleClicks(binding.tvGroupBattleMode) {
            when {
                voiceJoinEntity?.type == 2 -> {
                    // heartType 1 makes the confirm button open GroupModeDialogActivity rather
                    // than touch heart-rate state.
                    showHeartDialog(
                        ctx, "提示", "当前正在进行心动模式，此时开启团战，将关闭心动模式并清空当前心动值，是否继续开启？", "取消", "确定", 1
                    )
                }
                voiceJoinEntity?.type == 3 -> {
                    // Uses the same two-step chain as the cardiac button and also ends in
                    // fetchHeartRateInfo, not in opening group mode.
                    val dialog = HallBattleConfirmDialogFragment(ctx, -1, "需先结束跨房PK，才能开启团战模式？", voiceJoinEntity, {}) {
                        if (it == -1) {
                            val dialog = HallBattleConfirmDialogFragment(
                                ctx, 1, "确认是否结束跨房PK？", voiceJoinEntity, {}
                            ) {
                                if (it == 1) heartRateViewModel.fetchHeartRateInfo(
                                    ctx, voiceJoinEntity?.voice_id ?: "", false
                                )
                            }
                            dialog.show(childFragmentManager, "HallBattleConfirmDialogFragment")
                        }
                    }
                    dialog.show(childFragmentManager, "HallBattleConfirmDialogFragment")
                }
                else -> {
                    dismiss()
                    // GroupModeDialogActivity is shown on the activity's manager with an empty
                    // tag, so it survives the dismiss above.
                    GroupModeDialogActivity(ctx, voiceJoinEntity)
                        .show(ctx.supportFragmentManager, "")
                }
            }
        }
        ViewUtil.throttleClicks(binding.tvClearSorting) {
            // This panel reacts to no result here directly. The getPwdResult observer in
            // setLiveData is the one that dismisses with a success toast.
            viewModel.leaveVoiceRoom(ctx, voiceJoinEntity?.voice_id, false)
        }
        ViewUtil.throttleClicks(binding.tvCrossHallInteraction) {
            VoiceMultiLivingRoomDialogFragment(ctx, voiceJoinEntity).show(myfragmentManager, "VoiceMultiLivingRoomDialogFragment")
        }
        ViewUtil.throttleClicks(binding.tvCrossRoomPk) {
            when {
                // Cross-room PK is refused while type is 1 or 2, with only a toast. Type 3 opens
                // the in-PK dialog instead of a new PK setup.
                voiceJoinEntity?.type == 1 -> {
                    ToastUtil.showToast(ctx, "当前正在进行团战模式，无法开启跨房PK！")
                }
                voiceJoinEntity?.type == 2 -> {
                    ToastUtil.showToast(ctx, "当前正在进行心动模式，无法开启跨房PK！")
                }
                voiceJoinEntity?.type == 3 -> {
                    // Both PK dialogs go on myfragmentManager so they stay after this panel is
                    // dismissed.
                    VoiceInPkDialogFragment(ctx, voiceJoinEntity).show(myfragmentManager, "VoiceInPkDialogFragment")
                    dismiss()
                }
                else -> {
                    CrossRoomPkDialogFragment(ctx, voiceJoinEntity).show(myfragmentManager, "CrossRoomPkDialogFragment")
                    dismiss()
                }
            }
        }
    }

    /**
     * Each setUp helper sets the label and the top compound drawable from a single flag. It runs
     * once at start and again after every toggle, keeping the label in step with the stored value.
     */
    private fun setUpGroupModeButton(isGroupMode: Boolean) {
        if (isGroupMode) {
            binding.tvGroupBattleMode.text = "关闭团战"
            ViewUtil.setCompoundDrawable(binding.tvGroupBattleMode, R.mipmap.icon_tuanzhankaishi_guanbi, "TOP")
        } else {
            binding.tvGroupBattleMode.text = "团战模式"
            ViewUtil.setCompoundDrawable(binding.tvGroupBattleMode, R.mipmap.icon_gengduo_foot_tuanzhanmoshi, "TOP")
        }
    }

    /**
     * Called only from onViewCreated, so the label reflects the type at the time the panel opened.
     */
    private fun setUpCardiacModeButton(isCardiacMode: Boolean) {
        if (isCardiacMode) {
            binding.tvCardiacPattern.text = "关闭心动"
            ViewUtil.setCompoundDrawable(binding.tvCardiacPattern, R.mipmap.icon_user_xindong_xinxi, "TOP")
        } else {
            binding.tvCardiacPattern.text = "心动模式"
            ViewUtil.setCompoundDrawable(binding.tvCardiacPattern, R.mipmap.icon_gengduo_foot_xindongmoshi, "TOP")
        }
    }

    /**
     * Same as the other helpers, but with the labels reversed: true selects the off wording.
     */
    private fun setUpFlyScreenButton(isFlyScreen: Boolean) {
        if (isFlyScreen) {
            binding.lookFlyScreenBut.text = "飞屏广播关"
            ViewUtil.setCompoundDrawable(binding.lookFlyScreenBut, R.mipmap.icon_gengduo_foot_guanbidanmu, "TOP")
        } else {
            binding.lookFlyScreenBut.text = "飞屏广播开"
            ViewUtil.setCompoundDrawable(binding.lookFlyScreenBut, R.mipmap.icon_gengduo_foot_kaiqidanmu, "TOP")
        }

    }

    /**
     * true selects the off label and icon; false selects the on pair.
     */
    private fun setUpLookAnimationButton(isLookAnimation: Boolean) {
        if (isLookAnimation) {
            binding.lookAnimationBut.text = "特效关"
            ViewUtil.setCompoundDrawable(binding.lookAnimationBut, R.mipmap.icon_gengduo_foot_guanbitexiao, "TOP")
        } else {
            binding.lookAnimationBut.text = "特效开"
            ViewUtil.setCompoundDrawable(binding.lookAnimationBut, R.mipmap.icon_gengduo_foot_kaiqitexiao, "TOP")
        }
    }

    /**
     * Driven by model.giftRun, both at start and after each toggle.
     */
    private fun setUpGiftRunBtn(isGiftRunBtn: Boolean) {
        if (isGiftRunBtn) {
            binding.giftRunBut.text = "不上跑道"
            ViewUtil.setCompoundDrawable(binding.giftRunBut, R.mipmap.icon_gengduo_foot_bushangpaodao, "TOP")
        } else {
            binding.giftRunBut.text = "上跑道"
            ViewUtil.setCompoundDrawable(binding.giftRunBut, R.mipmap.icon_gengduo_foot_shangpaodao, "TOP")
        }
    }

    /**
     * Driven by model.giftsmall, both at start and after each toggle.
     */
    private fun setUpGiftSmallBtn(isGiftSmallBtn: Boolean) {
        if (isGiftSmallBtn) {
            binding.giftsmallBut.text = "关闭礼物盒"
            ViewUtil.setCompoundDrawable(binding.giftsmallBut, R.mipmap.icon_gengduo_foot_guanbiliwuhe, "TOP")
        } else {
            binding.giftsmallBut.text = "展开礼物盒"
            ViewUtil.setCompoundDrawable(binding.giftsmallBut, R.mipmap.icon_gengduo_foot_zhankailuwuhe, "TOP")
        }
    }

    /**
     * Driven by model.lookMsg, both at start and after each toggle.
     */
    private fun setUpLookWord(isLookWord: Boolean) {
        if (isLookWord) {
            binding.lookMsgBut.text = "只看聊天"
            ViewUtil.setCompoundDrawable(binding.lookMsgBut, R.mipmap.icon_gengduo_foot_zhikanliaotian, "TOP")
        } else {
            binding.lookMsgBut.text = "显示全部"
            ViewUtil.setCompoundDrawable(binding.lookMsgBut, R.mipmap.icon_gengduo_foot_chakanquanbu, "TOP")
        }
    }

    private fun setLiveData() {
        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // onViewCreated call.
        viewModel.getPwdResult().observe(this) {
            dismiss()
            ToastUtil.showToast(ctx, "清除成功！")
        }
        heartRateViewModel.cardiacState.observe(this) {
            dismiss()
        }
        heartRateViewModel.cardiacStateError.observe(this) {
            // Error observers leave the panel open and show the message, or an empty toast when
            // msg is null.
            ToastUtil.showToast(ctx, it.msg ?: "")
        }
        heartRateViewModel.heartStart.observe(this) {
            dismiss()
        }
        heartRateViewModel.heartStartError.observe(this) {
            ToastUtil.showToast(ctx, it.msg ?: "")
        }
        heartRateViewModel.fetchResult.observe(this) {
            dismiss()
        }
        heartRateViewModel.fetchError.observe(this) {
            ToastUtil.showToast(ctx, it.msg ?: "")
        }
    }

    private fun isUserOnWheat(): Boolean {
        // A null or empty voice_list returns false without a scan.
        if ((voiceJoinEntity?.voice_list?.size ?: 0) > 0) {
            for (i in 0 until voiceJoinEntity!!.voice_list.size) {
                // True only if some entry is both of type user_0 and held by the current user.
                // Another seat type held by the same user does not count.
                if (voiceJoinEntity.voice_list[i].type == "user_0" && voiceJoinEntity.voice_list[i].user_id == UserManager.instance.safeUserId) {
                    return true
                }
            }
        }
        return false
    }

    override fun getPageName(): String {
        // Returns the fully qualified class name.
        return this.javaClass.name
    }


    private fun showHeartDialog(mContext: Context, title: String?, contentStr: String, txtLeft: String, rightMsg: String, heartType: Int) {
        val builder = AlertDialog.Builder(mContext, R.style.theme_dialog)
        val dialogBinding = CommentDialogBinding.inflate(LayoutInflater.from(mContext))
        dialogBinding.titleView.text = title
        dialogBinding.messageView.text = contentStr
        dialogBinding.cancelButton.text = txtLeft
        dialogBinding.confirmButton.text = rightMsg
        val dlg = builder.create()
        // setContentView runs after show(). AlertDialog installs its own content when it is first
        // shown, so setting the custom layout earlier would be replaced.
        dlg.show()
        dlg.setCancelable(true)
        dlg.setContentView(dialogBinding.root)

        ViewUtil.throttleClicks(dialogBinding.cancelButton) {
            dlg.dismiss()
        }
        ViewUtil.throttleClicks(dialogBinding.confirmButton) {
            // heartType 0 or below is the heart path and anything above is the group path.
            // Example: the cardiac button passes 0, and with type 2 this calls fetchCardiacState.
            // With type 1 it calls startHeartRate with voice_id, or "0" if voice_id is missing.
            if (heartType <= 0) {
                if (voiceJoinEntity?.type != 2) heartRateViewModel.startHeartRate(
                    mContext, voiceJoinEntity?.voice_id ?: "0", false
                )
                else heartRateViewModel.fetchCardiacState(mContext, voiceJoinEntity.voice_id, false)
            } else GroupModeDialogActivity(ctx, voiceJoinEntity)
                .show(ctx.supportFragmentManager, "")
            // The alert closes on confirm in both paths. This panel itself closes only when a
            // LiveData result arrives.
            dlg.dismiss()
        }
    }

    /**
     * Writes the whole model, not only the flag that changed, under the key the lazy loader reads.
     */
    private fun saveModel() {
        CacheUtil.instance.saveConfig(
            "LiveVoiceSettingModel" + UserManager.instance.safeUserId, model
        )
    }


}
