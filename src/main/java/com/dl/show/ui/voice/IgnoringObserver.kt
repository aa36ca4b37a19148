package com.dl.show.ui.voice

import androidx.lifecycle.Observer

object IgnoringObserver : Observer<Any> {
    override fun onChanged(any: Any?) {
        // Do nothing
    }
}
