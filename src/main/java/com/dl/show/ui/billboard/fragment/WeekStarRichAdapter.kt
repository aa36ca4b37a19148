package com.dl.show.ui.billboard.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.ui.billboard.entity.WeekStarItemEntity
import com.dl.show.ui.billboard.entity.WeekStarTitleEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class WeekStarRichAdapter(context: Context) : RecyclerArrayAdapter<WeekStarTitleEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(itemView: ViewGroup) : BaseViewHolder<WeekStarTitleEntity>(
        itemView,
        R.layout.item_open_billboard
    ) {
        private val positionView: TextView
        private val userNameView: TextView
        private val iconView: ImageView
        private val nameView: TextView
        private val sumView: TextView
        private val expandIcon: ImageView
        private val levelIconView: ImageView
        private val rootLayout: LinearLayout
        private val addItemLayout: LinearLayout

        @SuppressLint("SetTextI18n")
        override fun setData(data: WeekStarTitleEntity) {
            try {
                nameView.text = data.name
                positionView.text = data.seq.toString()
                GlideUtil.loadImage(context, iconView, data.icon)

                ViewUtil.throttleClicks(expandIcon, {
                    // No action on click
                })
                data.rich?.takeIf { it.isNotEmpty() }?.let {
                    sumView.text = it[0].sum.toString() + "个"
                    userNameView.text = it[0].user_name
                    GlideUtil.loadImage(context, levelIconView, it[0].wealth_level.level_icon)
                }
                /*view展开属性*/
                if (data.isOpen && data.rich != null) {
                    addOpenView(data.icon, data.name, addItemLayout, context, data.rich as ArrayList<WeekStarItemEntity>)
                } else {
                    addItemLayout.removeAllViews()
                }
                expandIcon.rotation = if (data.isOpen) 180f else 0f
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            positionView = `$`(R.id.tvPosition)
            userNameView = `$`(R.id.tvUserName)
            iconView = `$`(R.id.imgGitPic)
            nameView = `$`(R.id.tvGitName)
            sumView = `$`(R.id.tvUserSum)
            expandIcon = `$`(R.id.mImgItemOpen)
            levelIconView = `$`(R.id.imgLevelIcon)
            rootLayout = `$`(R.id.mLinItemRoot)
            addItemLayout = `$`(R.id.mLinAddItemView)
        }
    }
}
