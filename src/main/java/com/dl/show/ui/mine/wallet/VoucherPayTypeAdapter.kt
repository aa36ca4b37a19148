/*
 * Binds the payment-method list. Each row gets an icon chosen from pay_type, a name, and a
 * checkmark for the selected row. The selection lives in a companion field shared by all
 * instances, so the screen must set it and refresh the list.
 */
package com.dl.show.ui.mine.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class VoucherPayTypeAdapter(context: Context) : RecyclerArrayAdapter<VoucherPayConfEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    companion object{
        /**
         * Despite its name, this is compared with the row's data position, not with a pay_type
         * value.
         */
        var selectedPayType = 0
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<VoucherPayConfEntity>(parent, R.layout.item_voucher_pay_conf) {
        private val payIconView: ImageView = findView(R.id.imgPayPic)
        private val payTitleView: TextView = findView(R.id.tvPayTitle)
        private val wechatCheckView: ImageView = findView(R.id.imgWeChatPayment)

        @SuppressLint("SetTextI18n")
        override fun setData(data: VoucherPayConfEntity) {
            try {
                // these pay types show the Alipay icon, all others the WeChat icon
                when(data.pay_type){
                    1, 5, 8, 10, 12 -> {
                        payIconView.setImageResource(R.mipmap.icon_wallet_zhifubao_zheng_new)
                    } else ->  {
                        payIconView.setImageResource(R.mipmap.icon_wallet_weixin_zheng_new)
                    }

                }
                // A null name shows as empty text rather than the view's earlier text.
                payTitleView.text = data.name ?:""


                // Exactly one row shows the checked image: the one whose position equals
                // selectedPayType.
                wechatCheckView.setImageResource(if(selectedPayType != getDataPosition()) R.mipmap.icon_zhifufangshi_xuanzhong_wei else R.mipmap.icon_zhifufangshi_xuanzhong)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
