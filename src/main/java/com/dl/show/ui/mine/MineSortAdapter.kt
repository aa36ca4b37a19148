package com.dl.show.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MineSortAdapter(context: Context) :
    RecyclerArrayAdapter<ServicesEntity>(context) {
    companion object {
        var sortCount: Int = 0
    }

    fun updateSortCount(count: Int) {
        sortCount = count
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<ServicesEntity>(
            parent,
            R.layout.item_mine_sort
        ) {
        private val icon: ImageView = `$`(R.id.imgSortPic)
        private val title: TextView = `$`(R.id.tvSortTitle)
        private val redView: View = `$`(R.id.tabRedView)
        @SuppressLint("SetTextI18n")
        override fun setData(data: ServicesEntity) {
            try {
                icon.setImageResource(data.servicesIcon)
                title.setText(data.servicesTitle)
                if (data.servicesType == -10) {
                    redView.visibility = if (sortCount > 0) View.VISIBLE else View.GONE
                } else {
                    redView.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
