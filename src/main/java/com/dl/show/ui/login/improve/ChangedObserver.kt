/*
 * Observer that ignores the emitted value and, on every change, calls ImLoginManager.login with
 * the current user info.
 */
package com.dl.show.ui.login.improve

import androidx.lifecycle.Observer
import app.user.UserManager
import app.im.ImLoginManager

class ChangedObserver<T> : Observer<T> {

    override fun onChanged(t: T?) {
        ImLoginManager.login(
            1,
            UserManager.getUserInfo(),
            1
        )
    }

    companion object {
        /**
         * One lazily built instance shared by all callers.
         */
        val instance: ChangedObserver<Any?> by lazy { ChangedObserver() }
    }
}
