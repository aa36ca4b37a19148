package com.dl.show.ui.voice.billboard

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

class VoiceBillboardTabTxtAdapter(context: Context) :
    RecyclerArrayAdapter<PropsClassFLEntity>(
        context
    ) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<PropsClassFLEntity>(parent, R.layout.item_voice_billboard_style) {
        private val tabText: TextView

        init {
            tabText = `$`(R.id.tvTab)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: PropsClassFLEntity) {
            try {
                tabText.text = data.name
                tabText.setBackgroundResource(
                    if (data.select) R.drawable.bg_seller_tab_white_bg else R.drawable.bd_seller_tab_white_no_bg
                )
                tabText.typeface =
                    if (data.select) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                        Typeface.NORMAL
                    )
                if (data.type == 1) {
                    tabText.setTextColor(if (data.select) ResourceUtil.getColor(
                        R.color.color_FF823F
                    ) else ResourceUtil.getColor(R.color.colorWhite))
                } else {
                    tabText.setTextColor(if (data.select) ResourceUtil.getColor(
                        R.color.color_A74FF1
                    ) else ResourceUtil.getColor(R.color.colorWhite))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
