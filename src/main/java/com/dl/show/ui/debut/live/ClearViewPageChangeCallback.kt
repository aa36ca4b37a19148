package com.dl.show.ui.debut.live

import androidx.viewpager2.widget.ViewPager2

/**
 * 空实现的 ViewPager2 页面变化回调。
 *
 * 用于需要注册回调但暂不关注页面切换事件的场景。
 */
class ClearViewPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    /**
     * 页面被选中时的回调。当前实现为空操作。
     *
     * @param position 被选中页面的索引位置
     */
    override fun onPageSelected(position: Int) = Unit
}
