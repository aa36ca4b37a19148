package com.dl.show.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import com.dl.show.network.model.RoomTopHeadModel
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil

/**
 * A row (wrapping when full) of round avatars, one per user of a PK side.
 */
class FlowImgInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    /** When set, users who hide themselves (is_secret 1) show the mystery icon instead of their avatar. */
    private var hideSecret = false

    fun setFlag(hideSecret: Boolean) {
        this.hideSecret = hideSecret
    }

    /** Shows one avatar per entry of [images], replacing the ones shown before. */
    fun setUrls(images: List<RoomTopHeadModel.ImageModel>) {
        removeAllViews()
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        val gap = size / 6
        for (image in images) {
            val avatar = CircleImageView(context)
            val params = MarginLayoutParams(size, size)
            params.rightMargin = gap
            params.bottomMargin = gap
            if (hideSecret && image.is_secret == 1) {
                avatar.setImageResource(R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(context, avatar, image.image)
            }
            addView(avatar, params as ViewGroup.LayoutParams)
        }
    }
}
