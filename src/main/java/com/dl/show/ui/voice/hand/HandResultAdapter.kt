/*
 * Binds one list row that shows a pair of users side by side, and takes the whole
 * ArrayList<IMInfoListModel> as the row's bean. The list size picks the layout. An empty list
 * shows two placeholder seats, one user fills the left seat and leaves the right one as a
 * placeholder, and two or more users fill both seats from indices 0 and 1, ignoring any further
 * entries. Null text fields fall back to "0" for scores and the total, and to an empty string for
 * names. Any exception during binding is caught and printed, which leaves the views that were
 * already set as they are.
 */
package com.dl.show.ui.voice.hand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemHandResultDataBinding
import com.dl.show.ui.voice.entity.result.IMInfoListModel
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

/**
 * Holds ctx for the Glide avatar loads, while the row layout is inflated from the parent's context
 * in onCreateViewHolder.
 */
class HandResultAdapter(private val ctx: Context) : ViewBindingBaseAdapter<ArrayList<IMInfoListModel>, ItemHandResultDataBinding>() {
    /**
     * Views whose visibility depends on the data are set to shown or hidden in each branch that
     * uses them, so a reused holder does not keep a previous row's state for those views.
     */
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemHandResultDataBinding>,
        position: Int,
        binding: ItemHandResultDataBinding,
        bean: ArrayList<IMInfoListModel>
    ) {
        try {
            when {
                // With no users, both seats show the placeholder text and image. tvResultSum
                // shows "0".
                bean.size <= 0 -> {
                    ViewUtil.makeInvisible(holder.binding.imgLove)
                    ViewUtil.makeInvisible(holder.binding.mLinLoveNum)
                    ViewUtil.makeInvisible(holder.binding.mLinRightLoveNum)
                    ViewUtil.makeInvisible(holder.binding.mLinCardiacValue)
                    ViewUtil.makeInvisible(holder.binding.mLinCardiacValue)
                    ViewUtil.makeInvisible(holder.binding.tvLeftScore)
                    ViewUtil.makeInvisible(holder.binding.tvRightScore)
                    holder.binding.tvLeftName.text = "虚位以待"
                    holder.binding.tvRightName.text = "虚位以待"
                    holder.binding.tvResultSum.text = "0"
                    holder.binding.imgLeftPic.setImageResource(R.mipmap.icon_voice_hall_zhanweixi_item)
                    holder.binding.imgRightPic.setImageResource(R.mipmap.icon_voice_hall_zhanweixi_item)
                }

                bean.size == 1 -> {
                    ViewUtil.show(holder.binding.tvLeftScore)
                    ViewUtil.makeInvisible(holder.binding.mLinRightLoveNum)
                    ViewUtil.makeInvisible(holder.binding.tvRightScore)

                    // A match value of 1 shows both the love icon and the cardiac value row, and
                    // any other value hides them. With love_num 0 the left count row is hidden,
                    // and with 3 it is shown with the text "3".
                    holder.binding.imgLove.visibility = if (bean[0].match == 1) View.VISIBLE else View.INVISIBLE
                    holder.binding.mLinLoveNum.visibility = if (bean[0].love_num > 0) View.VISIBLE else View.INVISIBLE
                    holder.binding.mLinCardiacValue.visibility = if (bean[0].match == 1) View.VISIBLE else View.INVISIBLE

                    // sum may be null; for example, a sum of 12 shows "12" and null shows "0".
                    holder.binding.tvResultSum.text = bean[0].sum?.toString() ?: "0"
                    holder.binding.tvLeftScore.text = bean[0].gold ?: "0"
                    holder.binding.tvLeftName.text = bean[0].user_name ?: ""
                    holder.binding.tvLoveNum.text = bean[0].love_num.toString()
                    // A null image URL is passed as an empty string, and GlideUtil decides what to
                    // show for it.
                    GlideUtil.loadAvatar(ctx, holder.binding.imgLeftPic, bean[0].user_image ?: "")

                    holder.binding.tvRightName.text = "虚位以待"
                    holder.binding.imgRightPic.setImageResource(R.mipmap.icon_voice_hall_zhanweixi_item)
                }

                else -> {
                    // Index 1 is read only in this branch, because the earlier size checks ensure
                    // at least two entries.
                    ViewUtil.show(holder.binding.tvLeftScore)
                    ViewUtil.show(holder.binding.tvRightScore)

                    holder.binding.imgLove.visibility = if (bean[0].match == 1) View.VISIBLE else View.INVISIBLE
                    holder.binding.mLinLoveNum.visibility = if (bean[0].love_num > 0) View.VISIBLE else View.INVISIBLE
                    holder.binding.mLinCardiacValue.visibility = if (bean[0].match == 1) View.VISIBLE else View.INVISIBLE
                    // The right count row depends only on the second user, while the icon and the
                    // cardiac row follow only the first user's match value.
                    holder.binding.mLinRightLoveNum.visibility = if (bean[1].love_num > 0) View.VISIBLE else View.INVISIBLE

                    // The total comes from the left user first and falls back to the right user.
                    // If both are null, the total shows "0".
                    if (bean[0].sum != null) {
                        holder.binding.tvResultSum.text = bean[0].sum.toString()
                    } else if (bean[1].sum != null) {
                        holder.binding.tvResultSum.text = bean[1].sum.toString()
                    } else {
                        holder.binding.tvResultSum.text = "0"
                    }
                    holder.binding.tvLeftScore.text = bean[0].gold ?: "0"
                    holder.binding.tvLeftName.text = bean[0].user_name ?: ""
                    holder.binding.tvLoveNum.text = bean[0].love_num.toString()
                    GlideUtil.loadAvatar(ctx, holder.binding.imgLeftPic, bean[0].user_image ?: "")
                    holder.binding.tvRightScore.text = bean[1].gold ?: "0"
                    holder.binding.tvRightName.text = bean[1].user_name ?: ""
                    holder.binding.tvRightLoveNum.text = bean[1].love_num.toString()
                    GlideUtil.loadAvatar(ctx, holder.binding.imgRightPic, bean[1].user_image ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates without attaching to the parent, which is the usual pattern for adapter rows; the
     * parent still supplies the layout params.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ViewBindingHolder(
        ItemHandResultDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
