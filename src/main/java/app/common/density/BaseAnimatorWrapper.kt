/*
 * Wraps an Animator supplied by a subclass and passes its start, end, cancel and repeat events on
 * to optional lambda fields. The lambdas are read only when an event fires, so they can be set
 * before or after registerListeners, but nothing reaches them until that method has run.
 * setDuration and setInterpolator pass straight through to the wrapped animator.
 */
package app.common.density

import android.animation.Animator
import android.view.animation.Interpolator

/**
 * 抽象的动画包装器, 处理动画监听器的相关代码
 */
abstract class BaseAnimatorWrapper {
    /**
     * Each callback is optional; while one is null, that event is ignored.
     */
    var repeatListener: ((animator: Animator) -> Unit)? = null
    var endListener: ((animator: Animator) -> Unit)? = null
    var cancelListener: ((animator: Animator) -> Unit)? = null
    var startListener: ((animator: Animator) -> Unit)? = null

    abstract val animator: Animator

    /**
     * 注册监听器
     */
    fun registerListeners() {
        // Every call adds another listener, so calling this twice makes each lambda run twice per
        // event.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator?) {
                if (animator != null) {
                    // Copied to a local so the null check and the call see the same value.
                    val cl: ((animator: Animator) -> Unit)? = cancelListener
                    if (cl != null) {
                        cl.invoke(animator)
                    }
                }
            }

            override fun onAnimationEnd(animator: Animator?) {
                if (animator != null) {
                    val el: ((animator: Animator) -> Unit)? = endListener
                    if (el != null) {
                        el.invoke(animator)
                    }
                }
            }

            override fun onAnimationRepeat(animator: Animator?) {
                if (animator != null) {
                    val rl: ((animator: Animator) -> Unit)? = repeatListener
                    if (rl != null) {
                        rl.invoke(animator)
                    }
                }
            }

            override fun onAnimationStart(animator: Animator?) {
                if (animator != null) {
                    val sl: ((animator: Animator) -> Unit)? = startListener
                    if (sl != null) {
                        sl.invoke(animator)
                    }
                }
            }
        })
    }

    /**
     * 不同类型的动画器应用不同的值
     */
    abstract fun applyValues()

    fun setDuration(duration: Long) {
        animator.setDuration(duration)
    }

    fun setInterpolator(value: Interpolator) {
        animator.setInterpolator(value)
    }
}
