/*
 * Binds officer gift messages. Each bind builds "送出 <num>个<gift name> g1 " and loads the gift icon
 * into an OfficerImageTarget, which sets the officerMsg text whether the load succeeds or fails.
 * The adapter itself never sets the text. iconTargets keeps the latest target per binding, so a
 * rebind clears the previous request before starting a new one.
 */
package app.gift.bitmap

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.dl.show.databinding.ItemMsg1007OfficerBinding
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.dorberix.live.show.R
import viewbinding.ViewBindingAdapter

class OfficerMsgAdapter(ctx: Context) :
    ViewBindingAdapter<Gift7001ItemHolder, ItemMsg1007OfficerBinding>() {
    override fun createBinding(parent: ViewGroup): ItemMsg1007OfficerBinding {
        return ItemMsg1007OfficerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Public so that OfficerImageTarget can read it for icon sizing and text styling.
     */
    val context = ctx

    /**
     * Holds one target per binding, which is replaced and cleared on each rebind.
     */
    private val iconTargets = HashMap<ItemMsg1007OfficerBinding, OfficerImageTarget>()

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemMsg1007OfficerBinding>,
        item: Gift7001ItemHolder
    ) {
        val holder_binding = holder.binding

        holder_binding.officerMsg
            .setTextColor(ResourceUtil.getColor(R.color.white))

        // The trailing "g1" is the icon slot that the target replaces or deletes.
        val text = "送出 ${item.model.num}个${item.model.gift.name} g1 "

        val spanned = SpannableStringBuilder(text)

        val iconUrl =
            UrlUtil.instance.addUrlPrefix(item.model.gift.icon, ConfigModelProvider.instance.ossUrl)
        iconTargets[holder_binding]?.let { Glide.with(context).clear(it) }
        val target = OfficerImageTarget(
            holder_binding, text, spanned, this, item
        )
        iconTargets[holder_binding] = target
        Glide.with(context)
            .asDrawable()
            .load(iconUrl)
            .override(0, 0)
            .into(target)


    }
}
