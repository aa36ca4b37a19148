package com.dl.show.ui.billboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class BillboardTabTxtAdapter constructor(
    context: Context
) : RecyclerArrayAdapter<PropsClassFLEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<PropsClassFLEntity>(
            parent,
            R.layout.item_billboard_tab_txt
        ) {

        private val textView: TextView = `$`(R.id.tvTab)

        @SuppressLint("SetTextI18n")
        override fun setData(data: PropsClassFLEntity) {
            try {
                textView.text = data.name
                textView.setBackgroundResource(if (data.select) R.drawable.bd_seller_tab_bg else R.drawable.bg_no_seller_tab_bg)
                textView.typeface = if (data.select) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                textView.setTextColor(
                    if (data.select) ResourceUtil.getColor(R.color.colorWhite) else ResourceUtil.getColor(
                        R.color.colorWhite
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
