// Stand-in for the Agora RTC SDK (native, not loadable here): the engine calls addressed to one channel connection.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * Agora's RtcEngineEx declares many more connection-addressed Ex calls; this stub declares only
 * these seven.
 */
public abstract class RtcEngineEx extends RtcEngine {
    public abstract int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options,
                                      IRtcEngineEventHandler eventHandler);

    public abstract int leaveChannelEx(RtcConnection connection);

    public abstract int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection);

    public abstract int muteRemoteAudioStreamEx(int uid, boolean muted, RtcConnection connection);

    public abstract int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection);

    public abstract int setVideoEncoderConfigurationEx(VideoEncoderConfiguration config, RtcConnection connection);

    public abstract int enableAudioVolumeIndicationEx(int interval, int smooth, boolean reportVad,
                                                      RtcConnection connection);
}
