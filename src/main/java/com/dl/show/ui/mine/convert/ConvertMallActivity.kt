/*
 * Lists items in a three-column grid and opens ConvertDialogActivity when an item's start button
 * is tapped. onCreate assigns binding before setupPage(). loadData then builds the adapter,
 * registers this activity as its VisibilityListener and fills it. Each adapter holder calls
 * onVisible with its item's position. A swipe refresh only shows its spinner for one second
 * through RefreshListener.
 */
package com.dl.show.ui.mine.convert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.hook.VisibilityListener
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityConvertMallBinding
import com.hn.common.base.BaseActivity
import app.statusbar.core.StatusBarConfig

class ConvertMallActivity : BaseActivity(),VisibilityListener {

    lateinit var binding:ActivityConvertMallBinding

    lateinit var adapter: ConvertMallAdapter

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ConvertMallActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initArgs() {
        // binding.topView is read here, so binding has to be assigned before this runs.
        StatusBarConfig.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        adapter = ConvertMallAdapter(this)
        adapter.setListener(this)
        val gridLayoutManager = GridLayoutManager(this,3)
        gridLayoutManager.spanSizeLookup = adapter.getSpanSizeLookup(3)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        // Nothing is reloaded on refresh; RefreshListener just clears the spinner after 1000 ms.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout))
        adapter.setNoMore(R.layout.view_nomore)

        // Clears the list, then adds seven equal strings. The holders ignore the string and only
        // bind the start button, so each entry yields one clickable item.
        adapter.clear()
        adapter.add("1")
        adapter.add("1")
        adapter.add("1")
        adapter.add("1")
        adapter.add("1")
        adapter.add("1")
        adapter.add("1")


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConvertMallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * The position is not used, so every item opens the same dialog.
     */
    override fun onVisible(position: Int) {
        ConvertDialogActivity.start(this)
    }
}
