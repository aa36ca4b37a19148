/*
 * Lists log files from the app's external files directory and lets the user upload one of them.
 * The fragment handles one of two log kinds, chosen by the "LOG_TYPE" argument that newInstance
 * stores and onViewCreated reads. setListener connects the RecyclerView, pull-to-refresh and this
 * fragment as the adapter's TickListener, then fills the list. An item's upload button calls
 * onUpdate, which sends the file path with user, device and version details to
 * OssViewModel.uploadFile. initObserver shows a toast when uploadResult emits. setListener and
 * initObserver use lateinit fields set in onViewCreated, so they must run after it.
 */
package com.dl.show.ui.mine.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.base.ui.widget.tick.FileUtils
import app.ui.tick.TickListener
import app.version.AppVersionHelper
import app.user.UserManager
import app.util.DeviceIds as DeviceIdUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentUploadLogBinding
import com.dl.show.ui.OssViewModel
import com.efs.sdk.base.core.util.Log
import com.hn.common.base.BaseFragment

class UpLoadLogFragment : BaseFragment(), TickListener {

    /**
     * Only the value 1 selects the IM branch in loadLogFiles; 2, or any other value including the
     * default 0, scans like the live log type.
     */
    private var logType: Int = 0 // 1 IM 2 直播
    private lateinit var adapter: UploadLogAdapter
    private lateinit var viewModel: OssViewModel

    private lateinit var binding: FragmentUploadLogBinding

    companion object {
        fun newInstance(logType: Int): UpLoadLogFragment {
            val fragment = UpLoadLogFragment()
            val arguments = Bundle()
            arguments.putInt("LOG_TYPE", logType)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun initObserver() {
        viewModel.uploadResult.observe(this, Observer {
            ToastUtil.showMessageToast(_mActivity, "上传成功！")
        })
    }

    private fun loadLogFiles() {
        val uploadLogs = ArrayList<UploadLogModel>()
        uploadLogs.clear()
        // When getExternalFilesDir returns null this falls back to an empty path; here the path is
        // only logged.
        val logPath = _mActivity.getExternalFilesDir(null)?.absolutePath ?: ""
        Log.e("setUpLoadLogData", logPath)
        // Type 1 scans "<external>/log/tencent/imsdk/". If external storage is null the path
        // becomes "/log/tencent/imsdk/" from the filesystem root.
        if (logType == 1) { // IM日志
            var logFiles =
                FileUtils.filterSortFileByLastModifiedTime((_mActivity.getExternalFilesDir(null)?.absolutePath ?: "") + "/log/tencent/imsdk/")
            for (logFile in logFiles) {
                // The check is contains, not endsWith, so "a.xlog.bak" also matches.
                if (logFile.name.contains(".xlog")) {
                    uploadLogs.add(UploadLogModel(logFile.name, logFile.absolutePath))
                }
            }
        } else {
            var logFiles =
                FileUtils.filterSortFileByLastModifiedTime(_mActivity.getExternalFilesDir(null)?.absolutePath ?: "")
            for (logFile in logFiles) {
                // This matches any name with ".log" anywhere, e.g. "app.log.1". Names like
                // "x.xlog" do not match, because they have no dot right before "log".
                if (logFile.name.contains(".log")) {
                    uploadLogs.add(UploadLogModel(logFile.name, logFile.absolutePath))
                }
            }
        }
        // The adapter is cleared first so that a refresh replaces the list instead of appending
        // duplicates.
        adapter.clear()
        adapter.addAll(uploadLogs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUploadLogBinding.inflate(LayoutInflater.from(this._mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        setupPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = UploadLogAdapter(_mActivity)
        var arguments = arguments
        // If the argument is missing, this yields 0, which loadLogFiles treats like type 2.
        logType = arguments?.getInt("LOG_TYPE", 0) ?: 0
        viewModel = ViewModelProvider(this).get(OssViewModel::class.java)
    }

    override fun setListener() {
        var binding = binding
        val recyclerView = binding.recyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = this@UpLoadLogFragment.adapter
            setProgressView(R.layout.base_loading_recy)
        }
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The reload runs 1000 ms after the pull. The spinner is stopped only after the
                // list has been rebuilt.
                refreshLayout.postDelayed({
                    loadLogFiles()
                    refreshLayout.isRefreshing = false
                }, 1000)
            }
        })
        adapter.setNoMore(R.layout.view_nomore)
        // Registers this fragment so that item upload taps reach onUpdate with the tapped data
        // position.
        adapter.setButtonListener(this)
        // 日志文件
        loadLogFiles()
    }

    override fun onUpdate(position: Int) {
        // A null or empty path shows an error toast and skips the upload entirely.
        if (adapter.getItem(position).filePath.isNullOrEmpty()) {
            ToastUtil.showToast(_mActivity, "日志路径异常！")
        } else {
            var title = UserManager.getSafeUserId()
            val deviceFingerprint = DeviceIdUtil.getShuMeiDeviceId(_mActivity)
            var dataStr = "1111"
            var clientVersion = AppVersionHelper.getVersionName(_mActivity)

            val excludeFilePath = adapter.getItem(position).filePath
            // The file path, user id, device id and version name are passed to OssViewModel.
            // Success is reported through the uploadResult observer set in initObserver.
            viewModel.uploadFile(
                _mActivity,
                true,
                title,
                deviceFingerprint,
                dataStr,
                clientVersion,
                excludeFilePath
            )
        }
    }
}
