package com.dl.show.ui.mall.newmall.prop

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

import app.util.FormatUtil

class MallPropAdapter(context: Context) : RecyclerArrayAdapter<PropVipListEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }


    class PicPersonViewHolder(group: ViewGroup) : BaseViewHolder<PropVipListEntity>(group, R.layout.item_mall_prop) {

        val iconView: ImageView = findView(R.id.imgIcon)
        val nameView: TextView = findView(R.id.tvName)
        val goldView: TextView = findView(R.id.tvGold)
        val effectView: TextView = findView(R.id.tvEffect)
        val backgroundView: ImageView = findView(R.id.imgPropBg)

        @SuppressLint("")
        override fun setData(data: PropVipListEntity) {
            try {
                nameView.text = data.name
                effectView.text = data.desc ?: ""
                goldView.text = FormatUtil.formatNumber(data.gold) + ""
                if (!data.tag.isNullOrEmpty()) {
                    if (data.tag == "PROPS_INVISIBLE_CARD") {
                        backgroundView.setImageResource(R.mipmap.sall_daoju_yingshengka_bg)
                    } else {
                        backgroundView.setImageResource(R.mipmap.sall_daoju_gaimingka_bg)
                    }
                }

                GlideUtil.loadImage(getContext(), iconView, data.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
