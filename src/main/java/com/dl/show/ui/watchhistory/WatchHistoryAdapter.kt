package com.dl.show.ui.watchhistory

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.listener.item.ItemClickListener
import app.live.gift.layout.initImageSpan
import app.util.ResourceUtil
import app.util.UrlUtil
import app.ui.helper.ViewUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.network.model.WatchHistoryModel
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class WatchHistoryAdapter(context: Context) : RecyclerArrayAdapter<WatchHistoryModel>(context) {

    companion object {
        private var isEditMode: Boolean = false
        val selectedIds = HashSet<Int>()
        private lateinit var listener: ItemClickListener
    }

    fun setListener(butListener: ItemClickListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    private class CheckedChangeListener(
        private val model: WatchHistoryModel
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                selectedIds.add(model.id)
            } else {
                selectedIds.remove(model.id)
            }
            listener.onRefresh()
        }
    }

    fun exitEditMode() {
        isEditMode = false
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun enterEditMode() {
        isEditMode = true
        notifyDataSetChanged()
    }

    fun selectAll() {
        for (model in allData) {
            selectedIds.add(model.id)
        }
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun getSelectedIds(): HashSet<Int> {
        return selectedIds
    }

    fun deleteSelected() {
        for (id in selectedIds) {
            val iterator = allData.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (id == item.id) {
                    iterator.remove()
                    remove(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<WatchHistoryModel>(
        parent,
        R.layout.item_new_watch_history
    ) {
        private val liveImage: RoundedImageView = `$`(R.id.liveImage)
        private val liveStartImage: ImageView = `$`(R.id.imgLiveStart)

        private val attentionButton: SuperTextView = `$`(R.id.attentionBut)
        private val liveName: SpXTextView = `$`(R.id.liveName)
        private val liveDes: TextView = `$`(R.id.liveDes)

        private val debutBgImage: ImageView = `$`(R.id.imgDebutBg)
        private val delCheckBox: CheckBox = `$`(R.id.delCheckBox)
        private val searchRootView: LinearLayout = `$`(R.id.searchRootView)

        @SuppressLint("SetTextI18n")
        override fun setData(data: WatchHistoryModel) {
            try {
                /*主持人名字和等级*/
                val keySb = StringBuilder() //存储最后渲染出的文字
                var mUserName = data.anchor_name
                keySb.append(mUserName.orEmpty())//拼接上主持人的名字
                if (!data.level_icon.isNullOrEmpty()) { //判断是否有等级
                    keySb.append(" ").append("level_icon")
                }
                val levelUrl: String =
                    UrlUtil.instance.addUrlPrefix(data.level_icon, ConfigModelProvider.instance.ossUrl)
                val spannableString = SpannableStringBuilder(keySb)
                mUserName = if (mUserName.isNullOrEmpty()) {
                    ""
                } else {
                    mUserName
                }
                liveName.initImageSpan(
                    liveName.context,
                    liveName,
                    spannableString,
                    "level_icon",
                    levelUrl,
                    mUserName
                )
                if (isEditMode) {
                    ViewUtil.show(delCheckBox)
                } else {
                    ViewUtil.hide(delCheckBox)
                }
                delCheckBox.setOnCheckedChangeListener(null)
                delCheckBox.isChecked = selectedIds.contains(data.id)
                liveDes.text = if (data.desc.isNullOrEmpty()) {
                    "这个人很懒，什么也没留下"
                } else {
                    data.desc
                }
                if (data.is_follow == 1) { //1已关注 2 回关 3互相关注
                    attentionButton.text = "已关注"
                    attentionButton.setStrokeWidth(0f)
                    attentionButton.setSolid(ResourceUtil.getColor(R.color.color_F9F9F9))
                    attentionButton.setTextColor(ResourceUtil.getColor(R.color.color_CCCCCC))
                } else if(data.is_follow == 2){//回关
                    attentionButton.text = "回关"
                    attentionButton.setStrokeWidth(0f)
                    attentionButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                    attentionButton.setTextColor(ResourceUtil.getColor(R.color.white))
                } else if(data.is_follow == 3) {//互相关注
                    attentionButton.text = "互相关注"
                    attentionButton.setStrokeWidth(1f)
                    attentionButton.setStrokeColor(ResourceUtil.getColor(R.color.color_F86F65))
                    attentionButton.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                    attentionButton.setTextColor(ResourceUtil.getColor(R.color.color_F86F65))
                } else { //未关注
                    attentionButton.text = "+关注"
                    attentionButton.setStrokeWidth(0f)
                    attentionButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                    attentionButton.setTextColor(ResourceUtil.getColor(R.color.white))
                }
                if (data.live_status == 1) {
                    ViewUtil.show(debutBgImage)
                    ViewUtil.show(liveStartImage)
                } else {
                    ViewUtil.hide(debutBgImage)
                    ViewUtil.hide(liveStartImage)
                }
                ViewUtil.throttleClicks(attentionButton) { listener.onStatusChanged(getDataPosition()) }
                delCheckBox.setOnCheckedChangeListener(CheckedChangeListener(data))
                if(isEditMode){
                    searchRootView.setOnClickListener {
                        delCheckBox.isChecked = !delCheckBox.isChecked
                    }
                }else{
                    ViewUtil.throttleClicks(searchRootView) {
                        listener.onItemClick(getDataPosition())
                    }
                }
                val liveCover = data.image.orEmpty().ifEmpty { data.room_image }
                GlideUtil.loadGifResource(context, liveStartImage, R.mipmap.icon_watch_h)
                GlideUtil.loadVerticalImage(context, liveImage, liveCover)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
