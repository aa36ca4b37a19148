/*
 * Lists items for picking a user to connect with. Every position gets the same holder, which
 * inflates item_interconnected_online, and items are typed Any.
 */
package com.dl.show.ui.debut.playing.multiple

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MultipleConnectedSelectAdapter protected constructor() : RecyclerArrayAdapter<Any>(null) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, so all rows share one layout.
        return PicPersonViewHolder(parent)
    }

    //连麦选人
    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<Any>(parent, R.layout.item_interconnected_online) {
        @SuppressLint("SetTextI18n")
        override fun setData(data: Any) {
            // Nothing is bound to the item yet
        }
    }

}
