package com.hn.common.bravilin.util

import app.floatx.gravity.FxBuilder

/**
 * Each call builds a fresh FxBuilder.Builder and runs obj on it, so no builder state carries over
 * between calls.
 */
class CreateFxLambda(private val obj: FxBuilder.Builder.() -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return obj.invoke(FxBuilder.Builder())
    }
}
