// Stand-in for the Agora RTC SDK (native, not loadable here): how the camera captures.
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {
    public static class CaptureFormat {
        public CaptureFormat() {
        }
    }

    public CaptureFormat captureFormat;
    public Boolean followEncodeDimensionRatio;

    public CameraCapturerConfiguration(CaptureFormat captureFormat) {
        this.captureFormat = captureFormat;
    }
}
