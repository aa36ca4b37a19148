/*
 * Receives header banner clicks and ignores them, since `onItemClick` is empty.
 */
package com.dl.show.ui.mall.fragment.guard

import com.dl.show.widget.viewpager.MallGuardHeadViewPager

object MallGuardHeadPageListener : MallGuardHeadViewPager.OnMallGuardHeadClickListener {

    override fun onItemClick(position: Int) {

    }
}
