/*
 * Shows one help-center article: the article id comes from the launching intent, the view model
 * fetches its detail, and an observer fills the title and content views when the result arrives.
 */
package com.dl.show.ui.mine.help

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.ActivityHelpCenterDetailsBinding
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 描    述：帮助中心——详情
 */
class HelpCenterDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityHelpCenterDetailsBinding
    private lateinit var viewModel: HelpCenterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCenterDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding is assigned first, so anything reached from here can already use binding.topView
        // and the other views.
        setupPage()
    }

    override fun loadData() {
        // A missing extra yields 0, so the detail request is then sent with id 0.
        val articleId = intent.getIntExtra("articleId", 0)
        viewModel.loadDetail(this, articleId, false)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun bindEvents() {
        viewModel.detailLiveData.observe(this) { data ->
            data?.let { d ->
                binding.tvComTitle.text = d.title
                binding.tvHelpContent.text = d.content
            }
        }
    }


    override fun getPageName() = localClassName

    override fun initArgs() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        // viewModel is lateinit, so this must run before loadData or bindEvents, which would
        // otherwise throw on first access.
        viewModel = ViewModelProvider(this).get(HelpCenterViewModel::class.java)
    }

    companion object
}
