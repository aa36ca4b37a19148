package io.agora.beautyapi.faceunity.rtc

import io.agora.rtc2.RtcEngineEx

/**
 * One loader per engine. cleanCache forgets the engine's loader, so the next getImplInstance for
 * that engine starts a fresh one; release forgets every loader.
 */
class VideoLoader private constructor(private val rtcEngine: RtcEngineEx) {

    fun cleanCache() {
        synchronized(loaders) {
            if (loaders[rtcEngine] === this) {
                loaders.remove(rtcEngine)
            }
        }
    }

    companion object {
        private val loaders = HashMap<RtcEngineEx, VideoLoader>()

        fun getImplInstance(engine: RtcEngineEx): VideoLoader = synchronized(loaders) {
            loaders.getOrPut(engine) { VideoLoader(engine) }
        }

        fun release() {
            synchronized(loaders) { loaders.clear() }
        }
    }
}
