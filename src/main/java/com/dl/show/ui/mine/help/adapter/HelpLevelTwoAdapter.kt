package com.dl.show.ui.mine.help.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.help.entity.HelpTitleListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class HelpLevelTwoAdapter(context: Context) :
    RecyclerArrayAdapter<HelpTitleListEntity.titleListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<HelpTitleListEntity.titleListEntity>(parent, R.layout.item_help_level_two) {
        private val titleText: TextView = `$`(R.id.tvHelpTitle)
        private val timeText: TextView = `$`(R.id.tvHelpTime)

        @SuppressLint("SetTextI18n")
        override fun setData(data: HelpTitleListEntity.titleListEntity) {
            try {
                titleText.text = (dataPosition + 1).toString() + "." + data.title
                timeText.text = data.time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
