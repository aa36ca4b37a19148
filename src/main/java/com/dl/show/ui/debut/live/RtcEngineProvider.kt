package com.dl.show.ui.debut.live

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.RtcEngineEx

/**
 * Agora RTC 引擎的获取入口。
 *
 * 通过 invoke() 操作符使对象可直接作为函数调用，
 * 返回 [RtcEngineInstance] 持有的引擎实例。
 */
object RtcEngineProvider : () -> RtcEngineEx {
    /**
     * 获取 RTC 引擎实例。
     *
     * @return [RtcEngineInstance] 提供的 RtcEngineEx 实例
     */
    override fun invoke(): RtcEngineEx = RtcEngineInstance.getRtcEngine()
}
