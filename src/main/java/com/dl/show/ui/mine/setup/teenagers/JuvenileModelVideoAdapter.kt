/*
 * A String list adapter for the teenager-mode grid, in which every view type gets a
 * PicPersonViewHolder that inflates item_juvenile_model_video.
 */
package com.dl.show.ui.mine.setup.teenagers

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class JuvenileModelVideoAdapter(context: Context) : RecyclerArrayAdapter<String>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, so all rows share one holder class and one layout.
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<String>(parent,R.layout.item_juvenile_model_video) {

        @SuppressLint("SetTextI18n")
        override fun setData(data: String) {

        }
    }
}
