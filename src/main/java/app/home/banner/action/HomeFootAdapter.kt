/*
 * Adapter for the list footer row. It inflates RecyclerFootBinding and, when mode is 1, recolors
 * the footer title white.
 */
package app.home.banner.action

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dl.show.databinding.RecyclerFootBinding
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import app.util.ResourceUtil
import viewbinding.ViewBindingAdapter

class HomeFootAdapter(val context: Context,var mode: Int=0):ViewBindingAdapter<HomeFootEntity, RecyclerFootBinding>(){

    override fun createBinding(parent: ViewGroup): RecyclerFootBinding {
        return RecyclerFootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<RecyclerFootBinding>,
        item: HomeFootEntity
    ) {
        // Any mode other than 1 leaves the title color as the row already has it.
        if (mode == 1){
            holder.binding.footTitle.setTextColor(ResourceUtil.getColor(R.color.white))
        }
    }
}
