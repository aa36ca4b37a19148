package com.dl.show.ui.mine.level

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.FormatUtil
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class WealthLevelAdapter protected constructor() : RecyclerArrayAdapter<WealthLevelEntity>(null) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<WealthLevelEntity>(parent, R.layout.item_wealth_level) {
        val levelNameView: TextView
        val levelIconView: ImageView
        val levelScoreView: TextView

        init {
            levelNameView = `$`(R.id.tvLevel)
            levelIconView = `$`(R.id.imgLevelIcon)
            levelScoreView = `$`(R.id.tvLevelData)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: WealthLevelEntity) {
            try {
                levelNameView.text = data.level_name
                levelScoreView.text = FormatUtil.formatNumber(data.level_score)
                val context = context
                GlideUtil.loadImage(context, levelIconView, data.level_icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
