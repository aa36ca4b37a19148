package com.dl.show.ui.tabfollow.follow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

import com.dl.show.ui.homepage.entity.SuperListNewItemEntity
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

import app.crash.StringTruncator
import f.j.b.g.f.anchor.AnchorStatusUi
import app.banner.RoomJumper
import app.ui.helper.ViewUtil
import app.util.ResourceUtil

class SquareFollowAdapter(context: Context) : RecyclerArrayAdapter<SuperListNewItemEntity>(context) {
    val itemTypeAnchor = 2
    val itemTypeVoice = 3
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return if (viewType == itemTypeAnchor) {
            AnchorViewHolder(parent)
        } else if (viewType == itemTypeVoice) {
            VoiceViewHolder(parent)
        } else {
            AnchorViewHolder(parent)
        }
    }

    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.type == "voice") {
            itemTypeVoice
        } else {
            itemTypeAnchor
        }
    }

    class AnchorViewHolder : BaseViewHolder<SuperListNewItemEntity>{
        val rootLayout:LinearLayout
        val liveImage:RoundedImageView
        val liveHomeItemBg: RoundedImageView
        val liveName:TextView
        val anchorStatus: TextView
        val anchorStatusEnd: ImageView

        constructor(parent: ViewGroup?) : super(parent, R.layout.item_square_my_follow)  {
            rootLayout = `$`(R.id.itemRootViewLayout)
            liveImage = `$`(R.id.liveImage)
            liveHomeItemBg = `$`(R.id.liveHomeItemBg)
            liveName = `$`(R.id.liveName)
            anchorStatus = `$`(R.id.anchorStatus)
            anchorStatusEnd = `$`(R.id.anchorStatusEnd)
        }
        @SuppressLint("SetTextI18n")
        override  fun setData(item: SuperListNewItemEntity) {
            try {
                liveName.text = StringTruncator.truncate(item.anchor_name,5)
                GlideUtil.loadVerticalImage(context, liveImage, item.room_image)
                ViewUtil.throttleClicks(rootLayout) {
                    if (item.user_id != null) {
                        // shared-element transition from the cover image into the live room
                        val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context as AppCompatActivity, liveImage, "cover_transition")
                        val intent = Intent(context, LiveRoomActivity::class.java)
                        intent.putExtra("JOINROOMMODEL", JoinRoomModel(item.user_id, item.anchor_name, item.room_image, "关注"))
                        context.startActivity(intent, optionsCompat.toBundle())
                    }
                }


                ViewUtil.setGoneIf(anchorStatus) { item.label_status == 0&&item.fix == 0 }
                AnchorStatusUi.setAnchorStatusText(anchorStatus,item.label_status,item.fix)
                ViewUtil.setGoneIf(anchorStatusEnd) { item.week_status == 0 }
                AnchorStatusUi.setAnchorStatusIcon(anchorStatusEnd,item.week_status)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal class VoiceViewHolder(parent: ViewGroup?) : BaseViewHolder<SuperListNewItemEntity>(parent, R.layout.item_square_my_follow) {
        val rootLayout:LinearLayout
        val liveImage:RoundedImageView
        val liveHomeItemBg: RoundedImageView
        val liveName:TextView
        val anchorStatus: TextView
        val anchorStatusEnd: ImageView

        init {
            rootLayout = `$`(R.id.itemRootViewLayout)
            liveImage = `$`(R.id.liveImage)
            liveHomeItemBg = `$`(R.id.liveHomeItemBg)
            liveName = `$`(R.id.liveName)
            anchorStatus = `$`(R.id.anchorStatus)
            anchorStatusEnd = `$`(R.id.anchorStatusEnd)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(item: SuperListNewItemEntity) {
            try {
                liveName.text = StringTruncator.truncate(item.title?:"", 5)
                GlideUtil.loadVerticalImage(context, liveImage, item.image)
                ViewUtil.show(anchorStatus)
                // a room with an active PK shows the interaction badge, otherwise the friend-making badge
                if (item.pk_id > 0 && item.voice_type > 0) {
                    anchorStatus.setText("互动")
                    ViewUtil.setCompoundDrawable(anchorStatus,R.mipmap.icon_anchor_status_pk,"LIFT")
                    anchorStatus.background = ResourceUtil.getDrawable2(R.drawable.radius_status_px_bg)
                }else{
                    anchorStatus.setText("交友")
                    ViewUtil.setCompoundDrawable(anchorStatus,R.mipmap.icon_anchor_voice_jiaoyou,"LIFT")
                    anchorStatus.background = ResourceUtil.getDrawable2(R.drawable.radius_status_voice_px_bg)
                }

                ViewUtil.setGoneIf(anchorStatusEnd) { item.week_status == 0  }
                AnchorStatusUi.setAnchorStatusIcon(anchorStatusEnd,item.week_status)

                ViewUtil.throttleClicks(rootLayout) {
                    RoomJumper.enterVoiceRoom(context as AppCompatActivity,
                        item.voice_id,"",item.room_no ?: "",from = "关注")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
