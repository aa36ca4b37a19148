/*
 * Drives song playback for the live room fragment from an Agora media player's state callbacks,
 * and every other callback is empty. It reacts only when no error is reported. Once a source
 * finishes opening it starts playback. Once all loops finish it reads the cached play index, asks
 * the fragment for that music entry, caches the entry's id, and prefixes its url with the OSS
 * base. It then passes the url to relayVoiceUpdate and requests the song through the view model on
 * the UI thread.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.music.SongSheetDialogFragment
import com.hn.common.ConfigModelProvider

import app.util.CacheUtil
import app.util.UrlUtil

import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayer
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.mediaplayer.data.PlayerUpdatedInfo
import io.agora.mediaplayer.data.SrcInfo

class MediaPlayerObserver(private val player: IMediaPlayer,
                          private val fragment: DebutLiveRoomFragment) : IMediaPlayerObserver {
    override fun onPlayerSrcInfoChanged(oldInfo: SrcInfo?, newInfo: SrcInfo?) {
    }

    override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) {
    }

    override fun onPositionChanged(position: Long) {

    }

    override fun onPlayerEvent(event: Constants.MediaPlayerEvent?, elapsedTime: Long, message: String?) {
    }

    override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, e: Constants.MediaPlayerError?) {
        // Any state reported with an error is ignored, so a failed open never starts playback and
        // a failed track never advances the sheet.
        if (e == Constants.MediaPlayerError.PLAYER_ERROR_NONE) {
            if (state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                // Opening a source does not play it by itself, so play is called here once the
                // open completes.
                player.play()
            }
            if (state == Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) {
                //播放结束后按缓存的序号切换歌曲
                val songSheetModel = CacheUtil.instance.getApiObject<Int>(SongSheetDialogFragment.playCountKey, Int::class.java)
                // A missing cached index falls back to 0. The fragment then maps that index to the
                // music entry whose id and url are used below.
                val nextMusic = fragment.getMusicFileData(songSheetModel ?: 0)
                val id = nextMusic.id
                CacheUtil.instance.saveApi(SongSheetDialogFragment.songSheetUrlKey, id.toString())
                val url = UrlUtil.instance.addUrlPrefix(nextMusic.url, ConfigModelProvider.instance.ossUrl)
                // The same cache key is read a second time and passed as the count, again with 0
                // when nothing is cached.
                val count = CacheUtil.instance.getApiObject<Int>(SongSheetDialogFragment.playCountKey, Int::class.java) ?: 0
                fragment.relayVoiceUpdate(url, false, count)
                // runOnUiThread moves the view model request onto the main thread, while the steps
                // above run on the callback's own thread. requireActivity throws if the fragment
                // is detached.
                fragment.requireActivity().runOnUiThread {
                    fragment.getViewModel().requestMusic(fragment.getHostActivity(), id.toString(), false)
                }
            }

        }
    }

    override fun onPlayerInfoUpdated(info: PlayerUpdatedInfo?) {

    }

    override fun onAudioVolumeIndication(volume: Int) {

    }

    override fun onPlayBufferUpdated(bufferedPosition: Long) {

    }

    override fun onPreloadEvent(src: String?, event: Constants.MediaPlayerPreloadEvent?) {

    }

    override fun onAgoraCDNTokenWillExpire() {

    }
}
