/*
 * Returns the RtcEngineEx held by RtcEngineInstance on each call, rather than keeping its own
 * reference.
 */
package com.dl.show.ui.debut.clear

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.RtcEngineEx

object RtcEngineProvider: () -> RtcEngineEx {
    override fun invoke(): RtcEngineEx = RtcEngineInstance.getRtcEngine()
}
