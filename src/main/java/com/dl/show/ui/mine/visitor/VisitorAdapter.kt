package com.dl.show.ui.mine.visitor

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.banner.RoomJumper
import app.im.ChatNavigator
import app.ui.helper.ViewUtil
import androidx.appcompat.app.AppCompatActivity

class VisitorAdapter(context: Context) : RecyclerArrayAdapter<VisitorListEntity>(context) {
    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(group: ViewGroup?) :
        BaseViewHolder<VisitorListEntity>(
            group, R.layout.item_visitor
        ) {
        val nameText: TextView = `$`(R.id.tvVisitorName)
        val timeText: TextView = `$`(R.id.tvVisitorTime)
        val countText: TextView = `$`(R.id.tvVisitorCount)
        val picImage: RoundedImageView = `$`(R.id.imgVisitorPic)

        @SuppressLint("SetTextI18n")
        override fun setData(data: VisitorListEntity) {
            try {
                timeText.text = data.time
                nameText.text = data.user_name
                countText.text = data.num.toString()+"次"
                GlideUtil.loadAvatar(context, picImage, data.image, 0)
                val rootView = itemView
                ViewUtil.throttleClicks(rootView) {
                    // A visitor with a room id opens the live room, otherwise the personal page
                    if (data.aid > 0) {
                        RoomJumper.jumpToLive(rootView.context as AppCompatActivity, data.live_status, 1, data.user_id)
                    } else {
                        ChatNavigator.openPersonalPage(data.user_id.toString(), 1)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
