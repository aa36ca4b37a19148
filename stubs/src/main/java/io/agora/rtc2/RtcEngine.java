// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk, native, not loadable here): one engine per process, created as a local-only engine that joins channels without any server.
package io.agora.rtc2;

public abstract class RtcEngine {
    private static RtcEngine instance;

    /** Returns the process's engine, creating it on first use (a later config is ignored while one exists). */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (instance == null) {
            instance = new LocalRtcEngine(config);
        }
        return instance;
    }

    /** Leaves every channel and frees the engine; the next create makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.doDestroy();
            instance = null;
        }
    }

    abstract void doDestroy();

    public abstract int enableVideo();

    public abstract int setupLocalVideo(io.agora.rtc2.video.VideoCanvas local);

    public abstract int startPreview();

    public abstract int stopPreview();

    public abstract int switchCamera();

    public abstract int leaveChannel();

    public abstract int stopDirectCdnStreaming();

    public abstract int setAudioScenario(int scenario);

    /** A new player of its own; the engine's destroy also destroys it. */
    public abstract io.agora.mediaplayer.IMediaPlayer createMediaPlayer();
}
