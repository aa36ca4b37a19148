/*
 * Holds one shared Agora RtcEngineEx for the process, plus preset encoder, camera-capture and
 * virtual-background settings and a stored token. getRtcEngine and getVoiceRtcEngine create the
 * engine lazily, each with its own app id. Whichever runs first while no engine exists decides
 * which app id the shared engine uses, until destroy clears it. destroy stops the engine and hands
 * the final teardown to a single worker thread.
 */
package io.agora.beautyapi.faceunity.rtc

import android.util.Log
import app.common.core.AppConfig
import com.hn.common.BaseApplication
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.VirtualBackgroundSource
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object RtcEngineInstance  {
    /**
     * The getters return these same instances each time, so a change made by one caller is seen by
     * every later caller.
     */
    private val videoEncoderConfiguration: VideoEncoderConfiguration = VideoEncoderConfiguration().apply {
        orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
    }

    private val videoMODEFIXEDLANDSCAPE: VideoEncoderConfiguration = VideoEncoderConfiguration().apply {
        orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
    }

    /**
     * Camera capture keeps its own dimensions instead of following the encoder's aspect ratio.
     */
    private val videoCaptureConfiguration:CameraCapturerConfiguration= CameraCapturerConfiguration(CameraCapturerConfiguration.CaptureFormat()).apply {
        followEncodeDimensionRatio = false
    }

    private val virtualBackgroundSource: VirtualBackgroundSource = VirtualBackgroundSource().apply {
        backgroundSourceType = VirtualBackgroundSource.BACKGROUND_COLOR
    }

    /**
     * Null means no engine exists yet. The getters set it and destroy clears it.
     */
    private var innerRtcEngine: RtcEngineEx? = null

    /**
     * A single thread runs the queued destroy and the getters' wait task in submission order.
     */
    private val workingExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Only stored and read back here, through setupGeneralToken and generalToken.
     */
    private var generalToken = ""

    fun getVideoCaptureConfiguration() = videoCaptureConfiguration

    fun getVideoEncoderConfiguration() = videoEncoderConfiguration

    fun getVideoMODEFIXEDLANDSCAPE(): VideoEncoderConfiguration = videoMODEFIXEDLANDSCAPE

    fun getVirtualBackgroundSource() = virtualBackgroundSource

    fun generalToken(): String {
        return generalToken
    }

    fun setupGeneralToken(generalToken: String) {
        this.generalToken = generalToken
    }

    /**
     * With no engine yet, the first call creates one with the video app id and the second call
     * gets that same engine. Both calls therefore reach one instance.
     */
    fun cleanCache() {
        VideoLoader.getImplInstance(getRtcEngine()).cleanCache()
        VideoLoader.getImplInstance(getVoiceRtcEngine()).cleanCache()
    }

    fun destroy() {
        VideoLoader.release()
        innerRtcEngine?.apply {
            leaveChannel()
            stopDirectCdnStreaming()
            stopPreview()
            // The caller does not block on teardown. Because the field is cleared at once, the
            // next getter call waits for this task to finish.
            workingExecutor.execute { RtcEngine.destroy() }
            innerRtcEngine = null
        }
    }

    /**
     * The JvmName keeps this property's getter from clashing with getRtcEngine() on the JVM.
     */
    @get:JvmName("rtcEngineValue") val rtcEngine get() = getRtcEngine()

    fun getRtcEngine(): RtcEngineEx {
        if (innerRtcEngine == null) {
            // Let any queued destroy finish before creating the next engine.
            workingExecutor.submit {}.get()
            val config = RtcEngineConfig()
            config.mContext = BaseApplication.context
            config.mAppId = AppConfig.ServerUrls.videoAppId()
            config.mLogConfig = RtcEngineConfig.LogConfig().apply {
                // Only errors are logged, into a log file capped at 2048 KB.
                level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_ERROR)
                fileSizeInKB = 2048
            }
            config.mEventHandler = object : IRtcEngineEventHandler() {
                override fun onError(err: Int) {
                    Log.e("IRtcEngineEventHandler", err.toString())
                }
            }
            innerRtcEngine = (RtcEngine.create(config) as RtcEngineEx).apply {
                // Only the video variant enables video; getVoiceRtcEngine creates the engine
                // without this call.
                enableVideo()
            }
        }
        return innerRtcEngine!!
    }

    fun getVoiceRtcEngine(): RtcEngineEx {
        if (innerRtcEngine == null) {
            // Let any queued destroy finish before creating the next engine.
            workingExecutor.submit {}.get()
            val config = RtcEngineConfig()
            config.mContext = BaseApplication.context
            config.mAppId = AppConfig.ServerUrls.voiceAppId()
            config.mLogConfig = RtcEngineConfig.LogConfig().apply {
                level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_ERROR)
                fileSizeInKB = 2048
            }
            config.mEventHandler = object : IRtcEngineEventHandler() {
                override fun onError(err: Int) {
                    Log.e("IRtcEngineEventHandler", err.toString())
                }
            }
            innerRtcEngine = RtcEngine.create(config) as RtcEngineEx
        }
        return innerRtcEngine!!
    }
}
