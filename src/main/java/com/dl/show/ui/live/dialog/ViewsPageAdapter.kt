/*
 * A ViewPager adapter over prebuilt views: the page object is the view itself, added to the pager
 * when instantiated and removed when destroyed, so isViewFromObject is an identity check. titles
 * needs an entry for every index that getPageTitle is asked for.
 */
package com.dl.show.ui.live.dialog

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewsPageAdapter: PagerAdapter() {

    var views = ArrayList<View>()
    var titles = ArrayList<String>()

    override fun destroyItem(container: View, position: Int, objectModel: Any) {
        container as ViewPager
        container.removeView(objectModel as View)
    }

    override fun getCount(): Int = views.size

    override fun getPageTitle(position: Int): CharSequence {
        return (titles[position] ?: "")
    }

    override fun instantiateItem(container: View, position: Int): Any {
        container as ViewPager
        container.addView(views[position])
        return views[position]
    }

    override fun isViewFromObject(view: View, objectModel: Any): Boolean {
        return view == objectModel
    }
}
