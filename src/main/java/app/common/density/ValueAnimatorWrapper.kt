package app.common.density

import android.animation.Animator
import android.animation.ValueAnimator

class ValueAnimatorWrapper : BaseAnimatorWrapper() {
    /**
     * Only FloatArray or IntArray is accepted; any other non-null type throws, and null leaves the
     * animator's values unchanged.
     */
    var value: Any? = null
        set(v) {
            field = v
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

    var updateListener: ((value: Any) -> Unit)? = null
        set(v) {
            field = v
            this.valueAnimator.addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue
                v?.invoke(animatedValue)
            }
        }

    override val animator: Animator = ValueAnimator()

    val valueAnimator: ValueAnimator
        get() = animator as ValueAnimator

    override fun applyValues() {
        val value: Any? = value
        if (value != null) {
            when (value) {
                is FloatArray -> {
                    // Sorts ascending in place, so the run goes lowest to highest, e.g. [5, 1, 3]
                    // becomes [1, 3, 5]; the stored array is reordered too.
                    value.sort()
                    this.valueAnimator.setFloatValues(*value)
                }
                is IntArray -> {
                    value.sort()
                    this.valueAnimator.setIntValues(*value)
                }
                else -> throw IllegalArgumentException("unsupported type of value")
            }
        }
    }
}
