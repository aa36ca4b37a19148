package com.dl.show.ui.personal.dynamic.jcvideo

import android.content.Context
import android.util.AttributeSet
import fm.jiecao.jcvideoplayer_lib.JCMediaManager

/**
 * The post-detail and preview player: the library's standard player (title bar, thumbnail,
 * start button, progress and full-screen controls), plus a pause that keeps the player and its
 * position for when the page comes back.
 */
class JCVideoPlayerStandard : fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Pauses this player if it is the one playing; any other state is left as it is. */
    fun pauseVideo() {
        if (currentState == CURRENT_STATE_PLAYING && isCurrentJcvd()) {
            JCMediaManager.instance().mediaPlayer.pause()
            setUiWitStateAndScreen(CURRENT_STATE_PAUSE)
        }
    }
}
