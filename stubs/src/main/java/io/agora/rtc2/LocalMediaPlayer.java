// Stand-in for the Agora RTC SDK's media player (native, not loadable here): the player RtcEngine.createMediaPlayer returns. It plays the source on this device with android.media.MediaPlayer (a local file, or an http(s) URL on this machine's loopback; other hosts are refused) and reports its states to the observers on the main looper; nothing is mixed into a channel.
package io.agora.rtc2;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives android.media.MediaPlayer through one state field guarded by the object lock. Each
 * listener ignores callbacks from a MediaPlayer that has since been released or replaced, and
 * setState posts every change, so observers hear them in order on the main looper. Only
 * onPlayerStateChanged is ever called here, while the SDK's player also reports position,
 * buffering and other events.
 */
final class LocalMediaPlayer implements IMediaPlayer {
    private static final String TAG = "LocalMediaPlayer";

    private final LocalRtcEngine owner;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private MediaPlayer player;
    private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
    private long startPos;
    /** Passes still to play after the current one; -1 repeats until stopped. */
    private int loopsLeft;
    private boolean destroyed;

    LocalMediaPlayer(LocalRtcEngine owner) {
        this.owner = owner;
    }

    @Override
    public synchronized int open(String url, long startPos) {
        if (destroyed) {
            return code(MediaPlayerError.PLAYER_ERROR_INVALID_STATE);
        }
        if (url == null || url.isEmpty() || startPos < 0) {
            return code(MediaPlayerError.PLAYER_ERROR_INVALID_ARGUMENTS);
        }
        if (player != null) {
            // A source is open: it has to be stopped first.
            return code(MediaPlayerError.PLAYER_ERROR_INVALID_STATE);
        }
        this.startPos = startPos;
        // This clears any earlier setLoopCount, so a loop count only takes effect when it is set
        // after open.
        loopsLeft = 0;
        setState(MediaPlayerState.PLAYER_STATE_OPENING, MediaPlayerError.PLAYER_ERROR_NONE);
        if (!isLocal(url)) {
            Log.w(TAG, "refused " + url + ": only files and loopback URLs are played here");
            setState(MediaPlayerState.PLAYER_STATE_FAILED, MediaPlayerError.PLAYER_ERROR_URL_NOT_FOUND);
            return 0;
        }
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> onPrepared(mp));
        mp.setOnCompletionListener(p -> onCompletion(mp));
        mp.setOnErrorListener((p, what, extra) -> {
            onError(mp, what, extra);
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "can't open " + url, e);
            release();
            setState(MediaPlayerState.PLAYER_STATE_FAILED, MediaPlayerError.PLAYER_ERROR_INVALID_MEDIA_SOURCE);
        }
        return 0;
    }

    /** A file path or file: URI, or an http(s) URL whose host is this machine's loopback. */
    private static boolean isLocal(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equalsIgnoreCase("file")) {
            return true;
        }
        if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
            return false;
        }
        String host = uri.getHost();
        return host != null && (host.equalsIgnoreCase("localhost") || host.startsWith("127.")
                || host.equals("::1") || host.equals("[::1]"));
    }

    private synchronized void onPrepared(MediaPlayer mp) {
        if (mp != player) {
            return;
        }
        if (startPos > 0) {
            mp.seekTo((int) Math.min(startPos, Integer.MAX_VALUE));
        }
        setState(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
    }

    private synchronized void onCompletion(MediaPlayer mp) {
        if (mp != player) {
            return;
        }
        setState(MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
        // With setLoopCount(2), the first two completions bring loopsLeft from 2 to 1 to 0 and
        // restart playback, and the third reports ALL_LOOPS_COMPLETED, giving three passes in all;
        // -1 is never decremented.
        if (loopsLeft != 0) {
            if (loopsLeft > 0) {
                loopsLeft--;
            }
            mp.seekTo(0);
            mp.start();
            setState(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerError.PLAYER_ERROR_NONE);
            return;
        }
        setState(MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
    }

    private synchronized void onError(MediaPlayer mp, int what, int extra) {
        if (mp != player) {
            return;
        }
        Log.w(TAG, "playback error " + what + "/" + extra);
        release();
        MediaPlayerError error = MediaPlayerError.PLAYER_ERROR_INTERNAL;
        if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            error = MediaPlayerError.PLAYER_ERROR_CODEC_NOT_SUPPORTED;
        } else if (extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
            error = MediaPlayerError.PLAYER_ERROR_INVALID_MEDIA_SOURCE;
        }
        setState(MediaPlayerState.PLAYER_STATE_FAILED, error);
    }

    @Override
    public synchronized int play() {
        if (player == null || (state != MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED
                && state != MediaPlayerState.PLAYER_STATE_PAUSED
                && state != MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED)) {
            return code(MediaPlayerError.PLAYER_ERROR_INVALID_STATE);
        }
        player.start();
        setState(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerError.PLAYER_ERROR_NONE);
        return 0;
    }

    @Override
    public synchronized int pause() {
        if (player == null || state != MediaPlayerState.PLAYER_STATE_PLAYING) {
            return code(MediaPlayerError.PLAYER_ERROR_INVALID_STATE);
        }
        player.pause();
        setState(MediaPlayerState.PLAYER_STATE_PAUSED, MediaPlayerError.PLAYER_ERROR_NONE);
        return 0;
    }

    /** Closes the source, if one is open or failed to open; the player can then open another. */
    @Override
    public synchronized int stop() {
        if (state == MediaPlayerState.PLAYER_STATE_IDLE || state == MediaPlayerState.PLAYER_STATE_STOPPED) {
            return 0;
        }
        release();
        setState(MediaPlayerState.PLAYER_STATE_STOPPED, MediaPlayerError.PLAYER_ERROR_NONE);
        return 0;
    }

    @Override
    public synchronized int setLoopCount(int loopCount) {
        if (loopCount < -1) {
            return code(MediaPlayerError.PLAYER_ERROR_INVALID_ARGUMENTS);
        }
        loopsLeft = loopCount;
        return 0;
    }

    @Override
    public int registerPlayerObserver(IMediaPlayerObserver observer) {
        if (observer == null) {
            return code(MediaPlayerError.PLAYER_ERROR_INVALID_ARGUMENTS);
        }
        observers.addIfAbsent(observer);
        return 0;
    }

    @Override
    public int destroy() {
        synchronized (this) {
            if (destroyed) {
                return 0;
            }
            destroyed = true;
            release();
            // Observers hear nothing of this IDLE state, because it is set directly rather than
            // through setState.
            state = MediaPlayerState.PLAYER_STATE_IDLE;
        }
        observers.clear();
        owner.forget(this);
        return 0;
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setState(final MediaPlayerState newState, final MediaPlayerError error) {
        state = newState;
        main.post(() -> {
            for (IMediaPlayerObserver o : observers) {
                o.onPlayerStateChanged(newState, error);
            }
        });
    }

    private static int code(MediaPlayerError error) {
        return MediaPlayerError.getValue(error);
    }
}
