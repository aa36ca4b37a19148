package com.dl.show.ui.live.dialog.game

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class LiveGameDialogAdapter(context: Context) : RecyclerArrayAdapter<LiveGameModelEntity>(context) {

    public override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder internal constructor(parent: ViewGroup) : BaseViewHolder<LiveGameModelEntity>(parent, R.layout.item_live_game_dialog) {
        private val icon: ImageView
        private val title: TextView
        init {
            icon = `$`(R.id.imgSortPic) as ImageView
            title = `$`(R.id.tvSortTitle) as TextView
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: LiveGameModelEntity) {
            try {
                title.text = data.name ?: ""
                GlideUtil.loadImage(context, icon, data.icon ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
