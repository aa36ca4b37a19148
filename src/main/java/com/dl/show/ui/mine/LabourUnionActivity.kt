/*
 * Shows a simple page whose heading text comes from the "title" extra that start puts in the
 * intent, with a toolbar whose navigation button closes the activity.
 */
package com.dl.show.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.statusbar.core.StatusBarConfig
import com.dl.show.databinding.ActivityLabourUnionBinding
import com.hn.common.base.BaseActivity

class LabourUnionActivity : BaseActivity() {

    /**
     * Assigned in onCreate; initArgs and loadData read it, so reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLabourUnionBinding

    override fun initArgs() {
        StatusBarConfig.of(this).titleBar(binding.topView).darkStatusFont(true).setup()
        binding.tvTitle.text = intent.getStringExtra("title")
    }

    override fun getPageName(): String = localClassName

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is set before setupPage so that any hook reading it finds it initialized.
        binding = ActivityLabourUnionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    companion object {

        /**
         * Stores title under the "title" key that initArgs reads back into tvTitle.
         */
        fun start(context: Context, title: String) {
            val intent = Intent(context, LabourUnionActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
