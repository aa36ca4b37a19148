/*
 * Displays the post-broadcast summary. It releases the RTC engine, shows the anchor image passed
 * to start, asks MobileBroadcastingViewModel for the ended-stream figures, and fills the time and
 * income labels when liveEndedStop emits. Clicks on the close icon and the other-income label go
 * through the single setListener override, which either finishes the activity or opens a small
 * popup under the label.
 */
package com.dl.show.ui.debut.ended

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityLiveEndedBinding
import com.dl.show.databinding.PopOtherIncomeBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance

/**
 * <pre>
 * desc : 开播结束页面
 * </pre>
 */
class LiveEndedActivity : BaseActivity() {
    companion object Launcher {
        /**
         * anchorUrl may be null; initArgs turns it into an empty string before loading images.
         */
        fun start(context: Context, anchorUrl: String?) {
            Intent(context, LiveEndedActivity::class.java).also {
                it.putExtra("anchorUrl", anchorUrl)
                context.startActivity(it)
            }
        }
    }

    private lateinit var binding: ActivityLiveEndedBinding
    private lateinit var viewModel: MobileBroadcastingViewModel
    private var popupWindow: PopupWindow? = null
    private var anchorUrl: String = ""
    override fun getPageName(): String = this.localClassName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupPage and before any override that reads it, since
        // touching an unset lateinit throws.
        binding = ActivityLiveEndedBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        // Releases the RTC engine instance before anything else on this screen loads.
        RtcEngineInstance.destroy()
        anchorUrl = intent.getStringExtra("anchorUrl").orEmpty()
        GlideUtil.loadWithPlaceholder(this, binding.imgLiveStopBg, anchorUrl, 0)
        GlideUtil.loadWithPlaceholder(this, binding.imgLiveStopAnchor, anchorUrl, 0)
        viewModel = ViewModelProvider(this)[MobileBroadcastingViewModel::class.java]
    }

    override fun loadData() {

        this.setListener(binding.imgClosure)
        this.setListener(binding.tvShowOtherIncome)
        // The figures are shown by the liveEndedStop observer set up in bindEvents.
        viewModel.fetchLiveEndedStop(this, false)
    }

    override fun bindEvents() {
        viewModel.liveEndedStop.observe(this, Observer {
            // Each null field becomes an empty string, so a partial response blanks that label
            // instead of showing "null".
            binding.tvLiveTime.text = it.time.orEmpty()
            binding.tvCurrentEarnings.text = it.all_gold.orEmpty()
            binding.tvGiftIncome.text = it.gift_gold.orEmpty()
            binding.tvOtherIncome.text = it.other_gold.orEmpty()
        })
    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            // Views are told apart by id, so only the two views registered in loadData do
            // anything; any other view passed here is throttled but ignored.
            when (view.id) {
                R.id.imgClosure -> {
                    this.finish()
                }
                R.id.tvShowOtherIncome -> {
                    showOtherIncomePopup(this, binding.tvShowOtherIncome, "")
                }
            }
        }
    }

    private fun showOtherIncomePopup(activity: Activity, anchorView: View, data: String?) {
        val binding = PopOtherIncomeBinding.inflate(LayoutInflater.from(this))
        activity.windowManager.defaultDisplay.getSize(Point())
        // A new PopupWindow is built on every tap and stored in popupWindow, replacing the
        // previous reference.
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // A transparent background together with outside-touchable and focusable lets a touch
            // outside the popup, or the back key, dismiss it.
            setBackgroundDrawable(ColorDrawable(0x00000000))
            isOutsideTouchable = true
            isFocusable = true
        }
        popupWindow?.showAsDropDown(
            anchorView,
            0,
            0,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
    }
}
