package com.dl.show.ui.voice.music

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.listener.select.ValueListener
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import pl.droidsonroids.gif.GifImageView

/**
description: 歌单列表
 */
class MusicSheetAdapter(context: Context) :
    RecyclerArrayAdapter<MusicFileDataEntity>(context) {

    fun setButListener(butListener: ValueListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup): BaseViewHolder<MusicFileDataEntity>(parent, R.layout.item_voice_song_sheet) {
        var delImage: ImageView = `$`<ImageView>(R.id.imgDelMusic)
        private var nameText: TextView? = null
        var singerText: TextView? = null
        private var liveGif: GifImageView? = null
        init {
            nameText = `$`<TextView>(R.id.tvMusicName)
            singerText = `$`<TextView>(R.id.tvSingerName)
            liveGif = `$`<GifImageView>(R.id.imgLiveStart)
        }
        @SuppressLint("SetTextI18n")
        override fun setData(data: MusicFileDataEntity) {
            try {
                if (data.is_play == 1) {
                    liveGif!!.setVisibility(View.VISIBLE)
                    nameText!!.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
                    if (data.isPay) {
                        liveGif!!.setImageResource(R.mipmap.icon_zhibo_donghua)
                    } else {
                        liveGif!!.setImageResource(R.mipmap.icon_yinyue_bofangzanting)
                    }
                } else {
                    liveGif!!.setVisibility(View.GONE)
                    nameText!!.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                }
                nameText!!.setText(if (data.music_name == null) "" else data.music_name)
                if (data.size.contains("M") || data.size.contains("m")) {
                    singerText!!.setText(
                        data.singer_name + "     大小：" + data.size + "     上传者：" + data.user_name
                    )
                } else {
                    val fileSize = data.size.toDoubleOrNull()?.let { String.format(
                        "%.2f",
                        it / 1048576
                    ) + "M" } ?: data.size
                    singerText!!.setText(
                        data.singer_name + "     大小：" + fileSize + "     上传者：" + data.user_name
                    )
                }
                ViewUtil.throttleClicks(delImage) { listener.onValue(getDataPosition()) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var listener: ValueListener
}
