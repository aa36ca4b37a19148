/*
 * Binds seat entities into a grid of avatar cells: a cell with a non-empty user_id shows that
 * user's avatar plus an extra image, while a cell without one shows an add icon instead. Clicks
 * are passed on through OnItemClickListener by position, and only for empty seats.
 */
package com.dl.show.ui.voice.crossroompk.battlebegins

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemMultiBallBattleBeginsDataBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class MultiBallBattleBeginsDataAdapter(private val context: Context) : ViewBindingBaseAdapter<MultiBallBattleBeginsEntity,ItemMultiBallBattleBeginsDataBinding>() {
    /**
     * Null until setOnItemClickedListener is called, so clicks before then are dropped without
     * effect.
     */
    private var listener:OnItemClickListener? = null
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemMultiBallBattleBeginsDataBinding>, position: Int, binding: ItemMultiBallBattleBeginsDataBinding, bean: MultiBallBattleBeginsEntity) {
        if (!bean.user_id.isNullOrEmpty()){
            ViewUtil.show(binding.oneClosedWheatImage)
            GlideUtil.loadAvatar(context,binding.userPic, bean.image)
        }else{
            ViewUtil.hide(binding.oneClosedWheatImage)
            binding.userPic.setImageResource(R.mipmap.icon_duorenlianmai_hudong_tianjia)
        }
        // Only empty seats react to clicks
        ViewUtil.throttleClicks(binding.userPic) {
            // Re-checks the bound bean when the click happens, so a click on an occupied cell does
            // nothing; position is the value captured at bind time.
            if (bean.user_id.isNullOrEmpty()){
                listener?.onItemClick(position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemMultiBallBattleBeginsDataBinding> {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        val binding = ItemMultiBallBattleBeginsDataBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewBindingHolder(binding)
    }
    fun setOnItemClickedListener(listener:OnItemClickListener){
        this.listener = listener
    }
    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }
}
