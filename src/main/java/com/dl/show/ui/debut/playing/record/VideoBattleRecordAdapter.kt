package com.dl.show.ui.debut.playing.record

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.network.model.RoomTopHeadModel
import com.dl.show.ui.debut.playing.model.PkMulLogListEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.widget.FlowImgInfoLayout
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

/**
 * 跨房pk记录适配器
 */
class VideoBattleRecordAdapter(context: Context) : RecyclerArrayAdapter<PkMulLogListEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<PkMulLogListEntity>(parent, R.layout.item_video_battle_record) {

        val resultImage: ImageView = `$`<View>(R.id.imgPkResult) as ImageView
        val crossRoomTime: SuperTextView = `$`<View>(R.id.tvCrossRoomTime) as SuperTextView
        val createTime: TextView = `$`<View>(R.id.tvCrossRoomCreTime) as TextView
        //斗地主 左侧的地主/农民标识
        val landlordIcon: ImageView = `$`<View>(R.id.imgLandlordIdIcon) as ImageView

        //斗地主 右侧的地主/农民标识
        val landlordTwoIcon: ImageView = `$`<View>(R.id.imgLandlordIdTwoIcon) as ImageView
        val leftFlowLayout: FlowImgInfoLayout = `$`<View>(R.id.flow_left_layout) as FlowImgInfoLayout
        val rightFlowLayout: FlowImgInfoLayout = `$`<View>(R.id.flow_right_layout) as FlowImgInfoLayout

        //判断自己一方是否为地主
        fun hasLandlord(list:ArrayList<VideoAnchorInfoEntity>):Boolean{
            for (i in list.indices) {
                if (list[i].is_self == 1 && list[i].tag == "地主"){
                    return true
                }
            }
            return false
        }

        //判断自己一方是否为红方
        fun hasRedSide(list:ArrayList<VideoAnchorInfoEntity>):Boolean{
            for (i in list.indices) {
                if (list[i].is_self == 1 && list[i].tag == "红方"){
                    return true
                }
            }
            return false
        }


        @SuppressLint("SetTextI18n")
        override fun setData(model: PkMulLogListEntity) {
            try {

                //设置左右头像布局的标记
                leftFlowLayout.setFlag(true)
                rightFlowLayout.setFlag(true)

                //设置当前场次比赛时间
                createTime.text = model.created_at?:""
                //设置当前场次比赛类型
                when(model.type){
                    1,2,3->{
                        if (model.type == 1){
                            crossRoomTime.text = "比拼"
                        }else if(model.type == 2){
                            crossRoomTime.text = "斗地主"
                        }else{
                            crossRoomTime.text = "团战"
                        }
                    }
                    else ->{
                        crossRoomTime.text = "比拼"
                    }
                }
                //设置当前场次比赛结果
                when(model.result){
                    1,2 ->{ when(model.result){
                        1 -> resultImage.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                        2 -> resultImage.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                    }}
                    else -> resultImage.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                }

                //斗地主 显示地主/农民标识
                landlordIcon.visibility  = if (model.type == 2){  View.VISIBLE } else{ View.GONE }
                landlordTwoIcon.visibility  = if (model.type == 2){  View.VISIBLE } else{ View.GONE }
                if (model.type == 2){
                    if (hasLandlord(model.user_list)){
                        //自己一方是地主
                        landlordIcon.setImageResource(R.mipmap.icon_duoren_bipin_dizhu_bg)
                        landlordTwoIcon.setImageResource(R.mipmap.icon_duoren_bipin_nongming_bg)
                    }else{
                        landlordIcon.setImageResource(R.mipmap.icon_duoren_bipin_nongming_bg)
                        landlordTwoIcon.setImageResource(R.mipmap.icon_duoren_bipin_dizhu_bg)
                    }
                }
                if (model.type == 3){
                    if (hasRedSide(model.user_list)){
                        //自己一方是红方
                        leftFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                            model.user_list.forEach {
                                if (it.tag == "红方"){
                                    add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                }
                            }
                        })
                        rightFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                            model.user_list.forEach {
                                if (it.tag != "红方"){
                                    add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                }
                            }
                        })
                    }else{
                        leftFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                            model.user_list.forEach {
                                if (it.tag != "红方"){
                                    add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                }
                            }
                        })
                        rightFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                            model.user_list.forEach {
                                if (it.tag == "红方"){
                                    add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                }
                            }
                        })
                    }
                } else {
                    if (model.type == 2){
                        if (hasLandlord(model.user_list)){
                            //自己一方是地主
                            leftFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                                model.user_list.forEach {
                                    if (it.is_self == 1){
                                        add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                    }
                                }
                            })
                            rightFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                                model.user_list.forEach {
                                    if (it.is_self <= 0){
                                        add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                    }
                                }
                            })
                        }else{
                            leftFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                                model.user_list.forEach {
                                    if (it.tag != "地主"){
                                        add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                    }
                                }
                            })
                            rightFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                                model.user_list.forEach {
                                    if (it.tag == "地主"){
                                        add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                    }
                                }
                            })
                        }
                    } else{
                        leftFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                            model.user_list.forEach {
                                if (it.is_self == 1){
                                    add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                }
                            }
                        })
                        rightFlowLayout.setUrls(ArrayList<RoomTopHeadModel.ImageModel>().apply {
                            model.user_list.forEach {
                                if (it.is_self <= 0){
                                    add(RoomTopHeadModel.ImageModel(it.user_image, 0))
                                }
                            }
                        })
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
