package com.dl.show.ui.mall.newmall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MallTabTxtAdapter(context: Context) : RecyclerArrayAdapter<PropsClassFLEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    internal class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<PropsClassFLEntity>(parent, R.layout.item_recy_tab_txt) {
        private val image: ImageView = `$`(R.id.imgMallSelect)
        private val label: TextView = `$`(R.id.tvMallSelect)
        @SuppressLint("SetTextI18n")
        override fun setData(data: PropsClassFLEntity) {
            try {
                data.run {
                    image.visibility = if (select)View.VISIBLE else View.GONE
                    label.text = name
                    label.textSize = if (select)18F else 16F
                    label.typeface = if (select)Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
                    label.setTextColor(if (select)ResourceUtil.getColor(R.color.colorWhite) else ResourceUtil.getColor(R.color.color_B9B9B9))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }
}
