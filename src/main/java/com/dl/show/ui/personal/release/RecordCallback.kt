package com.dl.show.ui.personal.release

import org.wysaid.view.CameraRecordGLSurfaceView

/**
 * Passed to F with each new path; result is ignored.
 */
object RecordCallback : CameraRecordGLSurfaceView.e_2 {
    override fun a(result: Boolean) {
    }
}
