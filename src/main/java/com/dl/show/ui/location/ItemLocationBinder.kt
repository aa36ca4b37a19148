/*
 * Binds TitleHolder items into inflated ItemLocationBinding rows, showing each title and
 * forwarding throttled clicks on the row's content layout to a single optional listener. The
 * listener is read at click time, so setting it after rows are bound still takes effect.
 */
package com.dl.show.ui.location

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import app.ui.helper.throttleClicks
import app.location.TitleHolder
import com.dl.show.databinding.ItemLocationBinding
import com.hn.common.base.ViewBindingViewHolder

class ItemLocationBinder(private val ctx: Context) :
    ViewBindingAdapter<TitleHolder, ItemLocationBinding>() {

    private var listener: OnLocationClickListener? = null

    override fun createBinding(parent: ViewGroup) =
        ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemLocationBinding>,
        item: TitleHolder,
    ) = with(holder.binding) {
        name.text = item.title
        contentLayout.throttleClicks {
            // Nothing happens on a click while no listener has been set.
            listener?.onLocationClick(item.title)
        }
    }

    fun setListener(listener: OnLocationClickListener) {
        this.listener = listener
    }

    fun interface OnLocationClickListener {
        fun onLocationClick(location: String)
    }

}
