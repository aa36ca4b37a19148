/*
 * Pairs a VoiceJoinUserEntity with a read-only selected flag defaulting to false.
 */
package app.live.entity

import com.dl.show.ui.voice.entity.VoiceJoinUserEntity

class VoiceJoinHolder(
    val model: VoiceJoinUserEntity,
    val selected: Boolean = false
)
