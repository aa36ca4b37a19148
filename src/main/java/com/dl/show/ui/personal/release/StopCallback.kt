package com.dl.show.ui.personal.release

import org.wysaid.view.CameraRecordGLSurfaceView

/**
 * Passed to z when recording finishes; callback does nothing.
 */
object StopCallback : CameraRecordGLSurfaceView.d_2 {
    override fun a() {
    }
}
