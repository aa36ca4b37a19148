package com.dl.show.ui.mine.guard.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorberix.live.show.R
import com.dl.show.ui.mine.guard.entity.MyAnchorEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.event.ItemListener
import app.banner.RoomJumper
import app.banner.TimeUtils
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.FormatUtil

class MyAnchorAdapter constructor(context: Context) :
    RecyclerArrayAdapter<MyAnchorEntity>(context) {

    fun setButListener(butListener: ItemListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder : BaseViewHolder<MyAnchorEntity> {

        lateinit var renewButton: TextView
        lateinit var nameView: TextView
        lateinit var timeView: TextView
        lateinit var rootLayout: LinearLayout
        lateinit var iconImage: RoundedImageView
        lateinit var levelNameView: TextView
        lateinit var progressBar: ProgressBar
        lateinit var progressNumView: TextView
        lateinit var levelIconView: ImageView
        lateinit var nextLevelNameView: TextView

        constructor(parent: ViewGroup) : super(parent, R.layout.item_my_anchor) {
            renewButton = `$`(R.id.butAnchorXF)
            nameView = `$`(R.id.tvAnchorName)
            timeView = `$`(R.id.tvAnchorTime)
            rootLayout = `$`(R.id.rootView)
            iconImage = `$`(R.id.imgAnchorIcon)
            levelNameView = `$`(R.id.tvAnchorLevelName)
            progressBar = `$`(R.id.progressBarView)
            progressNumView = `$`(R.id.tvProgressNum)
            levelIconView = `$`(R.id.imgLevelIcon)
            nextLevelNameView = `$`(R.id.tvAnchorNexLevelName)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: MyAnchorEntity) {
            try {
                nameView.text = data.user_name
                timeView.text = if (data.expired_time > 0) {
                    TimeUtils.formatMillisPattern(data.expired_time * 1000, "yyyy-MM-dd") + "  到期"
                } else {
                    "已过期"
                }
                levelNameView.text = "LV" + "${data.level_value}"
                nextLevelNameView.text = "LV" + "${data.level_next_value}"

                rootLayout.throttleClicks {
                    RoomJumper.jumpToLive(
                        context as AppCompatActivity,
                        1,
                        1,
                        data.user_anchor_id
                    )
                }

                GlideUtil.loadImage(context, levelIconView, data.guard_icon)
                GlideUtil.loadAvatar(context, iconImage, data.image, 1)

                // renewal is only offered on the current user's own entries
                renewButton.visibility =
                    if (UserManager.safeUserId == data.user_id.toString())
                        View.VISIBLE
                    else
                        View.GONE
                renewButton.throttleClicks {
                    listener.onItem(dataPosition)
                }

                // progress within the current level, in percent
                val scoreInLevel = data.score - data.level_score
                val levelRange = data.level_next_score - data.level_score
                progressBar.setProgress((scoreInLevel / levelRange * 100).toInt())
                progressNumView.setText(
                    FormatUtil.formatNumber(data.score - data.level_score)
                    + "/" +
                    FormatUtil.formatNumber(data.level_next_score - data.level_score)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var listener: ItemListener
}
