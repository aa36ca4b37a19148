package com.dl.show.ui.mall.fragment.guard

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.entity.AnchorListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class PopAdapter(context: Context) : RecyclerArrayAdapter<AnchorListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = PicPersonViewHolder(parent)

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<AnchorListEntity>(parent, R.layout.item_pop_anchor) {
        private val nameView: TextView = `$`(R.id.tvAnchorName)

        @SuppressLint("SetTextI18n")
        override fun setData(data: AnchorListEntity) {

            try {
                nameView.text =data.user_name
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }
}
