/*
 * ViewBindingAdapter is a MultiType item delegate base that wraps a ViewBinding in a
 * ViewBindingViewHolder. Subclasses supply createBinding for the parent ViewGroup, and
 * onCreateViewHolder wraps its result, while binding item data remains the subclass's job.
 */
package viewbinding

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hn.common.base.ViewBindingViewHolder
import com.drakeet.multitype.ItemViewDelegate

abstract class ViewBindingAdapter<T,VB:ViewBinding>: ItemViewDelegate<T, ViewBindingViewHolder<VB>>() {

    abstract fun createBinding(parent: ViewGroup): VB

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewBindingViewHolder<VB> =
        ViewBindingViewHolder(
            createBinding(parent)
        )
}
