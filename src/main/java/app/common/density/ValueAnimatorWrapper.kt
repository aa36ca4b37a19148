/*
 * Drives a ValueAnimator from a FloatArray or IntArray held in value and sends each animated frame
 * to one update lambda. Setting value loads the array into the animator at once. applyValues
 * stores a reversed copy through that same setter. Only one update listener is installed at a
 * time, because the previous one is removed first.
 */
package app.common.density

import android.animation.Animator
import android.animation.ValueAnimator

class ValueAnimatorWrapper : BaseAnimatorWrapper() {
    var value: Any? = null
        set(v) {
            field = v
            // Null only clears the field; the animator keeps the values it was given last.
            if (v != null) {
                when (v) {
                    is FloatArray -> {
                        this.valueAnimator.setFloatValues(*v)
                    }
                    is IntArray -> {
                        this.valueAnimator.setIntValues(*v)
                    }
                    else -> throw IllegalArgumentException("unsupported value type")
                }
            }
        }

    private var installedUpdateListener: ValueAnimator.AnimatorUpdateListener? = null

    var updateListener: ((value: Any) -> Unit)? = null
        set(v) {
            field = v
            // Without this removal, each assignment would add another listener and the old lambdas
            // would keep firing.
            installedUpdateListener?.let { this.valueAnimator.removeUpdateListener(it) }
            val listener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue
                v?.invoke(animatedValue)
            }
            installedUpdateListener = listener
            this.valueAnimator.addUpdateListener(listener)
        }

    override val animator: Animator = ValueAnimator()

    val valueAnimator: ValueAnimator
        get() = animator as ValueAnimator

    override fun applyValues() {
        val value: Any? = value
        if (value != null) {
            when (value) {
                is FloatArray -> {
                    // Plays back: the values run in reverse order, e.g. [5, 1, 3] goes 3 to 1 to 5;
                    // a reversed copy is stored, so the caller's array is left as it is.
                    this.value = value.reversedArray()
                }
                is IntArray -> {
                    // Assigning through the setter reloads the animator; a second call restores
                    // the first order, e.g. [1, 2] becomes [2, 1] and then [1, 2] again.
                    this.value = value.reversedArray()
                }
                else -> throw IllegalArgumentException("unsupported type of value")
            }
        }
    }
}
