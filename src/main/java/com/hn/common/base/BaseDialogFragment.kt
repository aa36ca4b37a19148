/*
 * Dialog base that tracks the most recently resumed dialog in mBottomFragment. It sets the shared
 * page state to 1 while resumed and 0 when paused, and reports analytics page start and end under
 * getPageName. Its CompositeDisposable is disposed in onDestroy.
 */
package com.hn.common.base

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import app.common.core.AppConfig
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        /**
         * This holds the most recently resumed dialog. It is not cleared on pause; it is cleared when that dialog is destroyed.
         */
        var mBottomFragment: BaseDialogFragment? = null
    }

    private val disposable = CompositeDisposable()
    fun getDisposable() = disposable

    override fun onDestroy() {
        disposable.dispose()
        // The identity check clears the reference only if it still points to this dialog, so
        // destroying an older dialog does not wipe a newer one.
        if (mBottomFragment === this) mBottomFragment = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Page state is shared, so with overlapping dialogs the last pause or resume sets it;
        // pausing one dialog sets 0 even while another is resumed.
        AppConfig.ServerUrls.setPageState(0)
        MobclickAgent.onPageEnd(getPageName())
    }

    override fun onResume() {
        super.onResume()
        AppConfig.ServerUrls.setPageState(1)
        mBottomFragment = this
        MobclickAgent.onPageStart(getPageName())
    }


    open fun setListener() {

    }

    open fun setListener(view: View) {
        
    }

    fun setCancleable(isCancle: Boolean) {
        val dialog: Dialog? = this.getDialog()
        // getDialog is null before the dialog is created and after it is destroyed; the safe calls
        // then make both settings do nothing.
        dialog?.setCancelable(isCancle)
        this.getDialog()?.setCanceledOnTouchOutside(isCancle)
    }

    abstract fun getPageName(): String
}
