package app.ui.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.ContextThemeWrapper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * view的一些工具
 */
object ViewUtils {
    /**
     * 将observer添加到context所属的生命周期，context是ContextThemeWrapper时取其baseContext
     */
    @JvmStatic
    fun addLifecycleObserver(context: Context, observer: LifecycleObserver) {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).getLifecycle().addObserver(observer)
        } else if (context is ContextThemeWrapper)
        {
            addLifecycleObserver(context.baseContext, observer)
        } else if (context is androidx.appcompat.view.ContextThemeWrapper)
        {
            addLifecycleObserver(context.baseContext, observer)
        }
    }

    @JvmStatic
    fun toGradientDrawable(drawable: Drawable): GradientDrawable? {
        return when (drawable) {
            is GradientDrawable -> {
                drawable
            }
            is ColorDrawable -> {
                GradientDrawable().apply {
                    setColor(drawable.color)
                }
            }
            is InsetDrawable -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    throw RuntimeException("Error reading background... Use a shape or a color in xml!")
                } else {
                    drawable.drawable.let {
                        if (it != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && it is RippleDrawable) {
                                toGradientDrawable(it.getDrawable(0))
                            } else {

                                toGradientDrawable(it)
                            }
                        } else {
                            throw RuntimeException("Error reading background... Use a shape or a color in xml!")
                        }
                    } ?: throw RuntimeException("Error reading background... Use a shape or a color in xml!")
                }
            }
            is StateListDrawable -> {
                drawable.current.let {
                    if (it is GradientDrawable) {
                        return it
                    } else {
                        throw RuntimeException("Error reading background... Use a shape or a color in xml!")
                    }
                }
            }
            is LayerDrawable -> {
                (drawable.getDrawable(0)).let {
                    return toGradientDrawable(it)
                }
            }
            else -> {
                throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            }
        }
    }
}
