package com.dl.show.ui.voice.dialog.crossroom

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

//PK 时间
class CrossRoomPkTimeAdapter(context: Context) : RecyclerArrayAdapter<CrossRoomPkTimeEntity>(context) {


    override fun onCreateItemViewHolder(modelList: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(modelList)

    }

    class PicPersonViewHolder(modelList: ViewGroup?) : BaseViewHolder<CrossRoomPkTimeEntity>(modelList, R.layout.item_time_voice_cross_room_pk) {

        private val timeText: TextView

        init {

            timeText = `$`(R.id.tvVoiceTime)

        }


        override fun setData(data: CrossRoomPkTimeEntity) {

            try {

                timeText.text = "${data.num}分钟"
                timeText.setBackgroundResource(if(data.isCheck)
                    R.drawable.bg_voice_click_gradient else  R.drawable.hall_battle_search_bg)

            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }


    companion object{



    }


}
