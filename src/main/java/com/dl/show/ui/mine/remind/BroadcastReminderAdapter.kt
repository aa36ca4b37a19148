package com.dl.show.ui.mine.remind

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.RoomJumper
import app.text.image.SizeCallback
import app.text.image.loadSpanWithKey
import app.ui.helper.ViewUtil
import app.util.UrlUtil
import com.dorberix.live.show.R
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.hn.common.widget.switchView.SwitchButton
import com.makeramen.roundedimageview.RoundedImageView
import app.common.density.DensityUtil

class BroadcastReminderAdapter(context: Context) : RecyclerArrayAdapter<BroadcastReminderEntity>(context) {
    private lateinit var listener:SizeCallback

    fun setButListener(butListener: SizeCallback) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(group: ViewGroup?) : BaseViewHolder<BroadcastReminderEntity>(group, R.layout.item_broadcast_reminder) {
        val picImage: RoundedImageView = `$`(R.id.imgBroadcastPic)
        val nameView: SpXTextView = `$`(R.id.tvBroadcastName)
        val contentView:TextView = `$`(R.id.tvBroadcastContent)
        val switchButton: SwitchButton = `$`(R.id.viewSwitch)
        val liveStatusLayout: View = `$`(R.id.liveStatusLayout)
        val itemRootView: LinearLayout = `$`(R.id.mLinItemRootView)
        val liveStatusValueLayout: LinearLayout = `$`(R.id.liveStatusValueLayout)
        @SuppressLint("SetTextI18n")
        override fun setData(data: BroadcastReminderEntity) {
            try {
                val temp = StringBuilder()
                temp.append(data.user_name)
                if (null != data.level_info && null != data.level_info.level_icon && data.level_info.level_icon.length != 0) {
                    temp.append(" ")
                        .append("level_icon")
                }
                val iconUrl = if (null != data.level_info) UrlUtil.addUrlPrefix(data.level_info.level_icon, ConfigModelProvider.ossUrl) else ""
                val text = SpannableStringBuilder(temp)
                val context = getContext()
                loadSpanWithKey(context, nameView, text, "level_icon", iconUrl,
                        if (data.user_name == null || data.user_name.length == 0) "" else data.user_name)
                if(data.live_status ==1){
                    picImage.borderWidth = DensityUtil.dp2px(context, 3).toFloat()
                    ViewUtil.show(liveStatusLayout)
                    ViewUtil.show(liveStatusValueLayout)
                }else {
                    picImage.borderWidth = 0F
                    ViewUtil.hide(liveStatusLayout)
                    ViewUtil.hide(liveStatusValueLayout)
                }
                switchButton.isChecked = data.live_subscribe ==1
                contentView.text = if(data.desc.isNullOrEmpty())"这个人很懒，什么也没留下~" else data.desc
                ViewUtil.throttleClicks(switchButton){
                    listener.onSizeChange(getItemPosition(), switchButton.isChecked())
                }
                ViewUtil.throttleClicks(itemRootView){
                    RoomJumper.jumpToUser(itemRootView.context, data.live_status, 1, data.id)
                }
                GlideUtil.loadAvatar(context, picImage, data.image, 1)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }
}
