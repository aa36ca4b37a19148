package com.dl.show.ui.mine.voiceguild.auditing

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.guild.sort.progress.ProgressListener
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class ReviewAnchorTypeAdapter(context: Context) : RecyclerArrayAdapter<GuildVoiceVerifyEntity>(context) {

    companion object {
        private lateinit var listener: ProgressListener
    }

    fun setListener(butListener: ProgressListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<GuildVoiceVerifyEntity>(parent, R.layout.item_review_anchor_type) {
        private val userPic: RoundedImageView = `$`(R.id.imgUserPic)
        private val anchorName: TextView = `$`(R.id.tvAnchorName)
        private val applicationTime: TextView = `$`(R.id.tvApplicationTime)
        private val startButton: TextView = `$`(R.id.tvButStart)

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuildVoiceVerifyEntity) {
            try {
                anchorName.setText(data.user_name ?: "")
                startButton.setText(if (data.type == 1) "审核" else "查看")
                applicationTime.setText(if (data.type == 1) "申请时间：" + data.created_at else "审核时间：" + data.updated_at)
                GlideUtil.loadAvatar(context, userPic, data.user_image)
                ViewUtil.throttleClicks(startButton) { listener.onProgress(dataPosition) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
