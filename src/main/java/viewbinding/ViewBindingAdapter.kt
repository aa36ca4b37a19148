package viewbinding

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hn.common.base.ViewBindingViewHolder
import f.l.a.b_2

/**
 * Every view holder wraps a new binding from createBinding; the context argument goes unused here.
 */
abstract class ViewBindingAdapter<T,VB:ViewBinding>: b_2<T, ViewBindingViewHolder<VB>>() {

    abstract fun createBinding(parent: ViewGroup): VB

    override fun f(context: Context, parent: ViewGroup): ViewBindingViewHolder<VB> =
        ViewBindingViewHolder(
            createBinding(parent)
        )
}
