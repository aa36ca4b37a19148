/*
 * A teenager-mode settings screen: the toolbar back arrow closes it, and both the open/close
 * button and the change-password text open SetUpPasswordActivity with its default type 0, which is
 * the enable flow. The binding is inflated in onCreate before setupPage() runs, because initArgs
 * and loadData read it.
 */
package com.dl.show.ui.mine.setup.teenagers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dl.show.databinding.ActivityAdolescentModelBinding
import com.hn.common.base.BaseActivity
import app.ui.helper.throttleClicks as clicks
import com.gyf.immersionbar.ImmersionBar

class AdolescentModelActivity : BaseActivity() {
    private lateinit var binding:ActivityAdolescentModelBinding
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context,AdolescentModelActivity::class.java))
        }
    }

    override fun initArgs() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.closeOpenButton.clicks {
            SetUpPasswordActivity.start(this)
        }
        binding.modifyPasswordText.clicks {
            SetUpPasswordActivity.start(this)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setupPage(), because binding is lateinit and reading it earlier from
        // initArgs or loadData would throw.
        binding = ActivityAdolescentModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
