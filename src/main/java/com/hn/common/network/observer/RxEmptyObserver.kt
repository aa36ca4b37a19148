/*
 * An Observer whose callbacks all do nothing, so subclasses override only the ones they need.
 */
package com.hn.common.network.observer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class RxEmptyObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
