/*
 * Shows a bottom dialog for the current user's seat in a voice room, with hang-up and mute
 * buttons. setListener fills the views from a cached VoiceJoinUserEntity, wires both buttons, then
 * asks VoiceViewModel to fetch the joined user. observeViewModel re-renders and re-caches each
 * joinUser value, and turns mute and seat replies into EventBus posts. While the view exists the
 * fragment listens for Voice31001UserListEntity, which either syncs is_speak or closes the dialog.
 */
package com.dl.show.ui.voice.dialog.manage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.user.UserManager
import app.ui.helper.throttleClicks
import app.util.CacheUtil
import app.util.ToastUtil
import app.event.UserFlag
import app.event.UserId
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentAnchorWheatBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.Voice31001UserListEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.voice.entity.VoiceRoleEvent
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnchorWheatDialogFragment() : BaseBottomLightFragment() {
    constructor(ctx: Activity, voiceId: String, manager: FragmentManager) : this() {
        // voiceId goes into the argument bundle, so it is still readable after the framework
        // recreates the fragment through the no-arg constructor.
        arguments = bundleOf("voiceId" to voiceId)
    }
    val ctx: Activity get() = requireActivity()
    /**
     * Throws if the arguments have no "voiceId" entry.
     */
    private val voiceId: String get() = requireArguments().getString("voiceId")!!
    private val manager: FragmentManager get() = parentFragmentManager

    lateinit var viewModel: VoiceViewModel
    private lateinit var binding: DialogFragmentAnchorWheatBinding


    /**
     * Holds the last joinUser value, so a reopened dialog can show it before the fetch returns.
     */
    private val cacheKey = "anchorWheatData"

    override fun getPageName(): String {
        return javaClass.name
    }

    companion object {
        fun show(ctx: Activity, voiceId: String, manager: FragmentManager) {
            AnchorWheatDialogFragment(ctx, voiceId, manager).show(manager, "AnchorWheatDialogFragment")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Paired with the unregister in onDestroyView, so events only arrive while the binding
        // exists.
        EventBus.getDefault().register(this)

        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        binding = DialogFragmentAnchorWheatBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        // This is null on first use, which leaves the views empty until the fetch completes.
        val joinUser = CacheUtil.getApiObject<VoiceJoinUserEntity>(cacheKey, VoiceJoinUserEntity::class.java)
        if (joinUser != null) {
            binding.userNameView.text = joinUser.user_name ?: ""
            GlideUtil.loadAvatar(ctx, binding.userPicImage, joinUser.image)
            binding.muteImage.setImageResource(when (joinUser.is_speak) {
                1 -> R.mipmap.icon_zhubo_youshengyin_tp
                else -> R.mipmap.icon_zhubo_wushengyin_tp
            })
        }
        binding.hangUpImage.throttleClicks {
            // Clicks before joinUser has a value do nothing.
            viewModel.getJoinUser().value?.let {
                viewModel.setSeatNum(ctx, it.voice_id, it.user_id, it.num, 0, true)
            }
        }
        binding.muteImage.throttleClicks {
            viewModel.getJoinUser().value?.let {
                // Requests the opposite state: is_speak 1 sends 0, and any other value sends 1.
                viewModel.setSpeakState(ctx, it.voice_id, it.user_id, it.num, if (it.is_speak == 1) 0 else 1, 0, true)
            }
        }
        // The result arrives through getJoinUser, whose observer caches and renders it.
        viewModel.fetchJoinUser(ctx, voiceId, UserManager.safeUserId, false)
    }

    private fun observeViewModel() {
        // A speakResult change is taken as the reply to the mute request. The local is_speak is
        // flipped rather than re-read, so each change inverts it once.
        viewModel.getSpeakResult().observe(this) {
            val item = viewModel.getJoinUser().value
            // Toggle the local speaking state
            if (item?.is_speak == 1) {
                item.is_speak = 0
            } else {
                item?.is_speak = 1
            }
            binding.muteImage.setImageResource(if (item?.is_speak == 1) {
                R.mipmap.icon_zhubo_youshengyin_tp
            } else {
                R.mipmap.icon_zhubo_wushengyin_tp
            })
            // The flag is true when the user is now silent. For example, toggling 1 to 0 posts
            // true, and toggling 0 to 1 posts false.
            EventBus.getDefault().post(UserFlag(item?.user_id.toString(), if (item?.is_speak == 1) false else true))
        }
        viewModel.getSeatIndex().observe(this) {
            // Falls back to "0" when there is no joined user.
            val userId = viewModel.getJoinUser().value?.user_id ?: "0"
            EventBus.getDefault().post(UserId(userId))
        }

        // This second observer on the same LiveData runs for every seat change too. It shows a
        // toast, posts role 0 for the user and closes the dialog.
        viewModel.getSeatIndex().observe(this) {
            ToastUtil.showToast(ctx, "下麦成功！")
            val item = viewModel.getJoinUser().value
            EventBus.getDefault().post(VoiceRoleEvent(0, item?.user_id))
            this.dismiss()
        }
        viewModel.getJoinUser().observe(this) {
            // Saves every emission so setListener can prefill the views next time.
            CacheUtil.saveApi(cacheKey, it)
            binding.userNameView.text = it.user_name ?: ""
            GlideUtil.loadAvatar(ctx, binding.userPicImage, it.image)
            binding.muteImage.setImageResource(when (it.is_speak) {
                1 -> R.mipmap.icon_zhubo_youshengyin_tp
                else -> R.mipmap.icon_zhubo_wushengyin_tp
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoice31001Event(event: Voice31001UserListEntity) {
        val lianMaiData = viewModel.getJoinUser().value
        val userId = lianMaiData?.user_id
        // If the user is absent from the list, the dialog closes. That includes a null joinUser
        // when no entry has a null user_id.
        if (containsUser(userId, event.content)) {
           for(i in 0.until(event.content.size)){
                if(viewModel.getJoinUser().value?.user_id == event.content[i].user_id){
                    // This changes the held object in place without emitting a new value, so the
                    // joinUser observer and the cache do not run.
                    viewModel.getJoinUser().value?.is_speak = event.content[i].is_speak
                    binding.muteImage.setImageResource(when (viewModel.getJoinUser().value?.is_speak) {
                        1 -> R.mipmap.icon_zhubo_youshengyin_tp
                        else -> R.mipmap.icon_zhubo_wushengyin_tp
                    })
                    return
                }
            }
        } else {
            dismiss()
        }
    }

    /**
     * Uses a linear scan. A null userId matches only an entry whose user_id is null, and an empty
     * list returns false.
     */
    fun containsUser(userId: String?, list: ArrayList<VoiceJoinUserEntity>): Boolean {
        for (item in list) {
            if (userId == item.user_id) {
                return true
            }
        }
        return false
    }
}
