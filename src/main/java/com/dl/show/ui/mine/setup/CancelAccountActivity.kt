/*
 * Gates account cancellation behind an acknowledgement checkbox and then opens
 * BindingPhoneActivity with argument 1. This page stays open underneath and closes itself when a
 * UserOutLoginEntity event is posted on EventBus. Registration happens in initArgs and is undone
 * in onDestroy.
 */
package com.dl.show.ui.mine.setup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.statusbar.core.StatusBarConfig
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dl.show.databinding.ActivityCancelAccountBinding
import com.dl.show.ui.mine.setup.binding.BindingPhoneActivity
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserOutLoginEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CancelAccountActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CancelAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCancelAccountBinding


    override fun getPageName(): String {
        return this.localClassName
    }

    override fun initArgs() {
        // Registering is what lets cancelSuccess receive the logout event; onDestroy unregisters
        // so the bus stops holding this finished activity.
        EventBus.getDefault().register(this)
        StatusBarConfig.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }

        ViewUtil.throttleClicks(binding.butNext) {
            if (binding.checkBox.isChecked) {
                BindingPhoneActivity.Companion.start(this@CancelAccountActivity, 1)
            }else{
                ToastUtil.showToast(this@CancelAccountActivity, "请勾选知晓协议！")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancelAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun cancelSuccess(event: UserOutLoginEntity) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
