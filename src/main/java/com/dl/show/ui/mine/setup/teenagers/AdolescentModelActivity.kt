package com.dl.show.ui.mine.setup.teenagers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dl.show.databinding.ActivityAdolescentModelBinding
import com.hn.common.base.BaseActivity
import app.common.base.ext.clicks
import f.s.a.g_2

class AdolescentModelActivity : BaseActivity() {
    private lateinit var binding:ActivityAdolescentModelBinding
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context,AdolescentModelActivity::class.java))
        }
    }

    override fun initArgs() {
        g_2.e0(this).a0(binding.topView).Y(true).B()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.butCloseOpen.clicks {
            SetUpPasswordActivity.start(this)
        }
        binding.tvModifyPassWord.clicks {
            SetUpPasswordActivity.start(this)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdolescentModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
