package com.dl.show.ui.tabfollow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import app.crash.StringTruncator
import app.im.ChatNavigator
import app.banner.RoomJumper
import app.ui.helper.ViewUtil
import f.j.b.g.f.anchor.AnchorStatusUi
import app.user.UserManager
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class RecommendedPositionAdapter(context: Context) :
    RecyclerArrayAdapter<RecommendedPositionEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(group: ViewGroup?) :
        BaseViewHolder<RecommendedPositionEntity>(
            group,
            R.layout.item_recommend_anchor
        ) {
        val liveImage: RoundedImageView = `$`(R.id.liveImageTwo)
        val itemBackground: RoundedImageView = `$`(R.id.liveHomeItemBgTwo)
        val statusEndIcon: ImageView = `$`(R.id.anchorStatusEndTwo)
        val name: TextView = `$`(R.id.liveNameTwo)
        val status: TextView = `$`(R.id.anchorStatusTwo)
        val root: ConstraintLayout = `$`(R.id.recommendRootView)
        @SuppressLint("SetTextI18n")
        override fun setData(item: RecommendedPositionEntity) {
            try {
                ViewUtil.setGoneIf(statusEndIcon) { item.week_status == 0 }
                AnchorStatusUi.setAnchorStatusIcon(statusEndIcon, item.week_status)
                if (item.type == "anchor") {
                    name.text = StringTruncator
                        .truncate(item.user_name ?: "", 5)
                    ViewUtil.setGoneIf(status) { item.label_status == 0 && item.fix == 0 }
                    AnchorStatusUi
                        .setAnchorStatusText(status, item.label_status, item.fix)
                    GlideUtil.loadVerticalImage(context, liveImage, item.room_image)
                } else {
                    name.text = StringTruncator
                        .truncate(item.title ?: "", 5)
                    ViewUtil.show(status)
                    if (item.pk_id > 0 && item.voice_type > 0) {
                        status.text = "互动"
                        ViewUtil.setCompoundDrawable(
                            status,
                            R.mipmap.icon_anchor_status_pk,
                            "LIFT"
                        )
                        status.background =
                            ResourceUtil.getDrawable(R.drawable.radius_status_px_bg)
                    } else {
                        status.text = "交友"
                        ViewUtil.setCompoundDrawable(
                            status,
                            R.mipmap.icon_anchor_voice_jiaoyou,
                            "LIFT"
                        )
                        status.background =
                            ResourceUtil.getDrawable(R.drawable.radius_status_voice_px_bg)
                    }
                    GlideUtil.loadVerticalImage(context, liveImage, item.image)
                }
                ViewUtil.throttleClicks(root) {
                    if (UserManager.checkLogin(context, 1)) {
                        if (item.live_status > 0) {
                            if (item.type == "anchor") {
                                val options =
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        context as AppCompatActivity,
                                        liveImage,
                                        "cover_transition"
                                    )
                                val intent =
                                    Intent(context, LiveRoomActivity::class.java)
                                intent.putExtra(
                                    "JOINROOMMODEL",
                                    JoinRoomModel(
                                        item.user_id.toString(),
                                        item.user_name,
                                        item.room_image,
                                        ""
                                    )
                                );
                                context.startActivity(intent, options.toBundle());
                            } else {
                                RoomJumper.enterVoiceRoom(context as AppCompatActivity, item.voice_id, "", "");
                            }

                        } else {
                            ChatNavigator.openPersonalPage(item.user_id.toString(), 1);
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
