/*
 * Empty RxJava consumer that discards every Long value it receives.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import io.reactivex.functions.Consumer

object CountdownTickIgnorer : Consumer<Long> { override fun accept(t: Long) { } }
