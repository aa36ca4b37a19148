/*
 * Shared, lazily created observer that posts the same fixed String event to the default EventBus
 * on every change, whatever the value.
 */
package com.dl.show.ui.live.clear

import androidx.lifecycle.Observer

import org.greenrobot.eventbus.EventBus

/**
 * 数据变化时发送新消息事件
 */
class NewMessageObserver : Observer<Any> {

    companion object {
        val instance: NewMessageObserver by lazy { NewMessageObserver() }
    }

    override fun onChanged(it: Any?) {
        EventBus.getDefault().post("发送新消息")
    }
}
