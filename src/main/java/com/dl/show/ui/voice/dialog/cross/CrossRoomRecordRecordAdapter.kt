package com.dl.show.ui.voice.dialog.cross

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

//跨房间记录
class CrossRoomRecordRecordAdapter(context: Context) : RecyclerArrayAdapter<CrossRoomRecordListEntity>(context) {


    override fun onCreateItemViewHolder(modelList: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(modelList)

    }

    class PicPersonViewHolder(modelList: ViewGroup?) : BaseViewHolder<CrossRoomRecordListEntity>(modelList, R.layout.item_cross_room_record_record) {

        private val timeText:SuperTextView
        private val pkResult:ImageView
        private val leftImage:RoundedImageView
        private val leftPic:RoundedImageView
        private val leftTitle: TextView
        private val rightImage:RoundedImageView
        private val rightPic:RoundedImageView
        private val rightTitle:TextView
        private val createTime:TextView

        init {

            timeText = `$`(R.id.tvCrossRoomTime)
            pkResult = `$`(R.id.imgPkResult)

            leftImage = `$`(R.id.imgCrossRoomLeft)
            leftPic = `$`(R.id.imgCrossRoomLeftPic)
            leftTitle = `$`(R.id.tvCrossRoomTitle)

            rightImage = `$`(R.id.imgRightCrossRoom)
            rightPic = `$`(R.id.imgRightCrossRoomPic)
            rightTitle = `$`(R.id.tvRightCrossRoomTitle)
            createTime = `$`(R.id.tvCrossRoomCreTime)

        }


        override fun setData(data: CrossRoomRecordListEntity) {

            try {
                // 1 胜利，2 失败，其余平局
                when(data.win_res){
                    1->{
                        pkResult.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                    }
                    2->{
                        pkResult.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                    }
                    else->{
                        pkResult.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                    }
                }
                timeText.text = "${data.time_num}分钟"
                leftTitle.text = data.my?.title?:""
                rightTitle.text = data.other?.title ?:""
                createTime.text = data.created_at ?:""

                GlideUtil.loadMapImageWithOptions(context,leftImage,data.my?.voice_image)
                GlideUtil.loadAvatar(context,leftPic,data.my?.user_image)
                GlideUtil.loadAvatar(context,rightImage,data.other?.user_image)
                GlideUtil.loadMapImageWithOptions(context,rightPic,data.other?.voice_image)

            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }

}
