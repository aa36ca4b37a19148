package com.dl.show.ui.mine.bill.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.bill.MyBillListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ConsumeRecordAdapter(context: Context) : RecyclerArrayAdapter<MyBillListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<MyBillListEntity>(parent, R.layout.item_consume_recor) {
        private val userName: TextView = `$`(R.id.tvUserName)
        private val gold: TextView = `$`(R.id.tvUserJb)
        private val description: TextView = `$`(R.id.tvUserDt)
        private val time: TextView = `$`(R.id.tvUserTime)

        @SuppressLint("SetTextI18n")
        override fun setData(data: MyBillListEntity) {
            try {
                userName.text = data.name
                description.text = data.description
                gold.text = data.gold.toInt().toString()
                time.text = app.im.DateUtils.formatDate(
                    app.im.DateUtils.parseDate(data.created_at),
                    "yyyy-MM-dd"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
