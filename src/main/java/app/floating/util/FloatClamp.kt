package app.floating.util

object FloatClamp {

    /** [value] kept within [min] and [max]. */
    @JvmStatic
    fun clamp(min: Float, value: Float, max: Float): Float = maxOf(min, minOf(value, max))
}
