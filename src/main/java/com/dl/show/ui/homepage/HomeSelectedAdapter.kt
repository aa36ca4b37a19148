package com.dl.show.ui.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorberix.live.show.R
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.ui.homepage.choiceness.ChoicenessBannerAdapter
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import app.banner.RoomJumper
import app.im.ChatNavigator
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import f.j.b.g.f.anchor.AnchorStatusUi

/**
 * @Description 精选推荐
 */
class HomeSelectedAdapter(context: Context) : RecyclerArrayAdapter<ChoiceBaseModel>(context) {
    private val bannerType = 1
    private val anchorType = 2
    private val voiceType = 3

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            bannerType -> {
                BannerViewHolder(parent)
            }
            anchorType -> {
                AnchorViewHolder(parent)
            }
            voiceType -> {
                VoiceViewHolder(parent)
            }
            else -> {
                AnchorViewHolder(parent)
            }
        }
    }

    override fun getViewType(position: Int): Int {
        return if (getItem(position).type == "banner") {
            bannerType
        } else if (getItem(position).type == "voice") {
            voiceType
        } else {
            anchorType
        }
    }

    class BannerViewHolder(parent: ViewGroup?) :
        BaseViewHolder<ChoiceBaseModel>(parent, R.layout.item_choiceness_banner) {
        val banner: Banner<*, *> = `$`(R.id.banner)
        @Suppress("UNCHECKED_CAST")
        @SuppressLint("SetTextI18n")
        override fun setData(data: ChoiceBaseModel) {
            try {
                val datas: MutableList<ChoiceBaseModel.ChoiceBannerModel> = ArrayList()
                val adapter = ChoicenessBannerAdapter(context, datas)
                (banner as Banner<Any, BannerAdapter<Any, *>>).setAdapter(adapter as BannerAdapter<Any, *>)
                banner.setScrollTime(1000)
                banner.setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        BannerConfig.INDICATOR_MARGIN,
                        BannerUtils.dp2px(12F)
                    )
                )
                banner.setUserInputEnabled(true)
                (banner.adapter as ChoicenessBannerAdapter).setDatas(data.list)
                banner.setIndicator(CircleIndicator(context))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class AnchorViewHolder(parent: ViewGroup?) :
        BaseViewHolder<ChoiceBaseModel>(parent, R.layout.item_featured) {
        val rootLayout: ConstraintLayout = `$`(R.id.itemRootViewLayout)
        val liveImage: RoundedImageView = `$`(R.id.liveImage)
        val guildLayout: LinearLayout = `$`(R.id.mLinGuildManagement)
        val guildNameText: TextView = `$`(R.id.tvGuildName)
        val weightText: TextView = `$`(R.id.tvWeight)
        val flowingWaterText: TextView = `$`(R.id.tvFlowingWater)
        val maiShiText: TextView = `$`(R.id.tvMaiShi)
        val daysText: TextView = `$`(R.id.tvDays)
        val itemBg: RoundedImageView = `$`(R.id.liveHomeItemBg)
        val gradeImage: ImageView = `$`(R.id.gradeImage)
        val locationText: TextView = `$`(R.id.locationText)
        val liveNameText: TextView = `$`(R.id.liveName)
        val peopleNumText: TextView = `$`(R.id.peopleNum)
        val peopleNumLabelText: TextView = `$`(R.id.peopleNumtext)
        val statusText: TextView = `$`(R.id.anchorStatus)
        val statusEndImage: ImageView = `$`(R.id.anchorStatusEnd)

        @SuppressLint("SetTextI18n")
        override fun setData(data: ChoiceBaseModel) {
            try {
               if (data.guild_name == null || data.guild_name.length == 0) {
                    guildLayout.visibility = View.GONE
                } else {
                   guildLayout.visibility = View.VISIBLE
                   guildNameText.text = "公会：" + data.guild_name
                   weightText.text = "权重：" + data.weight
                   flowingWaterText.text = "流水：" + data.anchor_gold
                   maiShiText.text = "麦时：" + data.anchor_hour
                   daysText.text = "天数：" + data.anchor_play_num.toString() + "/" + data.anchor_effective_num.toString()
               }

                GlideUtil.loadImage(context, itemBg, if (!data.frame.isNullOrEmpty()) data.frame else "")
                liveNameText.text = if (data.anchor_name.isNullOrEmpty()) "" else data.anchor_name
                GlideUtil.loadImage(context, liveImage, data.room_image)
                ViewUtil.throttleClicks(rootLayout) {
                    if(data.watch_people_num>0){
                        //跳转房间
                        if (data.user_id != null) LiveRoomActivity.start(context, JoinRoomModel(data.user_id, data.anchor_name, data.room_image, ""));
                    }else{
                        //跳转主页
                        if (UserManager.checkLogin(context)){
                            if (data.user_id!=null){
                                ChatNavigator.openPersonalPage(data.user_id.toString(), 1)
                            }
                        }
                    }
                }
                peopleNumText.text = if (data.watch_people_num <= 0) "未开播" else data.watch_people_num.toString()
                GlideUtil.loadImage(context, gradeImage, data.level_icon)
                ViewUtil.setGoneIf(statusText) { data.label_status == 0 && data.fix == 0 }
                AnchorStatusUi.setAnchorStatusText(
                    statusText,
                    data.label_status,
                    data.fix
                )
                ViewUtil.setGoneIf(statusEndImage) { data.week_status == 0 }
                AnchorStatusUi.setAnchorStatusIcon(statusEndImage, data.week_status)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class VoiceViewHolder(parent: ViewGroup?) :
        BaseViewHolder<ChoiceBaseModel>(parent, R.layout.item_voice_featured) {
        val rootLayout: ConstraintLayout = `$`(R.id.itemRootViewLayout)
        val liveImage: RoundedImageView = `$`(R.id.liveImage)
        val guildLayout: LinearLayout = `$`(R.id.mLinGuildManagement)
        val guildNameText: TextView = `$`(R.id.tvGuildName)
        val flowingWaterText: TextView = `$`(R.id.tvFlowingWater)
        val voiceWeightWaterText: TextView = `$`(R.id.tvVoiceWeightWater)
        val itemBg: RoundedImageView = `$`(R.id.liveHomeItemBg)
        val gradeImage: ImageView = `$`(R.id.gradeImage)
        val locationText: TextView = `$`(R.id.locationText)
        val liveNameText: TextView = `$`(R.id.liveName)
        val peopleNumText: TextView = `$`(R.id.peopleNum)
        val peopleNumLabelText: TextView = `$`(R.id.peopleNumtext)
        val statusText: TextView = `$`(R.id.anchorStatus)
        val statusEndImage: ImageView = `$`(R.id.anchorStatusEnd)

        @SuppressLint("SetTextI18n")
        override fun setData(data: ChoiceBaseModel) {
            try {
                if (data.guild_name == null || data.guild_name.length == 0) {
                    guildLayout.visibility = View.GONE
                } else {
                    guildLayout.visibility = View.VISIBLE
                    guildNameText.text = "公会：" + data.guild_name
                    flowingWaterText.text = "流水：" + data.gold
                    voiceWeightWaterText.text = "权重：" + data.weight
                }

                //封面标题
                liveNameText.text = if (data.title.isNullOrEmpty()) "" else data.title

                //房间人数
                peopleNumText.text = data.watch_people_num.toString()
                GlideUtil.loadImage(context, liveImage, data.image)
                ViewUtil.show(statusText)

                if (data.pk_id > 0 && data.voice_type > 0) {
                    statusText.text = "互动"
                    ViewUtil.setCompoundDrawable(
                        statusText,
                        R.mipmap.icon_anchor_status_pk,
                        "LIFT"
                    )
                    statusText.background = ResourceUtil.getDrawable2(R.drawable.radius_status_px_bg)
                } else {
                    statusText.text = "交友"
                    ViewUtil.setCompoundDrawable(
                        statusText,
                        R.mipmap.icon_anchor_voice_jiaoyou,
                        "LIFT"
                    )
                    statusText.background =
                        ResourceUtil.getDrawable2(R.drawable.radius_status_voice_px_bg)
                }

                ViewUtil.throttleClicks(rootLayout) {
                    RoomJumper.enterVoiceRoomFinish(
                        context as AppCompatActivity,
                        data.voice_id,
                        "",
                        data.room_no ?: ""
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
