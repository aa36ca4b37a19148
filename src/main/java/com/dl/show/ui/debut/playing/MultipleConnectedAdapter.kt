/*
 * Binds VideoAnchorInfoEntity items into seat cells. A filled seat shows its avatar, and an empty
 * seat shows an add icon and an invite label. A seat counts as filled only when user_id is
 * non-empty, and image is read only for filled seats. A tap on an empty seat's picture goes to the
 * listener registered through setOnItemClickedListener. A tap on a filled seat's picture does
 * nothing.
 */
package com.dl.show.ui.debut.playing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemMultipleConnectedBinding
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil
import app.ui.helper.ViewUtil

class MultipleConnectedAdapter(private val ctx: Context) :
    ViewBindingBaseAdapter<VideoAnchorInfoEntity, ItemMultipleConnectedBinding>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Null until setOnItemClickedListener is called, so taps before then are ignored.
     */
    private var listener: OnItemClickListener? = null

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemMultipleConnectedBinding>,
        position: Int,
        binding: ItemMultipleConnectedBinding,
        bean: VideoAnchorInfoEntity
    ) {
        // 判断userId是否不为空
        val isUserIdNotEmpty = !bean.user_id.isNullOrEmpty()

        // Null and "" both count as empty. For example, a null user_id shows the add icon and no
        // avatar is loaded.
        if (isUserIdNotEmpty) {
            // userId不为空时加载头像
            GlideUtil.loadAvatar(ctx, binding.userPic, bean.image)
        } else {
            // userId为空时显示默认的加号图标
            binding.userPic.setImageResource(R.mipmap.icon_duorenlianmai_hudong_tianjia)
        }
        // Visibility is set on every bind in both branches, so a recycled cell never keeps the
        // previous item's invite label.
        binding.root.findViewById<android.view.View>(R.id.tvSeatInvite).visibility = if (isUserIdNotEmpty) android.view.View.GONE else android.view.View.VISIBLE // 邀请 on an empty seat only

        // 为ImageView设置点击监听器
        ViewUtil.throttleClicks(binding.userPic) {
            // userId为空时调用onItemClick方法
            if (bean.user_id.isNullOrEmpty()) {
                // Passes the position captured at bind time, and the check reads the bean bound to
                // this cell.
                listener?.onItemClick(position)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ViewBindingHolder<ItemMultipleConnectedBinding> {
        // Inflated against the parent with attachToRoot false. The layout params then come from
        // the parent, and the list attaches the view itself.
        return ViewBindingHolder(
            ItemMultipleConnectedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
