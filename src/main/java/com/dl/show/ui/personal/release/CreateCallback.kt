/*
 * Supplies the camera view a creation callback that does nothing.
 */
package com.dl.show.ui.personal.release

import org.wysaid.view.CameraGLSurfaceView

object CreateCallback : CameraGLSurfaceView.OnCreateCallback {
    override fun createOver() {
    }
}
