/*
 * Supplies ItemEmptyBinding rows for EmptyModel items to a ViewBindingAdapter list.
 */
package f.j.b.g.f.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import com.dl.show.databinding.ItemEmptyBinding
import com.dl.show.network.model.EmptyModel
import com.hn.common.base.ViewBindingViewHolder

/**
 * The row layout is static, so onBindViewHolder reads nothing from the EmptyModel.
 */
class EmptyAdapter:ViewBindingAdapter<EmptyModel, ItemEmptyBinding>() {

    /**
     * attachToRoot is false because the list attaches the row itself. The parent is passed only so
     * that layout params resolve.
     */
    override fun createBinding(parent: ViewGroup): ItemEmptyBinding {
        return ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemEmptyBinding>, item: EmptyModel) {
    }

}
