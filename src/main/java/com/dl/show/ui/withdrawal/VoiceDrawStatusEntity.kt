package com.dl.show.ui.withdrawal

/**
 * Withdrawal state of a voice anchor: type > 0 when withdrawing applies, draw_status 1 while one
 * is under way.
 */
class VoiceDrawStatusEntity {
    var type = 0
    var draw_status = 0
}
