/*
 * Two nested RecyclerView adapters drive the beauty panel's pager: this outer one gives each page
 * a horizontal list, and the inner ItemAdapter binds that page's items. Selection is kept only in
 * the shared PageInfo.selectedIndex, which BeautyControllerView also reads for its slider, so the
 * highlighted row and the slider's target come from the same field. The callback tells the panel
 * which item was picked so it can move its slider.
 */
package io.agora.beautyapi.faceunity.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.common.databinding.BeautyControllerViewItemBinding
import com.hn.common.databinding.BeautyControllerViewPageBinding

/**
 * The pages of the beauty panel: each page is a horizontal row of its items. A tap selects the
 * item (its name turns highlighted) and reports (pageIndex, itemIndex).
 */
class ViewComLivePageAdapter(
    private val pageList: List<BeautyControllerView.PageInfo>,
    private val onItemSelected: (Int, Int) -> Unit
) : RecyclerView.Adapter<ViewComLivePageAdapter.PageHolder>() {

    class PageHolder(val binding: BeautyControllerViewPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = BeautyControllerViewPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A fresh ItemAdapter per bind ties the inner list to this page index, so a recycled page
        // holder gets its adapter replaced rather than reused.
        holder.binding.recyclerView.adapter = ItemAdapter(position)
    }

    override fun getItemCount(): Int = pageList.size

    private class ItemHolder(val binding: BeautyControllerViewItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ItemAdapter(private val pageIndex: Int) : RecyclerView.Adapter<ItemHolder>() {
        /**
         * A getter rather than a stored copy, so each bind and tap reads the current PageInfo from
         * the list.
         */
        private val page get() = pageList[pageIndex]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(BeautyControllerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = page.itemList[position]
            holder.binding.icon.setImageResource(item.icon)
            holder.binding.nameText.text = item.name
            holder.binding.nameText.setTextColor(if (position == page.selectedIndex) Color.YELLOW else Color.WHITE)
            holder.binding.root.setOnClickListener {
                // Read at tap time instead of captured at bind, because the row may have moved
                // since. NO_POSITION means the row is no longer bound, so the tap is ignored.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                val old = page.selectedIndex
                page.selectedIndex = index
                // The previous row is redrawn to drop its highlight; -1 means nothing was selected
                // yet.
                if (old >= 0) notifyItemChanged(old)
                notifyItemChanged(index)
                onItemSelected(pageIndex, index)
            }
        }

        override fun getItemCount(): Int = page.itemList.size
    }
}
