/*
 * ViewModel base that owns one CompositeDisposable and disposes it when the ViewModel is cleared,
 * so Rx subscriptions added to it end with the owning scope.
 */
package com.hn.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val disposables = CompositeDisposable()

    fun getDisposables() = disposables

    /**
     * This is public so callers outside the class can clear it; after it runs, anything added to
     * disposables is disposed immediately.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
