/*
 * Lets an object expose a registry for refresh callbacks, or null when it has none.
 */
package app.span2

interface CallbackProvider {
    fun getCallbackRegistry(): CallbackRegistry?
}
