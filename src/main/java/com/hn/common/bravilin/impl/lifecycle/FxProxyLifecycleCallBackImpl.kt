package com.hn.common.bravilin.impl.lifecycle

import android.app.Activity

/**
 * The activity a floating window is shown on, as the activities' lifecycle reports it to the
 * window's control.
 */
class FxProxyLifecycleCallBackImpl {

    var activity: Activity? = null
}
