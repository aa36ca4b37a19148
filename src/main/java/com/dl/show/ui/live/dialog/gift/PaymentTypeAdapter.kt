package com.dl.show.ui.live.dialog.gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.mine.wallet.VoucherPayConfEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class PaymentTypeAdapter(context: Context) : RecyclerArrayAdapter<VoucherPayConfEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    var currentPosition: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    private var selectedPosition = 0

    inner class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<VoucherPayConfEntity>(
        parent, R.layout.item_dialog_payment_method
    ) {
        private val titleView: TextView = `$`(R.id.tvPayTitle)
        private val rootView : LinearLayout = `$`(R.id.rechargeRootView)
        @SuppressLint("SetTextI18n")
        override fun setData(data: VoucherPayConfEntity) {
            try {
                titleView.text = data.name ?: ""
                // 判断是否选中
                if (getDataPosition() == selectedPosition) {
                    // 选中状态
                    titleView.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
                    rootView.background = ResourceUtil.getDrawable2(R.mipmap.icon_recharge_checked)
                } else {
                    // 没选中
                    titleView.setTextColor(ResourceUtil.getColor(R.color.color_191919))
                    rootView.background = ResourceUtil.getDrawable2(R.drawable.rechaage_defalue)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
