/*
 * RxJava error consumer that discards every Throwable it receives.
 */
package com.dl.show.ui.voice.clear

import io.reactivex.functions.Consumer

object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
