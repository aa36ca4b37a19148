package com.dl.show.ui.live.dialog.firstflush

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.ui.voice.entity.recharge.RechargeContentEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class RechargeGiftPackAdapter(context: Context) : RecyclerArrayAdapter<RechargeContentEntity>(context) {

    public override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder internal constructor(parent: ViewGroup) : BaseViewHolder<RechargeContentEntity>(parent, R.layout.item_recharge_gift_pack) {
        private val tagView: TextView
        private val tagLayout: RelativeLayout
        private val giftImage: ImageView
        private val titleView: TextView
        init {
            tagView = `$`(R.id.tvTagMsg) as TextView
            tagLayout = `$`(R.id.mLinTag) as RelativeLayout
            giftImage = `$`(R.id.imgGiftPack) as ImageView
            titleView = `$`(R.id.tvGiftPackTitle) as TextView
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: RechargeContentEntity) {
            try {
                //是否显示标签
                if (data.tag != null && !data.tag.isNullOrEmpty()) {
                    ViewUtil.show(tagLayout)
                    tagView.text = data.tag ?: ""
                } else {
                    ViewUtil.hide(tagLayout)
                }
                titleView.text = data.name ?: ""
                GlideUtil.loadOriented(context, giftImage, data.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
