/*
 * Shows quick-chat entries as rows of text, each displaying the entry's msg. Rows are inflated
 * from ItemRoomQuickBinding without being attached to the parent, and a click handler set through
 * throttleClicks passes that msg to whichever listener setOnItemClickedListener registered last.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import com.dl.show.databinding.ItemRoomQuickBinding
import com.dl.show.network.model.QuickChatModel
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

class QuickAdapter(val ctx: Context) : ViewBindingBaseAdapter<QuickChatModel, ItemRoomQuickBinding>() {

    /**
     * Stays null until a listener is set, so clicks before then do nothing; a later set call
     * replaces the earlier listener.
     */
    private var listener: OnItemClickedListener? = null

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemRoomQuickBinding>,
        position: Int,
        binding: ItemRoomQuickBinding,
        bean: QuickChatModel
    ) {
        // Views are taken from the holder's own binding
        val itemBinding = holder.binding
        itemBinding.text.text = bean.msg
        // The handler captures this row's bean, so each click reports the msg bound here.
        itemBinding.text.throttleClicks {
            this.listener?.onItemClicked(bean.msg)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemRoomQuickBinding> = ViewBindingHolder(
        ItemRoomQuickBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    interface OnItemClickedListener {
        fun onItemClicked(msg: String)
    }

    public fun setOnItemClickedListener(listener: OnItemClickedListener) {
        this.listener = listener
    }
}
