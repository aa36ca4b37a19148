/*
 * Queues user-info entries and shows them one at a time in a banner that slides in from the left,
 * holds, then slides back out. The head of wealthList is always the entry on screen, and it stays
 * in the list until its out animation ends. The end of the out animation removes that head and
 * calls showNextWealth, which chains playback through the rest of the queue. addWealth starts the
 * chain only when the new entry is the sole item, so only one entry plays at a time.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.hn.common.glide.GlideUtil

class WealthControl(
    private val ctx: Context, val binding: FragmentLiveRoomViewBinding
) {
    /**
     * Still holds the playing entry while it animates, which is what lets addWealth detect a
     * running chain by size alone.
     */
    private val wealthList = ArrayList<LiveRoomMsgModel.MsgUserInfoModel>()

    /**
     * Read fresh on each access, but the lazy animations capture it only once.
     */
    private val screenWidth: Int
        get() = ctx.resources.displayMetrics.widthPixels

    fun addWealth(model: LiveRoomMsgModel.MsgUserInfoModel) {
        wealthList.add(model)
        // 队列中只有当前这一条时立即播放，否则等待上一条动画结束后播放
        if (wealthList.size <= 1) {
            showNextWealth()
        }
    }

    /**
     * Built once on first use, so the start offset comes from the screen width at that
     * moment. Each entry plays a 2 s slide in, a 1 s pause, then the out animation.
     */
    private val inAnimation: Animation by lazy {
        val animation = TranslateAnimation(
            (-screenWidth).toFloat(),
            0f, 0f, 0f
        )
        animation.interpolator = LinearInterpolator()
        animation.duration = 2000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // The Handler is created on the thread running the animation callback, so the 1000 ms
            // pause runs there before the out animation starts.
            override fun onAnimationEnd(animation: Animation?) {
                Handler().postDelayed({
                    ViewUtil.show(binding.flyWealthLayout.screenLayout)
                    // Detaches the finished in animation before outAnimation is attached, so the
                    // two never overlap on the view.
                    binding.flyWealthLayout.screenLayout.clearAnimation()
                    binding.flyWealthLayout.screenLayout.animation = outAnimation
                    outAnimation.startNow()
                }, 1000)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        animation
    }

    private val outAnimation: Animation by lazy {
        // Mirror of the in slide: with a 1080 px screen, the in animation runs -1080→0 over 2000
        // ms and this one runs 0→-1080 over 1000 ms.
        val animation = TranslateAnimation(0f, -screenWidth.toFloat(), 0f, 0f)
        animation.interpolator = LinearInterpolator()
        animation.duration = 1000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                ViewUtil.hide(binding.flyWealthLayout.screenLayout)

                // Removing the head only here keeps the entry in the queue for its whole display,
                // and the guard avoids an exception on an empty list.
                if (wealthList.size > 0) {
                    wealthList.removeAt(0)
                }
                // Plays the next queued entry, or does nothing if the queue is now empty, ending
                // the chain.
                showNextWealth()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        animation
    }

    /**
     * Reads the head without removing it, binds its icon, level name and user name to the banner,
     * then starts the in animation.
     */
    private fun showNextWealth() {

        if (wealthList.size > 0) {
            val bean = wealthList[0]
            GlideUtil.loadOriented(ctx, binding.flyWealthLayout.imgHeadPic, bean.wealth_icon)
            binding.flyWealthLayout.headText.text = bean.level_name
            binding.flyWealthLayout.contentText.text = bean.user_name + " 进入直播间"
            // Any other value shows no level image.
            when (bean.wealth_level_type) {
                1 -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_16dao19ji)
                }
                2 -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_20dao24ji)
                }
                3 -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_25daozuigaoji)
                }
                else -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageDrawable(null)
                }
            }
            ViewUtil.show(binding.flyWealthLayout.screenLayout)
            // The same lazy animation instance is reused for every entry.
            binding.flyWealthLayout.screenLayout.animation = inAnimation
            inAnimation.startNow()
        }
    }

}
