/*
 * Base dialog fragment that reports each resume and pause to Umeng page analytics under the
 * subclass's getPageName. It passes 1 to setPageState on resume and 0 on pause, and disposes the
 * shared Rx subscriptions in onDestroy.
 */
package com.hn.common.base

import android.view.View
import androidx.fragment.app.DialogFragment
import app.common.core.AppConfig
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable

abstract class BaseHallDialogFragment : DialogFragment() {

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        AppConfig.ServerUrls.setPageState(0)
        MobclickAgent.onPageEnd(getPageName())
    }

    override fun onResume() {
        super.onResume()
        AppConfig.ServerUrls.setPageState(
            1
        )
        MobclickAgent.onPageStart(getPageName())
    }

    abstract fun getPageName() : String

    open fun setListener() {
    }

    open fun setListener(view: View) {
    }
}
