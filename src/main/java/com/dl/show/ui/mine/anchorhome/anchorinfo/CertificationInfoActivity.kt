/*
 * Shows the anchor's certification details (name, ID card number and phone) as read-only text.
 * onCreate inflates the view binding and hands control to setupPage. initArgs gets
 * AnchorHomeViewModel and styles the status bar, bindEvents fills the three text views from
 * anchorHomeDetails, and loadData asks the view model to fetch those details. Because binding and
 * viewModel are lateinit, the binding must exist before setupPage runs, and initArgs must run
 * before bindEvents and loadData.
 */
package com.dl.show.ui.mine.anchorhome.anchorinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.statusbar.core.StatusBarConfig
import com.dl.show.databinding.ActivityCertificationInfoBinding
import com.dl.show.ui.mine.anchorhome.AnchorHomeViewModel
import com.hn.common.base.BaseActivity

class CertificationInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityCertificationInfoBinding
    private lateinit var viewModel: AnchorHomeViewModel

    companion object {
        fun start(context: Context) {
            return context.startActivity(Intent(context, CertificationInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before setupPage because initArgs reads binding.topView to set up
        // the status bar.
        binding = ActivityCertificationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }


    override fun bindEvents() {
        viewModel.anchorHomeDetails.observe(this, Observer {
            binding.nameView.text = it.name ?: ""
            binding.idCardView.text = it.idcard_num ?: ""
            binding.phoneView.text = it.tel ?: ""
        })
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this).get((AnchorHomeViewModel::class.java))
        StatusBarConfig.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // The result arrives through anchorHomeDetails, which bindEvents observes, so this call
        // does not touch the views itself.
        viewModel.fetchAnchorHomeDetails(this, false)

        binding.toolbar.setNavigationOnClickListener {

            finish()
        }
    }
}
