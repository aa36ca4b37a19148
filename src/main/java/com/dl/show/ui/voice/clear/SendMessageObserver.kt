package com.dl.show.ui.voice.clear

import androidx.lifecycle.Observer
import q.b.a.c_2

/**
 * The emitted value is ignored, null included. Every change makes the same call.
 */
object SendMessageObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        c_2.c().l("发送新消息")
    }
}
