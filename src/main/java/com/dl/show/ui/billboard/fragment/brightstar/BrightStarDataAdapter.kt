package com.dl.show.ui.billboard.fragment.brightstar

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ResourceUtil
import app.ui.helper.throttleClicks
import app.ui.widget.callback.OnSelectListener
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.billboard.entity.BillboardAnchorEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class BrightStarDataAdapter(context: Context) : RecyclerArrayAdapter<BillboardAnchorEntity>(context) {

    lateinit var listener: OnSelectListener

    fun setButListener(butListener: OnSelectListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BillboardAnchorEntity> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(group: ViewGroup) : BaseViewHolder<BillboardAnchorEntity>(group, R.layout.item_bright_star_data) {

        private val pidView: TextView = `$`(R.id.tvPid)
        private val followView: SuperTextView = `$`(R.id.tvFollow)
        private val userNameView: TextView = `$`(R.id.tvUserName)
        private val userPicView: ImageView = `$`(R.id.imgUserPic)
        private val levelIconView: ImageView = `$`(R.id.imgLevelIcon)
        private val liveStartLayout: RelativeLayout = `$`(R.id.imgLiveStartPic)
        private val itemRootView: LinearLayout = `$`(R.id.mLinItemRootView)

        @SuppressLint("SetTextI18n")
        override fun setData(data: BillboardAnchorEntity) {
            try {
                userNameView.text = data.user_name
                pidView.text = data.ord.toString()
                followView.text = if (data.is_follow == 1) "已关注" else "+ 关注"
                followView.setSolid(
                    if (data.is_follow == 1) ResourceUtil.getColor(R.color.color_B9B9B9) else ResourceUtil.getColor(
                        R.color.color_FF656A
                    )
                )
                followView.throttleClicks {
                    listener.onSelect(getDataPosition())
                }

                liveStartLayout.visibility = if (data.anchor?.live_status == 1) View.VISIBLE else View.GONE
                GlideUtil.loadAvatar(context, userPicView, data.image, 1)
                GlideUtil.loadImage(context, levelIconView, data.anchor.level.level_icon)
            } catch (e: Exception) {
                levelIconView.setImageDrawable(null)
                e.printStackTrace()
            }
        }
    }
}
