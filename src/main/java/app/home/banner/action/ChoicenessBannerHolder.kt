/*
 * Binds a group of banner items into one list row that holds an auto-scrolling Banner with a
 * circle indicator. Each bind attaches a fresh ChoicenessBannerAdapter, then sets the scroll time,
 * indicator margins and swipe input, and last pushes the group's list into that adapter.
 */
package app.home.banner.action

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import com.dl.show.databinding.ItemChoicenessBannerBinding
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.ui.homepage.choiceness.ChoicenessBannerAdapter
import com.hn.common.base.ViewBindingViewHolder
import com.youth.banner.Banner
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class ChoicenessBannerHolder(val context:Context):
    ViewBindingAdapter<ChoiceBaseModel.ChoiceBannerGroupModel, ItemChoicenessBannerBinding>(){

     override fun createBinding(parent: ViewGroup): ItemChoicenessBannerBinding {
         return ItemChoicenessBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemChoicenessBannerBinding>,
        item: ChoiceBaseModel.ChoiceBannerGroupModel
    ) {
        val binding = holder.binding
        // The cast gives the banner the model and adapter types, so setAdapter accepts a
        // ChoicenessBannerAdapter over ChoiceBannerModel items.
        val banner: Banner<ChoiceBaseModel.ChoiceBannerModel, ChoicenessBannerAdapter> = binding.banner as Banner<ChoiceBaseModel.ChoiceBannerModel, ChoicenessBannerAdapter>
        val mData: MutableList<ChoiceBaseModel.ChoiceBannerModel> = ArrayList()
        // The adapter starts on an empty list. The real items arrive through setDatas once the
        // banner is set up.
        banner.setAdapter(ChoicenessBannerAdapter(context,mData))
        banner.scrollTime = 1000 //滚动的快慢
        // Margins run left, top, right, bottom: 0, 0, the library's default margin on the right,
        // and 12dp converted to pixels at the bottom.
        binding.banner.setIndicatorMargins(
            IndicatorConfig.Margins(
                0,
                0,
                BannerConfig.INDICATOR_MARGIN,
                BannerUtils.dp2px(12f)
            )
        ) //圆点指示器的边距
        binding.banner.setUserInputEnabled(true) //滑动开关
        (banner.adapter as ChoicenessBannerAdapter).setDatas(item.list)
        banner.setIndicator(CircleIndicator(context))
    }
}
