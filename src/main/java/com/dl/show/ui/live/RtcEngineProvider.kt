/*
 * Hands out the RtcEngineEx held by RtcEngineInstance as a no-argument function, reading the
 * property again on every invoke.
 */
package com.dl.show.ui.live

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.RtcEngineEx

object RtcEngineProvider : Function0<RtcEngineEx> {
    override fun invoke(): RtcEngineEx {
        return RtcEngineInstance.rtcEngine;
    }
}
