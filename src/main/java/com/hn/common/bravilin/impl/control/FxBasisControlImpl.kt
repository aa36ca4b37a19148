/*
 * Ties a floating window's settings to the lifecycle proxy that tracks the activity it is shown
 * on.
 */
package com.hn.common.bravilin.impl.control

import app.floatx.gravity.FloatingWindowConfig
import bravilin.FloatingX
import bravilin.api.control.FxControl
import bravilin.impl.control.FxControlImpl
import com.hn.common.bravilin.impl.lifecycle.FxProxyLifecycleCallBackImpl

/**
 * The control of a floating window created from [helper].
 */
open class FxBasisControlImpl(
    val helper: FloatingWindowConfig,
    val lifecycleProxy: FxProxyLifecycleCallBackImpl
) : FxControl {

    override fun cancel() {
        // Clears the tracked activity; removal under the helper's tag happens only when this
        // object is also an FxControlImpl.
        lifecycleProxy.activity = null
        if (this is FxControlImpl) {
            FloatingX.remove(helper.tag(), this)
        }
    }
}
