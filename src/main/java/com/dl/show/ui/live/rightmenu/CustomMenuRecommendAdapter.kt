package com.dl.show.ui.live.rightmenu

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.helper.throttleClicks
import app.menu.listener.MenuCallback
import com.dorberix.live.show.R
import com.dl.show.network.model.MenuRecommendModel
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class CustomMenuRecommendAdapter(context: Context) :
    RecyclerArrayAdapter<MenuRecommendModel>(context) {
    fun setButListener(butListener: MenuCallback) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder constructor(parent: ViewGroup?) :
        BaseViewHolder<MenuRecommendModel>(parent, R.layout.item_menu_recommend) {
        private val nameText: TextView = `$`(R.id.liveName)
        private val gradeImage: ImageView = `$`(R.id.gradeImage)
        private val liveImage: RoundedImageView = `$`(R.id.liveImage)
        private val rootView: ConstraintLayout = `$`(R.id.recommendRootView)

        @SuppressLint("SetTextI18n")
        override fun setData(item: MenuRecommendModel) {
            try {
                nameText.text = item.anchor_name
                GlideUtil.loadVerticalImage(context, liveImage, item.room_image)
                rootView.throttleClicks {
                    listener.onMenuClick(item, itemPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // shared by this adapter's holders; set through setButListener
    private lateinit var listener: MenuCallback
}
