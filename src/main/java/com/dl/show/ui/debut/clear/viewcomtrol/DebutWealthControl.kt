/*
 * Queues user-entry banners and plays them one at a time in the fly-wealth layout. enqueueWealth
 * appends to wealthList and starts playback only when nothing was queued, and showCurrentWealth
 * fills the banner from the head of the list and starts the slide-in. The slide-in runs for 2
 * seconds, the banner holds for 1 second, then slides out for 1 second. When the slide-out ends,
 * the head entry is removed and showCurrentWealth runs again, so the two animations' listeners
 * form a loop that empties the queue.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import android.content.Context
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.ui.helper.hide
import app.ui.helper.show
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.hn.common.glide.GlideUtil

class DebutWealthControl(
    private val ctx: Context,
    val binding: FragmentDebutLiveRoomBinding
) {
    /**
     * Index 0 is the entry on screen, and it stays in the list until its slide-out ends.
     */
    private var wealthList: ArrayList<LiveRoomMsgModel.MsgUserInfoModel> = ArrayList()

    private val screenWidth: Int
        get() = ctx.resources.displayMetrics.widthPixels

    /**
     * Lazy, so the screen width is read once, on first show, and kept for later entries.
     */
    private val inAnimation3s: Animation by lazy {
        // Starts one screen width to the left of its resting place and ends at rest, so the banner
        // enters from the left edge.
        TranslateAnimation(
            -screenWidth.toFloat(),
            0f,
            0f, 0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 2_000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The 1 second delay is the hold time between sliding in and sliding out.
                    Handler().postDelayed({
                        binding.flyWealthLayout.screenLayout.show()
                        // Clears the finished in-animation before the out-animation is attached.
                        binding.flyWealthLayout.screenLayout.clearAnimation()
                        binding.flyWealthLayout.screenLayout.setAnimation(outAnimation3s)
                        outAnimation3s.startNow()
                    }, 1_000)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }

    private val outAnimation3s: Animation by lazy {
        // Mirror of the in-animation: from rest to one screen width left.
        TranslateAnimation(0f, -screenWidth.toFloat(), 0f, 0f).apply {
            interpolator = LinearInterpolator()
            duration = 1_000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Hidden first, because the view returns to its resting place when the
                    // translation stops.
                    binding.flyWealthLayout.screenLayout.hide()
                    if (wealthList.size > 0) {
                        wealthList.removeAt(0)
                    }
                    // With the list now empty this does nothing, which ends the loop.
                    showCurrentWealth()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }

    /**
     * A size of 1 after the add means the list was empty. For example, the first entry starts
     * playback, while a second entry added during it makes the size 2 and waits for the first
     * slide-out.
     */
    fun enqueueWealth(model: LiveRoomMsgModel.MsgUserInfoModel) {
        wealthList.add(model)
        if (wealthList.size <= 1) {
            showCurrentWealth()
        }
    }

    fun showCurrentWealth() {
        if (wealthList.size > 0) {
            val model = wealthList[0]
            GlideUtil.loadImage(ctx, binding.flyWealthLayout.imgHeadPic, model.wealth_icon)
            binding.flyWealthLayout.headText.text = model.level_name
            binding.flyWealthLayout.contentText.text = model.user_name + " 进入直播间"
            // Any other value shows no level image.
            when (model.wealth_level_type) {
                // Types 1, 2 and 3 each select their own level background.
                1 -> binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_16dao19ji)
                2 -> binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_20dao24ji)
                3 -> binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_25daozuigaoji)
                else -> binding.flyWealthLayout.wealthLevelBgImage.setImageDrawable(null)
            }
            binding.flyWealthLayout.screenLayout.show()
            binding.flyWealthLayout.screenLayout.setAnimation(inAnimation3s)
            inAnimation3s.startNow()
        }
    }
}
