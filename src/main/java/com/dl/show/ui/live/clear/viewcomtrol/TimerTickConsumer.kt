package com.dl.show.ui.live.clear.viewcomtrol

import i.b.a0.g_2

class TimerTickConsumer<T> private constructor():g_2<Long> {
    companion object {
        val instance = TimerTickConsumer<Any?>()
    }
    override fun accept(t: Long?) {
    }
}
