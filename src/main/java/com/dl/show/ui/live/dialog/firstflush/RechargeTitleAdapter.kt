package com.dl.show.ui.live.dialog.firstflush

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.coorchice.library.SuperTextView
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.voice.entity.recharge.RechargeListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class RechargeTitleAdapter(context: Context) : RecyclerArrayAdapter<RechargeListEntity>(context) {

    public override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder internal constructor(parent: ViewGroup) : BaseViewHolder<RechargeListEntity>(parent, R.layout.item_recharge_title) {
        private val titleView: SuperTextView
        init {
            titleView = `$`(R.id.tvRechargeTitle) as SuperTextView
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: RechargeListEntity) {
            try {
                titleView.setText(data.name ?: "")
                if (data.isCheck) {
                    titleView.setSolid(ResourceUtil.getColor(R.color.color_FE3B2F))
                    titleView.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                } else {
                    titleView.setSolid(ResourceUtil.getColor(R.color.color_FFEACB))
                    titleView.setTextColor(ResourceUtil.getColor(R.color.color_E06A3A))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
