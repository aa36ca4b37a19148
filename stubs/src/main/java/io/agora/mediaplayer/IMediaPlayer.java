// Stand-in for the Agora RTC SDK's media player (io.agora.mediaplayer, native, not loadable here): a player of one media source.
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int play();
}
