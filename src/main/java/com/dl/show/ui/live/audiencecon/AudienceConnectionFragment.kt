package com.dl.show.ui.live.audiencecon

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dl.show.databinding.FragmentAudienceConnectionBinding
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.dl.show.ui.live.audiencecon.settings.ConnectionSettingsNumEvent
import com.hn.common.base.BaseFragment

import app.ui.helper.ViewUtil
import app.util.ToastUtil
import f.j.b.g.g.f.common.LiveConstants

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AudienceConnectionFragment : BaseFragment() {
    private lateinit var binding: FragmentAudienceConnectionBinding

    private lateinit var viewModel: LiveConnectionViewModel

    /**
     * Default shown until settings arrive or an event changes it.
     */
    private var connectionNum: Int = 3

    override fun initObserver() {
        viewModel.openResult.observe(this, Observer {
            ToastUtil.showToast(_mActivity, "开启成功！")
            // Posts a bare LiveConstants event so other subscribers learn that connection was
            // opened.
            EventBus
                .getDefault()
                .post(LiveConstants())
        })

        viewModel.settings.observe(this, Observer {
            // A null, zero or negative num falls back to 3. For example, num 0 shows "1-3", num 1
            // shows "1" and num 5 shows "1-5".
            connectionNum = if ((it?.num ?: 0) <= 0) {
                3
            } else {
                it?.num ?: 0
            }

            binding.tvConfigurationNum.text = Html.fromHtml(
                StringBuilder()
                    .append("<FONT color=#DCDCDC>").append("快来开启观众连线，拉近你与观众之间的距离吧~ 可支持").append("</FONT>")
                    .append("<FONT color=#FF3059>").append(if (connectionNum <= 1) "1" else "1-$connectionNum").append("</FONT>")
                    .append("<FONT color=#DCDCDC>").append("人连线").append("</FONT>").toString()
            )
        })

        // When fetching settings fails, the default range 1-3 is shown, matching the fallback of
        // 3.
        viewModel.settingsError.observe(this, Observer {
            binding.tvConfigurationNum.text = Html.fromHtml(
                StringBuilder()
                    .append("<FONT color=#DCDCDC>").append("快来开启观众连线，拉近你与观众之间的距离吧~ 可支持").append("</FONT>")
                    .append("<FONT color=#FF3059>").append("1-3").append("</FONT>")
                    .append("<FONT color=#DCDCDC>").append("人连线").append("</FONT>").toString()
            )
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAudienceConnectionBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus
            .getDefault()
            .unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus
            .getDefault()
            .unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        initialize()
    }

    /**
     * 连线设置变更
     *
     * @param event ConnectionSettingsNumEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingsNumEvent(event: ConnectionSettingsNumEvent) {
        // Same fallback as the settings observer, so a pushed event and fetched settings render
        // the same range text.
        connectionNum = if (event.num <= 0) {
            3
        } else {
            event.num
        }

        binding.tvConfigurationNum.text = Html.fromHtml(
            StringBuilder()
                .append("<FONT color=#DCDCDC>").append("快来开启观众连线，拉近你与观众之间的距离吧~ 可支持").append("</FONT>")
                .append("<FONT color=#FF3059>").append(if (connectionNum <= 1) "1" else "1-$connectionNum").append("</FONT>")
                .append("<FONT color=#DCDCDC>").append("人连线").append("</FONT>").toString()
        )
    }

    override fun setListener() {
        viewModel.requestSettings(_mActivity, false)

        ViewUtil.throttleClicks(binding.tvOpenConnection) {
            // Throttled so quick repeated taps don't send several open requests.
            viewModel.requestOpenState(_mActivity, 1, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus throws if a subscriber registers twice, so a recreated view must check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus
                .getDefault()
                .register(this)
        }
        // viewModel is lateinit and must be assigned before any observer or listener touches it.
        viewModel = ViewModelProvider(this).get(LiveConnectionViewModel::class.java)
    }
}
