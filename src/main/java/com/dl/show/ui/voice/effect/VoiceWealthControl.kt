/*
 * Shows a queue of user entry banners one at a time in the fly-wealth layout of the voice room
 * binding. The entry at index 0 of wealthList is the one on screen, and addWealth starts the
 * display only when the list was empty. Each banner slides in over 2 s, stays for 1 s and slides
 * out over 1 s. The end of the out animation then removes index 0 and calls showCurrentWealth for
 * the next entry, so the chain stops by itself once the list is empty. Both animations are single
 * shared instances that are created lazily on the first show.
 */
package com.dl.show.ui.voice.effect

import android.content.Context
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.hn.common.glide.GlideUtil

class VoiceWealthControl(private val ctx: Context, val binding: FragmentVoiceRoomViewBinding) {

    private val wealthList = ArrayList<LiveRoomMsgModel.MsgUserInfoModel>()

    /**
     * A size of 1 or less after adding means the list was empty, so no animation chain is running.
     * If a banner is already showing, the new entry just waits. For example, with three calls in a
     * row only the first starts the display, and the other two are shown in turn as each out
     * animation ends.
     */
    fun addWealth(model: LiveRoomMsgModel.MsgUserInfoModel) {
        wealthList.add(model)
        if (wealthList.size <= 1) {
            showCurrentWealth()
        }
    }

    private val screenWidth: Int
        get() = ctx.resources.displayMetrics.widthPixels

    /**
     * Reads index 0 without removing it. Removal happens only when outAnimation ends, so the head
     * entry stays in the list for the whole cycle of about 4 s.
     */
    private fun showCurrentWealth() {
        if (wealthList.size > 0) {
            val currentWealth = wealthList[0]
            //显示入场动画
            GlideUtil.loadImage(ctx, binding.flyWealthLayout.imgHeadPic, currentWealth.wealth_icon)
            binding.flyWealthLayout.headText.text = currentWealth.level_name
            // The user name is followed by a fixed suffix; a null user_name would be rendered as
            // the text "null".
            binding.flyWealthLayout.contentText.text = currentWealth.user_name + " 进入直播间"

            // Types other than 1 to 3 show no level image.
            when (currentWealth.wealth_level_type) {
                1 -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_16dao19ji)
                } 2 -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_20dao24ji)
                } 3 -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageResource(R.mipmap.icon_wealth_25daozuigaoji)
                } else -> {
                    binding.flyWealthLayout.wealthLevelBgImage.setImageDrawable(null)
                }
            }
            ViewUtil.show(binding.flyWealthLayout.screenLayout)
            binding.flyWealthLayout.screenLayout.animation = inAnimation
            inAnimation.startNow()
        }
    }

    /**
     * Lazy, so the start X is fixed on first use. For a 1080 px screen the banner slides from
     * -1080 to its laid-out place over 2 s. Later size changes are not picked up.
     */
    private val inAnimation: Animation by lazy {
        TranslateAnimation(
            -screenWidth.toFloat(),
            0f,
            0f, 0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // The 1 s delay holds the banner in place before it slides out; the in and out
                    // animations are swapped on the same view.
                    Handler().postDelayed({
                        ViewUtil.show(binding.flyWealthLayout.screenLayout)
                        binding.flyWealthLayout.screenLayout.clearAnimation()
                        binding.flyWealthLayout.screenLayout.animation = outAnimation
                        outAnimation.startNow()
                    }, 1000)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * Mirrors inAnimation, moving from the laid-out position to -screenWidth over 1 s, and the
     * width is also fixed on first use.
     */
    private val outAnimation: Animation by lazy {
        TranslateAnimation(0f, -screenWidth.toFloat(), 0f, 0f).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    ViewUtil.hide(binding.flyWealthLayout.screenLayout)
                    // The size check keeps an empty list from throwing, and showCurrentWealth then
                    // does nothing, which ends the chain.
                    if (wealthList.size > 0) {
                        wealthList.removeAt(0);
                    }
                    showCurrentWealth()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }
}
