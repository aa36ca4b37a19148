/*
 * Groups the token kinds, each with its integer code, and two generator format identifiers.
 */
package com.dl.show.ui.voice.rtckit

class TokenGenerator {
    enum class AgoraTokenType(val value: Int) {
        rtc(1),
        rtm(2),
        chat(3)
    }

    enum class TokenGeneratorType {
        token006, token007
    }
}
