/*
 * A bottom-sheet settings panel for a live room reads per-user display toggles from the cache and
 * shows each one as a labelled button. Tapping a toggle flips its flag, broadcasts it over
 * EventBus, saves it and redraws the button. Other buttons open further panels, and the room's
 * mode decides which competition panel appears. A fragment-scoped view model requests PK status
 * when the listeners are set, and a positive status triggers an auth request. onCreateView must
 * run before setListener, because the view model and the binding are assigned there.
 */
package com.dl.show.ui.debut.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentAnchorLiveSettingBinding
import com.dl.show.network.model.LiveSettingModel
import com.dl.show.ui.debut.fightlandlords.LandlordFightingCentreDialogFragment
import com.dl.show.ui.debut.fightlandlords.rallymode.FightingModeCentreDialogFragment
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.music.SongSheetDialogFragment
import com.dl.show.ui.debut.playing.GameplayLiveDialogFragment
import com.dl.show.ui.debut.playing.MultiPersonPkDialogFragment
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.startingnow.CompetitionStartingDialogFragment
import com.dl.show.ui.debut.wish.SetUpWishDialogFragment
import com.dl.show.ui.live.dialog.ShareDialogFragment
import com.hn.common.base.BaseHallDialogFragment
import app.live.entity.CountFlagHolder
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import app.util.ToastUtil
import app.user.UserManager
import app.config.flags.FeatureFlags
import app.common.dialog.DialogWindowUtils
import org.greenrobot.eventbus.EventBus
import io.agora.beautyapi.faceunity.FaceUnityControllerView
import io.agora.beautyapi.faceunity.dialog.BottomAlertDialog
import io.agora.rtc2.RtcEngine

/**
 * The activity, RTC engine and outer fragment manager come in through the constructor and are
 * passed to the panels this one opens. Share and wish panels go to the outer manager; the song
 * sheet, competition and gameplay panels go to this fragment's child manager.
 */
