package com.dl.show.ui.mall.fragment.beautiful

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.progress.first.ProgressListener
import app.ui.helper.ViewUtil
import app.util.FormatUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class BeautifulNameAdapter(context: Context) : RecyclerArrayAdapter<PropVipListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<PropVipListEntity>(parent, R.layout.item_beautiful_name) {
        val nameView: SuperTextView = `$`(R.id.tvBeautifulName)
        val goodsView: TextView = `$`(R.id.tvBeautifulGoods)
        val buyButton: SuperTextView = `$`(R.id.butBeautifulGm)

        @SuppressLint("SetTextI18n")
        override fun setData(data: PropVipListEntity) {
            try {
                ViewUtil.throttleClicks(buyButton) {
                    listener.onProgress(adapterPosition)
                }
                nameView.text = "靓号" + data.name
                goodsView.text = FormatUtil.formatNumber(data.gold) + "可币/月"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private lateinit var listener: ProgressListener

    fun setListener(butListener: ProgressListener) {
        listener = butListener
    }
}
