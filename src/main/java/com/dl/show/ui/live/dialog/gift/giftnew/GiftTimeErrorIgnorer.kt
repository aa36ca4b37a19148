/*
 * Empty RxJava error consumer: every Throwable passed to it is dropped.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import io.reactivex.functions.Consumer

object GiftTimeErrorIgnorer : Consumer<Throwable> { override fun accept(t: Throwable) { } }
