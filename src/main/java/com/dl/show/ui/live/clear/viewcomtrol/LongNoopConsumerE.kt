/*
 * Singleton RxJava consumer that silently discards every Long it receives.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import io.reactivex.functions.Consumer

object LongNoopConsumerE : Consumer<Long> {
    override fun accept(onNext:Long) {
    }
}
