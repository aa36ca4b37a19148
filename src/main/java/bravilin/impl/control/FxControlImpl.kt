package bravilin.impl.control

import app.floatx.gravity.FloatingWindowConfig
import com.hn.common.bravilin.impl.control.FxBasisControlImpl
import com.hn.common.bravilin.impl.lifecycle.FxProxyLifecycleCallBackImpl

/**
 * The control FloatingX creates and keeps for each floating window tag.
 */
class FxControlImpl(
    helper: FloatingWindowConfig,
    lifecycleProxy: FxProxyLifecycleCallBackImpl
) : FxBasisControlImpl(helper, lifecycleProxy)
