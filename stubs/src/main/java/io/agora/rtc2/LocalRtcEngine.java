// Stand-in for the Agora RTC SDK (native, not loadable here): the engine RtcEngine.create returns. It works on this device only: joining a channel succeeds for the local user at once, no remote user ever joins, no audio or video leaves the device, and its media players play on the device only.
package io.agora.rtc2;

import android.os.SystemClock;
import android.util.Log;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Connections are keyed by channel id and local uid, and the token is never read. Join callbacks
 * go to one worker thread in the order CONNECTING, join success, CONNECTED, with elapsed measured
 * from the join call. The other settings are stored per channel or engine-wide but drive nothing.
 */
final class LocalRtcEngine extends RtcEngineEx {
    private static final String TAG = "LocalRtcEngine";

    /** State of one joined connection. */
    private static final class Channel {
        final RtcConnection connection;
        final IRtcEngineEventHandler handler;
        final ChannelMediaOptions options = new ChannelMediaOptions();
        final Set<Integer> mutedRemoteAudio = new HashSet<>();
        final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
        VideoEncoderConfiguration encoderConfig;
        int volumeIndicationInterval;

        Channel(RtcConnection connection, IRtcEngineEventHandler handler) {
            this.connection = connection;
            this.handler = handler;
        }
    }

