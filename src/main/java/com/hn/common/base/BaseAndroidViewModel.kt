package com.hn.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    private val disposables = i.b.x.a()

    fun getDisposables() = disposables

    /**
     * All subscriptions added through getDisposables are disposed when the ViewModel is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
