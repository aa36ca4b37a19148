package com.dl.show.ui.voice

import com.dl.show.ui.voice.entity.VoiceJoinUserEntity

class VoiceListSpeakingCheck(private val voiceList: ArrayList<VoiceJoinUserEntity>, private val i: Int) :
    () -> Boolean {
    override fun invoke(): Boolean = voiceList[i].is_speak <= 0
}
