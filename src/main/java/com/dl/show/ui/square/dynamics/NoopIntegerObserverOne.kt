/*
 * An observer for Int values that ignores every value it receives.
 */
package com.dl.show.ui.square.dynamics

import androidx.lifecycle.Observer

object NoopIntegerObserverOne : Observer<Int> {
    override fun onChanged(value: Int?) {}
}
