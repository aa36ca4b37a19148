/*
 * Binds one gift to a room gift cell. The cell shows either a countdown or a free-count view,
 * depending on freeId and timeNum, along with a checked or default background, a tag label, the
 * name and a price text. A throttled click is then wired. A click on a gift whose timeNum is zero
 * stores "0-" plus the id under SELECTGIFT in the default MMKV. It then posts a GiftSlotHolder
 * over EventBus if the gift is already checked, or passes it to OnGiftSelectListener if not. With
 * no listener set, a tap on an unchecked gift only writes MMKV.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.live.entity.GiftSlotHolder
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomGiftBinding
import com.dl.show.network.model.GiftGroupModel
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import viewbinding.ViewBindingAdapter

class ItemRoomGiftBinder(private val ctx: Context) :
    ViewBindingAdapter<GiftGroupModel.GiftModel, ItemRoomGiftBinding>() {

    interface OnGiftSelectListener {
        fun onGiftSelected(giftModel: GiftGroupModel.GiftModel)
    }

    var listener: OnGiftSelectListener? = null

    override fun createBinding(parent: ViewGroup): ItemRoomGiftBinding {
        return ItemRoomGiftBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomGiftBinding>,
        item: GiftGroupModel.GiftModel
    ) {
        val binding = holder.binding

        // The countdown layout shows only for the free gift (id equals freeId) while timeNum is
        // nonzero.
        ViewUtil.setGoneIf(binding.timeLayout) {
            !(item.id == item.freeId && item.timeNum != 0)
        }

        // The free count shows only for the free gift once timeNum is 0 and num is nonzero, so it
        // and the countdown layout are never both visible.
        ViewUtil.setGoneIf(binding.freeGift) {
            !(item.id == item.freeId && item.num != 0 && item.timeNum == 0)
        }

        binding.freeGift.setText(item.num.toString())

        binding.progressView.setLabelText(item.timeNum.toString() + "s")
        // Progress is 120 minus the remaining time; for example, timeNum 30 gives progress 90 and
        // the label "30s".
        binding.progressView.setProgress(120 - item.timeNum)

        GlideUtil.loadVerticalImage(ctx, binding.giftImage, item.icon)

        // The checked background is withheld while the countdown runs, so a counting gift always
        // looks unchecked.
        binding.rootContainer.setBackground(
            if (item.isChecked && item.timeNum == 0) {
                ResourceUtil.getDrawable2(R.drawable.gift_item_bg_checked)
            } else {
                ResourceUtil.getDrawable2(R.drawable.gift_item_bg_default)
            }
        )
        binding.giftName.setText(item.name)

        // The discount flag overrides the tag: the tag view is forced visible with the discount
        // label, whatever the tag value is.
        if (item.is_discount > 0) {
            ViewUtil.show(binding.giftTag)
            binding.giftTag.setText("折扣")
            binding.giftTag.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_tag_bg_discount))
        } else {
            // Tag "0" makes the view invisible but keeps its space. The when below still runs, and
            // every value other than "1", "2" or "3", including "0", takes the lucky label.
            ViewUtil.setInvisibleIf(binding.giftTag) { item.tag == "0" }
            when (item.tag) {
                "1" -> {
                    binding.giftTag.setText("真爱")
                    binding.giftTag.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_tag_bg_love))
                }

                "2" -> {
                    binding.giftTag.setText("守护")
                    binding.giftTag.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_tag_bg_guard))
                }

                "3" -> {
                    binding.giftTag.setText("周星")
                    binding.giftTag.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_tag_bg_week))
                }

                else -> {
                    binding.giftTag.setText("幸运")
                    binding.giftTag.setBackground(ResourceUtil.getDrawable2(R.drawable.gift_tag_bg_lucky))
                }
            }
        }

        val gold = item.gold
        // A null gold, or a gold and bonus that are both 0 as integers, shows the free label;
        // otherwise the gold value itself is shown.
        if (gold == null) {
            binding.giftDes.text = "免费"
        } else {
            if (gold.toInt() == 0 && item.bonus.toInt() == 0) {
                binding.giftDes.text = "免费"
            } else {
                binding.giftDes.text = StringBuilder(gold)
            }
        }

        ViewUtil.throttleClicks(binding.rootContainer) {
            // Taps are ignored while the countdown runs, and nothing is stored.
            if (item.timeNum == 0) {
                val mmkv = MMKV.defaultMMKV()
                // The "0-" prefix separates gift selections from the "1-" entries that
                // ItemRoomPackBinder writes under the same key.
                mmkv.putString("SELECTGIFT", "0-" + item.id)
                // A tap on an already checked gift posts an event. A first tap leaves isChecked
                // untouched here and only reports the gift to the listener.
                if (item.isChecked) {
                    EventBus.getDefault().post(GiftSlotHolder(item))
                } else {
                    if (listener != null) {
                        listener!!.onGiftSelected(item)
                    }
                }
            }
        }
    }

    fun setOnGiftSelectListener(listener: OnGiftSelectListener) {
        this.listener = listener
    }

}
