// Stand-in for GPUImage-plus's CameraGLSurfaceView (org.wysaid:gpuimage-plus, native, not served): a camera preview surface with no camera or GL renderer behind it; it shows black and accepts the camera settings.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /** Called once the preview surface exists. */
    public interface OnCreateCallback {
        void createOver();
    }

    private OnCreateCallback onCreateCallback;
    private boolean surfaceReady;
    protected boolean cameraForward;
    protected int recordWidth;
    protected int recordHeight;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
        if (surfaceReady && callback != null) {
            callback.createOver();
        }
    }

    /** true uses the front camera, false the back one. */
    public void presetCameraForward(boolean isFront) {
        cameraForward = isFront;
    }

    /** Size of the frames handed to recording. */
    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    /** Sets the flash ("off", "torch", ...); there is no camera here, so this always fails. */
    public boolean setFlashLightMode(String mode) {
        return false;
    }

    public void switchCamera() {
        cameraForward = !cameraForward;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            holder.unlockCanvasAndPost(canvas);
        }
        if (onCreateCallback != null) {
            onCreateCallback.createOver();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
