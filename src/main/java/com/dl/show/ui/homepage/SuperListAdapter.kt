package com.dl.show.ui.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import com.dorberix.live.show.R
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.ui.homepage.choiceness.SelectedBannerAdapter
import com.dl.show.ui.homepage.entity.SuperListNewItemEntity
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.autoscrolltextview.VerticalTextview
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.Banner
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import app.crash.StringTruncator
import app.banner.RoomJumper
import f.j.b.g.f.anchor.AnchorStatusUi
import app.util.ResourceUtil
import app.user.UserManager
import app.ui.helper.hide
import app.ui.helper.setCompoundDrawables as setCompoundDrawable
import app.ui.helper.setGoneIf
import app.ui.helper.show
import app.ui.helper.throttleClicks

class SuperListAdapter(context: Context) :
    RecyclerArrayAdapter<SuperListNewItemEntity>(context) {
    private val articleType = 0
    private val bannerType = 1
    private val anchorType = 2
    private val voiceType = 3

    fun setWhereFrom(where: String) {
        whereFrom = where
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            articleType -> ArticleViewHolder(parent)
            bannerType -> BannerViewHolder(parent)
            anchorType -> AnchorViewHolder(parent)
            voiceType -> VoiceViewHolder(parent)
            else -> AnchorViewHolder(parent)
        }
    }

    override fun getViewType(position: Int): Int {
        val data = getItem(position)
        if (data.banner_list != null && data.banner_list.size > 0) {
            return bannerType
        } else if (data.article_list != null && data.article_list.size > 0) {
            return articleType
        } else {
            if (data.type == "voice") {
                return voiceType
            } else {
                return anchorType
            }
        }
    }

    companion object {
        var whereFrom: String = ""
    }


    class VoiceViewHolder(parent: ViewGroup) :
        BaseViewHolder<SuperListNewItemEntity>(parent, R.layout.item_voice_featured) {
        private val rootLayout: ConstraintLayout = `$`(R.id.itemRootViewLayout)
        private val liveImage: RoundedImageView = `$`(R.id.liveImage)

        //公会管理模块
        private val guildManagementLayout: LinearLayout =
            `$`(R.id.mLinGuildManagement)
        private val guildNameText: TextView = `$`(R.id.tvGuildName)
        private val flowingWaterText: TextView = `$`(R.id.tvFlowingWater)
        private val voiceWeightWaterText: TextView = `$`(R.id.tvVoiceWeightWater)

        private val liveHomeBg: RoundedImageView = `$`(R.id.liveHomeItemBg)
        private val gradeImage: ImageView = `$`(R.id.gradeImage)
        private val locationText: TextView = `$`(R.id.locationText)
        private val liveNameText: TextView = `$`(R.id.liveName)
        private val peopleNumText: TextView = `$`(R.id.peopleNum)
        private val peopleNumLabelText: TextView = `$`(R.id.peopleNumtext)

        private val anchorStatusText: TextView = `$`(R.id.anchorStatus)
        private val anchorStatusEndImage: ImageView = `$`(R.id.anchorStatusEnd)

        @SuppressLint("")
        override fun setData(item: SuperListNewItemEntity) {
            try {

                //公会
                if (item.guild_name == null || item.guild_name?.length == 0) {
                    guildManagementLayout.visibility = View.GONE

                } else {
                    guildManagementLayout.visibility = View.VISIBLE
                    guildNameText.text = "" + item.guild_name
                    flowingWaterText.text = "" + item.gold
                    voiceWeightWaterText.text = "" + item.weight
                }
                liveNameText.text = StringTruncator.truncate(item.title, 6)
                peopleNumText.text = item.watch_people_num.toString()

                //竖图
                GlideUtil.loadVerticalImage(context, liveImage, item.image)
                GlideUtil.loadImage(
                    context,
                    liveHomeBg,
                    if (item.frame?.isNotEmpty() == true) item.frame else ""
                )

                //profile 显示（PK 和 普通状态展示）
                anchorStatusText.show()
                if (item.pk_id > 0 && item.voice_type > 0) {
                    anchorStatusText.text = ""
                    anchorStatusText.setCompoundDrawable(
                        R.mipmap.icon_anchor_status_pk,
                        "LIFT"
                    )
                    anchorStatusText.background =
                        ResourceUtil.getDrawable2(R.drawable.radius_status_px_bg)
                } else {
                    anchorStatusText.text = ""
                    anchorStatusText.setCompoundDrawable(
                        R.mipmap.icon_anchor_voice_jiaoyou,
                        "LIFT"
                    )
                    anchorStatusText.background =
                        ResourceUtil.getDrawable2(R.drawable.radius_status_voice_px_bg)
                }

                anchorStatusText.setGoneIf {
                    if ((item.label_status == 0) && (item.fix == 0)) true else false
                }
                AnchorStatusUi.setAnchorStatusText(anchorStatusText, item.label_status, item.fix)
                anchorStatusEndImage.setGoneIf { if (item.week_status == 0) true else false }
                AnchorStatusUi.setAnchorStatusIcon(anchorStatusEndImage, item.week_status)

                rootLayout.throttleClicks {
                    RoomJumper.enterVoiceRoom(
                        context as AppCompatActivity,
                        item.voice_id,
                        "",
                        item.room_no ?: "",
                        from = whereFrom
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    class AnchorViewHolder(parent: ViewGroup) :
        BaseViewHolder<SuperListNewItemEntity>(parent, R.layout.item_featured) {
        private val rootLayout: ConstraintLayout = `$`(R.id.itemRootViewLayout)
        private val liveImage: RoundedImageView = `$`(R.id.liveImage)

        //公会管理模块
        private val guildManagementLayout: LinearLayout =
            `$`(R.id.mLinGuildManagement)
        private val guildNameText: TextView = `$`(R.id.tvGuildName)
        private val weightText: TextView = `$`(R.id.tvWeight)
        private val flowingWaterText: TextView = `$`(R.id.tvFlowingWater)
        private val maiShiText: TextView = `$`(R.id.tvMaiShi)
        private val daysText: TextView = `$`(R.id.tvDays)

        private val liveHomeBg: RoundedImageView = `$`(R.id.liveHomeItemBg)
        private val gradeImage: ImageView = `$`(R.id.gradeImage)
        private val locationText: TextView = `$`(R.id.locationText)
        private val liveNameText: TextView = `$`(R.id.liveName)
        private val peopleNumText: TextView = `$`(R.id.peopleNum)
        private val peopleNumLabelText: TextView = `$`(R.id.peopleNumtext)

        private val anchorStatusText: TextView = `$`(R.id.anchorStatus)
        private val anchorStatusEndImage: ImageView = `$`(R.id.anchorStatusEnd)

        @SuppressLint("")
        override fun setData(item: SuperListNewItemEntity) {
            try {
                //公会
                if (item.guild_name == null || item.guild_name?.length == 0) {
                    guildManagementLayout.visibility = View.GONE
                } else {
                    daysText.show()
                    maiShiText.show()
                    guildManagementLayout.visibility = View.VISIBLE
                    guildNameText.text = "" + item.guild_name
                    weightText.text = "" + item.weight
                    flowingWaterText.text = "" + item.anchor_gold
                    maiShiText.text = "" + item.anchor_hour
                    daysText.text = "" + item.anchor_play_num + "/" + item.anchor_effective_num

                }

                GlideUtil.loadImage(
                    context,
                    liveHomeBg,
                    if (item.frame?.isNotEmpty() == true) item.frame else ""
                )

                locationText.text = if (item.city?.isNotEmpty() == true) item.city else ""
                liveNameText.text = StringTruncator.truncate(item.user_name, 6)
                GlideUtil.loadVerticalImage(context, liveImage, item.room_image)

                rootLayout.throttleClicks {
                    if (item.user_id != null) {
                        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            context as AppCompatActivity, liveImage, "cover_transition"
                        )
                        val intent = Intent(context, LiveRoomActivity::class.java)
                        intent.putExtra(
                            "JOINROOMMODEL",
                            JoinRoomModel(
                                item.user_id,
                                item.user_name,
                                item.room_image,
                                whereFrom
                            )
                        )
                        context.startActivity(intent, compat.toBundle())
                    }
                }

                anchorStatusText.setGoneIf {
                    if ((item.label_status == 0) && (item.fix == 0)) true else false
                }

                AnchorStatusUi.setAnchorStatusText(anchorStatusText, item.label_status, item.fix)
                anchorStatusEndImage.setGoneIf { if (item.week_status == 0) true else false }
                AnchorStatusUi.setAnchorStatusIcon(anchorStatusEndImage, item.week_status)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    class BannerViewHolder(parent: ViewGroup) :
        BaseViewHolder<SuperListNewItemEntity>(parent, R.layout.item_super_banner_featured) {
        private val rootLayout: LinearLayout = `$`(R.id.itemRootViewLayout)
        private val liveRootLayout: ConstraintLayout = `$`(R.id.itemLiveRoot)
        private val bannerView: Banner<*, *> = `$`(R.id.banner)
        private val liveImage: RoundedImageView = `$`(R.id.liveImage)

        //公会管理模块
        private val guildManagementLayout: LinearLayout =
            `$`(R.id.mLinGuildManagement)
        private val guildNameText: TextView = `$`(R.id.tvGuildName)
        private val weightText: TextView = `$`(R.id.tvWeight)
        private val flowingWaterText: TextView = `$`(R.id.tvFlowingWater)
        private val maiShiText: TextView = `$`(R.id.tvMaiShi)
        private val daysText: TextView = `$`(R.id.tvDays)

        private val liveHomeBg: RoundedImageView = `$`(R.id.liveHomeItemBg)
        private val liveNameText: TextView = `$`(R.id.liveName)

        private val anchorStatusText: TextView = `$`(R.id.anchorStatus)
        private val anchorStatusEndImage: ImageView = `$`(R.id.anchorStatusEnd)

        @SuppressLint("")
        override fun setData(item: SuperListNewItemEntity) {
            try {
                if (item.banner_list != null && item.banner_list.size > 0) {
                    bannerView.visibility = View.VISIBLE
                    val banner = bannerView as Banner<ActivityBannerModel, SelectedBannerAdapter>
                    banner.setAdapter(SelectedBannerAdapter(context, ArrayList<ActivityBannerModel>()))
                    bannerView.setScrollTime(1000)
                    bannerView.setIndicatorMargins(
                        IndicatorConfig.Margins(
                            0,
                            0,
                            BannerConfig.INDICATOR_MARGIN,
                            BannerUtils.dp2px(12f)
                        )
                    )
                    bannerView.setUserInputEnabled(true)
                    (bannerView.adapter as SelectedBannerAdapter).setDatas(item.banner_list)
                    bannerView.setStartPosition(1)
                    bannerView.setCurrentItem(1, false)
                    bannerView.setIndicator(CircleIndicator(context))
                    bannerView.start()
                } else {
                    bannerView.visibility = View.GONE
                }

                if (item.type == "voice") {
                    //公会
                    if (item.guild_name == null || item.guild_name?.length == 0) {
                        guildManagementLayout.visibility = View.GONE
                    } else {
                        daysText.hide()
                        maiShiText.hide()
                        guildManagementLayout.visibility = View.VISIBLE
                        guildNameText.text = "" + item.guild_name
                        flowingWaterText.text = "" + item.gold
                        weightText.text = "" + item.weight
                    }
                    liveNameText.text = StringTruncator.truncate(item.title, 6)

                    //竖图
                    GlideUtil.loadVerticalImage(context, liveImage, item.image)
                    GlideUtil.loadImage(
                        context, liveHomeBg, if (item.frame?.isNotEmpty() == true) item.frame else ""
                    )

                    //profile 显示（PK 和 普通状态展示）
                    anchorStatusText.show()
                    if (item.pk_id > 0 && item.voice_type > 0) {
                        anchorStatusText.text = ""
                        anchorStatusText.setCompoundDrawable(
                            R.mipmap.icon_anchor_status_pk,
                            "LIFT"
                        )
                        anchorStatusText.background =
                            ResourceUtil.getDrawable2(R.drawable.radius_status_px_bg)
                    } else {
                        anchorStatusText.text = ""
                        anchorStatusText.setCompoundDrawable(
                            R.mipmap.icon_anchor_voice_jiaoyou,
                            "LIFT"
                        )
                        anchorStatusText.background =
                            ResourceUtil.getDrawable2(R.drawable.radius_status_voice_px_bg)
                    }

                    anchorStatusText.setGoneIf {
                        if ((item.label_status == 0) && (item.fix == 0)) true else false
                    }
                    AnchorStatusUi.setAnchorStatusText(anchorStatusText, item.label_status, item.fix)
                    anchorStatusEndImage.setGoneIf { if (item.week_status == 0) true else false }
                    AnchorStatusUi.setAnchorStatusIcon(anchorStatusEndImage, item.week_status)

                    liveRootLayout.throttleClicks {
                        RoomJumper.enterVoiceRoom(
                            context as AppCompatActivity,
                            item.voice_id,
                            "",
                            item.room_no ?: "",
                            from = whereFrom
                        )
                    }
                } else {
                    //公会
                    if (item.guild_name == null || item.guild_name?.length == 0) {
                        guildManagementLayout.visibility = View.GONE
                    } else {
                        daysText.show()
                        maiShiText.show()
                        guildManagementLayout.visibility = View.VISIBLE
                        guildNameText.text = "" + item.guild_name
                        weightText.text = "" + item.weight
                        flowingWaterText.text = "" + item.anchor_gold
                        maiShiText.text = "" + item.anchor_hour
                        daysText.text = "" + item.anchor_play_num + "/" + item.anchor_effective_num

                    }

                    GlideUtil.loadImage(
                        context,
                        liveHomeBg,
                        if (item.frame?.isNotEmpty() == true) item.frame else ""
                    )
                    liveNameText.text = StringTruncator.truncate(item.user_name, 6)
                    GlideUtil.loadVerticalImage(context, liveImage, item.room_image)

                    liveRootLayout.throttleClicks {
                        if (item.user_id != null) {
                            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                context as AppCompatActivity, liveImage, "cover_transition"
                            )
                            val intent = Intent(context, LiveRoomActivity::class.java)
                            intent.putExtra(
                                "JOINROOMMODEL",
                                JoinRoomModel(
                                    item.user_id,
                                    item.user_name,
                                    item.room_image,
                                    whereFrom
                                )
                            )
                            context.startActivity(intent, compat.toBundle())
                        }
                    }

                    anchorStatusText.setGoneIf {
                        if ((item.label_status == 0) && (item.fix == 0)) true else false
                    }
                    AnchorStatusUi.setAnchorStatusText(anchorStatusText, item.label_status, item.fix)
                    anchorStatusEndImage.setGoneIf { if (item.week_status == 0) true else false }
                    AnchorStatusUi.setAnchorStatusIcon(anchorStatusEndImage, item.week_status)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    class ArticleViewHolder(parent: ViewGroup) :
        BaseViewHolder<SuperListNewItemEntity>(parent, R.layout.item_article_super_featured) {
        private val headlinesLayout: RelativeLayout = `$`(R.id.mLinHeadlines)
        private val rootLayout: LinearLayout = `$`(R.id.itemRootViewLayout)
        private val liveImage: RoundedImageView = `$`(R.id.liveImage)
        private val liveRootLayout: ConstraintLayout = `$`(R.id.itemLiveRoot)

        //公会管理模块
        private val guildManagementLayout: LinearLayout =
            `$`(R.id.mLinGuildManagement)
        private val guildNameText: TextView = `$`(R.id.tvGuildName)
        private val weightText: TextView = `$`(R.id.tvWeight)
        private val flowingWaterText: TextView = `$`(R.id.tvFlowingWater)
        private val maiShiText: TextView = `$`(R.id.tvMaiShi)
        private val articleTitleText: VerticalTextview = `$`(R.id.tvArticleTitle)
        private val daysText: TextView = `$`(R.id.tvDays)

        private val liveHomeBg: RoundedImageView = `$`(R.id.liveHomeItemBg)
        private val liveNameText: TextView = `$`(R.id.liveName)

        private val anchorStatusText: TextView = `$`(R.id.anchorStatus)
        private val anchorStatusEndImage: ImageView = `$`(R.id.anchorStatusEnd)

        @SuppressLint("")
        override fun setData(item: SuperListNewItemEntity) {
            try {
                item.article_list.let {
                    if (it != null && it.isNotEmpty()) {
                        val list = ArrayList<String>()
                        for (i in it) {
                            list.add(i.title)
                        }
                        articleTitleText.setTextList(list)
                        articleTitleText.setText(13f, 5, Color.WHITE)
                        articleTitleText.setTextStillTime(3000)
                        articleTitleText.setAnimTime(300)
                        articleTitleText.startAutoScroll()

                        headlinesLayout.visibility = View.VISIBLE
                        articleTitleText.setOnItemClickListener {
                            val url =
                                StringBuffer().append("/page/hottitle/index1.html").append("")
                                    .append(item.article_list[it].id).append("&token=")
                                    .append(UserManager.getAccessToken()).toString()
                            BaseWebActivity.start(
                                context,
                                "",
                                url
                            )
                        }
                    } else {
                        headlinesLayout.visibility = View.GONE
                    }
                }

                if (item.type == "voice") {
                    //公会
                    if (item.guild_name == null || item.guild_name?.length == 0) {
                        guildManagementLayout.visibility = View.GONE

                    } else {
                        daysText.hide()
                        maiShiText.hide()
                        guildManagementLayout.visibility = View.VISIBLE
                        guildNameText.text = "" + item.guild_name
                        flowingWaterText.text = "" + item.gold
                        weightText.text = "" + item.weight
                    }
                    liveNameText.text = StringTruncator.truncate(item.title, 6)

                    //竖图
                    GlideUtil.loadVerticalImage(context, liveImage, item.image)
                    GlideUtil.loadImage(
                        context, liveHomeBg, if (item.frame?.isNotEmpty() == true) item.frame else ""
                    )

                    //profile 显示（PK 和 普通状态展示）
                    anchorStatusText.show()
                    if (item.pk_id > 0 && item.voice_type > 0) {
                        anchorStatusText.text = ""
                        anchorStatusText.setCompoundDrawable(
                            R.mipmap.icon_anchor_status_pk,
                            "LIFT"
                        )
                        anchorStatusText.background =
                            ResourceUtil.getDrawable2(R.drawable.radius_status_px_bg)
                    } else {
                        anchorStatusText.text = ""
                        anchorStatusText.setCompoundDrawable(
                            R.mipmap.icon_anchor_voice_jiaoyou,
                            "LIFT"
                        )
                        anchorStatusText.background =
                            ResourceUtil.getDrawable2(R.drawable.radius_status_voice_px_bg)
                    }

                    anchorStatusText.setGoneIf {
                        if ((item.label_status == 0) && (item.fix == 0)) true else false
                    }
                    AnchorStatusUi.setAnchorStatusText(anchorStatusText, item.label_status, item.fix)
                    anchorStatusEndImage.setGoneIf { if (item.week_status == 0) true else false }
                    AnchorStatusUi.setAnchorStatusIcon(anchorStatusEndImage, item.week_status)

                    liveRootLayout.throttleClicks {
                        RoomJumper.enterVoiceRoom(
                            context as AppCompatActivity,
                            item.voice_id,
                            "",
                            item.room_no ?: "",
                            from = whereFrom
                        )

                    }
                } else {
                    //公会
                    if (item.guild_name == null || item.guild_name?.length == 0) {
                        guildManagementLayout.visibility = View.GONE
                    } else {
                        daysText.show()
                        maiShiText.show()
                        guildManagementLayout.visibility = View.VISIBLE
                        guildNameText.text = "" + item.guild_name
                        weightText.text = "" + item.weight
                        flowingWaterText.text = "" + item.anchor_gold
                        maiShiText.text = "" + item.anchor_hour
                        daysText.text = "" + item.anchor_play_num + "/" + item.anchor_effective_num

                    }
                    GlideUtil.loadVerticalImage(context, liveImage, item.room_image)
                    GlideUtil.loadImage(
                        context,
                        liveHomeBg,
                        if (item.frame?.isNotEmpty() == true) item.frame else ""
                    )
                    liveNameText.text = StringTruncator.truncate(item.user_name, 6)

                    anchorStatusText.setGoneIf {
                        if ((item.label_status == 0) && (item.fix == 0)) true else false
                    }
                    AnchorStatusUi.setAnchorStatusText(anchorStatusText, item.label_status, item.fix)
                    anchorStatusEndImage.setGoneIf { if (item.week_status == 0) true else false }
                    AnchorStatusUi.setAnchorStatusIcon(anchorStatusEndImage, item.week_status)
                    liveRootLayout.throttleClicks {
                        if (item.user_id != null) {
                            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                context as AppCompatActivity, liveImage, "cover_transition"
                            )
                            val intent = Intent(context, LiveRoomActivity::class.java)
                            intent.putExtra(
                                "JOINROOMMODEL",
                                JoinRoomModel(
                                    item.user_id,
                                    item.user_name,
                                    item.room_image,
                                    whereFrom
                                )
                            )
                            context.startActivity(intent, compat.toBundle())
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
