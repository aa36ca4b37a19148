package com.dl.show.ui.mine.fancard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.dl.show.ui.mine.fancard.LoveConfListEntity.ConfListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class LoveConfListAdapter(context: Context) :
    RecyclerArrayAdapter<ConfListEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<ConfListEntity>(parent,
        R.layout.item_fan_card_list) {
        val loveNameView: TextView
        val expiredAtView: TextView
        val groupNameView: TextView
        val checkBox: ImageView

        init {
            loveNameView = `$`(R.id.tvLoveName)
            expiredAtView = `$`(R.id.tvExpiredAt)
            groupNameView = `$`(R.id.tvGroupName)
            checkBox = `$`(R.id.delCheckBox)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: ConfListEntity) {
            try {
                loveNameView.text = data.love_name
                checkBox.setImageResource(if (data.is_check == 1) R.mipmap.icon_fensipai_yixuanzhong else R.mipmap.icon_fensipai_weixuan)
                if (data.group_name.isNullOrEmpty()) {
                    groupNameView.visibility = View.GONE
                } else {
                    groupNameView.visibility = View.VISIBLE
                    groupNameView.text = data.group_name
                }
                expiredAtView.text =
                    TimeUtils.formatMillisPattern(TimeUtils.parseDateTime(data.expired_at),
                        "yyyy-MM-dd") + "到期"
            } catch (e: Exception) {
                expiredAtView.text = ""
                e.printStackTrace()
            }
        }
    }
}
