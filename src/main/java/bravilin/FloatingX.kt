/*
 * Registry of floating-window controls keyed by each config's tag. create requires application to
 * be set first, replaces any control already under that tag and optionally registers activity
 * lifecycle callbacks. register and unregister manage one shared callback instance and the tracked
 * top activity. remove drops a control and unregisters the callbacks once no controls remain.
 */
package bravilin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import app.floatx.gravity.FloatingWindowConfig
import com.hn.common.bravilin.impl.control.FxBasisControlImpl
import com.hn.common.bravilin.impl.lifecycle.FxProxyLifecycleCallBackImpl
import bravilin.api.control.FxControl
import bravilin.impl.control.FxControlImpl
import bravilin.impl.lifecycle.FxLifecycleCallbacks
import java.util.Objects

/**
 * The lint suppression covers holding an Application reference in this object.
 */
@SuppressLint("StaticFieldLeak")
object FloatingX {
    /**
     * Each tag maps to at most one control; a later create with the same tag overwrites the entry.
     */
    private var controlMap: HashMap<String, FxControlImpl> = HashMap(3)

    private var activityCallback: FxLifecycleCallbacks? = null

    var application: Application? = null

    @JvmStatic
    fun create(builder: FloatingWindowConfig): FxControl {
        // Throws NullPointerException with this message when application has not been set, so
        // application must be assigned before any create call.
        Objects.requireNonNull(
            application,
            "context == null, please call AppHelper.setContext(context) to set context"
        )
        // a control already registered under the same tag is cancelled before being replaced
        if (!controlMap.isEmpty()) {
            (controlMap[builder.tag()] as? FxBasisControlImpl)?.cancel()
        }
        val fxBasisControl = FxControlImpl(builder, FxProxyLifecycleCallBackImpl())
        controlMap[builder.tag()] = fxBasisControl
        // Callbacks are registered once, shared by all controls, and only when this config enables
        // lifecycle handling.
        if (builder.enableLifecycle) {
            register()
        }
        return fxBasisControl
    }

    fun register(activity: Activity? = null) {
        // The early return makes repeated calls no-ops, so the top activity is only seeded by the
        // first call.
        if (activityCallback != null) return
        FxLifecycleCallbacks.setTopActivity(activity)
        activityCallback = FxLifecycleCallbacks()
        (application)?.registerActivityLifecycleCallbacks(activityCallback)
    }

    fun unregister() {
        // Either a registered callback or a tracked top activity is enough to run the teardown.
        if (activityCallback != null || FxLifecycleCallbacks.getTopActivity() != null) {
            (application)?.unregisterActivityLifecycleCallbacks(activityCallback)
            FxLifecycleCallbacks.clearTopActivity()
            activityCallback = null
        }
    }

    fun remove(tag: String, control: FxControlImpl) {
        // The tag's entry is removed only when the given control is among the registered values.
        if (controlMap.values.contains(control)) {
            controlMap.remove(tag)
        }
        // Once no controls remain, the shared lifecycle callbacks are unregistered.
        if (controlMap.isEmpty()) {
            unregister()
        }
    }

    fun getControls(): Map<String, FxControlImpl> {
        // This returns the live internal map, so later create and remove calls show up in it.
        return controlMap
    }
}
