/*
 * Lists crash log files from the app's external files directory and uploads the one a user picks
 * through OssViewModel. initArgs creates the adapter and view model, which loadData, bindEvents
 * and onUpdate all read, so it has to run before them. loadData wires the toolbar, list and
 * pull-to-refresh, then fills the list with reloadLogs. The adapter reports button taps through
 * TickListener.onUpdate with a row position, and the activity sends that row's file path along
 * with user, device and version details. Each upload result shows a toast.
 */
package com.dl.show.ui.mine.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityUploadPhoneLogBinding
import com.dl.show.ui.OssViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.CustomRecyclerView
import app.common.base.ui.widget.tick.FileUtils
import app.ui.tick.TickListener
import app.version.AppVersionHelper
import app.user.UserManager
import app.util.DeviceIds as DeviceIdUtil
import app.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import java.io.File

/**
 * Acts as the adapter's TickListener, so row button taps arrive in onUpdate.
 */
class UploadPhoneLogActivity : BaseActivity(), TickListener {
    lateinit var viewModel: OssViewModel;
    lateinit var adapter: UploadLogAdapter;
    lateinit var binding: ActivityUploadPhoneLogBinding;

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UploadPhoneLogActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Any value emitted by the upload result shows the success toast, whatever its content.
     */
    override fun bindEvents() {
        viewModel.getUploadResult()
            .observe(this, Observer<Any?> { t -> ToastUtil.showMessageToast(this, "上传成功！") })
    }

    /**
     * Both fields are lateinit, so reading them before this method runs throws.
     */
    override fun initArgs() {
        ImmersionBar.with(this).titleBar(binding.topView)
            .statusBarDarkFont(true).init()
        adapter = UploadLogAdapter(this)
        adapter!!.setButtonListener(this)
        viewModel = ViewModelProvider(this).get(OssViewModel::class.java)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding!!.binToolbar.setNavigationOnClickListener(
            View.OnClickListener { finish() }
        )

        val recy: CustomRecyclerView = binding.recyclerView
        recy.setLayoutManager(LinearLayoutManager(this))
        recy.adapter = adapter
        recy.setProgressView(R.layout.base_loading_recy)
        val refreshLayout: SwipeRefreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        refreshLayout.setOnRefreshListener(
            RefreshListener(refreshLayout, this)
        )
        adapter!!.setNoMore(R.layout.view_nomore)
        adapter!!.setButtonListener(this)

        reloadLogs()
    }

    fun reloadLogs() {
        val fileList: MutableList<UploadLogModel> = ArrayList()
        fileList.clear()
        // Scans the app-specific external files directory, with FileUtils sorting the files by
        // last-modified time.
        val log = StringBuilder(getExternalFilesDir(null)?.absolutePath ?: "").toString()
        val listFile: Array<File> = FileUtils.filterSortFileByLastModifiedTime(log)
        for (i in listFile.indices) {
            val name: String = listFile[i].name
            // Keeps a file only if its name contains "crash": "crash_1.log" is listed, "app.log"
            // is skipped.
            if (name.contains("crash")) {
                val model = UploadLogModel(listFile[i].name, listFile[i].absolutePath)
                fileList.add(model)
            }
        }
        // Clearing before addAll replaces the rows, so repeated refreshes do not duplicate
        // entries.
        adapter!!.clear()
        adapter!!.addAll(fileList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadPhoneLogBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the button listener again each time the page resumes.
        adapter!!.setButtonListener(this)
    }

    /**
     * position indexes the adapter's current items, and a missing or empty path stops with a toast
     * before any upload.
     */
    override fun onUpdate(position: Int) {
        val filePath: String? = (adapter!!.getItem(position) as UploadLogModel).filePath
        if (filePath == null || filePath.isEmpty()) {
            ToastUtil.showToast(this, "日志路径异常！")
            return
        }
        // The result comes back through the observer registered in bindEvents.
        viewModel.uploadFile(
            this@UploadPhoneLogActivity,
            true,
            UserManager.getSafeUserId(),
            DeviceIdUtil.getShuMeiDeviceId(this@UploadPhoneLogActivity),
            "1111",
            AppVersionHelper.getVersionName(this@UploadPhoneLogActivity),
            (adapter!!.getItem(position) as UploadLogModel).filePath
        )
    }

    /**
     * A nested class, not an inner one, so it gets the activity as an explicit constructor
     * argument.
     */
    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val activity: UploadPhoneLogActivity
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Waits 1000 ms before rescanning the directory, then hides the refresh spinner.
            layout.postDelayed(object : Runnable {
                override fun run() {
                    activity.reloadLogs()
                    layout.isRefreshing = false
                }
            }, 1000)
        }
    }
}
