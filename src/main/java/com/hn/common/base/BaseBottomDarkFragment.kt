/*
 * Bottom-sheet dialog base styled with CustomBottomSheetDialogTheme. Each onStart makes the dialog
 * cancelable, finds the design_bottom_sheet container, and sets its behavior to expanded and not
 * hideable. It reports page start and end on resume and pause. It disposes its CompositeDisposable
 * on dismiss and again on destroy, and after dismissing it calls the optional DismissListener.
 */
package com.hn.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.listener2.DismissListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorberix.live.show.R
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable

abstract class BaseBottomDarkFragment : BottomSheetDialogFragment() {
    /**
     * setOnDismissListener sets this, and onDismiss calls it after the superclass has handled the
     * dismissal.
     */
    private var dismissListener: DismissListener? = null


    /**
     * onStart sets this; it stays null if the dialog has no design_bottom_sheet view.
     */
    var bottomSheetContainer: FrameLayout? = null

    /**BottomSheetBehavior对象*/
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * This is disposed on both dismiss and destroy; disposing an already disposed composite does
     * nothing.
     */
    private val disposables = CompositeDisposable()

    fun getDisposable() = disposables

    var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When this callback is added to a behavior, any drag is turned into a collapse,
                // so the sheet cannot be dragged down to another state.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or the theme does not
        // apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Disposing before super.onDismiss stops subscriptions before the listener runs. Because
        // the composite stays disposed, subscriptions added later in this fragment's life are
        // disposed at once, even if it is shown again.
        disposables.dispose()
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(getPageName())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(getPageName())
    }

    override fun onStart() {
        super.onStart()
        // The cast throws ClassCastException if a subclass builds a dialog that is not a
        // BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        // These run on every start, so a setCancleable(false) made before onStart is reset to
        // true.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        //获取弹框view
        bottomSheetContainer = dialog.delegate.findViewById(R.id.design_bottom_sheet)
        if (bottomSheetContainer != null) {
            // BottomSheetBehavior.from throws if the container's layout params do not carry a
            // BottomSheetBehavior.
            bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(bottomSheetContainer!!)
            bottomSheetBehavior?.let {
                //设置弹框是否可以用手势向下拖拽关闭，默认true，打开
                it.isHideable = false
                //设置弹框高度为最大化
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Call this only while the dialog exists and after onStart, because the dialog is null before
     * creation and onStart resets both flags to true.
     */
    fun setCancleable(isCancle: Boolean) {
        val dialog = dialog as BottomSheetDialog
        dialog.setCancelable(isCancle)
        dialog.setCanceledOnTouchOutside(isCancle)
    }

    open fun setOnDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    abstract fun getPageName(): String
}
