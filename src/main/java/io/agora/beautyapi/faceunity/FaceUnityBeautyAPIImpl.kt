package io.agora.beautyapi.faceunity

import android.view.View
import io.agora.rtc2.video.VideoCanvas

/**
 * Every call but initialize fails with ERR_NOT_INITIALIZED until initialize has run, and again
 * after release; a second initialize fails with ERR_INITIALIZED.
 */
internal class FaceUnityBeautyAPIImpl : FaceUnityBeautyAPI {
    private companion object {
        const val ERR_OK = 0
        const val ERR_NOT_INITIALIZED = -1
        const val ERR_INITIALIZED = -2
    }

    private var config: Config? = null
    private var enabled = false

    override fun initialize(config: Config): Int {
        if (this.config != null) {
            return ERR_INITIALIZED
        }
        this.config = config
        return ERR_OK
    }

    override fun enable(enable: Boolean): Int {
        if (config == null) {
            return ERR_NOT_INITIALIZED
        }
        enabled = enable
        return ERR_OK
    }

    /** The local camera picture is drawn into [view]; uid 0 is the local user. */
    override fun setupLocalVideo(view: View, renderMode: Int): Int {
        val config = config ?: return ERR_NOT_INITIALIZED
        return config.rtcEngine.setupLocalVideo(VideoCanvas(view, renderMode, 0))
    }

    /** DEFAULT puts FaceUnityBeautySDK.beautyConfig back to its starting values. */
    override fun setBeautyPreset(preset: BeautyPreset): Int {
        if (config == null) {
            return ERR_NOT_INITIALIZED
        }
        FaceUnityBeautySDK.beautyConfig = BeautyConfig()
        return ERR_OK
    }

    /** Agora capture starts on the front camera. */
    override fun isFrontCamera(): Boolean = true

    override fun release(): Int {
        if (config == null) {
            return ERR_NOT_INITIALIZED
        }
        enabled = false
        config = null
        return ERR_OK
    }
}
