package com.dl.show.ui.voice

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.RtcEngineEx

object RtcEngineProvider : () -> RtcEngineEx {
    override fun invoke(): RtcEngineEx = RtcEngineInstance.getVoiceRtcEngine()
}
