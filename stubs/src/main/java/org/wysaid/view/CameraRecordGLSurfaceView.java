// Stand-in for GPUImage-plus's CameraRecordGLSurfaceView (native, not served): the recording camera view; with no camera there is nothing to record, so starting a recording reports failure.
package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

public class CameraRecordGLSurfaceView extends CameraGLSurfaceView {

    public interface StartRecordingCallback {
        void startRecordingOver(boolean success);
    }

    public interface EndRecordingCallback {
        void endRecordingOK();
    }

    private boolean recording;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRecording() {
        return recording;
    }

    /** Starts recording to filename; no camera frames exist here, so it reports false and records nothing. */
    public void startRecording(String filename, StartRecordingCallback callback) {
        recording = false;
        if (callback != null) {
            callback.startRecordingOver(false);
        }
    }

    public void endRecording(EndRecordingCallback callback) {
        recording = false;
        if (callback != null) {
            callback.endRecordingOK();
        }
    }
}
