/*
 * Shows a bottom-sheet dialog with an anchor's small dark room status. It loads room info through
 * SmallDarkRoomViewModel, then renders a countdown and a gift icon from the result. The rescue
 * button opens a confirmation dialog from CommentDialogUtils, and its callbacks arrive in
 * onDialogCreate and onDialogDismiss because this fragment registers itself as the listener. The
 * confirm path sends the rescue gift with the gift id kept from the last loaded entity, and a
 * successful send dismisses the fragment via resultLiveData. Null user, live and group ids are
 * sent as "0".
 */
package com.dl.show.ui.live.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.ui.dialog.listener.DialogLifecycleListener
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentSmallDarkRoomBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.dialogUtils.CommentDialogUtils

class SmallDarkRoomDialogFragment(
    val ctx: AppCompatActivity,
    private val userId: String?,
    private val lid: String?,
    private val groupId: String?
) : BaseDialogFragment(), DialogLifecycleListener {

    private lateinit var binding: DialogFragmentSmallDarkRoomBinding
    private lateinit var viewModel: SmallDarkRoomViewModel

    /**
     * Gift id used by the rescue request; it stays "-1" until the first room info is observed.
     */
    private var giftId: String = "-1"

    override fun getPageName(): String {
        return this.javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the activity context passed to the constructor rather than the supplied
        // inflater, and the binding is not attached to the container.
        binding = DialogFragmentSmallDarkRoomBinding.inflate(LayoutInflater.from(ctx))
        // The view model is scoped to this fragment, so each shown dialog loads its own data.
        viewModel = ViewModelProvider(this)[SmallDarkRoomViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeLiveData()
    }

    override fun setListener() {
        CommentDialogUtils.setCommentListener(this)
        // The info request starts here, before observers are attached in observeLiveData; LiveData
        // still delivers the latest posted value to an observer added later.
        viewModel.loadRoomInfo(ctx, userId ?: "0", false)
        ViewUtil.throttleClicks(binding.imgDis) {
            dismiss()
        }
        ViewUtil.throttleClicks(binding.tvRescueEvent) {
            CommentDialogUtils.showCommentDialog(
                ctx,
                "",
                "确定赠送解救卡，帮主播逃出小黑屋吗？",
                "再想想",
                "立即解救"
            )
        }
    }

    fun observeLiveData() {
        viewModel.entityLiveData.observe(this) {
            giftId = it.giftId
            // A zero or negative remaining time stops the countdown view instead of starting it.
            if (it.time <= 0) {
                binding.tvStartTime.stop()
            } else {
                // Splits the remaining seconds into hour, minute and second; for example, 3725
                // gives 1, 2 and 5.
                val hour: Long = it.time / 3600 % 24
                val minute: Long = it.time / 60 % 60
                val second: Long = it.time % 60
                val list = arrayListOf<Long>().apply {
                    clear()
                    add(hour)
                    add(minute)
                    add(second)
                }
                binding.tvStartTime.setTimes(list)
                binding.tvStartTime.start()
            }
            GlideUtil.loadImage(ctx, binding.imgSmallIcon, it.giftInfo.icon.orEmpty())
        }
        viewModel.resultLiveData.observe(this) {
            dismiss()
        }
    }

    /**
     * Reached through the CommentDialogUtils listener; it closes the confirm dialog, then sends
     * one rescue gift with an empty voice id and a loading indicator.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        viewModel.sendRescue(giftId, userId ?: "0", "1", lid ?: "0", groupId ?: "0", ctx, "", true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object Launcher {
        fun show(
            ctx: AppCompatActivity,
            userId: String,
            lid: String,
            groupId: String,
            manager: FragmentManager
        ) {
            // Each call creates a new fragment instance tagged with the class name.
            SmallDarkRoomDialogFragment(ctx, userId, lid, groupId).show(manager, "SmallDarkRoomDialogFragment")
        }
    }
}
