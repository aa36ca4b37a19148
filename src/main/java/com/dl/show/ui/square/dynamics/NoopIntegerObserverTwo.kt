/*
 * A second do-nothing Int observer, which the fragment uses for unlike results.
 */
package com.dl.show.ui.square.dynamics

import androidx.lifecycle.Observer

object NoopIntegerObserverTwo : Observer<Int> {
    override fun onChanged(value: Int?) {}
}
