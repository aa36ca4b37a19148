/*
 * Binds PkItemTypeEntity rows into ItemPkTypeSelectedBinding views for a RecyclerView, showing
 * each entry's name in tvItemPkName.
 */
package com.dl.show.ui.debut.pk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.ItemPkTypeSelectedBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.event.PkItemTypeEntity

class PkTypeListAdapter(private val context: Context) :
    ViewBindingBaseAdapter<PkItemTypeEntity, ItemPkTypeSelectedBinding>() {
    interface OnItemClickListener {

    }
    private lateinit var onItemClickedListener: OnItemClickListener

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemPkTypeSelectedBinding>,
        position: Int,
        binding: ItemPkTypeSelectedBinding,
        bean: PkItemTypeEntity
    ) {
        // A null name is shown as empty text, so a recycled view does not keep the previous row's
        // label.
        holder.binding.tvItemPkName.text = bean.pkItemName ?: ""

    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        onItemClickedListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemPkTypeSelectedBinding> {
        // The layout is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView attaches holders itself.
        return ViewBindingHolder(ItemPkTypeSelectedBinding.inflate(LayoutInflater.from(parent.context),parent,
            false))
    }

}
