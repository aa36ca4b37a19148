package com.dl.show.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.network.model.ActivityBannerModel
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class ActivityCenterAdapter(context: Context) :
        RecyclerArrayAdapter<ActivityBannerModel>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>? {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :

            BaseViewHolder<ActivityBannerModel>(parent, R.layout.item_activity_center) {

        val imagePic: RoundedImageView = `$`(R.id.imgNoticePic)


        internal val titleView: TextView = `$`(R.id.tvNoticeTitle)

        internal val timeView: TextView = `$`(R.id.tvActivityTime)


        @SuppressLint("SetTextI18n")
        override fun setData(data: ActivityBannerModel) {
            try {
                titleView.text = data.title ?: ""

                GlideUtil.loadImage(context, imagePic, data.image)

            } catch (ex: Exception) {

                ex.printStackTrace()
            }
        }

    }
}
