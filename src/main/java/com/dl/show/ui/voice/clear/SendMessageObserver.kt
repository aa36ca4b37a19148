/*
 * On any change, including a null value, posts a fixed string to the default EventBus.
 */
package com.dl.show.ui.voice.clear

import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus

object SendMessageObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        EventBus.getDefault().post("发送新消息")
    }
}
