package com.dl.show.ui.nativegame.shooting.mall

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

/*
 * 兑奖记录内容
 */
class ShootRewardRecordsAdapter(context: Context) : RecyclerArrayAdapter<ExchangeMallEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*>  = PicPersonViewHolder(parent)

    class PicPersonViewHolder(group: ViewGroup?): BaseViewHolder<ExchangeMallEntity>(group, R.layout.item_shoot_reward_records) {

        private val descriptionView: TextView = `$`(R.id.tvDescription) as TextView

        @SuppressLint("")
        override fun setData(data: ExchangeMallEntity) {
            try {
                descriptionView.text = data.description ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

}
