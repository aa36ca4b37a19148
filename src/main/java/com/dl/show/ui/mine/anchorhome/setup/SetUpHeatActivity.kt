/*
 * Settings screen with two server-backed toggles, one for hot and one for status, both driven
 * through SetUpHeatViewModel. loadData fetches both values and wires taps that send the opposite
 * value. After a hot write succeeds the screen refetches hot info to redraw, while a status write
 * is echoed through statusLiveData and patched into the cached anchor entity. viewModel is
 * lateinit and assigned in initArgs, so anything using it must run after that.
 */
package com.dl.show.ui.mine.anchorhome.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivitySetUpHeatBinding
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity
import app.ui.helper.ViewUtil

class SetUpHeatActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SetUpHeatActivity::class.java
                )
            )
        }
    }

    /**
     * Last hot value received; any value other than 1 counts as off, so from 0 a tap sends 1.
     */
    private var hot: Int = 0
    private lateinit var viewModel: SetUpHeatViewModel

    override fun bindEvents() {
        // The write's response is ignored and only triggers a refetch, so the switch reflects what
        // the server returns.
        viewModel.hotSetLiveData.observe(this, Observer {
            viewModel.getHotInfo(this, false)
        })
        viewModel.hotInfoLiveData.observe(this, Observer {
            hot = it.hot
            binding.tvSetUpMsg.text =
                if (hot == 1) "开启后，用户可看到月助力值榜" else "关闭后，用户无法看到月助力值榜"
            binding.viewSwitch.setImageResource(if (it.hot == 1) R.mipmap.icon_anniu_hongse_bg else R.mipmap.icon_anniu_huise_bg)
        })
        viewModel.statusLiveData.observe(this, Observer {
            // Mutates the cached entity in place without posting, so the anchorInfo observer does
            // not fire; the image is set here instead, and the next tap reads the updated status.
            viewModel.anchorInfoLiveData.value?.status=it
            binding.imgRoomSpeechOpen.setImageResource(if (it <=0) R.mipmap.icon_anniu_huise_bg else R.mipmap.icon_anniu_hongse_bg)
        })
        viewModel.anchorInfoLiveData.observe(this, Observer {
            binding.imgRoomSpeechOpen.setImageResource(if (it.status <=0) R.mipmap.icon_anniu_huise_bg else R.mipmap.icon_anniu_hongse_bg)
        })

    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this@SetUpHeatActivity).get(SetUpHeatViewModel::class.java)
        ImmersionBar.with(this)
            .statusBarView(binding!!.topView)
            .statusBarDarkFont(true)
            .init()
    }

    private lateinit var binding: ActivitySetUpHeatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetUpHeatBinding.inflate(layoutInflater);
        setContentView(binding!!.root)
        setupPage()
    }

    override fun getPageName(): String = this.localClassName

    override fun loadData() {
        viewModel.getHotInfo(this, false)
        viewModel.getAnchorHot(this, false)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.viewSwitch){
            // Loading is shown for the hot write but not for the status write.
            viewModel.setHot(this,if (hot==1)0 else 1, true)
        }

        ViewUtil.throttleClicks(binding.imgRoomSpeechOpen){
            // A missing entity or status counts as 0, so the tap sends 1.
            viewModel.updateStatus(this, if ((viewModel.anchorInfoLiveData.value?.status?:0) <=0)1 else 0, false)
        }

    }
}
