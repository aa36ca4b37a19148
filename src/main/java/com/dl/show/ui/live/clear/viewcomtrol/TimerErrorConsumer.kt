package com.dl.show.ui.live.clear.viewcomtrol

import i.b.a0.g_2

class TimerErrorConsumer<T> private constructor():g_2<Throwable> {
    companion object {
        val instance = TimerErrorConsumer<Any?>()
    }
    override fun accept(t: Throwable?) {
    }
}
