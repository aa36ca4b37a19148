package com.dl.show.ui.mine.voiceguild

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceAnchorFlowEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.util.ResourceUtil

/**
 * 语音主播流水适配器
 */
class GuildVoiceAnchorFlowAdapter(context: Context) : RecyclerArrayAdapter<GuildVoiceAnchorFlowEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<GuildVoiceAnchorFlowEntity>(parent, R.layout.item_guild_voice_anchor_flow) {

        private val userNameView: TextView
        private val playNumView: TextView
        private val effectiveNumView: TextView
        private val rootLayout:LinearLayout

        init {
            userNameView = `$`(R.id.tvUserName)
            playNumView = `$`(R.id.tvPlayNum)
            effectiveNumView = `$`(R.id.tvEffectiveNum)
            rootLayout = `$`(R.id.mLinRootView)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuildVoiceAnchorFlowEntity) {
            try {
                userNameView.text = data.user_name ?: ""
                playNumView.text = "${data.gold}"
                effectiveNumView.text = "${data.gold_income}"
                // 奇偶行交替背景色
                if(adapterPosition%2 == 0){
                    rootLayout.setBackgroundColor(ResourceUtil.getColor(R.color.colorWhite))
                }else{
                    rootLayout.setBackgroundColor(ResourceUtil.getColor(R.color.color_F9F9F9))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
