/*
 * Binds rows of connection entries for a live anchor's connection list. Each row shows one of
 * three views: an apply view, a join view, or a user-info view with name, avatar, mute state and a
 * speaking animation. All binding is done in the payloads overload, which chooses the view from
 * the whole list and the row's position. The "updateSound" payload refreshes only the speaking
 * animation. Clicks on each view are forwarded to a single ConnectionActionListener.
 */
package com.dl.show.ui.debut.connection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.hide
import app.ui.helper.setVisibleIf
import app.ui.helper.show
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemAnchorLiveConnectionBinding
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class LiveAnchorConnectionAdapter(private val ctx: Context) :
    ViewBindingBaseAdapter<ApplyConnectionEntity, ItemAnchorLiveConnectionBinding>() {

    /**
     * Stays null until setOnItemClickedListener is called, and clicks before that do nothing.
     */
    private var listener: ConnectionActionListener? = null

    /**
     * Returns true once any entry has a non-empty user_id, and false for an empty list. Each bound
     * row scans the whole list.
     */
    fun hasUserId(list: ArrayList<ApplyConnectionEntity>): Boolean {
        list.forEach {
            if(!it.user_id.isNullOrEmpty()) {
                return true;
            }
        }
        return false;
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemAnchorLiveConnectionBinding> {
        val binding = ItemAnchorLiveConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    /**
     * Left empty: rows are filled by the payloads overload below.
     */
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemAnchorLiveConnectionBinding>,
        position: Int,
        binding: ItemAnchorLiveConnectionBinding,
        bean: ApplyConnectionEntity
    ) {

    }

    /**
     * If any entry has a user_id, row 0 becomes the join row and the other rows show user info.
     * Otherwise every row shows the apply view. For example, in [entry without id, userA], row 0
     * is the join row and row 1 shows userA.
     */
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemAnchorLiveConnectionBinding>,
        position: Int,
        payloads: List<Any>
    ) {
        val entity = dataList[position]
        if(hasUserId(dataList)){
            if(position == 0) {
                holder.binding.mLinApplyConnection.hide()
                holder.binding.mLinJoinTheConnection.show()
                holder.binding.mLinConnectionUserInfo.hide()
            }else{
                holder.binding.mLinApplyConnection.hide()
                holder.binding.mLinJoinTheConnection.hide()
                holder.binding.mLinConnectionUserInfo.show()
                // Only the first payload is checked, and any value other than "updateSound" leaves
                // the user-info content as it was.
                if(payloads.size > 0){
                    when(payloads[0]){
                        "updateSound" -> {
                            // The wave shows, and the gif loads, only when isSpeakOut is true and
                            // is_speak is above 0.
                            holder.binding.imgAcousticWaveGift.setVisibleIf {
                                entity.isSpeakOut && entity.is_speak > 0
                            }
                            if(entity.isSpeakOut && entity.is_speak > 0) {
                                GlideUtil.loadGifResource(
                                    ctx,
                                    holder.binding.imgAcousticWaveGift,
                                    R.mipmap.lianxianshengbodonghua
                                )
                            }
                        }
                    }
                }else{
                    holder.binding.imgAcousticWaveGift.setVisibleIf {
                        entity.isSpeakOut && entity.is_speak > 0
                    }
                    // is_speak above 0 selects the open-mic icon, and any other value selects the
                    // other icon.
                    holder.binding.imgConnectionMute.setImageResource(if(entity.is_speak > 0) R.mipmap.lx_kaimai_zhuangtai_xian else R.mipmap.lx_bm_icon)

                    // When is_mysteryman is above 0, the real name and avatar are replaced by
                    // fixed text and images.
                    if(entity.is_mysteryman > 0){
                        holder.binding.tvConnectionName.text = "神秘人"
                        holder.binding.imgUserPic.setImageResource(R.mipmap.icon_mysterious)
                        holder.binding.imgBgConnection.setImageResource(R.mipmap.icon_moren_chang_shenmiren)
                    }else{
                        holder.binding.tvConnectionName.text = entity.user_name ?: ""
                        GlideUtil.loadAvatar(ctx, holder.binding.imgUserPic, entity.user_image)
                        GlideUtil.loadAvatar(ctx, holder.binding.imgBgConnection, entity.user_image)
                    }
                }
            }
        }else{
            holder.binding.mLinApplyConnection.show()
            holder.binding.mLinJoinTheConnection.hide()
            holder.binding.mLinConnectionUserInfo.hide()
        }
        // Handlers are set again on every bind, payload binds included, so they capture this row's
        // current entity. The join and apply views both report onJoinClicked.
        holder.binding.mLinJoinTheConnection.throttleClicks { listener?.onJoinClicked(entity) }
        holder.binding.mLinApplyConnection.throttleClicks { listener?.onJoinClicked(entity) }
        holder.binding.mLinConnectionUserInfo.throttleClicks { listener?.onUserInfoClicked(entity) }
        holder.binding.imgConnectionHangUp.throttleClicks { listener?.onHangUpClicked(entity) }
        holder.binding.imgConnectionMute.throttleClicks { listener?.onMuteClicked(entity) }
    }

    fun setOnItemClickedListener(listener: ConnectionActionListener) {
        this.listener = listener
    }

    /**
     * Each callback receives the entity of the row whose view was clicked.
     */
    interface ConnectionActionListener {
        fun onJoinClicked(entity: ApplyConnectionEntity)
        fun onHangUpClicked(entity: ApplyConnectionEntity)
        fun onUserInfoClicked(entity: ApplyConnectionEntity)
        fun onMuteClicked(entity: ApplyConnectionEntity)
    }
}
