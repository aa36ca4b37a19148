/*
 * Binds SubjectTalkDetailEntity items into header rows that show a title, a count label and an
 * image loaded through GlideUtil. Taps on a row's root layout go by position to the listener set
 * through setOnItemClickedListener, if one is set. The context field must be assigned before any
 * row is bound, because binding uses it to load the image.
 */
package com.dl.show.ui.square.subjecttalk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import com.dl.show.databinding.ItemSubjectTalkHeadBinding
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDetailEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class SubjectTalkHeadAdapter :
    ViewBindingBaseAdapter<SubjectTalkDetailEntity, ItemSubjectTalkHeadBinding>() {

    private var listener: OnItemClickedListener? = null
    var context: Context? = null
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSubjectTalkHeadBinding>,
        position: Int,
        binding: ItemSubjectTalkHeadBinding,
        bean: SubjectTalkDetailEntity
    ) {
        binding.tvTalkTitle.text = bean.title ?: ""
        // The count gets the 条 suffix, so news_num 12 shows as "12条".
        binding.tvTalkCount.text = "${bean.news_num}条"
        // The context!! call throws a NullPointerException if context is still null when a row is
        // bound.
        GlideUtil.loadImage(context!!,binding.imgTalkPic,bean.image)
        binding.mLinTalkRoot.throttleClicks {
            listener?.onItemClicked(position)
        }
    }

    fun setOnItemClickedListener(listener: OnItemClickedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemSubjectTalkHeadBinding> {
        val binding = ItemSubjectTalkHeadBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewBindingHolder(binding)
    }

    interface OnItemClickedListener {
        fun onItemClicked(position: Int)
    }
}
