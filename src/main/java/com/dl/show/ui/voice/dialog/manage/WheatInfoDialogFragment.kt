/*
 * Shows a bottom sheet with a voice room's first joined user, by name and avatar, plus a withdraw
 * button. The sheet first paints from a per-room cache, then fetches join users through
 * VoiceViewModel; each nonempty result refreshes the view and overwrites the cache. Withdraw calls
 * setUserStatus for that user, and the send-result observer then reacts. While the view exists the
 * fragment listens on EventBus and closes itself when a user list or role event names one of the
 * join users.
 */
package com.dl.show.ui.voice.dialog.manage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentWheatInfoDialogBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.Voice31001UserListEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.voice.entity.VoiceRoleEvent
import com.dl.show.ui.voice.event.Voice31005Event
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * ctx serves for inflation, avatar loading, view model requests and toasts.
 */
class WheatInfoDialogFragment(val ctx: Activity, val voiceId: String,  private val manager: FragmentManager) :
    BaseBottomLightFragment() {
    private lateinit var binding: DialogFragmentWheatInfoDialogBinding
    private lateinit var viewModel: VoiceViewModel
    /**
     * Built from voiceId, so each room keeps its own cached join list.
     */
    private var cacheKey = "wheatInfoData" + voiceId
    override fun getPageName(): String {
        return WheatInfoDialogFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here pairs with unregistering in onDestroyView, so events only arrive while
        // the view exists; viewModel is assigned right after, before any posted event can be
        // delivered on the main thread.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        binding = DialogFragmentWheatInfoDialogBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeViewModel()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoice31001Event(event: Voice31001UserListEntity) {
        // Only the first join user is checked: if its id appears in the event's list, the dialog
        // closes. With no join users loaded the id is null, which matches only entries whose
        // user_id is also null.
        if (containsUser(viewModel.getJoinUsers().value?.getOrNull(0)?.user_id, event.content)){
            dismiss()
        }
    }

    /**
     * Linear scan using Kotlin ==, so null equals null; an empty list returns false.
     */
    private fun containsUser(
        user_id: String?,
        content: java.util.ArrayList<VoiceJoinUserEntity>
    ): Boolean {
        for (i in 0 until content.size) {
            if (user_id == content[i].user_id) {
                return true
            }
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoice31005RoleEvent(event: Voice31005Event) {
        // Unlike the list handler, this matches the event's user against every join user; a null
        // or empty list runs zero iterations, and break stops after the first dismiss.
        for (i in 0 until (viewModel.getJoinUsers().value?.size ?: 0)){
            if (event.content.user_id ==  viewModel.getJoinUsers().value?.get(i)?.user_id){
                dismiss()
                break
            }
        }
    }

    override fun setListener() {
        // A list cached by an earlier fetch fills in the name and avatar at once, before the
        // network reply.
        val data = CacheUtil.instance.getApiList<VoiceJoinUserEntity>(
            cacheKey,
            VoiceJoinUserEntity::class.java
        )
        if (data!=null && data.size > 0) {
            binding.tvUserName.setText(data[0].user_name ?: "")
            GlideUtil.loadAvatar(ctx, binding.imgUserPic, data[0].image)
        }

        // The reply reaches the view through the getJoinUsers observer registered in
        // observeViewModel.
        viewModel.fetchJoinUsers(ctx, voiceId, UserManager.instance.safeUserId, false)
        ViewUtil.throttleClicks(binding.tvWithdraw
        ) {
            // If no join user is loaded yet, "0" is sent as the user id.
            val userId = viewModel.getJoinUsers().value?.getOrNull(0)?.user_id ?: "0"
            viewModel.setUserStatus(ctx, voiceId, userId, 0, 0, true)

        }
    }

    private fun observeViewModel() {
        // Empty lists are ignored, leaving both the shown user and the cache unchanged; a nonempty
        // list overwrites the cache so the next open for this room starts from it.
        viewModel.getJoinUsers().observe(this, Observer { array ->
            if (array.size > 0) {
                CacheUtil.instance.saveApi(
                    cacheKey,
                    array
                )
                binding.tvUserName.setText(array[0].user_name ?: "")
                GlideUtil.loadAvatar(ctx, binding.imgUserPic, array[0].image)
            }
        })
        viewModel.getSendResult().observe(this) {
            // Any sendResult emission counts as a withdrawal: it sends role 0 with the first join
            // user's id, closes and shows the toast.
            EventBus.getDefault().post(VoiceRoleEvent(0, viewModel.getJoinUsers().value?.getOrNull(0)?.user_id))
            dismiss()
            ToastUtil.showToast(ctx, "取消成功！")
        }

    }

    companion object {
        /**
         * Builds the dialog and shows it on the given manager under a fixed tag.
         */
        fun show(ctx: Activity, voiceId: String, manager: FragmentManager) {
            WheatInfoDialogFragment(ctx, voiceId, manager).show(
                manager,
                "WheatInfoDialogFragment"
            )
        }
    }

}