class AnchorLiveSettingDialogFragment(
    val ctx: Activity,
    val isAnchor: Boolean, val mRtcEngine: RtcEngine,
    val myfragmentManager: FragmentManager
) :
    BaseHallDialogFragment() {
    override fun getPageName(): String {
        return AnchorLiveSettingDialogFragment::class.java
            .name
    }

    /**
     * Loaded once, on first access, under a key built from the user id at that moment; a missing
     * cache entry yields a fresh default model. Every toggle mutates this same instance, and
     * saveSettings writes it back.
     */
    private val liveSettingModel by lazy {
        CacheUtil
            .getConfigObject(
                "LiveSettingModel" + UserManager.safeUserId,
                LiveSettingModel::class.java
            ) ?: LiveSettingModel()
    }

    /**
     * Built lazily from the activity, so it exists only after the first beauty tap. It is a plain
     * dialog rather than a fragment, which is why the click handler can show it and then dismiss
     * this panel.
     */
    private val beautyDialog: BottomAlertDialog by lazy {
        BottomAlertDialog(ctx)
            .apply {
                this.setContentView(FaceUnityControllerView(ctx)
                    .apply {
                        this.setBeautyOpenClickListener {
                        }
                    })
            }
    }
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: DialogFragmentAnchorLiveSettingBinding
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and each new
     * fragment gets its own instance.
     */
    lateinit var mulConfViewModel: PkMulConfViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet theme; it has to be set in onCreate, before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mulConfViewModel = ViewModelProvider(this)[PkMulConfViewModel::class.java]
        // Inflated with the activity's inflater and no parent, so the root carries no container
        // layout params; setListener sizes the window instead.
        binding = DialogFragmentAnchorLiveSettingBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observePkStatus()
    }

    /**
     * Besides attaching listeners, this sizes and positions the window and paints the initial
     * button states. Each window step is skipped when no dialog exists.
     */
    override fun setListener() {
        this.dialog?.apply {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        this.dialog?.apply {
            DialogWindowUtils.setHeight(this, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        this.dialog?.apply {
            DialogWindowUtils.setDimAmount(this, 0.0f)
        }
        this.dialog?.apply {
            DialogWindowUtils.makeBackgroundTransparent(this)
        }
        this.dialog?.apply {
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        // Starts the PK status request; its result reaches the observer that onViewCreated
        // registers right after this method returns.
        mulConfViewModel.requestPkStatus(ctx, false)
        // Paints every toggle button from the cached model before any tap.
        applyLookMsg(liveSettingModel.lookMsg)
        applyLookAnimation(liveSettingModel.lookAnimation)
        applyLookFlyScreen(liveSettingModel.lookFlyScreen)
        applyGiftSmall(liveSettingModel.giftsmall)
        applyGiftRun(liveSettingModel.giftRun)
        // The click listener below is attached whatever this flag says; only the button's
        // visibility depends on it.
        if (FeatureFlags.isMusic()){
            ViewUtil.show(binding.debugSongSheetButton)
        }else{
            ViewUtil.makeInvisible(binding.debugSongSheetButton)
        }
        ViewUtil.throttleClicks(binding.debugSongSheetButton) {
            SongSheetDialogFragment(ctx, mRtcEngine)
                .show(childFragmentManager, "LiveSongSheetDialogFragment")
        }
        // With multi-PK disabled only a toast appears. Otherwise the mode picks the panel: for
        // example, mode 2 opens the landlord panel, and any value other than 1, 2 or 3 falls back
        // to the multi-person PK panel.
        ViewUtil.throttleClicks(binding.videoLianMaiPkButton) {
            if (!FeatureFlags.isPkMultiple()) {
                ToastUtil.showToast(ctx, "玩法暂无开启！")
            } else {
                // Each room mode opens its own competition panel
                if (DebutLiveRoomActivity.getMode() == 1) {
                    CompetitionStartingDialogFragment(ctx)
                        .show(childFragmentManager, "CompetitionStartingDialogFragment")
                } else if (DebutLiveRoomActivity.getMode() == 2) {
                    LandlordFightingCentreDialogFragment(ctx)
                        .show(childFragmentManager, "LandlordFightingCentreDialogFragment")
                } else if (DebutLiveRoomActivity.getMode() == 3) {
                    FightingModeCentreDialogFragment(ctx)
                        .show(childFragmentManager, "FightingModeCentreDialogFragment")
                } else {
                    MultiPersonPkDialogFragment(ctx)
                        .show(childFragmentManager, "MultiPersonPkDialogFragment")
                }
            }
        }
        // Shows the beauty controls, then closes this panel.
        ViewUtil.throttleClicks(binding.beautySwitchView) {
            beautyDialog.show()
            dismiss()
        }
        // Shown on the outer manager, because this panel is dismissed right after and its child
        // fragments would be removed with it.
        ViewUtil.throttleClicks(binding.shareButton) {
            ShareDialogFragment(ctx).show(myfragmentManager, "ShareDialogFragment")
            dismiss()
        }
        // Unlike share, this leaves the panel open.
        ViewUtil.throttleClicks(binding.setWishListButton) {
            SetUpWishDialogFragment(ctx)
                .show(myfragmentManager, "SetUpWishDialogFragment")
        }
        // Passes on the anchor flag and the outer manager, and is shown as a child of this panel.
        ViewUtil.throttleClicks(binding.interactiveModeButton) {
            GameplayLiveDialogFragment(
                ctx,
                isAnchor,
                myfragmentManager
            )
                .show(childFragmentManager, "GameplayDialogFragment")
        }
        // Each of the five toggles follows the same order: flip the flag, post a CountFlagHolder
        // with a fixed code (1 here, 2 to 5 for the next four) and the new value, save, then
        // redraw. If the model is still false here, one tap posts (1, true) and the cache stores
        // true.
        binding.lookMsgButton.setOnClickListener {
            liveSettingModel.lookMsg = !liveSettingModel.lookMsg
            EventBus.getDefault().post(CountFlagHolder(1, liveSettingModel.lookMsg))
            saveSettings()
            applyLookMsg(liveSettingModel.lookMsg)
        }
        binding.lookAnimationButton.setOnClickListener {
            liveSettingModel.lookAnimation = !liveSettingModel.lookAnimation
            EventBus.getDefault().post(CountFlagHolder(2, liveSettingModel.lookAnimation))
            saveSettings()
            applyLookAnimation(liveSettingModel.lookAnimation)
        }
        binding.lookFlyScreenButton.setOnClickListener {
            liveSettingModel.lookFlyScreen = !liveSettingModel.lookFlyScreen
            EventBus.getDefault().post(CountFlagHolder(3, liveSettingModel.lookFlyScreen))
            saveSettings()
            applyLookFlyScreen(liveSettingModel.lookFlyScreen)
        }
        binding.giftSmallButton.setOnClickListener {
            liveSettingModel.giftsmall = !liveSettingModel.giftsmall
            EventBus.getDefault().post(CountFlagHolder(4, liveSettingModel.giftsmall))
            saveSettings()
            applyGiftSmall(liveSettingModel.giftsmall)
        }
        binding.giftRunButton.setOnClickListener {
            liveSettingModel.giftRun = !liveSettingModel.giftRun
            EventBus.getDefault().post(CountFlagHolder(5, liveSettingModel.giftRun))
            saveSettings()
            applyGiftRun(liveSettingModel.giftRun)
        }
    }

    private fun observePkStatus() {
        mulConfViewModel.pkStatus.observe(this) {
            // Only a status above zero leads to an auth request; zero or negative values do
            // nothing.
            if (it.status > 0) {
                mulConfViewModel.requestAuth(ctx, false)
            }
        }
    }

    /**
     * Like the other four apply methods, this gives each branch its own label and top drawable. It
     * is called at setup and after every toggle, so the button tracks the model.
     */
    private fun applyLookAnimation(lookAnimation: Boolean) {
        if (lookAnimation) {
            binding.lookAnimationButton.text = "特效关"
            ViewUtil.setCompoundDrawable(
                binding.lookAnimationButton,
                R.mipmap.icon_gengduo_foot_guanbitexiao, "TOP"
            )
        } else {
            binding.lookAnimationButton.text = "特效开"
            ViewUtil.setCompoundDrawable(
                binding.lookAnimationButton,
                R.mipmap.icon_gengduo_foot_kaiqitexiao, "TOP"
            )
        }
    }

    private fun applyGiftRun(giftRun: Boolean) {
        if (giftRun) {
            binding.giftRunButton.text = "不上跑道"
            ViewUtil.setCompoundDrawable(
                binding.giftRunButton, R.mipmap.icon_gengduo_foot_bushangpaodao, "TOP"
            )
        } else {
            binding.giftRunButton.text = "上跑道"
            ViewUtil.setCompoundDrawable(
                binding.giftRunButton, R.mipmap.icon_gengduo_foot_shangpaodao, "TOP"
            )
        }
    }

    private fun applyGiftSmall(giftsmall: Boolean) {
        if (giftsmall) {
            binding.giftSmallButton.text = "关闭礼物盒"
            ViewUtil.setCompoundDrawable(
                binding.giftSmallButton,
                R.mipmap.icon_gengduo_foot_guanbiliwuhe, "TOP"
            )
        } else {
            binding.giftSmallButton.text = "展开礼物盒"
            ViewUtil.setCompoundDrawable(
                binding.giftSmallButton, R.mipmap.icon_gengduo_foot_zhankailuwuhe, "TOP"
            )
        }
    }

    private fun applyLookFlyScreen(lookFlyScreen: Boolean) {
        if (lookFlyScreen) {
            binding.lookFlyScreenButton.text = "飞屏广播关"
            ViewUtil.setCompoundDrawable(
                binding.lookFlyScreenButton,
                R.mipmap.icon_gengduo_foot_guanbidanmu,
                "TOP"
            )
        } else {
            binding.lookFlyScreenButton.text = "飞屏广播开"
            ViewUtil.setCompoundDrawable(
                binding.lookFlyScreenButton,
                R.mipmap.icon_gengduo_foot_kaiqidanmu,
                "TOP"
            )
        }
    }

    private fun applyLookMsg(lookMsg: Boolean) {
        if (lookMsg) {
            binding.lookMsgButton.text = "只看聊天"
            ViewUtil.setCompoundDrawable(
                binding.lookMsgButton,
                R.mipmap.icon_gengduo_foot_zhikanliaotian,
                "TOP"
            )
        } else {
            binding.lookMsgButton.text = "显示全部"
            ViewUtil.setCompoundDrawable(
                binding.lookMsgButton,
                R.mipmap.icon_gengduo_foot_chakanquanbu,
                "TOP"
            )
        }
    }

    // Settings are cached per user
    private fun saveSettings() {
        // The key is recomputed on every save, while the lazy load fixed its key at first access;
        // both use the same prefix followed by the user id.
        CacheUtil.saveConfig(
            "LiveSettingModel${UserManager.safeUserId}",
            this.liveSettingModel
        )
    }
}
