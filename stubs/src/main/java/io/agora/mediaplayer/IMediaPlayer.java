// Stand-in for the Agora RTC SDK's media player (io.agora.mediaplayer, native, not loadable here): a player of one media source; calls return 0 or a negative MediaPlayerError value, and the state changes reach the observers.
package io.agora.mediaplayer;

public interface IMediaPlayer {
    /** Opens url asynchronously: the observers hear OPENING, then OPEN_COMPLETED or FAILED. */
    int open(String url, long startPos);

    int play();

    int pause();

    int stop();

    /** Extra passes after the first: 0 plays once, -1 repeats until stopped. */
    int setLoopCount(int loopCount);

    int registerPlayerObserver(IMediaPlayerObserver observer);

    /** Stops and frees the player; it can't be used afterwards. */
    int destroy();
}
