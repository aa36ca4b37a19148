package com.dl.show.ui.mine.help.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.help.entity.HelpTitleListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

/**
 *  @Description: 热门问题
 */
class HelpHotIssuesAdapter(context: Context) :
    RecyclerArrayAdapter<HelpTitleListEntity.titleListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<HelpTitleListEntity.titleListEntity>(parent, R.layout.item_hot_issues) {
        private val positionText: TextView = `$`(R.id.tvPosition)
        private val contentText: TextView = `$`(R.id.tvContent)

        @SuppressLint("SetTextI18n")
        override fun setData(data: HelpTitleListEntity.titleListEntity) {
            try {
                positionText.text = (dataPosition + 1).toString() + "."
                contentText.text = data.title
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
