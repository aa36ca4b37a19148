package com.dl.show.ui.mine.backpack.use

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class TopSimpleAdapter(context: Context) : RecyclerArrayAdapter<String>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?)
        : BaseViewHolder<String>(parent, R.layout.item_top_time) {

        private val titleView: TextView = `$`(R.id.tvTitle)

        @SuppressLint("SetTextI18n")
        override fun setData(data: String) {
            try {
                titleView.text = data
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
