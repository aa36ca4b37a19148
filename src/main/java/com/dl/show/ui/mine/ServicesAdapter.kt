package com.dl.show.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ServicesAdapter(context: Context) :
    RecyclerArrayAdapter<ServicesEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<ServicesEntity>(
            parent,
            R.layout.item_mine_services
        ) {
        private val icon: ImageView = `$`(R.id.imgTrueLoveIcon)
        private val title: TextView = `$`(R.id.tvTrueLoveGuard)
        @SuppressLint("SetTextI18n")
        override fun setData(data: ServicesEntity) {
            try {
                icon.setImageResource(data.servicesIcon)
                title.setText(data.servicesTitle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
