/*
 * Binds rows of a battle score strip: each row gets a rank badge and colour tied to its position,
 * an avatar chosen from the entity, and a throttled tap that reports the row position. The forward
 * flag picks the badge order, 1-2-3 from the start or 3-2-1. Taps go through one listener held in
 * the companion object, so setButtonListener must run before the first tap, and a later call
 * replaces the listener for every instance.
 */
package com.dl.show.ui.voice.dialog.cross

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.listener.IntListener
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemHallBattleScoreViewBinding
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31037ListEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

/**
 * The forward flag decides whether position 0 shows rank 1 or rank 3; the context is used only for
 * avatar loading.
 */
class BallBattleScoreViewAdapter constructor(
    private val context: Context,
    private val forward: Boolean
) : ViewBindingBaseAdapter<HallBattle31037ListEntity, ItemHallBattleScoreViewBinding>() {
    companion object {
        /**
         * Shared by all instances of the adapter; reading it before setButtonListener has run
         * throws UninitializedPropertyAccessException.
         */
        lateinit var listener: IntListener
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemHallBattleScoreViewBinding>,
        pos: Int,
        binding: ItemHallBattleScoreViewBinding,
        bean: HallBattle31037ListEntity
    ) {
        val binding = holder.binding
        if (forward) {
            // Positions come from holder.adapterPosition rather than pos, and every position from
            // 2 upward falls into else, so in forward mode all of them show rank 3.
            when (holder.adapterPosition) {
                0 -> {
                    binding.positionText.text = "1"
                    binding.positionText.setSolid(ResourceUtil.getColor(R.color.color_FFC720))
                    binding.userPicImage.setBorderColor(ResourceUtil.getColor(R.color.color_FFC720))
                }
                1 -> {
                    binding.positionText.text = "2"
                    binding.positionText.setSolid(ResourceUtil.getColor(R.color.color_BABDFF))
                    binding.userPicImage.setBorderColor(ResourceUtil.getColor(R.color.color_BABDFF))
                }
                else -> {
                    binding.positionText.text = "3"
                    binding.positionText.setSolid(ResourceUtil.getColor(R.color.color_EA8583))
                    binding.userPicImage.setBorderColor(ResourceUtil.getColor(R.color.color_EA8583))
                }
            }
        } else {
            // Reverse order mirrors the forward badges, e.g. position 0 shows 3 in the EA8583
            // colour and position 2 shows 1 in the FFC720 colour.
            when (holder.adapterPosition) {
                0 -> {
                    binding.positionText.text = "3"
                    binding.positionText.setSolid(ResourceUtil.getColor(R.color.color_EA8583))
                    binding.userPicImage.setBorderColor(ResourceUtil.getColor(R.color.color_EA8583))

                }
                1 -> {
                    binding.positionText.text = "2"
                    binding.positionText.setSolid(ResourceUtil.getColor(R.color.color_BABDFF))
                    binding.userPicImage.setBorderColor(ResourceUtil.getColor(R.color.color_BABDFF))
                }
                else -> {
                    binding.positionText.text = "1"
                    binding.positionText.setSolid(ResourceUtil.getColor(R.color.color_FFC720))
                    binding.userPicImage.setBorderColor(ResourceUtil.getColor(R.color.color_FFC720))
                }
            }
        }
        // A missing, empty or non-positive id marks an unfilled slot and gets the placeholder; a
        // non-empty id must be numeric, since toInt throws NumberFormatException otherwise.
        if (bean.user_id.isNullOrEmpty() || bean.user_id.toInt() <= 0) {
            binding.userPicImage.setImageResource(R.mipmap.icon_tingzhansongli_zhanwei)
        } else {
            // Mystery users get a fixed icon instead of their image, so their avatar URL is never
            // loaded.
            if (bean.is_mysteryman == 1) {
                binding.userPicImage.setImageResource(R.mipmap.icon_mysterious)
            } else {
                GlideUtil.loadAvatar(context, binding.userPicImage, bean.image)
            }
        }

        // The position is read at tap time, not bind time, so the value reported follows any moves
        // made after binding.
        ViewUtil.throttleClicks(binding.assistanceLayout) { listener.onChanged(holder.adapterPosition) }
    }

    /**
     * Writes the companion field, so the newest listener serves taps from every adapter of this
     * class.
     */
    fun setButtonListener(butListener: IntListener) {
        listener = butListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemHallBattleScoreViewBinding> {
        val binding = ItemHallBattleScoreViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewBindingHolder(binding)
    }

}
