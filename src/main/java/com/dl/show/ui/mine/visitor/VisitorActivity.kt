/*
 * Hosts the visitor list screen. onCreate inflates a layout with a title bar and a frame. loadData
 * sets the title and back action, then places one VisitorFragment for the current user into the
 * frame.
 */
package com.dl.show.ui.mine.visitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorberix.live.show.R
import com.dl.show.databinding.AddTitleFramelayoutViewBinding
import com.hn.common.base.BaseActivity
import app.user.UserManager
import com.gyf.immersionbar.ImmersionBar

class VisitorActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VisitorActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before setupPage. initArgs and loadData both read it, so running either
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddTitleFramelayoutViewBinding
    override fun initArgs() {
        // Uses binding.topView as the title bar so the status bar offset is applied to it, and
        // switches the status bar to dark text.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName;
    }

    override fun loadData() {
        binding.tvTitle.text = "最近访客"
        binding.binToolbar.setNavigationOnClickListener { finish() }
        // commitNow runs the transaction at once, so the fragment is attached before loadData
        // returns. A fragment is added only when fragmentView does not already hold one.
        if (supportFragmentManager.findFragmentById(R.id.fragmentView) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fragmentView,
                VisitorFragment.newInstance(UserManager.instance.safeUserId)
            ).commitNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddTitleFramelayoutViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
