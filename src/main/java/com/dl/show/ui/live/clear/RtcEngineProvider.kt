/*
 * Singleton supplier that returns RtcEngineInstance.rtcEngine, reading it again on each call.
 */
package com.dl.show.ui.live.clear

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.RtcEngineEx

/**
 * 声网引擎
 */
object RtcEngineProvider : () -> RtcEngineEx {
    override fun invoke(): RtcEngineEx = RtcEngineInstance.rtcEngine
}
