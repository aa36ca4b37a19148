/*
 * Lists the three ear-back modes that can be selected: Default, OpenSL and Oboe.
 */
package com.dl.show.ui.voice.rtckit

enum class AgoraEarBackMode {
    Default,
    OpenSL,
    Oboe
}
