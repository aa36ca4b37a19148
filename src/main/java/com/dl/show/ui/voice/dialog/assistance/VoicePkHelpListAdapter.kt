/*
 * Binds the ranked entries of an assistance list into RecyclerView rows. The adapter makes the
 * same kind of holder for every position. The holder reads its place in the list through
 * getDataPosition() to choose how the rank is drawn. It then fills in the score, name and avatar
 * from the entity.
 */
package com.dl.show.ui.voice.dialog.assistance

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class VoicePkHelpListAdapter(context: Context) :
    RecyclerArrayAdapter<VoicePkHelpListEntity>(context) {

    /**
     * viewType is ignored, so every row uses this one holder and layout.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    /**
     * The six row views are looked up once, when the holder is built, and are reused each time the
     * row is bound to another item.
     */
    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<VoicePkHelpListEntity>(parent, R.layout.item_voice_pk_help_list) {
        val positionImage: ImageView = findView(R.id.imgPosition)
        val positionText: TextView = findView(R.id.tvPosition)
        val positionBg: ImageView = findView(R.id.imgPositionBg)
        val userPic: RoundedImageView = findView(R.id.imgUserPic)
        val userName: TextView = findView(R.id.tvUserName)
        val userGold: TextView = findView(R.id.tvUserGold)

        /**
         * The rank shown depends only on the list position and not on any field of the entity, so
         * the items must already be stored in ranking order.
         */
        override fun setData(data: VoicePkHelpListEntity) {
            try {
                // Above 2 the rank shows as text one higher than getDataPosition(), so getDataPosition() of 3 shows "4".
                // Resource 0 clears any badge background left from reuse.
                if (getDataPosition() > 2) {
                    ViewUtil.show(positionText)
                    ViewUtil.hide(positionImage)
                    positionText.text = (getDataPosition() + 1).toString()
                    positionBg.setImageResource(0)
                } else {
                    // Positions 0 to 2 get a picture badge with its own background. Position 2 is
                    // the one that reaches the else branch.
                    ViewUtil.show(positionImage)
                    ViewUtil.hide(positionText)
                    when (getDataPosition()) {
                        0 -> {
                            positionImage.setImageResource(R.mipmap.icon_tingzhan_zhulibang_diyitxt)
                            positionBg.setImageResource(R.mipmap.icon_yuyinting_zhulibang_diyibg)
                        }

                        1 -> {
                            positionImage.setImageResource(R.mipmap.icon_tingzhan_zhulibang_diertxt)
                            positionBg.setImageResource(R.mipmap.icon_yuyinting_zhulibang_deribg)
                        }

                        else -> {
                            positionImage.setImageResource(R.mipmap.icon_tingzhan_zhulibang_disantxt)
                            positionBg.setImageResource(R.mipmap.icon_yuyinting_zhulibang_disanbg)
                        }
                    }
                }

                // A null score shows as empty text.
                userGold.text = data.score ?: ""
                // When is_mysteryman is 1, the entity's name and image are not shown and a fixed
                // name and a bundled avatar are used instead. Any other value, null included,
                // shows user_name and loads image.
                if (data.is_mysteryman == 1) {
                    userName.text = "神秘人"
                    userPic.setImageResource(R.mipmap.icon_mysterious)
                } else {
                    userName.text = data.user_name ?: ""
                    GlideUtil.loadAvatar(getContext(), userPic, data.image)
                }
            } catch (e: Exception) {
                // An exception thrown while binding is only printed. The row may then stay partly
                // filled with values from this item or from an earlier one.
                e.printStackTrace()
            }

        }
    }
}
