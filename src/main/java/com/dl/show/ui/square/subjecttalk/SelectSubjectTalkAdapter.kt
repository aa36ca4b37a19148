/*
 * Binds a list of SubjectTalkEntity items to inflated ItemSelectSubjectTalkBinding rows, showing
 * each title and styling it by the item's select flag. One optional listener, set through
 * setOnItemClickedListener, receives the position of a tapped title; until it is set, taps do
 * nothing.
 */
package com.dl.show.ui.square.subjecttalk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemSelectSubjectTalkBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

class SelectSubjectTalkAdapter(var context: Context) :
    ViewBindingBaseAdapter<SubjectTalkEntity, ItemSelectSubjectTalkBinding>() {

    private var listener: OnItemClickedListener? = null
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSelectSubjectTalkBinding>,
        position: Int,
        binding: ItemSelectSubjectTalkBinding,
        bean: SubjectTalkEntity
    ) {
        // A null title shows as empty text, so a recycled row never keeps the previous item's
        // title.
        binding.tvSubjectTalkTitle.text = bean.title ?: ""

        // Both branches set the fill and the text color, so a recycled row is fully restyled
        // whichever state it last showed.
        if (bean.select) {
            binding.tvSubjectTalkTitle.setSolid(ResourceUtil.getColor(R.color.color_FFEAEE))
            binding.tvSubjectTalkTitle.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
        } else {
            binding.tvSubjectTalkTitle.setSolid(ResourceUtil.getColor(R.color.color_F2F2F2))
            binding.tvSubjectTalkTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
        }

        // The listener receives the position given to this bind call.
        binding.tvSubjectTalkTitle.throttleClicks {
            listener?.onItemClicked(position)
        }
    }

    fun setOnItemClickedListener(listener: OnItemClickedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemSelectSubjectTalkBinding> {
        val binding = ItemSelectSubjectTalkBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewBindingHolder(binding)
    }

    interface OnItemClickedListener {
        fun onItemClicked(position: Int)
    }
}
