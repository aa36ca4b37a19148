/*
 * FxBuilder is a concrete floating-window config, and its nested Builder hands the generic base
 * builder a fresh FxBuilder through createInstance.
 */
package app.floatx.gravity

class FxBuilder : FloatingWindowConfig() {

    class Builder : FloatingWindowConfig.Builder<Builder, FxBuilder>() {
        override fun createInstance(): FxBuilder {
            return FxBuilder()
        }
    }

    companion object Companion
}
