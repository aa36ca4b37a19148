package com.dl.show.ui.mine.guard.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorberix.live.show.R
import com.dl.show.ui.mine.guard.entity.TrueLoveGroupEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.banner.RoomJumper
import app.ui.helper.throttleClicks

class MyTrueLoveGroupAdapter constructor(context: Context) :
    RecyclerArrayAdapter<TrueLoveGroupEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder : BaseViewHolder<TrueLoveGroupEntity> {

        lateinit var timeView: TextView
        lateinit var nameView: TextView
        lateinit var titleView: TextView
        lateinit var startView: TextView
        lateinit var rootLayout: RelativeLayout
        lateinit var titleLayout: LinearLayout
        lateinit var avatarImage: RoundedImageView

        constructor(parent: ViewGroup) : super(parent, R.layout.item_my_true_love_group) {
            timeView = `$`(R.id.tvTime)
            nameView = `$`(R.id.tvUserName)
            titleView = `$`(R.id.tvLoveTitle)
            startView = `$`(R.id.tvLoveStart)
            rootLayout = `$`(R.id.rootView)
            titleLayout = `$`(R.id.mLinLoveTitle)
            avatarImage = `$`(R.id.imgUserPic)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: TrueLoveGroupEntity) {
            try {
                nameView.text = data.name
                if (data.group_name.isNullOrEmpty()) titleLayout.visibility = View.GONE
                else {
                    titleLayout.visibility = View.VISIBLE
                    titleView.text = data.group_name
                }
                rootLayout.throttleClicks {
                    RoomJumper.jumpToLive(
                        context as AppCompatActivity,
                        1,
                        1,
                        data.user_id
                    )
                }
                timeView.text = "${data.expired_at}过期"
                startView.text = if (data.status != 0) "直播中" else "未开播"

                GlideUtil.loadAvatar(context, avatarImage, data.image, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
