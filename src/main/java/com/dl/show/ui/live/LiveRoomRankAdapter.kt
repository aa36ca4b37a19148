/*
 * Binds a row of avatar items for a room ranking list. Badge visibility and styling are chosen
 * only by the row's position, never by the bound item. Every avatar loads the same fixed image
 * through GlideUtil using the context field, and a tap on any row is passed to the one registered
 * listener with no position or data. The context field must be assigned before the first bind.
 */
package com.dl.show.ui.live

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ResourceUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomHeadBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class LiveRoomRankAdapter : ViewBindingBaseAdapter<Any, ItemRoomHeadBinding>() {

    /**
     * This must be set before any row is bound, because onBindViewHolder dereferences it with !!
     * and throws if it is still null.
     */
    var context: Context? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemRoomHeadBinding> {
        val binding = ItemRoomHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemRoomHeadBinding>,
        position: Int,
        binding: ItemRoomHeadBinding,
        bean: Any
    ) {
        holder.binding.run {
            //前三榜单做展示
            if (position == 0 || position == 1 || position == 2) {
                ViewUtil.show(popularity)
                ViewUtil.show(topNum)
            } else {
                ViewUtil.makeInvisible(popularity)
                ViewUtil.makeInvisible(topNum)
            }
            // Each of the first three ranks gets its own border colour and badge backgrounds; later
            // positions get a transparent border.
            when (position) {
                0 -> {
                    headImage.setBorderColor(ResourceUtil.getColor(R.color.color_F4D14A))

                    popularity.background=(ResourceUtil.getDrawable2(R.drawable.radius_room_popularity_fcdo12))
                    topNum.background=(ResourceUtil.getDrawable2(R.drawable.radius_room_gradien1))
                }
                1 -> {
                    headImage.setBorderColor(ResourceUtil.getColor(R.color.color_C5D3E3))
                    popularity.background=(ResourceUtil.getDrawable2(R.drawable.radius_room_popularity_c5d3e3))
                    topNum.background=(ResourceUtil.getDrawable2(R.drawable.radius_room_gradient2))
                }
                2 -> {
                    headImage.setBorderColor(ResourceUtil.getColor(R.color.color_F8AC6B))
                    popularity.background=(ResourceUtil.getDrawable2(R.drawable.radius_room_popularity_f8ac6b))
                    topNum.background=(ResourceUtil.getDrawable2(R.drawable.radius_room_gradient3))
                }
                else -> {
                    // Only the border is reset here, and the badge backgrounds keep whatever an
                    // earlier top-three bind set. That causes no visible problem because the
                    // badges were hidden above for these positions.
                    headImage.setBorderColor(Color.TRANSPARENT)
                }
            }
            // The bean is never read, so every row shows this same fixed image whatever data the
            // list holds.
            GlideUtil.loadVerticalImage(
                context!!,
                headImage,
                "https://img0.baidu.com/it/u=1772905777,2639761665&fm=26&fmt=auto&gp=0.jpg"
            )
            // The callback carries no position, so the listener cannot tell which rank was tapped.
            ViewUtil.throttleClicks(root) {
                listener?.onItemClick()
            }
        }
    }

    /**
     * Only one listener is held at a time, and each call to setOnItemClickListener replaces the
     * previous one.
     */
    private var listener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick()
    }

    fun setOnItemClickListener(lisi: OnItemClickListener) {
        listener = lisi
    }
}
