/*
 * Tab title whose size and weight follow pager scrolling. onEnter grows it from minScale toward
 * full size as enterPercent rises, and onLeave shrinks it back. Entering sets a bold face and
 * leaving restores the default face. The color blend comes from the superclass, which both
 * overrides call first.
 */
package com.dl.show.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TabTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.8f
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.8 and enterPercent 0.5 the scale is 0.8 + 0.2 * 0.5 = 0.9; at
        // enterPercent 1.0 it reaches 1.0.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
        setTypeface(Typeface.DEFAULT_BOLD)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // This mirrors onEnter: with minScale 0.8, leavePercent 1.0 gives 1.0 + (0.8 - 1.0) = 0.8.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        setTypeface(Typeface.DEFAULT)
    }
}
