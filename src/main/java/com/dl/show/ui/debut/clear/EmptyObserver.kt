/*
 * Ignores every value it observes, null included, so it registers an observer with no effect.
 */
package com.dl.show.ui.debut.clear

import androidx.lifecycle.Observer

object EmptyObserver: Observer<Any> {
    override fun onChanged(t: Any?) {

    }
}
