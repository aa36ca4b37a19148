package com.dl.show.ui.voice.clear

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.barrage.BarrageController
import app.barrage.VoiceRoomSvgaManager
import app.gift.bitmap.WordsHolder
import app.im.ChatNavigator
import app.live.entity.UserNameHolder
import app.live.entity.VoiceJoinHolder
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ToastUtil
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.clear.RoomChatPopupWindow
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogVoiceFragment
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.IM1006Event
import com.dl.show.ui.live.model.IM1012Event
import com.dl.show.ui.live.model.IM2001Event
import com.dl.show.ui.live.model.IM2002Event
import com.dl.show.ui.live.model.IM2003Event
import com.dl.show.ui.live.model.IM5001Event
import com.dl.show.ui.live.model.IM5002Event
import com.dl.show.ui.live.model.IM5003Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.live.model.IM9011Event
import com.dl.show.ui.live.model.IM9013Event
import com.dl.show.ui.voice.RtcEngineProvider
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.billboard.VoiceBillboardDialogFragment
import com.dl.show.ui.voice.dialog.VoiceSettingDialogFragment
import com.dl.show.ui.voice.dialog.expression.ExpressionDialogFragment
import com.dl.show.ui.voice.effect.AVChatVoiceControl
import com.dl.show.ui.voice.effect.VoiceFlyScreenControl
import com.dl.show.ui.voice.effect.VoiceGiftControl
import com.dl.show.ui.voice.effect.VoiceMarqueeControl
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layer over a voice room: the room header, the host seat, the chat with its input bar, gifts
 * and their effects, headlines and fly-screen messages. The seats themselves are laid out by
 * SeatListRunnable from VoiceHallActivity; room messages arrive as events the activity posts.
 */
class VoiceRoomViewFragment : BaseFragment() {

    var binding: FragmentVoiceRoomViewBinding? = null
    private lateinit var viewModel: VoiceViewModel
    private var joinEntity: VoiceJoinEntity? = null
    private lateinit var chatControl: AVChatVoiceControl
    private lateinit var giftControl: VoiceGiftControl
    private lateinit var marqueeControl: VoiceMarqueeControl
    private lateinit var flyScreenControl: VoiceFlyScreenControl
    private lateinit var svgaManager: VoiceRoomSvgaManager
    private lateinit var barrageController: BarrageController
    private lateinit var roomChatPopupWindow: RoomChatPopupWindow
    private val handler = Handler()

    /** The hosting screen while the fragment is attached. */
    val supportActivity: FragmentActivity?
        get() = activity

