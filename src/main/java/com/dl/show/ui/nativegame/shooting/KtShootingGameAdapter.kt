/*
 * Adapts ShootingGameEntity gifts into list rows. Each row shows the gift icon, loaded through
 * Glide, over one of three background frames. The frame is chosen by getPriceTier, which
 * classifies the gift's gold price string.
 */
package com.dl.show.ui.nativegame.shooting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemShootingGameBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class KtShootingGameAdapter(private val ctx: Context): ViewBindingBaseAdapter<ShootingGameEntity, ItemShootingGameBinding>() {

    fun getPriceTier(price:String?):Int {//按价格返回背景档位
        if (price==null||price.isEmpty()){
            return 1
        }
        if(price.toDouble()<=50){
            return 1
        }else if(price.toDouble()<=300){
            return 2
        }else if(price.toDouble()>300){
            return 3
        }else{
            return 1
        }
    }
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemShootingGameBinding>,
        i: Int,
        binding: ItemShootingGameBinding,
        bean: ShootingGameEntity
    ) {
        holder.binding.apply {
            // The tier is computed again for each branch; tier 3 is reached by the else, which
            // also catches any other value.
            if (getPriceTier(bean.gold)==1){
                imgShootingPic.setImageResource(R.mipmap.icon_sheji_liwu_liebiaohs)
            }else if (getPriceTier(bean.gold)==2){
                imgShootingPic.setImageResource(R.mipmap.icon_sheji_liwu_liebiaozuigao)
            }else{
                imgShootingPic.setImageResource(R.mipmap.icon_sheji_liwu_bejing)
            }
            // The icon load uses the adapter's context rather than the row's, so it is tied to
            // whatever ctx the adapter was built with.
            GlideUtil.loadImage(ctx, imgShootingIcon, bean.icon)
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): ViewBindingHolder<ItemShootingGameBinding> {
        val itemBinding = ItemShootingGameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewBindingHolder(itemBinding)
    }

}
