package com.dl.show.ui.mine.dressup.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.listener.scroll.ScrollListener
import app.banner.TimeUtils
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.backpack.MyBackpackEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class DressUpDataAdapter(context: Context): RecyclerArrayAdapter<MyBackpackEntity>(context) {
    lateinit var listener: ScrollListener

    /**
     * 设置按钮点击监听
     */
    fun setButListener(butListener: ScrollListener) {
        listener = butListener
    }

    inner class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<MyBackpackEntity>(parent, R.layout.item_new_dress_up_data) {
        private val propBgImage: ImageView = `$`(R.id.imgPropBg)
        private val titleText: TextView = `$`(R.id.tvPropTitle)
        private val timeText: TextView = `$`(R.id.tvPropTime)
        private val giveText: SuperTextView = `$`(R.id.tvGive)
        private val startButton: SuperTextView = `$`(R.id.butStart)
        private val onDisplayText: SuperTextView = `$`(R.id.tvOnDisplay)
        private val beautifulNameText: SuperTextView = `$`(R.id.tvBeautifulName)


        @SuppressLint("SetTextI18n")
        override fun setData(data: MyBackpackEntity) {
            try {
                if (data.enabled == 1){
                    onDisplayText.show()
                }else{
                    onDisplayText.hide()
                }
                if (data.prop_type == 11){
                    propBgImage.visibility = View.GONE
                    beautifulNameText.visibility = View.VISIBLE
                    beautifulNameText.text = "靓号"+data.name
                    titleText.text = "靓号"
                }else{
                    propBgImage.visibility = View.VISIBLE
                    beautifulNameText.visibility = View.GONE
                    titleText.text = data.name
                    GlideUtil.loadImage(context, propBgImage, data.icon)
                }

                giveText.text = "续费"
                giveText.visibility = if (data.prop_type ==  26){
                    View.GONE
                }else{
                    View.VISIBLE
                }
                giveText.throttleClicks {
                    listener.onFinish(getDataPosition())
                }
                startButton.text = if (data.enabled == 1) "已装备" else "装备"
                startButton.setBackgroundResource( if (data.enabled == 1) R.drawable.bg_remove else R.drawable.but_black_style)
                startButton.throttleClicks {
                    listener.onStart(getDataPosition())
                }
                timeText.text = ""
                val times = if (!data.expired_at.toString().contains("永久")){
                    "${TimeUtils.formatMillisPattern(
                        TimeUtils.parseDateTime(
                            data.expired_at
                        ), "yyyy-MM-dd"
                    )}到期"
                }else{
                    "永久"
                }
                timeText.text =times
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }


}
