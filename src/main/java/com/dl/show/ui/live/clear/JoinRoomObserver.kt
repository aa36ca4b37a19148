/*
 * Supplies one shared JoinRoomModel observer whose onChanged ignores every value, null included.
 */
package com.dl.show.ui.live.clear

import androidx.lifecycle.Observer

import com.dl.show.ui.live.JoinRoomModel

/**
 * 加入房间消息响应
 */
class JoinRoomObserver : Observer<JoinRoomModel> {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still share one
         * instance.
         */
        val instance: JoinRoomObserver by lazy { JoinRoomObserver() }
    }

    override fun onChanged(it: JoinRoomModel?) {
    }
}
