/*
 * Shows each GuardianTypeTitleEntity as a guard-type tile. guardianCheck picks between a selected
 * look, with the pointer image shown, and an unselected look. guardianType, from 0 to 3, picks the
 * pictures and the name within that look. Taps go to the listener set through
 * setOnItemClickListener as the tile's adapter position. The adapter keeps no selection of its
 * own, so a tile's look changes only when its item's guardianCheck changes and the tile is bound
 * again.
 */
package com.dl.show.ui.live.dialog.newtowguard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemNewTwoGuardianTypeBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

/**
 * 守护类型列表
 */
class GuardianTypeAdapter(ctx: Context) :
    ViewBindingBaseAdapter<GuardianTypeTitleEntity, ItemNewTwoGuardianTypeBinding>() {

    private val context: Context = ctx

    private var onItemClickListener: OnTypeClickListener? = null

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemNewTwoGuardianTypeBinding>,
        position: Int,
        binding: ItemNewTwoGuardianTypeBinding,
        bean: GuardianTypeTitleEntity
    ) {

        // A selected tile takes both its pointer image and its picture from the type. For example,
        // type 1 gets the nianshou pointer and the putongnianshou picture.
        if (bean.guardianCheck) {
            ViewUtil.show(binding.selectPointerImage)

            // Types outside 0 to 3 match no branch, so the pictures keep whatever a previously
            // bound tile left in them.
            when (bean.guardianType) {
                0 -> {
                    binding.selectPointerImage.setImageResource(R.mipmap.icon_putongshouhu_zhizhen_xz)
                    binding.guardPicImage.setImageResource(R.mipmap.icon_putongshouhu_xuanzhong_pic)
                }
                1 -> {
                    binding.selectPointerImage.setImageResource(R.mipmap.icon_putongshouhu_nianshou_zhizhen_xz)
                    binding.guardPicImage.setImageResource(R.mipmap.icon_putongnianshou_xuanzhong_xiaoguo)
                }

                2 -> {
                    binding.selectPointerImage.setImageResource(R.mipmap.icon_putongshouhu_zhuanshi_zhizhen_xz)
                    binding.guardPicImage.setImageResource(R.mipmap.icon_shouhu_zhuanshi_xuanzhong)
                }

                3 -> {
                    binding.selectPointerImage.setImageResource(R.mipmap.icon_putongshouhu_zhuanshnianshoui_zhizhen_xz)
                    binding.guardPicImage.setImageResource(R.mipmap.icon_shouhu_zhuanshi_nianshou)
                }
            }
        } else {
            // An unselected tile hides the pointer and changes only the picture, leaving the
            // pointer's image as it was.
            ViewUtil.hide(binding.selectPointerImage)

            when (bean.guardianType) {
                0 -> {
                    binding.guardPicImage.setImageResource(R.mipmap.icon_shouhu_putong_weixuanzhong)
                }
                1 -> {
                    binding.guardPicImage.setImageResource(R.mipmap.putong_nianshou_weixuanzhong_new)
                }

                2 -> {
                    //守护
                    binding.guardPicImage.setImageResource(R.mipmap.icon_zhuanshi_shouhu_weixuanzhong)
                }

                3 -> {
                    binding.guardPicImage.setImageResource(R.mipmap.icon_zhuanshi_shouhu_nian_weixuanzhong)
                }
            }
        }

        // The type's name, which the pictures alone don't show.
        if (bean.guardianType in TYPE_NAMES.indices) {
            // TYPE_NAMES is indexed by guardianType, so type 2 shows pl_guard_type_diamond. The
            // range check stops other types from indexing past the array, and those tiles keep
            // their previous text.
            binding.root.findViewById<TextView>(R.id.guardTypeName).setText(TYPE_NAMES[bean.guardianType])
        }

        ViewUtil.throttleClicks(binding.rootLayout) {
            // adapterPosition is read at tap time, so it follows tiles that moved after binding.
            onItemClickListener?.onItemClick(holder.adapterPosition)
        }

    }

    private companion object {
        /**
         * Ordered to match guardianType 0 to 3.
         */
        val TYPE_NAMES = intArrayOf(
            R.string.pl_guard_type_normal, R.string.pl_guard_type_normal_year,
            R.string.pl_guard_type_diamond, R.string.pl_guard_type_diamond_year
        )
    }

    /**
     * This replaces any earlier listener; with none set, taps do nothing.
     */
    fun setOnItemClickListener(listener: OnTypeClickListener) {
        this.onItemClickListener = listener
    }

    interface OnTypeClickListener {
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemNewTwoGuardianTypeBinding> {

        val binding = ItemNewTwoGuardianTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )

        return ViewBindingHolder(binding)
    }
}
