package com.dl.show.ui.personal.release

import org.wysaid.view.CameraRecordGLSurfaceView

/**
 * Passed to startRecording with each new path; result is ignored.
 */
object RecordCallback : CameraRecordGLSurfaceView.StartRecordingCallback {
    override fun startRecordingOver(result: Boolean) {
    }
}
