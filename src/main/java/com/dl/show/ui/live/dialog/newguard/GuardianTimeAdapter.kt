package com.dl.show.ui.live.dialog.newguard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.live.dialog.guard.GuardType
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.util.ResourceUtil

class GuardianTimeAdapter(context: Context) :
    RecyclerArrayAdapter<GuardianTimeEntity>(context) {
    // Shared by all instances: selected item position and current guard level
    companion object{
        private var selectedPosition = 0
        private var guardType = 0
    }
    fun getSelectedIndex(): Int {
        return selectedPosition
    }

    fun setSelectedIndex(position: Int) {
        selectedPosition = position
    }

    fun setGuardLevel(int: Int) {
        guardType = int
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<GuardianTimeEntity>(parent, R.layout.item_opening_guard_time) {
        private val tvMoney: TextView = `$`(R.id.tvMoney)
        private val tvMasonry: TextView = `$`(R.id.tvMasonry)
        private val raLayoutBg: RelativeLayout = `$`(R.id.mRaLayoutBg)
        private val tvVoucherActivity: TextView = `$`(R.id.tvVoucherActivity)
        private val relativeRoot:RelativeLayout = `$`(R.id.mRelativeRoot)

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuardianTimeEntity) {
            try {
                tvVoucherActivity.visibility = if(data.annual) View.VISIBLE else View.GONE
                tvMoney.text = data.money.toString() + "可币"
                if(adapterPosition == selectedPosition){
                    when (data.type) {
                        GuardType.ORDINARY_MONTH.typeId -> {
                            tvMoney.setTextColor(ResourceUtil.getColor(R.color.color_319CEA))
                        }
                        GuardType.ORDINARY_YEAR.typeId -> {
                            tvMoney.setTextColor(ResourceUtil.getColor(R.color.color_F47116))
                        }
                        GuardType.MASONRY_MONTH.typeId -> {
                            tvMoney.setTextColor(ResourceUtil.getColor(R.color.color_C916E2))
                        }
                        GuardType.MASONRY_YEAR.typeId -> {
                            tvMoney.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
                        }
                        else->{
                            tvMoney.setTextColor(ResourceUtil.getColor(R.color.color_319CEA))
                        }
                    }
                }else{
                    tvMoney.setTextColor(ResourceUtil.getColor(R.color.color_707070))
                }
                tvMasonry.text = data.month.toString() + "个月"
                when (guardType) {
                    1 ->{
                        tvMasonry.setTextColor(ResourceUtil.getColor(R.color.color_319CEA))
                    }
                    2 ->{
                        tvMasonry.setTextColor(ResourceUtil.getColor(R.color.color_F47116))
                    }
                    3 ->{
                        tvMasonry.setTextColor(ResourceUtil.getColor(R.color.color_C916E2))
                    }
                    4 ->{
                        tvMasonry.setTextColor(ResourceUtil.getColor(R.color.color_FF656A))
                    }
                    else -> {
                        tvMasonry.setTextColor(ResourceUtil.getColor(R.color.color_319CEA))
                    }
                }

                if(adapterPosition == selectedPosition){
                    when (data.type) {
                        GuardType.ORDINARY_MONTH.typeId -> {
                            raLayoutBg.setBackgroundResource(R.drawable.bg_seller_guard_cyan)
                        }
                        GuardType.ORDINARY_YEAR.typeId -> {
                            raLayoutBg.setBackgroundResource(R.drawable.bg_guard_yell_time)
                        }
                        GuardType.MASONRY_MONTH.typeId -> {
                            raLayoutBg.setBackgroundResource(R.drawable.bg_seller_guard_purple)
                        }
                        GuardType.MASONRY_YEAR.typeId -> {
                            raLayoutBg.setBackgroundResource(R.drawable.bg_seller_guard_time)
                        }
                        else->{
                            raLayoutBg.setBackgroundResource(R.drawable.bg_guard_time)
                        }
                    }
                }else{
                    raLayoutBg.setBackgroundResource(R.drawable.bg_guard_time)
                }
            }  catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
