package com.dl.show.ui.live.dialog.newguard

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.guard.GuardDesItem
import app.util.ResourceUtil

class GuardianHeadAdapter protected constructor() :
    RecyclerArrayAdapter<GuardDesItem>(null) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder internal constructor(parent: ViewGroup) :
        BaseViewHolder<GuardDesItem>(parent, R.layout.item_guard_des) {
        private val desImage: ImageView = `$`(R.id.desImage)
        private val guardTitle: TextView = `$`(R.id.guardTitle)
        private val guardDes: TextView = `$`(R.id.guardDes)

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuardDesItem) {
            try {
                desImage.setImageDrawable(ResourceUtil.getDrawable2(data.iconRes))
                guardTitle.text = data.title
                guardDes.text = data.des
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
