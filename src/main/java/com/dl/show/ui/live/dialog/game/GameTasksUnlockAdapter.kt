/*
 * Binds each GameTasksUnlockEntity to a row. The row takes its icon from tasksPic and its title
 * from tasksTitle, shows the gift image and count only for the "is_star" type, and picks a
 * completed or not-completed badge from value.
 */
package com.dl.show.ui.live.dialog.game

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemGameTasksUnlockBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

class GameTasksUnlockAdapter: ViewBindingBaseAdapter<GameTasksUnlockEntity, ItemGameTasksUnlockBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemGameTasksUnlockBinding> {

        val binding = ItemGameTasksUnlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemGameTasksUnlockBinding>,
        position: Int,
        binding: ItemGameTasksUnlockBinding,
        bean: GameTasksUnlockEntity
    ) {
        // tasksPic is used directly as a drawable resource id. GameTasksDialogFragment fills it
        // for the first five entries.
        binding.gameTasksPicImage.setImageResource(bean.tasksPic)
        binding.gameTasksTitleText.text = bean.tasksTitle?:""
        // Only an exact "is_star" match shows the gift views; any other type, including null,
        // hides them. Both branches set visibility because rows are reused.
        if(bean.type == "is_star"){
            ViewUtil.show(binding.sendGiftImage)
            ViewUtil.show(binding.giftNumText)
        }else{
            ViewUtil.hide(binding.sendGiftImage)
            ViewUtil.hide(binding.giftNumText)
        }
        // A value of 1 or more counts as completed, shown with color_FF3059 text on
        // bg_line_gradient_but. A value of 0 or below shows not completed, with white text on
        // bg_login_gradient_but.
        if(bean.value > 0){
            binding.gameTasksStateText.text = "已完成"
            binding.gameTasksStateText.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
            binding.gameTasksStateText.setBackgroundResource(R.drawable.bg_line_gradient_but)
        }else{
            binding.gameTasksStateText.text = "未完成"
            binding.gameTasksStateText.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            binding.gameTasksStateText.setBackgroundResource(R.drawable.bg_login_gradient_but)
        }
    }
}
