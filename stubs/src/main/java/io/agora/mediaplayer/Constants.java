// Stand-in for the Agora RTC SDK's media player (io.agora.mediaplayer, native, not loadable here): player states, errors (with their return codes) and event kinds.
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_IDLE,
        PLAYER_STATE_OPENING,
        PLAYER_STATE_OPEN_COMPLETED,
        PLAYER_STATE_PLAYING,
        PLAYER_STATE_PAUSED,
        PLAYER_STATE_PLAYBACK_COMPLETED,
        PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED,
        PLAYER_STATE_STOPPED,
        PLAYER_STATE_FAILED
    }

    /** The player's calls return 0 or the negative value of one of these. */
    public enum MediaPlayerError {
        PLAYER_ERROR_NONE(0),
        PLAYER_ERROR_INVALID_ARGUMENTS(-1),
        PLAYER_ERROR_INTERNAL(-2),
        PLAYER_ERROR_INVALID_MEDIA_SOURCE(-4),
        PLAYER_ERROR_CODEC_NOT_SUPPORTED(-7),
        PLAYER_ERROR_INVALID_STATE(-9),
        PLAYER_ERROR_URL_NOT_FOUND(-10);

        private final int value;

        MediaPlayerError(int value) {
            this.value = value;
        }

        public static int getValue(MediaPlayerError error) {
            return error.value;
        }
    }

    public enum MediaPlayerEvent {
    }

    public enum MediaPlayerMetadataType {
    }

    public enum MediaPlayerPreloadEvent {
    }
}
