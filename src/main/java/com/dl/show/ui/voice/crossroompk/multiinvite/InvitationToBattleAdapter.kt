/*
 * Binds the invitation slot rows of a cross-room battle list, one row per
 * MultiBallBattleBeginsEntity. Each row's avatar gets a throttled click handler. That handler
 * forwards the row position to the single registered OnItemClickListener, but only while the
 * slot's user_id is null or empty.
 */
package com.dl.show.ui.voice.crossroompk.multiinvite

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ItemInvitationToBattleBinding
import com.dl.show.ui.voice.crossroompk.battlebegins.MultiBallBattleBeginsEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

class InvitationToBattleAdapter(private val ctx: Context) :
    ViewBindingBaseAdapter<MultiBallBattleBeginsEntity, ItemInvitationToBattleBinding>() {
    /**
     * Stays null until setOnItemClickedListener is called; taps before that reach no one through
     * the safe call.
     */
    private var listener: OnItemClickListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemInvitationToBattleBinding> {
        val binding = ItemInvitationToBattleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemInvitationToBattleBinding>,
        position: Int,
        binding: ItemInvitationToBattleBinding,
        bean: MultiBallBattleBeginsEntity
    ) {
        // Only empty slots (no user yet) react to clicks
        ViewUtil.throttleClicks(binding.userPic){
            if (bean.user_id.isNullOrEmpty()){
                // position is the value captured when the row was bound, so the listener gets the
                // index the row had at its last bind.
                listener?.onItemClick(position)
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


}
