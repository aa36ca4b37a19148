package io.agora.beautyapi.faceunity.rtc

/**
 * Four join states, from idle through joined with or without audio.
 */
enum class AnchorState {
    IDLE,
    PRE_JOINED,
    JOINED,
    JOINED_WITHOUT_AUDIO,
}
