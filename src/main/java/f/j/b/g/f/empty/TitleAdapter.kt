/*
 * Supplies ItemTitleBinding rows for TitleModel items to a ViewBindingAdapter list.
 */
package f.j.b.g.f.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import com.dl.show.databinding.ItemTitleBinding
import com.dl.show.network.model.TitleModel
import com.hn.common.base.ViewBindingViewHolder

/**
 * The title row is static, so onBindViewHolder reads nothing from the TitleModel.
 */
class TitleAdapter:ViewBindingAdapter<TitleModel, ItemTitleBinding>() {
    /**
     * attachToRoot is false because the list attaches the row itself. The parent is passed only so
     * that layout params resolve.
     */
    override fun createBinding(parent: ViewGroup): ItemTitleBinding {
        return ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemTitleBinding>, item: TitleModel) {

    }

}
