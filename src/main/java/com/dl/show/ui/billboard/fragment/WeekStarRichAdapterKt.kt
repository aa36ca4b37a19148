/*
 * Fills a LinearLayout with one row for each WeekStarItemEntity after the first, to show the
 * expanded part of a ranking entry. Each call empties the layout first, so binding the same layout
 * again replaces its rows rather than appending to them. Every row shows the name and icon passed
 * in, plus that entry's sum, user name, avatar and level icon. Tapping a row opens either a
 * personal page or a live room.
 */
@file:JvmName("WeekStarRichAdapterKt")

package com.dl.show.ui.billboard.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.im.ChatNavigator
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.ui.billboard.entity.WeekStarItemEntity
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.glide.GlideUtil
import com.makeramen.roundedimageview.RoundedImageView

private fun addOpenViews(
    icon: String,
    name: String,
    addItemLayout: LinearLayout,
    context: Context,
    list: ArrayList<WeekStarItemEntity>
) {
    // Passes all arguments unchanged to addOpenView.
    addOpenView(icon, name, addItemLayout, context, list)
}

@SuppressLint("SetTextI18n")
fun addOpenView(
    icon: String,
    name: String,
    addItemLayout: LinearLayout,
    context: Context,
    list: ArrayList<WeekStarItemEntity>
) {
    // Without this, rebinding a recycled row would stack a second set of rows under the first.
    addItemLayout.removeAllViews()
    // A list of four entries gives rows for indices 1, 2 and 3. A list of zero or one entries adds
    // nothing and leaves the layout empty.
    val count = list.size
    try {
        // The first entry is shown in the header row, so the expanded rows start at index 1
        for (i in 1 until count) {
            val view = View.inflate(context, R.layout.item_open_week_star, null)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, 0)
            view.layoutParams = layoutParams
            val gitPicView = view.findViewById<ImageView>(R.id.imgGitPic)
            val tvGitTitle = view.findViewById<TextView>(R.id.tvGitTitle)
            val userNameView = view.findViewById<TextView>(R.id.tvUserName)
            val tvSum = view.findViewById<TextView>(R.id.tvUserSum)
            val rootView = view.findViewById<LinearLayout>(R.id.rootView)
            val levelIconView = view.findViewById<ImageView>(R.id.imgLevelIcon)
            val imgUserPic = view.findViewById<RoundedImageView>(R.id.imgUserPic)
            tvGitTitle.text = name
            tvSum.text = list[i].sum.toString() + "个"
            userNameView.text = list[i].user_name
            GlideUtil.loadImage(context,gitPicView,icon)
            GlideUtil.loadAvatar(context,imgUserPic,list[i].image, 1)
            GlideUtil.loadImage(context,levelIconView,list[i].wealth_level.level_icon)
            // Each click lambda captures its own i and a reference to the list, so the entry is
            // read at click time. An aid of 0 opens the personal page for the uid; any other value
            // opens the live room with the uid, name and image.
            ViewUtil.throttleClicks(rootView,  {
                if (list[i].aid == 0) {
                    ChatNavigator.openPersonalPage(list[i].uid.toString(), 1)
                } else {
                    LiveRoomActivity.start(
                        context,
                        JoinRoomModel(
                            list[i].uid.toString(),
                            list[i].user_name,
                            list[i].image,
                            ""
                        )
                    )
                }
            })
            addItemLayout.addView(view)
        }
    } catch (e: java.lang.Exception) {
        // Rows added before the failure stay in the layout, and the remaining entries are skipped.
        e.printStackTrace()
    }
}
