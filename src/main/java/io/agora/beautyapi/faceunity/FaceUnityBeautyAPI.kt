package io.agora.beautyapi.faceunity

import android.content.Context
import android.view.View
import com.faceunity.core.faceunity.FURenderKit
import io.agora.rtc2.RtcEngine

/** Where the frames come from: Agora captures the camera itself. */
enum class CaptureMode {
    Agora
}

/** How the local picture is mirrored. */
enum class MirrorMode {
    MIRROR_NONE
}

/** The preset applied by [FaceUnityBeautyAPI.setBeautyPreset]. */
enum class BeautyPreset {
    DEFAULT
}

/** Mirroring for the front and the back camera. */
data class CameraConfig(
    val frontMirror: MirrorMode = MirrorMode.MIRROR_NONE,
    val backMirror: MirrorMode = MirrorMode.MIRROR_NONE
)

/** Processing times of the beauty step, in milliseconds, over one statistics period. */
data class BeautyStats(
    val minCostMs: Long,
    val maxCostMs: Long,
    val averageCostMs: Long
)

interface IEventCallback {
    fun onBeautyStats(stats: BeautyStats)
}

/**
 * What [FaceUnityBeautyAPI.initialize] needs: the engine whose camera frames are processed, the
 * render kit doing the beauty, and the statistics callback (called only when statsEnable is set).
 */
data class Config(
    val context: Context,
    val rtcEngine: RtcEngine,
    val fuRenderKit: FURenderKit,
    val eventCallback: IEventCallback? = null,
    val captureMode: CaptureMode = CaptureMode.Agora,
    val statsDuration: Long = 1000,
    val statsEnable: Boolean = false,
    val cameraConfig: CameraConfig = CameraConfig()
)

/**
 * Puts FaceUnity beauty between the Agora camera capture and the local preview / published
 * stream.
 */
interface FaceUnityBeautyAPI {
    fun initialize(config: Config): Int
    fun enable(enable: Boolean): Int
    fun setupLocalVideo(view: View, renderMode: Int): Int
    fun setBeautyPreset(preset: BeautyPreset): Int
    fun isFrontCamera(): Boolean
    fun release(): Int
}

fun createFaceUnityBeautyAPI(): FaceUnityBeautyAPI = FaceUnityBeautyAPIImpl()
