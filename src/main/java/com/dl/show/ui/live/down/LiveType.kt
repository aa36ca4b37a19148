package com.dl.show.ui.live.down

/**
 * Order matters: LiveRoomAdapter uses the ordinal as its view type.
 */
enum class LiveType {
    VIDEO,  // 视频直播
    VOICE   // 语音直播
}