    private final RtcEngineConfig config;
    private final Map<String, Channel> channels = new HashMap<>();
    private final Set<LocalMediaPlayer> players = new HashSet<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "LocalRtcEngineWorker");
            t.setDaemon(true);
            return t;
        }
    });
    private boolean videoEnabled;
    private VideoCanvas localCanvas;
    private boolean previewing;
    private boolean frontCamera = true;
    private int audioScenario;

    LocalRtcEngine(RtcEngineConfig config) {
        this.config = config;
        Log.i(TAG, "created for app id " + (config == null ? null : config.mAppId));
    }

    private static String key(RtcConnection connection) {
        return connection.channelId + "#" + connection.localUid;
    }

    private synchronized Channel joined(RtcConnection connection) {
        return connection == null ? null : channels.get(key(connection));
    }

    private void post(Runnable callback) {
        if (!worker.isShutdown()) {
            worker.execute(callback);
        }
    }

    @Override
    public synchronized int joinChannelEx(String token, final RtcConnection connection, ChannelMediaOptions options,
                                          final IRtcEngineEventHandler eventHandler) {
        if (connection == null || connection.channelId == null || connection.channelId.isEmpty()) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        String key = key(connection);
        // A second join with the same channel and uid is refused, but a different uid in the same
        // channel gets its own entry.
        if (channels.containsKey(key)) {
            return Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        final Channel channel = new Channel(connection, eventHandler);
        merge(channel.options, options);
        channels.put(key, channel);
        final long joinedAt = SystemClock.elapsedRealtime();
        if (eventHandler != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    eventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING,
                            Constants.CONNECTION_CHANGED_CONNECTING);
                    eventHandler.onJoinChannelSuccess(connection.channelId, connection.localUid,
                            (int) (SystemClock.elapsedRealtime() - joinedAt));
                    eventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED,
                            Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
                }
            });
        }
        return 0;
    }

    @Override
    public synchronized int leaveChannelEx(RtcConnection connection) {
        if (connection != null) {
            leave(channels.remove(key(connection)));
        }
        return 0;
    }

    @Override
    public synchronized int leaveChannel() {
        List<Channel> all = new ArrayList<>(channels.values());
        channels.clear();
        for (Channel channel : all) {
            leave(channel);
        }
        return 0;
    }

    /**
     * Only a disconnected state change is reported here; the SDK also reports onLeaveChannel,
     * which this handler does not declare.
     */
    private void leave(Channel channel) {
        if (channel == null || channel.handler == null) {
            return;
        }
        final IRtcEngineEventHandler handler = channel.handler;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED,
                        Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            }
        });
    }

    @Override
    public synchronized int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection) {
        Channel channel = joined(connection);
        if (channel != null) {
            merge(channel.options, options);
        }
        return 0;
    }

    private static void merge(ChannelMediaOptions into, ChannelMediaOptions from) {
        if (from == null) {
            return;
        }
        if (from.clientRoleType != null) into.clientRoleType = from.clientRoleType;
        if (from.channelProfile != null) into.channelProfile = from.channelProfile;
        if (from.audienceLatencyLevel != null) into.audienceLatencyLevel = from.audienceLatencyLevel;
        if (from.publishCameraTrack != null) into.publishCameraTrack = from.publishCameraTrack;
        if (from.publishMicrophoneTrack != null) into.publishMicrophoneTrack = from.publishMicrophoneTrack;
        if (from.autoSubscribeVideo != null) into.autoSubscribeVideo = from.autoSubscribeVideo;
        if (from.autoSubscribeAudio != null) into.autoSubscribeAudio = from.autoSubscribeAudio;
    }

    @Override
    public synchronized int muteRemoteAudioStreamEx(int uid, boolean muted, RtcConnection connection) {
        Channel channel = joined(connection);
        if (channel != null) {
            if (muted) {
                channel.mutedRemoteAudio.add(uid);
            } else {
                channel.mutedRemoteAudio.remove(uid);
            }
        }
        return 0;
    }

    /** Binds the view; no remote user ever joins a local channel, so nothing is drawn into it. */
    @Override
    public synchronized int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        Channel channel = joined(connection);
        if (channel != null && canvas != null) {
            if (canvas.view == null) {
                channel.remoteCanvases.remove(canvas.uid);
            } else {
                channel.remoteCanvases.put(canvas.uid, canvas);
            }
        }
        return 0;
    }

    @Override
    public synchronized int setVideoEncoderConfigurationEx(VideoEncoderConfiguration encoderConfig,
                                                           RtcConnection connection) {
        Channel channel = joined(connection);
        if (channel != null) {
            channel.encoderConfig = encoderConfig;
        }
        return 0;
    }

    /** Stores the interval; no audio is captured here, so there are no volumes to report. */
    @Override
    public synchronized int enableAudioVolumeIndicationEx(int interval, int smooth, boolean reportVad,
                                                          RtcConnection connection) {
        Channel channel = joined(connection);
        if (channel != null) {
            channel.volumeIndicationInterval = interval;
        }
        return 0;
    }

    @Override
    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    /** Binds the local preview view (a null view unbinds it); no camera is read, so it stays blank. */
    @Override
    public synchronized int setupLocalVideo(VideoCanvas local) {
        localCanvas = local == null || local.view == null ? null : local;
        return 0;
    }

    @Override
    public synchronized int startPreview() {
        previewing = true;
        return 0;
    }

    @Override
    public synchronized int stopPreview() {
        previewing = false;
        return 0;
    }

    @Override
    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    /** No CDN stream is ever started here. */
    @Override
    public int stopDirectCdnStreaming() {
        return 0;
    }

    @Override
    public synchronized int setAudioScenario(int scenario) {
        audioScenario = scenario;
        return 0;
    }

    @Override
    public synchronized IMediaPlayer createMediaPlayer() {
        LocalMediaPlayer player = new LocalMediaPlayer(this);
        players.add(player);
        return player;
    }

    synchronized void forget(LocalMediaPlayer player) {
        players.remove(player);
    }

    @Override
    void doDestroy() {
        List<LocalMediaPlayer> left;
        synchronized (this) {
            // Leaving before shutdown queues the disconnect callbacks, and shutdown still runs
            // queued tasks; anything posted after it is dropped.
            leaveChannel();
            previewing = false;
            worker.shutdown();
            // The copy is needed because each destroy calls forget, which removes from players and
            // would break a loop over the set itself.
            left = new ArrayList<>(players);
        }
        for (LocalMediaPlayer player : left) {
            player.destroy();
        }
    }
}
