package com.dl.show.ui.homepage.newpeople

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import app.user.UserManager
import app.util.ResourceUtil
import app.ui.helper.ViewUtil
import app.im.ChatNavigator
import app.crash.StringTruncator
import app.banner.RoomJumper
import f.j.b.g.f.anchor.AnchorStatusUi
import com.dorberix.live.show.R
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class HomeNewPeopleAdapter(context: Context) : RecyclerArrayAdapter<HomeNewPeopleListEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return AnchorViewHolder(parent)
    }

    class AnchorViewHolder(parent: ViewGroup) : BaseViewHolder<HomeNewPeopleListEntity>(parent, R.layout.item_featured) {
        private val rootLayout: ConstraintLayout
        private val liveImage: RoundedImageView
        private val liveName: TextView
        private val anchorStatus: TextView
        private val anchorStatusEnd: ImageView

        init {
            rootLayout = `$`(R.id.itemRootViewLayout)
            liveImage = `$`(R.id.liveImage)
            liveName = `$`(R.id.liveName)
            anchorStatus = `$`(R.id.anchorStatus)
            anchorStatusEnd = `$`(R.id.anchorStatusEnd)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(item: HomeNewPeopleListEntity) {
            try {
                GlideUtil.loadImage(context, liveImage, if (item.type == "anchor") item.room_image else item.image)
                if (item.type == "anchor") {
                    liveName.text = StringTruncator.truncate(item.user_name, 6)
                    ViewUtil.setGoneIf(anchorStatus) { item.label_status == 0 }
                    AnchorStatusUi.setAnchorStatusText(anchorStatus, item.label_status, 0)
                    ViewUtil.setGoneIf(anchorStatusEnd) { item.week_status == 0 }
                    AnchorStatusUi.setAnchorStatusIcon(anchorStatusEnd, item.week_status)
                } else {
                    liveName.text = StringTruncator.truncate(item.title, 6)
                    anchorStatus.visibility = View.VISIBLE
                    anchorStatusEnd.visibility = View.GONE
                    if (item.pk_id > 0 && item.voice_type > 0) {
                        anchorStatus.text = "互动"
                        ViewUtil.setCompoundDrawable(anchorStatus, R.mipmap.icon_anchor_status_pk, "LIFT")
                        anchorStatus.background = ResourceUtil.getDrawable(R.drawable.radius_status_px_bg)
                    } else {
                        anchorStatus.text = "交友"
                        ViewUtil.setCompoundDrawable(anchorStatus, R.mipmap.icon_anchor_voice_jiaoyou, "LIFT")
                        anchorStatus.background = ResourceUtil.getDrawable(R.drawable.radius_status_voice_px_bg)
                    }
                }
                // 未开播进入个人页，主播进入直播间，其余进入语音房
                ViewUtil.throttleClicks(rootLayout) {
                    if (!UserManager.checkLogin(context)) {
                        return@throttleClicks
                    }
                    if (item.live_status <= 0) {
                        ChatNavigator.openPersonalPage(item.user_id.toString(), 1)
                    } else {
                        if (item.type == "anchor") {
                            val options: ActivityOptionsCompat = ActivityOptionsCompat
                                    .makeSceneTransitionAnimation(context as AppCompatActivity, liveImage, "cover_transition")
                            val intent = Intent(context, LiveRoomActivity::class.java)
                            intent.putExtra("JOINROOMMODEL", JoinRoomModel(item.user_id.toString(), item.user_name, item.room_image, ""))
                            context.startActivity(intent, options.toBundle())
                        } else {
                            RoomJumper.enterVoiceRoom(context as AppCompatActivity, item.voice_id, "", "")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
