/*
 * Screen that lists the device's songs from SongLoader and passes the one the user taps to
 * UploadSongsDialogActivity. It is opened through start(), which sends no extras. onCreate assigns
 * binding before setupPage(), because the initArgs and loadData overrides both read binding.
 * loadData builds the adapter, fills it or shows an empty view, and wires the tap handler.
 */
package com.dl.show.ui.voice.music.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl.show.databinding.DialogFragmentSelectMusicBinding
import com.dl.show.ui.voice.music.UploadSongsDialogActivity
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.listener.select.SongLoader
import com.gyf.immersionbar.ImmersionBar

class SelectMusicDialogActivity : BaseActivity() {
    private lateinit var binding: DialogFragmentSelectMusicBinding
    private lateinit var adapter: SelectMusicAdapter

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SelectMusicDialogActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogFragmentSelectMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }

    override fun initArgs() {
        // titleBar(binding.topView) keeps the top view clear of the status bar, and dark status
        // bar icons suit a light background.
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun loadData() {
        adapter = SelectMusicAdapter(this)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        // Clears the adapter first so that running loadData again does not add the same songs
        // twice.
        adapter.clear()
        // Show an empty-state view when no local music is found
        if (SongLoader.loadSongs(this).size <= 0) {
            val noDataBinding = CommentNotDataLayoutBinding.inflate(
                LayoutInflater.from(
                    this
                )
            )
            // The picture is hidden so the empty view shows only its text line.
            noDataBinding.imgComPic.visibility = View.GONE
            noDataBinding.tvComTitle.text = "暂未音乐文件~"

            binding.recyclerView.setEmptyView(noDataBinding.root)
        } else {
            // This calls the loader a second time, so the list shows the result of this new query.
            adapter.addAll(SongLoader.loadSongs(this))
        }

        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The position indexes the adapter's data, so the item is the song shown in the
                // tapped row.
                val item = adapter.getItem(position)
                UploadSongsDialogActivity.start(this@SelectMusicDialogActivity, item)
                // The activity finishes after starting the upload screen, so pressing back from
                // there skips this list.
                finish()
            }
        })
    }
}
