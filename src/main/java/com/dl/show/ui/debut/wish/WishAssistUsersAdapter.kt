package com.dl.show.ui.debut.wish

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

import app.ui.helper.ViewUtil

class WishAssistUsersAdapter(context: Context) : RecyclerArrayAdapter<WishAssistUsersEntity.WishAssistUsersModel>(context) {

    override fun onCreateItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(group: ViewGroup?) :
        BaseViewHolder<WishAssistUsersEntity.WishAssistUsersModel>(
            group,
            R.layout.item_assist_users_view
        ) {
        private val avatarView: RoundedImageView = `$`(R.id.imgUserPic)
        private val nameView: AppCompatTextView = `$`(R.id.tvAnchorName)
        private val scoreView: AppCompatTextView = `$`(R.id.tvAnchorScore)

        @SuppressLint("SetTextI18n")
        override fun setData(data: WishAssistUsersEntity.WishAssistUsersModel) {
            try {
                if (data.is_mysteryman > 0) {
                    ViewUtil.hide(scoreView)
                    nameView.text = "神秘人"
                    avatarView.setImageResource(R.mipmap.icon_mysterious)

                } else {
                    ViewUtil.show(scoreView)
                    nameView.text = data.user_name;

                    if (data.score == null || data.score.isEmpty()) ViewUtil.hide(scoreView);
                    else {
                        ViewUtil.show(scoreView)
                        scoreView.text = data.score ?: "0"
                    }

                    GlideUtil.loadAvatar(context, avatarView, data.image);
                }

            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

}
