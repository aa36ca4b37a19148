package com.dl.show.ui.homepage.party

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.crash.StringTruncator
import app.banner.RoomJumper
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.ui.homepage.voicetab.HomeVoiceListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class PartyVoiceListAdapter(context: Context): RecyclerArrayAdapter<HomeVoiceListEntity>(context) {
    override fun onCreateItemViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(viewGroup)
    }

    private class PicPersonViewHolder(parent: ViewGroup?): BaseViewHolder<HomeVoiceListEntity>(parent,
        R.layout.item_party_voice_list
    ) {
        private val mLinRootView: LinearLayout = `$`(R.id.mLinRootView)
        private val imgVoicePic: RoundedImageView = `$`(R.id.imgVoicePic)
        private val tvVoiceTitle: AppCompatTextView = `$`(R.id.tvVoiceTitle)
        private val imgVoiceStart: AppCompatImageView = `$`(R.id.imgVoiceStart)
        private val imgUserPic: RoundedImageView = `$`(R.id.imgUserPic)
        private val tvVoiceName: AppCompatTextView = `$`(R.id.tvVoiceName)
        private val tvVoiceNum: AppCompatTextView = `$`(R.id.tvVoiceNum)

        override fun setData(data: HomeVoiceListEntity) {
            try {
                when (data.voice_type) {
                    1 -> {
                        imgVoiceStart.setImageResource(R.mipmap.shouye_tuanzhan_icon)
                    }
                    2 -> {
                        imgVoiceStart.setImageResource(R.mipmap.shouye_xindong_icon)
                    }
                    3 -> {
                        imgVoiceStart.setImageResource(R.mipmap.shouye_pk_icon)
                    }
                    else -> {
                        imgVoiceStart.setImageResource(R.mipmap.shouye_tjiaoyou_icon)
                    }
                }
                tvVoiceTitle.text = data.title?:""
                tvVoiceNum.text = data.watch_people_num?:"2000"

                tvVoiceName.text = StringTruncator.truncate(data.user_name, 6)
                GlideUtil.loadAvatar(context, imgUserPic, data.user_image)
                GlideUtil.loadVerticalImage(context, imgVoicePic, data.image)

                // Tapping the item opens the voice room
                ViewUtil.throttleClicks(mLinRootView) {
                    RoomJumper.enterVoiceRoom(
                        context as AppCompatActivity,
                        data.voice_id,
                        "",
                        data.room_no ?: "",
                        from = "派对"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
