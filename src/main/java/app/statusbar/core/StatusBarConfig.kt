package app.statusbar.core

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * Status-bar setup of one page, built on ImmersionBar: which view sits under the status bar,
 * whether its text and icons are dark, then applied with [init] (or one of its synonyms).
 */
class StatusBarConfig private constructor(private val bar: ImmersionBar) {

    companion object {
        @JvmStatic
        fun with(activity: Activity) = StatusBarConfig(ImmersionBar.with(activity))

        @JvmStatic
        fun with(fragment: Fragment) = StatusBarConfig(ImmersionBar.with(fragment))

        @JvmStatic
        fun with(fragment: DialogFragment) = StatusBarConfig(ImmersionBar.with(fragment))

        @JvmStatic
        fun of(activity: Activity) = with(activity)

        @JvmStatic
        fun forActivity(activity: Activity) = with(activity)
    }

    /** Pads [view] down by the status bar's height, so a title bar starts below it. */
    fun titleBar(view: View): StatusBarConfig = apply { bar.titleBar(view) }

    fun topView(view: View) = titleBar(view)

    fun setTopView(view: View) = titleBar(view)

    fun titleView(view: View) = titleBar(view)

    fun setTitleView(view: View) = titleBar(view)

    /** Gives [view] the status bar's height, so it fills the space behind the bar. */
    fun statusBarView(view: View): StatusBarConfig = apply { bar.statusBarView(view) }

    /** Dark text and icons in the status bar (for light pages), or light ones when false. */
    fun statusBarDarkFont(dark: Boolean): StatusBarConfig = apply { bar.statusBarDarkFont(dark) }

    fun darkFont(dark: Boolean) = statusBarDarkFont(dark)

    fun darkStatusFont(dark: Boolean) = statusBarDarkFont(dark)

    fun darkIcons(dark: Boolean) = statusBarDarkFont(dark)

    fun setDarkFont(dark: Boolean) = statusBarDarkFont(dark)

    fun setDarkText(dark: Boolean) = statusBarDarkFont(dark)

    /** Whether the content is laid out below the status bar instead of behind it. */
    fun fitsStatusBar(fits: Boolean): StatusBarConfig = apply { bar.fitsSystemWindows(fits) }

    fun init() = bar.init()

    fun commit() = init()

    fun setup() = init()

    fun start() = init()
}
