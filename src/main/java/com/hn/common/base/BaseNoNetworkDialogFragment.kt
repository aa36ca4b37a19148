package com.hn.common.base

import android.view.View
import androidx.fragment.app.DialogFragment
import app.common.core.AppConfig
import com.umeng.analytics.MobclickAgent

/**
 * A dialog base like BaseDialogFragment for dialogs that make no requests of their own, so it keeps
 * no disposables: it only reports the page to Umeng and the page state while it is resumed.
 */
abstract class BaseNoNetworkDialogFragment : DialogFragment() {

    override fun onPause() {
        super.onPause()
        AppConfig.ServerUrls.setPageState(0)
        MobclickAgent.onPageEnd(getPageName())
    }

    override fun onResume() {
        super.onResume()
        AppConfig.ServerUrls.setPageState(1)
        MobclickAgent.onPageStart(getPageName())
    }

    abstract fun getPageName(): String

    open fun setListener() {
    }

    open fun setListener(view: View) {
    }
}
