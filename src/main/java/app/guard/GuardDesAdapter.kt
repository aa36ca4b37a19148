package app.guard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import com.dl.show.databinding.ItemGuardDesBinding
import com.hn.common.base.ViewBindingViewHolder
import viewbinding.ViewBindingAdapter

class GuardDesAdapter(val ctx: Context) :
    ViewBindingAdapter<GuardDesItem, ItemGuardDesBinding>() {
    override fun createBinding(parent: ViewGroup) =
        ItemGuardDesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGuardDesBinding>, item: GuardDesItem) {
        holder.binding.run {
            desImage.setImageDrawable(ResourceUtil.getDrawable2(item.iconRes))
            guardTitleText.text = item.title
            guardDesText.text = item.des
        }
    }
}
