package com.dl.show.ui.debut.playing.black

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.ui.listener.ValueListener
import com.dorberix.live.show.R
import com.dl.show.ui.mine.blacklist.BlacklistEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class HalfScreenBlackAdapter(context: Context): RecyclerArrayAdapter<BlacklistEntity>(context) {
    private lateinit var listener: ValueListener
    fun setListener(butListener: ValueListener) {
        listener = butListener
    }
    inner class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<BlacklistEntity>(parent, R.layout.item_half_screen_black) {

        private val picImage: RoundedImageView = `$`(R.id.imgBlackPic)
        private val nameView: TextView = `$`(R.id.tvBlackName)
        private val startButton: Button = `$`(R.id.butBlackStart)

        @SuppressLint("SetTextI18n")
        override fun setData(data: BlacklistEntity) {
            try {
                if(data.is_secret == 1) {
                    nameView.text = "神秘人"
                    picImage.setImageResource(R.mipmap.icon_mysterious)
                } else {
                    nameView.text = data.user_name ?: ""
                    GlideUtil.loadAvatar(context, picImage, data.image, 1)
                }
                ViewUtil.throttleClicks(startButton) {
                    listener.onChange(dataPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }
}
