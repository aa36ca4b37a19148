/*
 * Binds ApplyConnectionEntity rows into connection-seat list items and forwards taps on them to
 * one ConnectionActionListener. All binding happens in the payload-aware onBindViewHolder. It
 * first checks whether any row in the whole list has a user id, and then lays the row out by its
 * position and by whether it belongs to the current user. An "updateSound" payload refreshes only
 * the speaking animation. Clicks reach the listener set through setOnItemClickedListener, and do
 * nothing while none is set.
 */
package com.dl.show.ui.live.audiencecon.connection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import app.user.UserManager
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemUserLiveConnectionBinding
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

/**
 * 直播间麦位列表适配器
 */
class LiveUserConnectionAdapter (private val ctx: Context) :
    ViewBindingBaseAdapter<ApplyConnectionEntity, ItemUserLiveConnectionBinding>() {

    /**
     * Stays null until setOnItemClickedListener is called; the safe calls in the click handlers
     * then drop every tap.
     */
    private var itemClickedListener: ConnectionActionListener? = null

    // 检查列表是否包含有效的用户数据
    private fun hasValidUserId(list: ArrayList<ApplyConnectionEntity>): Boolean = 
        (0 until list.size).any { !list[it].user_id.isNullOrEmpty() }

    /**
     * hasValidUserId scans the whole dataList on every bind, so one non-empty user_id anywhere
     * switches every row to the seat layout; an empty list yields false.
     */
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemUserLiveConnectionBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Captured here so the click lambdas below report the entity bound at this moment.
        val item = dataList[position]
        
        // 设置麦位显示状态
        if (hasValidUserId(dataList)) {
            // 设置静音和挂断按钮的可见性
            if (item.user_id == UserManager.getSafeUserId()) {
                // The current user's own seat always offers mute and hang-up, whatever its
                // is_speak value.
                ViewUtil.show(holder.binding.imgConnectionMute)
                ViewUtil.show(holder.binding.imgConnectionHangUp)
            } else {
                // For other users, mute shows only while is_speak <= 0: is_speak 0 shows it,
                // is_speak 1 hides it.
                ViewUtil.setVisibleIf(holder.binding.imgConnectionMute) { item.is_speak <= 0 }
                ViewUtil.hide(holder.binding.imgConnectionHangUp)
            }
            // The words 挂断 and 麦克风 show with their icons.
            holder.binding.root.findViewById<View>(R.id.tvConnectionHangUp).visibility = holder.binding.imgConnectionHangUp.visibility
            holder.binding.root.findViewById<View>(R.id.tvConnectionMute).visibility = holder.binding.imgConnectionMute.visibility

            // Position 0 becomes the join entry even when its entity carries user data.
            if (position == 0) {
                // 第一个位置：只显示加入连麦入口，不显示申请和用户信息
                ViewUtil.hide(holder.binding.linApplyConnection)
                ViewUtil.show(holder.binding.linJoinTheConnection)
                ViewUtil.hide(holder.binding.linConnectionUserInfo)
            } else {
                // 其他位置：显示连麦用户信息
                ViewUtil.hide(holder.binding.linApplyConnection)
                ViewUtil.hide(holder.binding.linJoinTheConnection)
                ViewUtil.show(holder.binding.linConnectionUserInfo)

                // Only payloads[0] is checked. A payload other than "updateSound" leaves name,
                // avatar and mute icon as last bound.
                if (payloads.size > 0) {
                    // 更新说话状态动画
                    if ("updateSound" == payloads[0]) {
                        ViewUtil.setVisibleIf(holder.binding.imgAcousticWaveGift) {
                            item.isSpeakOut && item.is_speak > 0
                        }
                        // The GIF is loaded only when the wave view is visible, with the same
                        // condition as the visibility check above.
                        if (item.isSpeakOut && item.is_speak > 0) {
                            GlideUtil.loadGifResource(
                                ctx,
                                holder.binding.imgAcousticWaveGift,
                                R.mipmap.lianxianshengbodonghua
                            )
                        }
                    }
                } else {
                    // 更新麦位显示状态
                    ViewUtil.setVisibleIf(holder.binding.imgAcousticWaveGift) {
                        item.isSpeakOut && item.is_speak > 0
                    }
                    // Speaking seats (is_speak > 0) get the open-mic icon, and all others the
                    // alternate one.
                    holder.binding.imgConnectionMute.setImageResource(
                        if (item.is_speak > 0) R.mipmap.lx_kaimai_zhuangtai_xian else R.mipmap.lx_bm_icon
                    )
                    
                    // 显示神秘人或用户信息
                    if (item.is_mysteryman > 0) {
                        // A mystery user's name and both images are replaced with fixed
                        // placeholders, so user_name and user_image are ignored.
                        holder.binding.tvConnectionName.text = "神秘人"
                        holder.binding.imgUserPic.setImageResource(R.mipmap.icon_mysterious)
                        holder.binding.imgBgConnection.setImageResource(R.mipmap.icon_moren_chang_shenmiren)
                    } else {
                        // A null user_name shows as empty text. The same user_image fills both the
                        // avatar and the background.
                        holder.binding.tvConnectionName.text = item.user_name ?: ""
                        GlideUtil.loadAvatar(ctx, holder.binding.imgUserPic, item.user_image)
                        GlideUtil.loadAvatar(ctx, holder.binding.imgBgConnection, item.user_image)
                    }
                }
            }
        } else {
            // 列表中没有用户时，只显示申请按钮
            ViewUtil.show(holder.binding.linApplyConnection)
            // No row has a user id, so every row, including position 0, shows only the apply
            // entry.
            ViewUtil.hide(holder.binding.linJoinTheConnection)
            ViewUtil.hide(holder.binding.linConnectionUserInfo)
        }

        // 设置点击事件
        ViewUtil.throttleClicks(holder.binding.linJoinTheConnection) { 
            itemClickedListener?.onJoinClicked(item) 
        }
        // Apply and join both go to onJoinClicked; the listener tells them apart only by the
        // entity.
        ViewUtil.throttleClicks(holder.binding.linApplyConnection) { 
            itemClickedListener?.onJoinClicked(item) 
        }
        ViewUtil.throttleClicks(holder.binding.imgUserPic) { 
            itemClickedListener?.onUserPicClicked(item) 
        }
        ViewUtil.throttleClicks(holder.binding.imgConnectionHangUp) { 
            itemClickedListener?.onHangUpClicked(item) 
        }
        ViewUtil.throttleClicks(holder.binding.imgConnectionMute) { 
            itemClickedListener?.onMuteClicked(item) 
        }
    }

    // 绑定逻辑都在带 payloads 的 onBindViewHolder 中完成
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemUserLiveConnectionBinding>,
        i: Int, 
        binding: ItemUserLiveConnectionBinding, 
        bean: ApplyConnectionEntity
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewBindingHolder<ItemUserLiveConnectionBinding> {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = ItemUserLiveConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    /**
     * 设置麦位操作监听器
     */
    fun setOnItemClickedListener(listener: ConnectionActionListener) {
        // Replaces any earlier listener; only one is kept.
        itemClickedListener = listener
    }

    /**
     * 麦位操作监听接口
     */
    interface ConnectionActionListener {
        /**
         * 点击用户头像
         */
        fun onUserPicClicked(mEntity: ApplyConnectionEntity)

        /**
         * 静音/取消静音
         */
        fun onMuteClicked(mEntity: ApplyConnectionEntity)

        /**
         * 加入或申请连麦
         */
        fun onJoinClicked(mEntity: ApplyConnectionEntity)

        /**
         * 挂断麦位
         */
        fun onHangUpClicked(mEntity: ApplyConnectionEntity)
    }
}
