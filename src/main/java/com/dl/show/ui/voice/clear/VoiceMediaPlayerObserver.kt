package com.dl.show.ui.voice.clear

import androidx.lifecycle.ViewModelProvider
import app.util.CacheUtil
import app.util.UrlUtil
import com.dl.show.ui.debut.music.SongSheetDialogFragment
import com.dl.show.ui.voice.music.MusicManagementViewModel
import com.hn.common.ConfigModelProvider
import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayer
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.mediaplayer.data.PlayerUpdatedInfo
import io.agora.mediaplayer.data.SrcInfo

/**
 * The voice room's music player, as the anchor's room has it (MediaPlayerObserver): a song that
 * opened plays; a song played to its end gives way to the next one of the play mode, which the
 * song sheet then marks as playing. Other callbacks are left empty.
 */
class VoiceMediaPlayerObserver(private val player: IMediaPlayer,
                               private val fragment: VoiceRoomViewFragment) : IMediaPlayerObserver {
    override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, e: Constants.MediaPlayerError?) {
        if (e != Constants.MediaPlayerError.PLAYER_ERROR_NONE) return
        if (state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) player.play()
        if (state == Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) {
            val songSheet = fragment.songSheet
            val playMode = songSheet.playMode
            val next = songSheet.next(playMode)
            CacheUtil.instance.saveApi(SongSheetDialogFragment.songSheetUrlKey, next.id.toString())
            songSheet.relayVoiceUpdate(UrlUtil.instance.addUrlPrefix(next.url, ConfigModelProvider.instance.ossUrl), false, playMode)
            ViewModelProvider(fragment)[MusicManagementViewModel::class.java].queryMusicId(fragment.requireActivity(), next.id.toString(), false)
        }
    }

    override fun onPositionChanged(position: Long) {}

    override fun onPlayerEvent(event: Constants.MediaPlayerEvent?, elapsedTime: Long, message: String?) {}

    override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) {}

    override fun onPlayBufferUpdated(bufferedPosition: Long) {}

    override fun onPreloadEvent(src: String?, event: Constants.MediaPlayerPreloadEvent?) {}

    override fun onAgoraCDNTokenWillExpire() {}

    override fun onPlayerSrcInfoChanged(oldInfo: SrcInfo?, newInfo: SrcInfo?) {}

    override fun onPlayerInfoUpdated(info: PlayerUpdatedInfo?) {}

    override fun onAudioVolumeIndication(volume: Int) {}
}
