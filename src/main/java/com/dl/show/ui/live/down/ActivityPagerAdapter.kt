/*
 * Hosts whole activities as the pages of a PagerAdapter. Each class passed to addActivity becomes
 * one page. When a page is instantiated, the LocalActivityManager starts its activity under the
 * position as a string id, and the pager shows that window's decor view. Destroying a page
 * destroys the activity under the same id and drops it from both position-keyed maps.
 */
package com.dl.show.ui.live.down

import android.app.Activity
import android.app.LocalActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The context must be an Activity, because the manager is built from it; any other context fails
 * the cast on construction.
 */
class ActivityPagerAdapter(private val context: Context) : PagerAdapter() {
    private val activityClasses = mutableListOf<Class<out Activity>>()
    private val activities = mutableMapOf<Int, Activity>()
    private val views = mutableMapOf<Int, View>()
    // Runs each page's activity under the host, so that it has a window to show.
    private val manager = LocalActivityManager(context as Activity, false).apply { dispatchCreate(null) }

    fun addActivity(activityClass: Class<out Activity>) {
        activityClasses.add(activityClass)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = activityClasses.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val activityClass = activityClasses[position]
        // Position 0 runs under id "0"; destroyItem destroys by the same string, so ids follow
        // positions.
        val decorView = manager.startActivity(position.toString(), Intent(context, activityClass)).decorView
        val activity = manager.getActivity(position.toString())
        container.addView(decorView)
        activities[position] = activity
        views[position] = decorView

        return decorView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        manager.destroyActivity(position.toString(), true)
        container.removeView(view)
        activities.remove(position)
        views.remove(position)
    }

    fun selectPage(position: Int) {
    }

    fun deselectPage(position: Int) {
    }
}
