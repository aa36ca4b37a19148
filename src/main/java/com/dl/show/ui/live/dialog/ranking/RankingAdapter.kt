package com.dl.show.ui.live.dialog.ranking

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.user.profile.UserProfile
import app.live.gift.layout.initRankingImageSpan
import app.ui.helper.ViewUtil
import app.util.CommonUtil
import app.util.ResourceUtil
import app.util.UrlUtil
import com.dorberix.live.show.R
import com.dl.show.network.model.RankingModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.widget.CircleImageView
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifImageView

class RankingAdapter(
    context: Context
) : RecyclerArrayAdapter<RankingModel>(context) {

    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(
        group: ViewGroup
    ) : BaseViewHolder<RankingModel>(group, R.layout.item_ranking) {
        val rootView: ConstraintLayout = `$`(R.id.rankingRootView) as ConstraintLayout
        val rankingImageView: ImageView = `$`(R.id.rankingImage) as ImageView
        val rankingTextView: TextView = `$`(R.id.rankingText) as TextView
        val headImageView: CircleImageView = `$`(R.id.headImage) as CircleImageView
        val giftHeadView: GifImageView = `$`(R.id.giftHeadView) as GifImageView
        val nameTextView: TextView = `$`(R.id.name) as TextView
        val goldTextView: TextView = `$`(R.id.goldText) as TextView
        val iconTextView: SpXTextView = `$`(R.id.iconText) as SpXTextView

        @SuppressLint("SetTextI18n")
        override fun setData(item: RankingModel) {
            try {
                MallTabUtils.showGiftImage(context, giftHeadView, item.imageFrame?: arrayListOf())
                // Hide the icon line when the user has no badges at all
                ViewUtil.setGoneIf(iconTextView) {
                    CommonUtil.isEmpty(item.vip_icon) && CommonUtil.isEmpty(item.guardIcon)
                    && CommonUtil.isEmpty(item.wealth_level_icon) && CommonUtil.isEmpty(item.medal_icon)
                }
                when {
                    dataPosition < 3 -> {
                        ViewUtil.show(rankingImageView)
                        ViewUtil.makeInvisible(rankingTextView)
                    }
                    else -> {
                        ViewUtil.makeInvisible(rankingImageView)
                        ViewUtil.show(rankingTextView)
                    }
                }

                when (val position = dataPosition) {
                    0 -> rankingImageView.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_ranking_1))
                    1 -> rankingImageView.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_ranking_2))
                    2 -> rankingImageView.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_ranking_3))
                    else -> rankingTextView.text = (position + 1).toString()
                }
                goldTextView.text = item.gold_num
                nameTextView.text = item.user_name
                iconTextView.initRankingImageSpan(context, item)
                GlideUtil.loadAvatar(
                    context,
                    headImageView,
                    UrlUtil.addUrlPrefix(item.image, ConfigModelProvider.getOssUrl())
                )
                ViewUtil.throttleClicks(rootView) {
                    EventBus.getDefault().post(UserProfile(item.id, item.user_name, 1))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
