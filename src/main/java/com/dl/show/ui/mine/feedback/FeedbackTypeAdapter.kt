package com.dl.show.ui.mine.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class FeedbackTypeAdapter(context: Context) :
    RecyclerArrayAdapter<FeedbackTypeEntity>(context){

    companion object {
        // Index of the selected feedback type
        var selectedPosition: Int = 0
    }

    val selectedIndex: Int
        get() = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<FeedbackTypeEntity>(parent, R.layout.item_feed_back_type) {

        val imageView: ImageView = `$`(R.id.imgFeedPic)
        val titleView: TextView = `$`(R.id.tvFeedTitle)

        @SuppressLint("SetTextI18n")
        override fun setData(data: FeedbackTypeEntity) {
            try {
                titleView.text = data.title
                titleView.setTextColor(if (selectedPosition == getDataIndex()) ResourceUtil.getColor(R.color.color_FC5555) else ResourceUtil.getColor(R.color.color_222222))
                imageView.setImageResource(if (selectedPosition == getDataIndex()) R.mipmap.icon_fankui_xuanzhong else R.mipmap.icon_fankui_weixuanzhong)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
