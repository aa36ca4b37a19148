package com.dl.show.ui.mine.medal

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MyMedalAdapter(context: Context) : RecyclerArrayAdapter<MyMedalListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<MyMedalListEntity>(parent, R.layout.item_my_medal) {

        private val picView: ImageView = `$`(R.id.imgMedalPic)
        private val nameView: TextView = `$`(R.id.tvMedalName)
        private val timeView: TextView = `$`(R.id.tvMedalTime)

        @SuppressLint("SetTextI18n")
        override fun setData(data: MyMedalListEntity) {
            try {
                nameView.text = data.name

                if (!data.expired_at.isNullOrEmpty()) {

                    val expiredText = TimeUtils.formatMillisPattern(
                        TimeUtils.parseDateTime(data.expired_at), "yyyy-MM-dd"
                    )
                    timeView.text = "${expiredText}到期"
                    timeView.visibility = View.VISIBLE
                } else {

                    timeView.visibility = View.GONE
                }

                picView.alpha = if (data.is_history == 1) 1.0f else 0.2f
                GlideUtil.loadImage(context, picView, data.image)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
