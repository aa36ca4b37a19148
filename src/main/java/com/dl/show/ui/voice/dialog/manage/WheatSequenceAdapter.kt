package com.dl.show.ui.voice.dialog.manage

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.event.ProgressListener
import app.ui.helper.ViewUtil

class WheatSequenceAdapter(context:Context) : RecyclerArrayAdapter<VoiceJoinUserEntity>(context) {

    private lateinit var listener: ProgressListener

    fun setListener(butListener: ProgressListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<VoiceJoinUserEntity>(
            parent,
            R.layout.item_wheat_sequence
        ) {
        val userPicView: RoundedImageView
        val userNameView: TextView
        val startMsgView: SuperTextView
        val closedWheatView: ImageView
        val cuttingWheatView: ImageView
        override fun setData(data: VoiceJoinUserEntity) {
            try {
                if (data.num == 0) {
                    startMsgView.setText("主持")
                    startMsgView.setBackgroundResource(R.mipmap.icon_maixu_fangzhu_bg)
                } else {
                    startMsgView.setText(data.num.toString() + "号麦")
                    startMsgView.setBackgroundResource(R.mipmap.icon_maixu_jihaomai_bg)
                }
                if (data.is_mysteryman == 1) {
                    ViewUtil.hide(startMsgView)
                    userPicView.setImageResource(R.mipmap.icon_mysterious)
                    userNameView.setText("神秘人")
                } else {
                    ViewUtil.show(startMsgView)
                    var user_name:String? =data.user_name
                    if (user_name == null) user_name = ""
                    userNameView.setText(user_name)
                    GlideUtil.loadAvatar(getContext(), userPicView, data.image)
                }
                ViewUtil.throttleClicks(closedWheatView) { listener!!.onProgress(getDataPosition()) }
                if (data.is_speak == 1) {
                    closedWheatView.setImageResource(R.mipmap.yuyingting_maixuguanli_km_icon)
                } else {
                    closedWheatView.setImageResource(R.mipmap.yuyingting_maixuguanli_bm_icon)
                }
                ViewUtil.throttleClicks(cuttingWheatView) { listener!!.onReset(getDataPosition()) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        init {
            userPicView = `$`(R.id.imgUserPic) as RoundedImageView
            userNameView = `$`(R.id.tvUserName) as TextView
            startMsgView = `$`(R.id.tvStartMsg) as SuperTextView
            closedWheatView = `$`(R.id.imgClosedWheat) as ImageView
            cuttingWheatView = `$`(R.id.imgWheatCutting) as ImageView
        }
    }

}
