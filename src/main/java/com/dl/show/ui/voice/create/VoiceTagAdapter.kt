package com.dl.show.ui.voice.create

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.util.ResourceUtil

class VoiceTagAdapter(context: Context) :
    RecyclerArrayAdapter<VoiceTagEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<VoiceTagEntity>(parent, R.layout.item_voice_tag_view) {
        val tagView: SuperTextView

        @SuppressLint("SetTextI18n")
        override fun setData(data: VoiceTagEntity) {
            try {
                tagView.setText(
                    if (data.title != null) data.title else ""
                )
                if (data.isShowType) {
                    tagView.setSolid(ResourceUtil.getColor(R.color.color_FC4C68))
                    tagView.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                } else {
                    tagView.setSolid(ResourceUtil.getColor(R.color.color_F4F4F4))
                    tagView.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            val view: View = `$`(R.id.tvVoiceTag)
            tagView = view as SuperTextView
        }
    }
}
