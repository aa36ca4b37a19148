/*
 * Builds the expanded rows under an opened billboard entry. For every entry after the first, it
 * inflates a row showing the shared gift icon and gift name, plus that entry's user name, count,
 * avatar and level icon. Tapping a row opens the user's personal page when aid is 0, and otherwise
 * starts the live room for that uid.
 */
@file:JvmName("BillboardRichDataAdapterKt")

package com.dl.show.ui.billboard.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.im.ChatNavigator
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.ui.billboard.entity.WeekStarItemEntity
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.glide.GlideUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Only forwards its arguments to inflateOpenViews, and nothing in this file calls it.
 */
private fun addOpenViews(
    icon: String, name: String, layout: LinearLayout,
    context: Context, list: ArrayList<WeekStarItemEntity>
) {
    inflateOpenViews(icon, name, layout, context, list)
}

@SuppressLint("SetTextI18n")
fun inflateOpenViews(
    icon: String,
    name: String,
    layout: LinearLayout,
    context: Context, list: ArrayList<WeekStarItemEntity>
) {
    // Clearing first lets a recycled layout be rebound without keeping rows from an earlier item.
    // A list of zero or one entries leaves the layout empty.
    layout.removeAllViews()
    try {
        // The first entry is shown in the header row, so the list starts at index 1
        for (i in 1 until list.size) {
            // The row is inflated with no parent, so its width and height are given explicitly
            // below.
            val inflate = View.inflate(context, R.layout.item_open_week_star, null)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, 0)
            inflate.layoutParams = layoutParams

            val gitPicImage = inflate.findViewById<ImageView>(R.id.imgGitPic)
            val gitTitleText = inflate.findViewById<TextView>(R.id.tvGitTitle)
            val userNameText = inflate.findViewById<TextView>(R.id.tvUserName)
            val userSumText = inflate.findViewById<TextView>(R.id.tvUserSum)
            val rootLayout = inflate.findViewById<LinearLayout>(R.id.rootView)
            val levelIconImage = inflate.findViewById<ImageView>(R.id.imgLevelIcon)
            val userPicImage = inflate.findViewById<RoundedImageView>(R.id.imgUserPic)

            gitTitleText.text = name
            // The count is followed by the character 个, so a sum of 5 shows as "5个".
            userSumText.text = list[i].sum.toString() + "个"
            userNameText.text = list[i].user_name
            GlideUtil.loadImage(context, gitPicImage, icon)
            GlideUtil.loadAvatar(context, userPicImage, list[i].image, 1)
            GlideUtil.loadImage(context, levelIconImage, list[i].anchor.level.level_icon)
            // The click handler reads list[i] when tapped, so it relies on the passed list still
            // holding that index.
            rootLayout.throttleClicks {
                if (list[i].aid == 0) {
                    ChatNavigator.openPersonalPage(
                        list[i].uid.toString(),
                        1
                    )
                } else {
                    LiveRoomActivity.start(
                        context,
                        JoinRoomModel(list[i].uid.toString(), list[i].user_name, list[i].image, "")
                    )
                }
            }
            layout.addView(inflate)
        }
    } catch (e: java.lang.Exception) {
        // If one row throws, the rows already added stay, and no further rows are built.
        e.printStackTrace()
    }

}
