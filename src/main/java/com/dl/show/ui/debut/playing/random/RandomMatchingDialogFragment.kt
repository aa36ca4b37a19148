/*
 * Shows a bottom dialog that can't be cancelled while the anchor waits for a random match, and
 * offers one cancel action. onViewCreated styles the window and wires the cancel view through
 * setListener. The click sends cancelPk with an empty request body, runs it on the IO scheduler
 * with results delivered on the main thread, ignores success and closes the dialog.
 */
package com.dl.show.ui.debut.playing.random

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentRandomMatchingBinding
import com.hn.common.base.BaseHallDialogFragment
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import app.network.api.ApiProvider
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

//随机匹配中 弹窗
class RandomMatchingDialogFragment(private val ctx: Context) : BaseHallDialogFragment() {

    private lateinit var binding: DialogFragmentRandomMatchingBinding

    override fun getPageName(): String {
        return RandomMatchingDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentRandomMatchingBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.apply {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeightScale(this, 0.5f)
            DialogWindowUtils.setDimAmount(this, 0.5f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            // Back presses and outside taps are blocked, so leaving the queue goes through the
            // cancel click.
            setCancelable(false)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        setListener()
    }

    override fun setListener() {
        setListener(binding.cancelMatchText)
    }

    override fun setListener(view: View) {
        ViewUtil.onClick(view) {
            when (view.id) {
                R.id.tvCancelMatch -> {
                    // The anchor leaves the random-match queue, and the dialog closes.
                    ApiProvider.getV2LiveApiService().cancelPk(RequestBodyModel.getRequestBody(HashMap<String, Any?>()))
                        .compose(RxSchedulers.ioMain())
                        .subscribe(object : RxObserver<Any>(ctx, false) {
                            override fun onSuccess(t: Any) {}
                        })
                    // Called right after subscribing, so the dialog closes without waiting for the
                    // cancel response.
                    dismiss()
                }
            }
        }
    }

}
