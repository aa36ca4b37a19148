/*
 * Runnable posted by the gift-box banner to start its text marquee.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.widget.ScrollTextView

class BoxScrollTask(private val view: ScrollTextView) : Runnable {
    override fun run() {
        view.enableMarquee()
    }
}
