/*
 * Binds official announcement entries to rows of a single view type built from
 * item_two_official_notice_txt. Every row shows the start time and the content. The "click to
 * view" label appears only when jump_status is 1. The row switches between a text-only layout and
 * an image layout depending on whether an image URL is present.
 */
package com.dl.module.im.notice

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.module.im.notice.entity.OfficialAnnounceEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class OfficialAnnounceAdapter(context: Context) :
    RecyclerArrayAdapter<OfficialAnnounceEntity.OfficialListEntity>(context) {
    /**
     * viewType is ignored, so every row uses NoticeTxtViewHolder.
     */
    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return NoticeTxtViewHolder(group)
    }

    class NoticeTxtViewHolder(group: ViewGroup) :
        BaseViewHolder<OfficialAnnounceEntity.OfficialListEntity>(
            group,
            R.layout.item_two_official_notice_txt
        ) {
        /**
         * Views are looked up once per holder and reused as setData rebinds the holder to
         * different entries.
         */
        private val timeText : TextView = findView(R.id.tvTxtTime)
        private val titleText : TextView = findView(R.id.tvTxtTitle)
        private val clickToViewText : TextView = findView(R.id.tvClickToView)
        private val imageView : RoundedImageView = findView(R.id.imgOfficialBkimg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: OfficialAnnounceEntity.OfficialListEntity) {
            // Any exception during binding is printed, and the row keeps whatever fields were
            // already set.
            try {
                timeText.text = data.start_time
                titleText.text = data.content
                // Only a jump_status of exactly 1 shows the label, while ItemClickListener
                // navigates for any value above 0.
                ViewUtil.setVisibleIf(clickToViewText) {data.jump_status == 1}
                val imgUrl = data.image
                // Without an image the title may run to 100 lines; with one it is cut to 2 lines
                // ending in an ellipsis.
                if (imgUrl.isNullOrEmpty()){
                    ViewUtil.hide(imageView)
                    titleText.maxLines = 100
                    titleText.ellipsize = TextUtils.TruncateAt.END
                }else{
                    ViewUtil.show(imageView)
                    titleText.maxLines = 2
                    titleText.ellipsize = TextUtils.TruncateAt.END
                    GlideUtil.loadImage(getContext(), imageView, data.image)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
