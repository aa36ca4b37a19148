package com.dl.show.ui.debut.music

import app.util.CacheUtil
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import io.agora.mediaplayer.IMediaPlayer

/**
 * A room's player for the song sheet's picks (the anchor's room and the voice room each keep one):
 * the songs picked so far, the one playing, and the RTC media player, made on the first song by
 * [createPlayer] (which registers the room's observer).
 */
class SongSheetPlayer(private val createPlayer: () -> IMediaPlayer) {
    private val musicFiles = ArrayList<MusicFileDataEntity>()
    private var currentMusic: MusicFileDataEntity? = null
    private var mediaPlayer: IMediaPlayer? = null

    /** The play mode the song sheet keeps under playCountKey (0 when none). */
    val playMode: Int
        get() = CacheUtil.getApiObject<Int>(SongSheetDialogFragment.playCountKey, Int::class.java) ?: 0

    /**
     * The next song for the play mode kept under SongSheetDialogFragment.playCountKey: -1 repeats
     * the song, 2 picks one at random, anything else plays the list in order.
     */
    private fun getMusicFileData(playMode: Int): MusicFileDataEntity {
        val current = currentMusic ?: return musicFiles.firstOrNull() ?: MusicFileDataEntity()
        if (musicFiles.isEmpty()) return current
        return when (playMode) {
            -1 -> current
            2 -> musicFiles.random()
            else -> musicFiles[(musicFiles.indexOfFirst { it.id == current.id } + 1) % musicFiles.size]
        }
    }

    /** When a song ends: the next song for the play mode, which becomes the one playing. */
    fun next(playMode: Int): MusicFileDataEntity = getMusicFileData(playMode).also { currentMusic = it }

    /** The song sheet picked a song: it becomes the one playing, and is played, paused, or played on after a pause. */
    fun play(song: MusicFileDataEntity) {
        pick(song)
        if (song.isPause && song.isPay) resume()
        else relayVoiceUpdate(song.url ?: "", song.isPause || !song.isPay, playMode)
    }

    /** Plays a song into the room (or pauses the one playing); playCount is the play mode in force. */
    fun relayVoiceUpdate(url: String, pause: Boolean, playCount: Int) {
        val player = mediaPlayer ?: createPlayer().also { mediaPlayer = it }
        if (pause) {
            player.pause()
            return
        }
        player.stop()
        player.open(url, 0)
        if (playCount == -1) player.setLoopCount(-1)
    }

    /** The song sheet picked a song: it is remembered as the one playing. */
    private fun pick(song: MusicFileDataEntity) {
        if (musicFiles.none { it.id == song.id }) musicFiles.add(song)
        currentMusic = song
    }

    /** Plays on after a pause. */
    private fun resume() {
        mediaPlayer?.play()
    }

    /** Stops and frees the player when the room's view goes. */
    fun release() {
        mediaPlayer?.let {
            it.stop()
            it.destroy()
        }
        mediaPlayer = null
    }
}
