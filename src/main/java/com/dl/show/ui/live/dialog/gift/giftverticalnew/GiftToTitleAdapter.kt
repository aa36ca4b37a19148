/*
 * Binds the title tabs of the gift panel from GiftToTitleEntity items. Each tab shows a name, a
 * sort icon for non-pack tabs and a highlight for the checked tab. A tap is passed on as the
 * item's position through an optional listener.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.makeInvisible
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.util.getColor
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemGiftToTitleBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

class GiftToTitleAdapter(private val ctx: Context) :
    ViewBindingBaseAdapter<GiftToTitleEntity, ItemGiftToTitleBinding>() {
    private var listener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemGiftToTitleBinding>,
        position: Int,
        binding: ItemGiftToTitleBinding,
        bean: GiftToTitleEntity,
    ) {
        holder.binding.apply {

            giftNameText.setText(bean.name)

            // Pack tabs never show a sort icon. Other tabs pick one of three icons from
            // showGiftSort, where 0 and 1 have their own images and any other value uses the
            // third.
            if (bean.isGiftPack) {
                giftSortImage.makeInvisible()
            } else {
                when ((bean.showGiftSort)) {
                    0 -> {
                        giftSortImage.setImageResource(R.mipmap.zhibojian_paixu01_button)
                    }
                    1 -> {
                        giftSortImage.setImageResource(R.mipmap.zhibojian_paixu02_button)
                    }
                    else -> {
                        giftSortImage.setImageResource(R.mipmap.zhibojian_paixu03_button)
                    }
                }
                // The icon is shown again here because a recycled holder may have hidden it for a
                // pack tab.
                giftSortImage.show()
            }


            // Both branches set the marker and the text color, so a recycled row never keeps the
            // previous tab's highlight.
            if (bean.isCheckGift) {
                giftView.show()
                giftNameText.setTextColor(R.color.color_FD4578.getColor())
            } else {
                giftView.makeInvisible()
                giftNameText.setTextColor(com.dorberix.live.show.R.color.white.getColor())
            }

            // The position is captured when the row is bound, so the click reports that value even
            // if items move without a rebind. Clicks before a listener is set are ignored.
            root.throttleClicks {
                listener?.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemGiftToTitleBinding> {
        return ViewBindingHolder(
            ItemGiftToTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
