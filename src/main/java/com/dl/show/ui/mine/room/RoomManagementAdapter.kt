package com.dl.show.ui.mine.room

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.ui.update.UpdateListener
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

@Suppress("CANNOT_CHECK_FOR_EXTENSION_FUNCTION_TYPE")
class RoomManagementAdapter(context: Context) : RecyclerArrayAdapter<RoomManagementEntity>(context) {
    private lateinit var listener: UpdateListener

    fun setListener(butListener: UpdateListener){
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    internal inner class PicPersonViewHolder(group: ViewGroup?):BaseViewHolder<RoomManagementEntity>(group, R.layout.item_room_management){

        val userPicView: RoundedImageView=`$`(R.id.imgUserPic)
        val userNameView: TextView=`$`(R.id.tvUserName)
        val enterRoomButton: SuperTextView=`$`(R.id.tvGetIntoTheRoom)
        val revokeButton: SuperTextView=`$`(R.id.tvRevocationMan)

        @SuppressLint("SetTextI18n")
        override fun setData(data: RoomManagementEntity) {
            try {
                userNameView.text=data.user_name
                GlideUtil.loadAvatar(context,userPicView,data.image,1)
                enterRoomButton.text=if (data.live_status==1){"进入房间"}else{ "进入主页" }
                ViewUtil.throttleClicks(enterRoomButton){
                    listener.onFirst(dataPosition)
                }
                ViewUtil.throttleClicks(revokeButton){
                    listener.onSecond(dataPosition)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }
}
