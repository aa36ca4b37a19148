package com.dl.show.ui.voice

import androidx.lifecycle.Observer
import com.dl.show.ui.voice.event.AudioMixingStateEvent
import org.greenrobot.eventbus.EventBus

object AudioMixingStateObserver : Observer<String> {
    override fun onChanged(t: String?) {
        EventBus.getDefault().post(AudioMixingStateEvent(t))
    }
}
