/*
 * Binds each comment entity to a RecyclerView row showing its author, avatar, time, emoji-rendered
 * text, like count and like icon. Tapping a row's like area passes that row's data position to the
 * listener given to setDynamicListener, which must be set before any such click.
 */
package com.dl.show.ui.personal.dynamic.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import app.personal.banner.single.SingleActionListener
import app.ui.helper.ViewUtil

class DynamicCommentAdapter(context: Context) :
    RecyclerArrayAdapter<DynamicCommentEntity>(context) {

    /**
     * Reading this before setDynamicListener is called throws
     * UninitializedPropertyAccessException; the click lambda runs outside setData's try block.
     */
    private lateinit var dynamicListener: SingleActionListener

    /**
     * The listener is held by this adapter instance, so each adapter uses its own.
     */
    fun setDynamicListener(butListener: SingleActionListener) {
        dynamicListener = butListener
    }

    /**
     * Every view type gets the same holder and layout.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    /**
     * Inner, so the click handler can reach the enclosing adapter's dynamicListener.
     */
    inner class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<DynamicCommentEntity>(parent, R.layout.item_dynamic_comment) {

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        private val avatarImage: RoundedImageView = findView(R.id.imgUserPic)
        private val userName: TextView = findView(R.id.tvUserName)
        private val commentText: TextView = findView(R.id.tvCommentTxt)
        private val commentTime: TextView = findView(R.id.tvCommentTime)
        private val giveNumLayout: LinearLayout = findView(R.id.mLinGiveNum)
        private val zanCount:TextView = findView(R.id.tvDynamicZan)
        private val zanIcon: ImageView = findView(R.id.imgZanDynamic)

        @SuppressLint("SetTextI18n")
        override fun setData(item: DynamicCommentEntity) {
            try {

                item.apply {
                    // Null name or time shows as empty text rather than "null".
                    userName.text = user_name ?: ""
                    commentTime.text = created_at ?: ""

                    zanCount.text=like_num.toString()

                    //点赞的状态
                    zanIcon.setImageResource(
                        if (is_like == 1) {
                            // Only is_like equal to 1 selects the highlighted icon; 0 or any other
                            // value gets the plain one.
                            R.mipmap.icon_dongtai_dianzan_shuliang_dianliang
                        } else
                            R.mipmap.icon_dongtai_dianzan_shuliang
                    )

                    FaceManager.handlerEmojiText(commentText, content, false)

                    GlideUtil.loadAvatar(getContext(), avatarImage, user_image)
                }

                // Each bind sets the handler on this row's view again.
                ViewUtil.throttleClicks(giveNumLayout) {
                    // getDataPosition() is read when the click happens, not when the row is bound.
                    dynamicListener.onSingleAction(getDataPosition())
                }

            } catch (e: Exception) {
                // Any exception while binding is printed and dropped, so fields set before it stay
                // and later ones keep their old values.
                e.printStackTrace()
            }

        }
    }



}
