package com.dl.show.ui.personal.release

import org.wysaid.view.CameraRecordGLSurfaceView

/**
 * Passed to endRecording when recording finishes; callback does nothing.
 */
object StopCallback : CameraRecordGLSurfaceView.EndRecordingCallback {
    override fun endRecordingOK() {
    }
}
