/*
 * Shows each VipItemPrivilegeEntity as an icon and a name over a background picture. The
 * background depends on one selected type shared by the whole adapter, not on the item.
 * setSelectedType stores that type, and onBindViewHolder reads it for every row it binds, so the
 * type has to be set before the rows are bound.
 */
package com.dl.show.ui.live.dialog.newtowguard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemTwoGuardianPrivilegesBinding
import com.dl.show.ui.mall.fragment.VipItemPrivilegeEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

/**
 * 守护专属特权
 */
class GuardianPrivilegesTwoAdapter(ctx: Context) :
    ViewBindingBaseAdapter<VipItemPrivilegeEntity, ItemTwoGuardianPrivilegesBinding>() {

    private val context: Context = ctx
    /**
     * Shared by all rows: the values 0 to 3 each pick one of four backgrounds, and any other value
     * gives the same picture as 0.
     */
    private var selectedType = 0

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemTwoGuardianPrivilegesBinding>,
        position: Int,
        binding: ItemTwoGuardianPrivilegesBinding,
        bean: VipItemPrivilegeEntity
    ) {

        binding.imgGuardianPrivilegesIcon.setImageResource(bean.privilegePic)
        // A null name shows as empty text.
        binding.tvGuardianPrivilegesMsg.text = bean.privilegeName?:""

        // For example, after setSelectedType(2) every row bound afterwards gets the putongzhuanshi
        // background, and setSelectedType(7) falls to else and gets the same background as 0.
        when(selectedType){
            0-> {
                binding.imgGuardianPrivilegesBg.setImageResource(R.mipmap.icon_gift_box_shouhu_bg)
            }

            1-> {
                binding.imgGuardianPrivilegesBg.setImageResource(R.mipmap.icon_gift_box_shouhu_putongnian_bg)
            }

            2-> {
                binding.imgGuardianPrivilegesBg.setImageResource(R.mipmap.icon_gift_box_shouhu_putongzhuanshi_bg)
            }

            3-> {
                binding.imgGuardianPrivilegesBg.setImageResource(R.mipmap.icon_gift_box_shouhu_zhuanshinianshou_bg)
            }

            else->{
                binding.imgGuardianPrivilegesBg.setImageResource(R.mipmap.icon_gift_box_shouhu_bg)
            }
        }

    }

    /**
     * This only stores the value and asks for no redraw, so rows already on screen keep their old
     * background until they are bound again.
     */
    fun setSelectedType(selectedType:Int){
        this.selectedType = selectedType
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemTwoGuardianPrivilegesBinding> {

        val binding = ItemTwoGuardianPrivilegesBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )

        return ViewBindingHolder(binding)
    }
}
