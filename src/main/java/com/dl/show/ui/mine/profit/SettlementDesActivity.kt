package com.dl.show.ui.mine.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dl.show.databinding.ActivitySettlementDesBinding
import com.hn.common.base.BaseActivity
import f.s.a.g_2

class SettlementDesActivity : BaseActivity() {
    private lateinit var binding: ActivitySettlementDesBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettlementDesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettlementDesBinding.inflate(layoutInflater)
        // initArgs and loadData read binding, so it is inflated and set as content before
        // setupPage.
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        g_2.e0(this)
            .a0(binding.topView)
            .Y(true)
            .B()

    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // The toolbar's navigation icon closes the screen without setting a result.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

}
