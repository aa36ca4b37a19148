package com.dl.show.ui.voice

import androidx.lifecycle.Observer
import com.dl.show.ui.voice.event.AudioMixingStateEvent
import q.b.a.c_2

object AudioMixingStateObserver : Observer<String> {
    override fun onChanged(t: String?) {
        c_2.c().l(AudioMixingStateEvent(t))
    }
}
