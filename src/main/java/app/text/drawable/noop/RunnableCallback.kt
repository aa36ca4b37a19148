package app.text.drawable.noop

/**
 * A single-method functional interface reporting one Int, so callers can pass a Kotlin lambda.
 */
fun interface RunnableCallback {
    fun onEvent(value: Int)
}
