package app.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.hn.common.BaseApplication

/**
 * Reads resources through the application context, so callers need no Context of their own.
 * The numbered variants take the same arguments as the plain ones.
 */
object ResourceUtil {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.getInstance(), id)

    @JvmStatic
    fun getColor2(@ColorRes id: Int): Int = getColor(id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = BaseApplication.getInstance().getString(id)

    @JvmStatic
    fun getString3(@StringRes id: Int): String = getString(id)

    /** Throws Resources.NotFoundException for an id that names no drawable. */
    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), id)!!

    @JvmStatic
    fun getDrawable2(@DrawableRes id: Int): Drawable = getDrawable(id)
}

/** The colour of this colour resource id, e.g. `R.color.white.getColor()`. */
fun Int.getColor(): Int = ResourceUtil.getColor(this)
