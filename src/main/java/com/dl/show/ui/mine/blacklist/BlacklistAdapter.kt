package com.dl.show.ui.mine.blacklist

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.listener.ValueListener
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class BlacklistAdapter(context: Context) :
    RecyclerArrayAdapter<BlacklistEntity>(context) {

    // Shared by every item's button; set by the hosting activity
    private lateinit var listener: ValueListener

    fun setButListener(butListener: ValueListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<BlacklistEntity>(parent, R.layout.item_blacklist) {
        private val avatar: RoundedImageView = `$`(R.id.imgBlackPic)
        private val nameView: TextView = `$`(R.id.tvBlackName)
        private val contentView: TextView = `$`(R.id.tvBlackContent)
        private val startButton: Button = `$`(R.id.butBlackStart)

        @SuppressLint("SetTextI18n")
        override fun setData(data: BlacklistEntity) {
            try {
                if (data.is_secret == 1) {
                    nameView.text = "神秘人"
                    avatar.setImageResource(R.mipmap.icon_mysterious)
                } else {

                    nameView.text = data.user_name ?: ""

                    GlideUtil.loadAvatar(context, avatar, data.image, 1)
                }

                if (data.update_at.isNullOrEmpty()) {
                    contentView.visibility = View.GONE
                } else {
                    contentView.text = data.update_at
                    contentView.visibility = View.VISIBLE
                }

                ViewUtil.throttleClicks(startButton) {
                    listener.onChange(getDataPosition())
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }
}
