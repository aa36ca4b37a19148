/*
 * Binds report scene entries into rows that show the scene name and a selected or unselected icon,
 * and passes row taps to one registered listener. The icon follows bean.selected alone, and this
 * adapter never changes that flag. To move the selection, the listener must update the entities
 * and rebind the rows.
 */
package com.dl.show.ui.mine.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemReportUnifiedSceneBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

class ReportUnifiedSceneAdapter(ctx: Context) :
    ViewBindingBaseAdapter<ReportUnifiedSceneEntity, ItemReportUnifiedSceneBinding>() {
    private var itemClickListener: OnItemClickListener? = null
    var context: Context =ctx
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemReportUnifiedSceneBinding>,
        position: Int,
        binding: ItemReportUnifiedSceneBinding,
        bean: ReportUnifiedSceneEntity


    ) {
        // A null sceneName shows as empty text.
        binding.reportMsg.text = bean.sceneName?:""
        if (bean.selected){
            binding.reportPic.setImageResource(R.mipmap.jubao_yangshi_yixuanzhong)
        }else{
            binding.reportPic.setImageResource(R.mipmap.jubao_yangshi_weixuanzhong)
        }

// Item点击事件
        ViewUtil.throttleClicks(
            binding.rootContainer
            ,{

                // The position given is the one from the last bind. If no listener has been set,
                // the tap does nothing.
                itemClickListener?.onItemClicked(position);
            }
            )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemReportUnifiedSceneBinding> {
        return ViewBindingHolder(
            ItemReportUnifiedSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }
    interface OnItemClickListener {
        fun onItemClicked(position: Int);
    }
}
