/*
 * Binds watch-history rows into a list, each showing an anchor's name with an optional level icon,
 * a description, the follow state, the live status and a cover image. Follow taps and row taps go
 * out through ItemActionListener. When editMode is on, rows show a checkbox, and tapping a row
 * toggles that checkbox. The ids of checked rows are kept in selectedIds, which lives apart from
 * the views. editMode is read only while binding, so a change shows on rows only as they are next
 * bound.
 */
package com.dl.show.ui.watchhistory

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemWatchHistoryBinding
import com.dl.show.databinding.ItemWatchHistoryHeadBinding
import com.dl.show.network.model.WatchHistoryModel
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil
import app.live.gift.layout.initImageSpan
import app.common.density.DensityUtil
import lib.tools.android.list.sticky.StickyHeader
import app.util.ResourceUtil
import app.util.UrlUtil
import app.ui.helper.ViewUtil

class WatchStickyAdapter(private val context: Context) : ViewBindingBaseAdapter<WatchHistoryModel, ItemWatchHistoryBinding>(),
    StickyHeader<ViewBindingHolder<ItemWatchHistoryHeadBinding>> {

    /**
     * Read only in onBindViewHolder, so flipping it has no visible effect until rows are rebound.
     */
    var editMode = false
    var listener:ItemActionListener? = null
    /**
     * Holds the ids of checked rows, not their positions, so a holder recycled for another item
     * rebuilds its checkbox state from this set.
     */
    val selectedIds: HashSet<Int> = HashSet()
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemWatchHistoryBinding>,
        position: Int,
        binding: ItemWatchHistoryBinding,
        bean: WatchHistoryModel
    ) {
        val item = getItem(position) as WatchHistoryModel
        holder.binding.apply {
            val sb: StringBuilder = StringBuilder()
            sb.append(item.anchor_name)
            if (!item.level_icon.isNullOrEmpty()) {
                // This token is the same text passed to initImageSpan as its fourth argument, so
                // the two must stay identical.
                sb.append(" ").append("level_icon")
            }
            val url =  UrlUtil.instance.addUrlPrefix(item.level_icon, ConfigModelProvider.instance.ossUrl)
            val source = SpannableStringBuilder(sb)
            liveName.initImageSpan(context, liveName,source, "level_icon",url, if (item.anchor_name.isNullOrEmpty()) "" else item.anchor_name)//画图标和昵称

            if (editMode) {
                ViewUtil.show(deleteCheckBox)
            } else {
                ViewUtil.hide(deleteCheckBox)
            }
            // Each checkbox shows whether the row's id is in selectedIds.
            deleteCheckBox.setOnCheckedChangeListener(null)
            // The old listener was cleared first because a recycled holder still carries the
            // listener bound to its previous item. Setting isChecked would otherwise add or remove
            // that item's id.
            deleteCheckBox.isChecked = selectedIds.contains(item.id)

            // Falls back to a fixed placeholder sentence when desc is null or empty.
            liveDescription.text = if (item.desc.isNullOrEmpty()) "这个人很懒，什么也没留下" else item.desc
            // Only is_follow == 1 gets the followed styling. Any other value, including 0 or an
            // unknown code, shows the plain follow label with its icon.
            if (item.is_follow == 1) {
                attentionButton.text = "已关注"
                ViewUtil.setCompoundDrawable(attentionButton, -1, "LIFT")
                attentionButton.background =
                    ResourceUtil.getDrawable2(R.drawable.attention_radius_checked)
            } else {
                attentionButton.text = "关注"
                ViewUtil.setCompoundDrawable(attentionButton, R.mipmap.icon_attention, "LIFT")
                attentionButton.background = ResourceUtil.getDrawable2(R.drawable.attention_radius)
            }
            //直播中有边框
            if (item.live_status == 1) {
                // The 3dp width is converted to pixels, for example 9px at a density of 3. Every
                // branch sets the width because holders are reused.
                liveImage.setBorderWidth(DensityUtil.dp2px(context, 3).toFloat())
                ViewUtil.show(liveStatusLayout)
                ViewUtil.show(liveStatusValueLayout)
            } else {
                liveImage.setBorderWidth(0f)
                ViewUtil.hide(liveStatusLayout)
                ViewUtil.hide(liveStatusValueLayout)
            }
            //关注点击事件
            ViewUtil.throttleClicks(attentionButton) {
                // Both item and position are captured at this bind.
                listener?.onItemClick(item, position)
            }
            //选中状态变化监听
            deleteCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    selectedIds.add(item.id)
                }else{
                    selectedIds.remove(item.id)
                }
                // Runs after selectedIds has been updated, so the callback sees the new selection.
                listener?.onSelectionChanged()
            }
            if (editMode) {//编辑状态点中条目修改复选框状态
                // Flipping the checkbox fires the checked-change listener set above. Tapping the
                // row therefore updates selectedIds and notifies exactly as tapping the box does.
                itemContainer.setOnClickListener(CheckToggleClickListener(this))
            } else {//点击整个条目
                ViewUtil.throttleClicks(itemContainer) {
                    listener?.onItemContentClick(item,position)
                }

            }
            // Uses image, or room_image when image is null or empty.
            val imgUrl =  if (!item.image.isNullOrEmpty()) item.image else item.room_image
            GlideUtil.loadVerticalImage(context,liveImage,imgUrl)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemWatchHistoryBinding> {
        // Inflated with attachToParent false, since the list attaches the row view itself.
        return ViewBindingHolder<ItemWatchHistoryBinding>(
            ItemWatchHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
    }
    /**
     * Inverts the bound row's checkbox on any click, relying on that checkbox's own listener to
     * update the selection.
     */
    private class CheckToggleClickListener(private val binding: ItemWatchHistoryBinding) :
        View.OnClickListener {
        override fun onClick(v: View) {
            binding.deleteCheckBox.isChecked = !binding.deleteCheckBox.isChecked
        }

    }

    /**
     * Carries row events out of the adapter: follow taps, row taps outside edit mode, and any
     * change to selectedIds.
     */
    interface ItemActionListener{
        fun onItemClick(item: WatchHistoryModel,position:Int)
        /**
         * item在非编辑状态被点击
         */
        fun onItemContentClick(item: WatchHistoryModel,position:Int)

        fun onSelectionChanged()
    }

}
