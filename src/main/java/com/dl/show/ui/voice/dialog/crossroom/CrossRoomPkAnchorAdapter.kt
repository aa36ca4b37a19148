package com.dl.show.ui.voice.dialog.crossroom

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.callback.IntCallback
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

//跨房间主播列表
class CrossRoomPkAnchorAdapter(context: Context) : RecyclerArrayAdapter<CrossRoomPkAnchorEntity>(context) {

    private lateinit var listener: IntCallback


    override fun onCreateItemViewHolder(modelList: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(modelList)

    }

    fun setListener(butListener:IntCallback){

        listener = butListener

    }

    inner class PicPersonViewHolder(modelList: ViewGroup?) : BaseViewHolder<CrossRoomPkAnchorEntity>(modelList, R.layout.item_cross_room_pk_anchor) {

        private val userPic: RoundedImageView
        private val titleText: TextView
        private val nameText: TextView
        private val inviteButton: TextView

        init {

            userPic = `$`(R.id.imgUserPic)
            titleText = `$`(R.id.tvHomeTile)
            nameText = `$`(R.id.tvVoiceName)
            inviteButton = `$`(R.id.tvInitiatePK)

        }


        override fun setData(data: CrossRoomPkAnchorEntity) {

            try {
                titleText.text = data.title?:""
                if (data.is_invite >= 1){
                    inviteButton.text = "已邀请"
                    inviteButton.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                    inviteButton.setBackgroundResource(R.drawable.bg_voice_invited_click_gradient)
                }else{
                    inviteButton.text = "发起PK"
                    inviteButton.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    inviteButton.setBackgroundResource(R.drawable.bg_voice_click_gradient)
                }
                nameText.text = data.user_name+"(ID："+data.room_no+")"
                GlideUtil.loadAvatar(context,userPic,data.image)

                ViewUtil.throttleClicks(inviteButton){
                    listener.onResult(dataPosition)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }



}
