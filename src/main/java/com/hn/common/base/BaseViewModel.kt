/*
 * ViewModel base whose Rx subscriptions in disposables are disposed once the ViewModel is cleared.
 */
package com.hn.common.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
