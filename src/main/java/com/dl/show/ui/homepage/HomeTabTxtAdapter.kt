package com.dl.show.ui.homepage

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.util.ResourceUtil

class HomeTabTxtAdapter protected constructor() :
    RecyclerArrayAdapter<PropsClassFLEntity>(null) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(
            parent
        )
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<PropsClassFLEntity>(
            parent, R.layout.item_home_recy_tab_txt
        ) {
        val imageSelect: ImageView
        val textSelect: TextView

        init {
            imageSelect = `$`(R.id.imgSelect)
            textSelect = `$`(R.id.tvSelect)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(plEntity: PropsClassFLEntity) {
            try {
                imageSelect.setVisibility(if (plEntity.select) View.VISIBLE else View.GONE)
                textSelect.setText(plEntity.name)
                textSelect.setTextSize(if (plEntity.select) 18f else 16f)
                textSelect.setTypeface(if (plEntity.select) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
                textSelect.setTextColor(if (plEntity.select) ResourceUtil.getColor(R.color.color_191919) else ResourceUtil.getColor(
                    R.color.color_707070
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
