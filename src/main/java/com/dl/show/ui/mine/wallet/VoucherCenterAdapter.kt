/*
 * Binds a recharge option list in which each row shows a gold amount and a price, or a
 * custom-amount row with an input box. Highlighting and custom input go through companion fields
 * shared by every adapter instance, not per-row state. The screen sets selectedPosition and
 * viewMode and refreshes the list. Typing in the custom row writes the parsed amount back into
 * customMoney for the caller to read.
 */
package com.dl.show.ui.mine.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.dorberix.live.show.R
import com.dl.show.ui.mine.wallet.entity.VoucherCenterItemEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

import app.util.FormatUtil
import app.util.ResourceUtil

class VoucherCenterAdapter(context: Context) : RecyclerArrayAdapter<VoucherCenterItemEntity>(context) {


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    companion object{
        /**
         * Read in setData: 1 hides the activity text on every row, and any other value shows it
         * when present.
         */
        var viewMode:Int = 0
        /**
         * Written only by the input watcher: the typed whole number, or 0 when the box is empty or
         * not a valid Int.
         */
        var customMoney:Int = 0
        /**
         * Adapter data index of the highlighted row; it is compared with getDataPosition(), not
         * with an item id.
         */
        var selectedPosition:Int = 0
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<VoucherCenterItemEntity>(parent, R.layout.item_voucher_center) {
        private val moneyView: TextView = findView(R.id.tvMoney)
        private val masonryView: TextView = findView(R.id.tvMasonry)
        private val editMoney: AppCompatEditText = findView(R.id.edtMoney)
        private val bgLayout: RelativeLayout = findView(R.id.mRaLayoutBg)
        private val activityView: TextView = findView(R.id.tvVoucherActivity)
        private val moneyRoot: RelativeLayout = findView(R.id.mRelativeMoneyRoot)
        private var moneyWatcher: TextWatcher? = null

        @SuppressLint("SetTextI18n")
        override fun setData(data: VoucherCenterItemEntity) {
            // Any exception is only printed, so a row may be left partly bound, keeping values
            // from the item it showed before.
            try {
                // A row is highlighted when getDataPosition() equals selectedPosition. The background and both
                // text colors use this same test and should change together.
                bgLayout.setBackgroundResource(if (getDataPosition() != selectedPosition) R.drawable.bg_guard_time else R.drawable.bg_seller_guard_time)
                // mode 1 never shows the activity description
                if(viewMode != 1){
                    val desc = data.description
                    if(!desc.isNullOrEmpty()){
                        activityView.visibility = View.VISIBLE
                        activityView.text = data.description
                    }else{
                        activityView.visibility = View.GONE
                    }
                }else{
                    activityView.visibility = View.GONE
                }


                masonryView.setTextColor(if (getDataPosition() != selectedPosition) ResourceUtil.getColor(R.color.color_191919) else ResourceUtil.getColor(R.color.color_FF656A))

                // An empty or null customPrice marks an ordinary fixed-price row. Otherwise the
                // row shows customPrice as its label.
                val customPrice = data.customPrice
                if (customPrice.isNullOrEmpty()) {
                    moneyView.visibility = View.VISIBLE
                    editMoney.visibility = View.GONE
                    moneyRoot.isEnabled = true
                    masonryView.text = "${FormatUtil.formatNumber(data.gold)}可币"
                } else {
                    masonryView.text = data.customPrice
                    // An id of -1 hides the price text even though it is still set further down.
                    if ((data.id == -1)) {
                        moneyView.visibility = View.GONE
                    } else {
                        moneyView.visibility = View.VISIBLE
                    }

                    // Only type 1 turns the row into an editable amount, and it disables moneyRoot
                    // so a tap on the row does not take the tap from the input.
                    if (data.type == 1) {
                        moneyRoot.isEnabled = false
                        editMoney.visibility = View.VISIBLE
                    } else {
                        moneyRoot.isEnabled = true
                        editMoney.visibility = View.GONE
                    }

                }

                // View holders are reused, so the previous watcher must be removed first. Without
                // this, each rebind would stack another listener on the same EditText.
                moneyWatcher?.let { editMoney.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Non-digits, blank text and values past Int range all parse to null.
                        val amount = s.toString().trim().toIntOrNull()
                        customMoney = amount ?: 0
                        if(amount == null){
                            masonryView.text = "自定义金额"
                        }else{
                            // The amount is widened to Long before multiplying, so a large input
                            // cannot overflow. For example, 50 shows 5000 and 2147483647 shows
                            // 214748364700.
                            masonryView.text = "${amount.toLong() * 100}可币"
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                }
                editMoney.addTextChangedListener(watcher)
                moneyWatcher = watcher


                moneyView.setTextColor(if (getDataPosition() != selectedPosition) ResourceUtil.getColor(R.color.color_909192) else ResourceUtil.getColor(R.color.color_FF656A))

                // This is set on every bind, including rows where the price view is hidden.
                moneyView.text = "${FormatUtil.formatNumber(data.price)}元"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
