package com.dl.show.ui.mall.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class VipPrivilegeAdapter(context: Context)
    : RecyclerArrayAdapter<VipItemPrivilegeEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup)
        : BaseViewHolder<VipItemPrivilegeEntity>(parent, R.layout.item_vip_privilege){
        val iconView: ImageView = `$`(R.id.imgPic)
        val titleView: TextView = `$`(R.id.tvVipTitle)

        @SuppressLint("SetTextI18n")
        override fun setData(data: VipItemPrivilegeEntity) {
            try{
                // 标题
                titleView.text = data.privilegeName
                if (data.vipType == 0){
                    titleView.alpha = 0.5f
                    // 图标
                    iconView.setImageResource(data.privilegePic)
                    iconView.alpha = 0.5f
                }else{
                    titleView.alpha = 1f
                    // 图标
                    iconView.setImageResource(data.privilegePic)
                    iconView.alpha = 1f
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
}
