package com.dl.show.ui.mall.fragment.car

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.progress.second.ProgressObserver
import app.ui.helper.ViewUtil
import app.util.FormatUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MallCarAdapter(context: Context)
    : RecyclerArrayAdapter<PropVipListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup)
        : BaseViewHolder<PropVipListEntity>(parent, R.layout.item_mall_car) {
        val iconView: ImageView = `$`(R.id.imgGitPic)
        val nameView: TextView = `$`(R.id.tvGitName)
        val timeView: TextView = `$`(R.id.tvGitTime)
        val buyButton: SuperTextView = `$`(R.id.butPurchase)

        @SuppressLint("SetTextI18n")
        override fun setData(data: PropVipListEntity) {
            try {
                ViewUtil.throttleClicks(buyButton) {
                    listener.onProgress(adapterPosition)
                }
                // 座驾名称
                nameView.text = data.name
                timeView.text = FormatUtil.formatNumber(data.gold)
                // 座驾
                GlideUtil.loadImage(context, iconView, data.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private lateinit var listener: ProgressObserver
    }

    fun setListener(butListener: ProgressObserver) {
        listener = butListener
    }
}
