package com.dl.show.ui.voice.music

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

import app.ui.helper.throttleClicks
import app.listener.select.SelectListener

import com.dorberix.live.show.R

class MusicFileDataAdapter(context: Context) : RecyclerArrayAdapter<MusicFileDataEntity>(context) {

    companion object {
        @JvmStatic
        lateinit var listener: SelectListener
    }

    fun setButListener(butListener: SelectListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

     class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<MusicFileDataEntity>(parent, R.layout.item_music_file) {

        private val moreImage: ImageView = `$`(R.id.imgMore) as ImageView
        private val sheetImage: ImageView = `$`(R.id.imgSheet) as ImageView
        private val sheetWord: TextView = `$`(R.id.sheetWord) as TextView
        private val musicNameText: TextView = `$`(R.id.tvMusicName) as TextView
        private val singerNameText: TextView = `$`(R.id.tvSingerName) as TextView


        @SuppressLint("SetTextI18n")
        override fun setData(data: MusicFileDataEntity) {
            try {
                sheetImage.setImageResource(if (data.is_sheet<=0)R.mipmap.icon_yinyue_tianjia_add else R.mipmap.icon_yinyue_tianjia_wancheng)
                sheetWord.text = if (data.is_sheet<=0) "添加" else "已添加" // its word with it
                sheetImage.throttleClicks(){
                    listener.onSelect(getDataPosition())
                }
                moreImage.throttleClicks(){
                  listener.onRemove(getDataPosition())
                }
                musicNameText.text = data.music_name?:""
                singerNameText.text = if (data.size.contains("M")||data.size.contains("m")){
                    data.singer_name +"     大小："+ data.size +"     上传者：" + data.user_name
                }else{
                    data.singer_name +"     大小："+ (data.size.toDoubleOrNull()?.let { String.format("%.2f", it / (1024 * 1024)) + "M" } ?: data.size) +"     上传者：" + data.user_name
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
