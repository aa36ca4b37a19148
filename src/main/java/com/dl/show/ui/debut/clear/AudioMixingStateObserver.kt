/*
 * Forwards each observed audio-mixing state string to the default EventBus, wrapped in an
 * AudioMixingStateEvent, so subscribers there receive it.
 */
package com.dl.show.ui.debut.clear

import androidx.lifecycle.Observer

import com.dl.show.ui.voice.event.AudioMixingStateEvent

import org.greenrobot.eventbus.EventBus

object AudioMixingStateObserver: Observer<String> {
    override fun onChanged(state: String) {
        EventBus.getDefault().post(AudioMixingStateEvent(state))
    }
}
