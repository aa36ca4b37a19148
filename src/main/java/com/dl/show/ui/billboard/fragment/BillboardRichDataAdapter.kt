package com.dl.show.ui.billboard.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.ui.billboard.entity.WeekStarItemEntity
import com.dl.show.ui.billboard.entity.WeekStarTitleEntity
import com.hn.common.event.EventItemEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus

class BillboardRichDataAdapter(context: Context) : RecyclerArrayAdapter<WeekStarTitleEntity>(context) {

    companion object

    class PicPersonViewHolder(
        parent: ViewGroup?
    ) : BaseViewHolder<WeekStarTitleEntity>(parent, R.layout.item_open_billboard) {
        private val positionText: TextView = `$`(R.id.tvPosition)
        private val userNameText: TextView = `$`(R.id.tvUserName)
        private val gitPicImage: ImageView = `$`(R.id.imgGitPic)
        private val gitNameText: TextView = `$`(R.id.tvGitName)
        private val userSumText: TextView = `$`(R.id.tvUserSum)
        private val itemOpenIcon: ImageView = `$`(R.id.mImgItemOpen)
        private val levelIcon: ImageView = `$`(R.id.imgLevelIcon)
        private val itemRootLayout: LinearLayout = `$`(R.id.mLinItemRoot)
        private val addItemLayout: LinearLayout = `$`(R.id.mLinAddItemView)


        @SuppressLint("SetTextI18n")
        override fun setData(data: WeekStarTitleEntity) {
            try {
                gitNameText.text = data.name
                positionText.text = data.seq.toString()

                if (data.isOpen && data.anchors != null){
                    inflateOpenViews(
                        data.icon, data.name, addItemLayout, context,
                        data.anchors as ArrayList<WeekStarItemEntity>
                    )
                } else {
                    addItemLayout.removeAllViews()
                }


                itemOpenIcon.rotation = if (data.isOpen) 180f else 0f
                GlideUtil.loadImage(context, gitPicImage, data.icon)
                itemOpenIcon.throttleClicks { EventBus.getDefault().post(EventItemEntity(data.id, dataPosition)) }

                val first = data.anchors?.firstOrNull()
                if (first != null){
                    userSumText.text = first.sum.toString() + "个"
                    userNameText.text = first.user_name
                    GlideUtil.loadImage(context, levelIcon, first.anchor.level.level_icon)
                } else {
                    userSumText.text = ""
                    userNameText.text = ""
                    levelIcon.setImageDrawable(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 创建一个viewHolder的方法，用来返回ViewHolder的实例
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }
}
