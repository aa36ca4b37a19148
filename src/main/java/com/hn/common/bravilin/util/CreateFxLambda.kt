package com.hn.common.bravilin.util

import app.floatx.gravity.FxBuilder

/**
 * Each call builds a fresh FxBuilder.Builder and runs block on it, so no builder state carries over
 * between calls.
 */
class CreateFxLambda(private val block: FxBuilder.Builder.() -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return block.invoke(FxBuilder.Builder())
    }
}
