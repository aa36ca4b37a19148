package bravilin.api.control

/**
 * Control of one floating window.
 */
interface FxControl {
    /** Takes the window away and forgets its control. */
    fun cancel()
}
