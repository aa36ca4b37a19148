/*
 * Shows a floating notice with a title and a body, 350 by 108 dp, through FloatWindowHelper. It
 * passes customContent, the "top" position and the value 18 to showWindow, along with a callback
 * that builds and starts a slide animation. The callback returns that animation set.
 */
package com.dl.show.ui.receiver

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.TextView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import app.common.density.animSet
import app.common.density.DensityUtil
import app.live.core.ui.widget.floatwindow.FloatWindowHelper
import com.dorberix.live.show.R

object ShowTopWindow {

    /**
     * Empty title or content simply leaves the matching TextView blank.
     */
    fun show(context: Context,noTitle :String ,noContent:String,customContent:String) {
        val mView = LayoutInflater.from(context).inflate(R.layout.pop_local_message, null)
        val windowInfo = FloatWindowHelper.WindowInfo(mView)
        windowInfo.width = DensityUtil.dpToPx(350.0)
        windowInfo.height = DensityUtil.dpToPx(108.0)

        val tvNoTitle = mView.findViewById<TextView>(R.id.tvNoTitle)
        tvNoTitle.text = if (noTitle.isEmpty()) "" else noTitle

        val tvNoContent = mView.findViewById<TextView>(R.id.tvNoContent)
        tvNoContent.text = if (noContent.isEmpty()) "" else noContent

        FloatWindowHelper.showWindow(
            customContent,
            context,
            "top",
            windowInfo, 18
        ) { info ->

            // moves the window from its current y to 0
            val animations = animSet { animSet->
                animSet.addAnimation { wrapper->
                    wrapper.setValue(info.layoutParams?.y ?: 0, 0)
                    wrapper.setInterpolator(LinearOutSlowInInterpolator())
                    wrapper.setDuration(250)
                    // The update listener casts each animated value to Int, so the values passed
                    // to setValue must stay Ints.
                    wrapper.setUpdateListener {
                        FloatWindowHelper.updateLocation(windowInfo, y = it as Int)
                    }
                }

                animSet.startAnimations()
            }

            // plays the animations back after 2.5 seconds
            Handler().postDelayed({
                animations.applyValues()
            }, 2500)

            // The set is returned as the callback's result for showWindow.
            animations
        }
    }
}
