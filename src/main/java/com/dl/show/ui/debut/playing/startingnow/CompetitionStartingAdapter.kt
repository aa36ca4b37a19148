package com.dl.show.ui.debut.playing.startingnow

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.crash.StringTruncator
import com.dorberix.live.show.R
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class CompetitionStartingAdapter(context: Context):RecyclerArrayAdapter<VideoAnchorInfoEntity>(context) {

    companion object {
        var selectedPosition = 1
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }


    class PicPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<VideoAnchorInfoEntity>(group, R.layout.item_competition_starting) {
        private val selectedMark:ImageView = `$`(R.id.imgShowPc)
        private val nameText:TextView = `$`(R.id.tvOneOwnTitle)
        private val avatarImage:RoundedImageView = `$`(R.id.imgOneOwnPic)
        private val wheatIcon:ImageView = `$`(R.id.imgOneClosedWheat)

        @SuppressLint("SetTextI18n")
        override fun setData(data: VideoAnchorInfoEntity) {
            try {
                nameText.text = StringTruncator.truncate(data.user_name, 4)
                if (dataPosition == selectedPosition) {
                    ViewUtil.hide(selectedMark)
                }else{
                    ViewUtil.show(selectedMark)
                }

                if (data.is_wheat > 0) {//闭麦
                    ViewUtil.show(wheatIcon)
                }else{//开麦
                    ViewUtil.hide(wheatIcon)
                }

                GlideUtil.loadAvatar(context, avatarImage, data.image)

            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

}
