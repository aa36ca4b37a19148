package com.dl.show.ui.billboard.fragment.richlist

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.coorchice.library.SuperTextView
import com.dl.show.ui.billboard.entity.BillboardAnchorEntity
import com.dorberix.live.show.R
import com.hn.common.event.EventItemEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import org.greenrobot.eventbus.EventBus

class RichListDataAdapter protected constructor() : RecyclerArrayAdapter<BillboardAnchorEntity>(null){
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
    BaseViewHolder<BillboardAnchorEntity>(parent, R.layout.item_bright_star_data) {
        val pidText: TextView
        val followButton:SuperTextView
        val userNameText: TextView
        val userPicView: ImageView
        val levelIconView: ImageView
        val liveStartPicView:ImageView
        val itemRootView:LinearLayout

        init {
            pidText = `$`(R.id.tvPid)
            followButton = `$`(R.id.tvFollow)
            userNameText = `$`(R.id.tvUserName)
            userPicView = `$`(R.id.imgUserPic)
            levelIconView = `$`(R.id.imgLevelIcon)
            liveStartPicView = `$`(R.id.imgLiveStartPic)
            itemRootView = `$`(R.id.mLinItemRootView)
        }
        @SuppressLint("SetTextI18n")
        override fun setData(data: BillboardAnchorEntity) {
            try{
                //必要的数据填充
                userNameText.text = data.user_name
                pidText.text = data.ord.toString()
                followButton.text = if(data.is_follow==1) "已关注" else "+ 关注"
                followButton.setSolid(if(data.is_follow==1) ResourceUtil.getColor(R.color.color_B9B9B9) else ResourceUtil.getColor(R.color.color_FF656A))
                  //点击事件
                ViewUtil.throttleClicks(followButton) {
                    EventBus.getDefault().post(EventItemEntity(data.uid,dataPosition))
                }
                //直播状态
                liveStartPicView.isVisible = data.anchor!=null && data.anchor.live_status==1

                val mContext = context

                GlideUtil.loadAvatar(mContext, userPicView, data.image, 1)

                if(data.wealth_level!=null && !data.wealth_level.level_icon.isNullOrEmpty()){
                    levelIconView.isVisible = true
                    GlideUtil.loadImage(mContext, levelIconView, data.wealth_level.level_icon)
                } else {
                    levelIconView.setImageDrawable(null)
                    levelIconView.isVisible = false
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }


}
