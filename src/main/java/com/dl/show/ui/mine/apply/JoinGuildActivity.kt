/*
 * Collects a guild name and guild ID, asks ApplyViewModel to check them, and when the check says
 * the guild exists opens the anchor application form carrying that ID, then closes. The click on
 * the next-step button sends the request, and the guildCheckInfo observer handles the answer. The
 * lateinit binding is assigned in onCreate before setupPage, and both handlers read it.
 */
package com.dl.show.ui.mine.apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dl.show.databinding.ActivityJoinGuildBinding
import com.dl.show.ui.mine.apply.anchor.ApplyAnchorDataActivity
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class JoinGuildActivity : BaseActivity() {

    private lateinit var viewModel: ApplyViewModel
    private lateinit var binding  : ActivityJoinGuildBinding


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, JoinGuildActivity::class.java))
        }
    }

    override fun initArgs() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)
    }

    override fun getPageName(): String = localClassName

    override fun bindEvents() {
        // The ID is read again from the field when the result arrives, so the form gets what the
        // field holds then, which may differ from what was sent.
        viewModel.guildCheckInfo.observe(this, {
            if (it.is_exists) {
                ApplyAnchorDataActivity.Starter.start(
                    this,
                    0,
                    guildCard = ViewUtil.textOrEmpty(binding.edtIdCard).trim().toString().toInt()
                )
                finish()
            } else {
                ToastUtil.showToast(this, "公会信息不正确！")
            }
        })
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }
        ViewUtil.throttleClicks(binding.tvNextStep) {
            // Name is checked before ID, so with both blank only the name prompt shows; the check
            // is sent only when both are non-blank after trimming, with ID first and name second.
            if (ViewUtil.textOrEmpty(binding.edtName).trim().toString().isEmpty()) {
                ToastUtil.showToast(this, "请输入公会名称！")
            }else if (ViewUtil.textOrEmpty(binding.edtIdCard).trim().toString().isEmpty()) {
                ToastUtil.showToast(this, "请输入公会ID！")
            }else {
                viewModel.loadGuildCheck(
                    this,
                    ViewUtil.textOrEmpty(binding.edtIdCard).trim().toString(),
                    ViewUtil.textOrEmpty(binding.edtName).trim().toString(),
                    true
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinGuildBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
