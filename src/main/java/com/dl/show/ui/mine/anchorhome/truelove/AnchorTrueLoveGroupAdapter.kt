package com.dl.show.ui.mine.anchorhome.truelove

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class AnchorTrueLoveGroupAdapter(context: Context) : RecyclerArrayAdapter<AnchorHomeLoveListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) =
        PicPersonViewHolder(parent)

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<AnchorHomeLoveListEntity>(parent, R.layout.item_anchor_true_love_group) {

        private val nameView = `$`(R.id.tvLoveName) as TextView
        private val timeView = `$`(R.id.tvLoveTime) as TextView
        val iconView = `$`(R.id.imgLoveIcon) as RoundedImageView

        @SuppressLint("SetTextI18n")
        override fun setData(data: AnchorHomeLoveListEntity) {
            try {
                nameView.text = data.user_name ?: ""
                timeView.text = "到期时间：" +
                        TimeUtils.formatMillisPattern(
                            TimeUtils.parseDateTime(data.expired_at),
                            "yyyy-MM-dd"
                        )
                GlideUtil.loadAvatar(context, iconView, data.image ?: "", 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
