package com.dl.show.ui.mine.guildmanag.guildanchor

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.TimeUtils
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class GuildAnchorAdapter(context: Context) : RecyclerArrayAdapter<GuildAnchorListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<GuildAnchorListEntity>(parent, R.layout.item_guild_anchor) {

        val userNoText: TextView = `$`(R.id.tvUserNo)
        val userNameText: TextView = `$`(R.id.tvUserName)
        val levelIcon: ImageView = `$`(R.id.imgLevelIcon)
        val createdAtText: TextView = `$`(R.id.tvCreatedAt)
        val offlineAtText: TextView = `$`(R.id.tvOfflineAt)

        val rootLayout: LinearLayout = `$`(R.id.mLinGuildAnchorRoot)

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuildAnchorListEntity) {
            try {
                userNoText.text = data?.user_no ?: ""
                userNameText.text = data?.user_name  ?: ""
                offlineAtText.text = data?.offline_at
                // Alternate row backgrounds
                if (adapterPosition %2 == 0 ) {
                    rootLayout?.setBackgroundColor(ResourceUtil.getColor(R.color.colorWhite))
                } else {
                    rootLayout?.setBackgroundColor(ResourceUtil.getColor(R.color.color_F9F9F9))
                }
                val time = TimeUtils.parseDateTime(data?.created_at);
                createdAtText.text = TimeUtils.formatMillisPattern(time,"yyyy/MM/dd")
                GlideUtil.loadImage(context, levelIcon, data?.level_icon ?: "")

            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

}
