// Stand-in for the Agora RTC SDK's media player (io.agora.mediaplayer, native, not loadable here): player states, errors and event kinds.
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_OPEN_COMPLETED,
        PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED
    }

    public enum MediaPlayerError {
        PLAYER_ERROR_NONE
    }

    public enum MediaPlayerEvent {
    }

    public enum MediaPlayerMetadataType {
    }

    public enum MediaPlayerPreloadEvent {
    }
}
