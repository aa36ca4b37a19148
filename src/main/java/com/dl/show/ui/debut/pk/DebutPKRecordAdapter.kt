package com.dl.show.ui.debut.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.crash.StringTruncator
import f.j.b.g.e.callback.ProgressListener
import app.ui.helper.throttleClicks

/**
 * 对战记录列表
 */
class DebutPKRecordAdapter(context: Context) :
        RecyclerArrayAdapter<DebutPKRecordItemEntity>(context) {

    private lateinit var listener: ProgressListener

    fun setListener(butListener: ProgressListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    inner class PicPersonViewHolder(group: ViewGroup) :
            BaseViewHolder<DebutPKRecordItemEntity>(group, R.layout.item_debut_pk_record) {
        val resultImage: ImageView = `$`(R.id.imgPkResult)
        val timeText: TextView = `$`(R.id.tvPkTime)
        val leftPic: RoundedImageView = `$`(R.id.imgLeftPic)
        val leftName: TextView = `$`(R.id.tvLeftName)
        val rightPic: RoundedImageView = `$`(R.id.imgRightPic)
        val rightName: TextView = `$`(R.id.tvRightName)
        val interactAgain: SuperTextView = `$`(R.id.tvInteractAgain)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DebutPKRecordItemEntity) {
            try {
                // 结果 1胜利 2失败，其余平局
                when(data.result) {
                    1 -> resultImage.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                    2 -> resultImage.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                    else -> resultImage.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                }
                timeText.text = data.created_at ?: ""
                leftName.text = StringTruncator.truncate(data.self_name ?: "", 5)
                GlideUtil.loadAvatar(context, leftPic, data.self_image)
                rightName.text = StringTruncator.truncate(data.name ?: "", 5)
                GlideUtil.loadAvatar(context, rightPic, data.image)
                interactAgain.throttleClicks {
                    listener.onProgressChanged(getItemPosition())
                }
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

}
