package com.dl.show.ui.voice.music.select

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.voice.music.SongEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class SelectMusicAdapter(context: Context) : RecyclerArrayAdapter<SongEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<SongEntity>(parent, R.layout.item_select_music) {
        private val songNameView: TextView
        private val singerNameView: TextView

        @SuppressLint("SetTextI18n")
        override fun setData(data: SongEntity) {
            try {
                songNameView.text = data.song ?: ""
                singerNameView.text = data.singer + "    大小：" + String.format("%.2f", data.size / (1024.0 * 1024)) +"M"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            songNameView = `$`(R.id.tvSongName)
            singerNameView = `$`(R.id.tvSingerName)
        }
    }
}
