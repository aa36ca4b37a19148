/*
 * A view-binding RecyclerView adapter that draws one row per PkMulInviteListEntity, showing the
 * name, level icon, avatar and an invite button. The button's state comes from is_invite. A click
 * reports the row's position to the OnItemClickListener set through setOnItemClickedListener, and
 * nothing happens while no listener is set.
 */
package com.dl.show.ui.debut.playing.screen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemInterconnectedOnlineBinding
import com.dl.show.ui.debut.playing.PkMulInviteListEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class OnlineFollowAnchorAdapter(private val ctx: Context) :
    ViewBindingBaseAdapter<PkMulInviteListEntity, ItemInterconnectedOnlineBinding>() {
    /**
     * Stays null until setOnItemClickedListener is called, and clicks are ignored while it is
     * null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemInterconnectedOnlineBinding>, i: Int, binding: ItemInterconnectedOnlineBinding, bean: PkMulInviteListEntity) {
        try {
            // Example: is_invite 0 gives an enabled button with the first label and the theme
            // gradient, while 1 gives a disabled button with the second label and the ash-line
            // background.
            binding.pkMulInvite.isEnabled = bean.is_invite <= 0 //已经邀请无法再次邀请
            binding.pkMulInvite.text = if (bean.is_invite <= 0) "邀请连麦" else "已邀请"
            binding.pkMulInvite.setBackgroundResource(
                if (bean.is_invite <= 0) R.drawable.bt_theme_gradient_bg else R.drawable.bt_theme_gradient_ash_line
            )
            // The lambda keeps the index i from bind time, and it is the value the listener
            // receives.
            ViewUtil.throttleClicks(binding.pkMulInvite) {
                if (onItemClickListener != null) onItemClickListener!!.onItemClick(i)
            }
            binding.anchorName.text = bean.user_name ?: ""
            GlideUtil.loadPlain(ctx, binding.anchorLevelPic, bean.level_icon)
            GlideUtil.loadAvatar(ctx, binding.anchorPic, bean.user_image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewBindingHolder<ItemInterconnectedOnlineBinding> {
        // Inflates with the parent for layout params but attachToRoot false, because the
        // RecyclerView attaches the row itself.
        return ViewBindingHolder(ItemInterconnectedOnlineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
