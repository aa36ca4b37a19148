// Stand-in for the Agora RTC SDK (native, not loadable here): the media options of a channel connection; null means "not set".
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
    public Integer audienceLatencyLevel;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeVideo;
    public Boolean autoSubscribeAudio;
}