    private val hall: VoiceHallActivity?
        get() = activity as? VoiceHallActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentVoiceRoomViewBinding.inflate(LayoutInflater.from(_mActivity))
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        viewModel = ViewModelProvider(requireActivity())[VoiceViewModel::class.java]
        chatControl = AVChatVoiceControl(_mActivity, viewBinding)
        chatControl.init()
        giftControl = VoiceGiftControl(_mActivity, viewBinding, getDisposable())
        marqueeControl = VoiceMarqueeControl(_mActivity, viewBinding, getDisposable())
        flyScreenControl = VoiceFlyScreenControl(_mActivity, viewBinding)
        svgaManager = VoiceRoomSvgaManager(_mActivity, viewBinding)
        svgaManager.initCallbacks()
        barrageController = BarrageController(_mActivity, viewBinding)
        roomChatPopupWindow = RoomChatPopupWindow(_mActivity)
        EventBus.getDefault().register(this)
        initialize()
        // The room may have been joined before this layer was created.
        hall?.joinEntity?.let { onJoined(it) }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        svgaManager.clear()
        marqueeControl.clearQueue()
        flyScreenControl.reset()
        barrageController.release()
        binding = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        viewModel.quickChat.observe(viewLifecycleOwner) { roomChatPopupWindow.setChatModels(it) }
        viewModel.msgNumLoaded.observe(viewLifecycleOwner) {
            roomChatPopupWindow.setUserMsgNum(viewModel.msgNum.feiping ?: "", viewModel.msgNum.guangbo ?: "")
        }
        viewModel.getFollowedUid().observe(viewLifecycleOwner) { follow ->
            if (follow == "1") binding?.headInclude?.attentionButton.hide() else binding?.headInclude?.attentionButton.show()
        }
    }

    override fun setListener() {
        val viewBinding = binding ?: return
        val head = viewBinding.headInclude
        head.shutDownRoom.throttleClicks { hall?.showOutDialog() }
        head.attentionButton.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) viewModel.followUser(joinEntity?.user_id)
        }
        head.roomUserHeadImage.throttleClicks {
            joinEntity?.let { showUserDialog(it.user_id, it.user_name, 0) }
        }
        viewBinding.mLinHost.throttleClicks {
            val host = hall?.getVoiceUserAtFor(0)
            if (host != null && hasVoiceUser()) showUserDialog(host.user_id, host.user_name, host.is_mysteryman)
        }
        val input = viewBinding.chatInputLayout
        input.chatTest.throttleClicks {
            if (!UserManager.checkLogin(_mActivity)) return@throttleClicks
            viewModel.fetchMsgNum()
            roomChatPopupWindow.showAtLocation(viewBinding.root, 0, 0, 0)
        }
        input.giftBut.throttleClicks { showGiftDialog() }
        input.settingsBut.throttleClicks {
            VoiceSettingDialogFragment(_mActivity as AppCompatActivity, RtcEngineProvider(), childFragmentManager, joinEntity)
                .show(childFragmentManager, "VoiceSettingDialogFragment")
        }
        input.imgExpression.throttleClicks {
            ExpressionDialogFragment(_mActivity, joinEntity?.voice_id ?: "").show(childFragmentManager, "ExpressionDialogFragment")
        }
        viewBinding.mLinCharts.throttleClicks {
            VoiceBillboardDialogFragment(_mActivity as AppCompatActivity, joinEntity?.voice_id).show(childFragmentManager, "VoiceBillboardDialogFragment")
        }
        input.msgBut.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) {
                ChatNavigator.showMessageBottomDialog(_mActivity as AppCompatActivity, UserManager.getSafeUserId())
            }
        }
        viewModel.fetchQuickChat()
    }

    /** The room answered the join: header, notice, host seat, then the room's pop-ups. */
    fun onJoined(entity: VoiceJoinEntity) {
        joinEntity = entity
        val viewBinding = binding ?: return
        viewBinding.headInclude.roomUserName.text = entity.title
        viewBinding.headInclude.defaultRoomId.text = "ID:${entity.room_no ?: ""}"
        GlideUtil.loadAvatar(_mActivity, viewBinding.headInclude.roomUserHeadImage, entity.user_image)
        if (entity.is_follow == "1") viewBinding.headInclude.attentionButton.hide() else viewBinding.headInclude.attentionButton.show()
        onRoomInfoChanged(entity.title, entity.desc)
        onSeatsChanged()
        if (!entity.recharge_list.isNullOrEmpty()) {
            handler.postDelayed(ShowFirstFlushRunnable(entity, this), entity.delay_time * 1000L)
        } else if (!entity.bannerList.isNullOrEmpty()) {
            handler.postDelayed(ShowBannerRunnable(entity, this), entity.delay_time * 1000L)
        }
    }

    fun onRoomInfoChanged(title: String?, notice: String?) {
        val viewBinding = binding ?: return
        viewBinding.headInclude.roomUserName.text = title
        viewBinding.tvVoiceNotice.text = notice
        if (notice.isNullOrEmpty()) viewBinding.mLinVoiceNotice.hide() else viewBinding.mLinVoiceNotice.show()
    }

    /** The host seat shows its holder, or stays empty with the take-the-seat button. */
    fun onSeatsChanged() {
        val viewBinding = binding ?: return
        val host = hall?.getVoiceUserAtFor(0)
        if (host != null && hasVoiceUser()) {
            viewBinding.tvHostName.text = host.user_name
            GlideUtil.loadAvatar(_mActivity, viewBinding.imgHostUserPic, host.image)
            viewBinding.imgStartMicrophone.hide()
        } else {
            viewBinding.tvHostName.text = ""
            viewBinding.imgHostUserPic.setImageDrawable(null)
            viewBinding.imgStartMicrophone.show()
        }
    }

    /** Whether the current user hosts this room. */
    fun isPresenter(): Boolean = (joinEntity ?: hall?.joinEntity)?.is_presenter == 1

    /** Whether someone holds the host seat. */
    fun hasVoiceUser(): Boolean {
        val host = hall?.getVoiceUserAtFor(0) ?: return false
        return !host.user_id.isNullOrEmpty() && host.user_id != "0"
    }

    private fun showUserDialog(userId: String?, userName: String?, isMysteryman: Int) {
        if (userId.isNullOrEmpty()) return
        UserInfoDialogFragment.open(
            _mActivity, userId, joinEntity?.user_id ?: "", userName ?: "", joinEntity?.group_id ?: "",
            isMysteryman, true, childFragmentManager, 0, "", 0, null
        )
    }

    private fun showGiftDialog() {
        val entity = joinEntity ?: return
        if (!UserManager.checkLogin(_mActivity)) return
        val model = OpenGiftDialogModel.getDefaultVoiceModel(
            entity.user_id, entity.live_id, entity.user_name, entity.user_image, entity.group_id, 0, -1, entity.voice_id, null
        )
        V2GiftVerticalDialogVoiceFragment.show(_mActivity as AppCompatActivity, entity.voice_id, model, childFragmentManager)
    }

    private fun onGift(model: BaseGiftEvent.BaseGiftModel?) {
        if (model?.gift == null || model.theGiver == null) return
        chatControl.addGiftWithTrick(model, viewModel.isLookMsgOn())
        if (viewModel.isLookAnimationOn()) svgaManager.enqueueGift(model.gift, false)
        // A runway gift (is_run 1) also makes the headline and the marquee.
        if (model.gift.is_run == 1) {
            giftControl.addToQueue(model)
            marqueeControl.enqueue(model)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2001(event: IM2001Event) {
        event.content?.let { chatControl.addChatMsg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2002(event: IM2002Event) {
        event.content?.let { chatControl.addChatMsg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2003(event: IM2003Event) {
        event.content?.let { chatControl.addChatMsg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5001(event: IM5001Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5002(event: IM5002Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5003(event: IM5003Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1006(event: IM1006Event) {
        event.content?.let { chatControl.addIm1006(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1012(event: IM1012Event) {
        if (BlackUserCheck(event).invoke()) ToastUtil.showToast(_mActivity, "你已被禁言")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6101(event: IM6101Event) {
        event.content?.let {
            chatControl.addIm6101Msg(it, joinEntity?.user_id ?: "")
            marqueeControl.enqueue(it)
            flyScreenControl.addIm6101Message(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6102(event: IM6102Event) {
        event.content?.let {
            chatControl.addIm6102Msg(it, joinEntity?.user_id ?: "")
            marqueeControl.enqueue(it)
            flyScreenControl.addIm6102Message(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm7001(event: IM7001Event) {
        event.content?.let {
            chatControl.addGift7001(it, false)
            marqueeControl.enqueue(it)
            flyScreenControl.addGiftMessage(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm9011(event: IM9011Event) {
        event.content?.let { chatControl.addIm9011Msg(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm9013(event: IM9013Event) {
        event.content?.let { chatControl.addIm9013Msg(it) }
    }

    /** The chat input sends: public chat (1), danmu (2) or broadcast (3). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendWords(words: WordsHolder) {
        val entity = joinEntity ?: return
        if (words.message.isBlank()) return
        viewModel.sendChat(words.position, words.message, words.wordsName, entity.group_id ?: "", entity.user_id ?: "")
        roomChatPopupWindow.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserName(event: UserNameHolder) = showUserDialog(event.userId, event.userName, event.count)

    /** A tap on a held seat opens its holder's card. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSeatUser(event: VoiceJoinHolder) = showUserDialog(event.model.user_id, event.model.user_name, event.model.is_mysteryman)
}
