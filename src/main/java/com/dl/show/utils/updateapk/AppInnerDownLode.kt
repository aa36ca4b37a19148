/*
 * Shows an app-update prompt built from an UpdateApkEntity. After the user confirms and storage
 * permissions are granted, it downloads the APK on a background thread behind a horizontal
 * progress dialog, then launches the system package installer. checkUpdateApkDialog builds a local
 * dialog whose cancelability follows publish_type. mUpdateApkDialog keeps a single non-cancelable
 * dialog in updateDialog and records the day when the user postpones. Both confirm buttons run
 * requestStoragePermission, downloadWithProgress, downloadToFile, then openInstaller.
 * setDialogOnApkListener must be called before the postpone button of mUpdateApkDialog is pressed,
 * because the listener field is lateinit.
 */
package com.dl.show.utils.updateapk

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ForceUpdateLayoutBinding
import com.dl.show.databinding.ItemUpdateTitleBinding
import com.dl.show.ui.UpdateApkEntity
import com.hn.common.BaseApplication
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import app.ui.helper.throttleClicks
import app.util.ToastUtil
import app.ui.dialog.listener.DialogShowListener
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppInnerDownLode {
    /**
     * Exposes the object itself as a static field, so Java callers can write
     * AppInnerDownLode.instance.
     */
    @JvmField val instance = this
    /**
     * Reading this before setDialogOnApkListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogOnApkListener: DialogShowListener

    // 保存 AlertDialog 实例
    private var updateDialog: AlertDialog? = null

    /**
     * 下载apk的路径
     */
    private val updateDirectory: String = "${
        BaseApplication.getInstance().getExternalFilesDir("")?.path
    }" + "/VersionChecker/"


    fun checkUpdateApkDialog(context: Context, data: UpdateApkEntity) {

        val binding = ForceUpdateLayoutBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        builder.setView(binding.root)
        // A publish_type of 1 makes the dialog cancelable and shows the later button; any other
        // value forces the update.
        val alertDialog = builder.setCancelable(data.publish_type == 1).create()

        //更新信息
        binding.mLinUpdateInfo.removeAllViews()
        // Adds one row per description entry; an empty list leaves the info container empty.
        for (i in data.description.indices) {
            val inflate = ItemUpdateTitleBinding.inflate(LayoutInflater.from(context))
            inflate.tvTitle.text = data.description[i]
            binding.mLinUpdateInfo.addView(inflate.root)
        }
        binding.mStvVersionNumber.text = "版本号V" + data.version_no + " 更新通知"

        binding.mStvUpdateNow.visibility = if (data.publish_type == 1) View.VISIBLE else View.GONE

        //下次更新
        binding.mStvUpdateNow.throttleClicks {
            alertDialog.dismiss()
        }

        binding.versionCheckCommit.setOnClickListener {
            // For an optional update the dialog closes first; for a forced one it stays open
            // behind the download.
            if (data.publish_type == 1) {
                alertDialog.dismiss()
            }
            requestStoragePermission(context, data)
        }
        alertDialog.show()
    }

    /**
     * 请求存储权限
     */
    @SuppressLint("CheckResult")
    private fun requestStoragePermission(context: Context, data: UpdateApkEntity) {
        // The cast requires an AppCompatActivity; any other Context throws ClassCastException
        // here.
        val rxPermissions = RxPermissions(context as AppCompatActivity)
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                // The file name is fixed, so each download overwrites the same APK.
                downloadWithProgress(context, data.url, "演示应用")
            } else {
                ToastUtil.showToast(context, "请给相应权限哦！")
            }
        }
    }


    /**
     * 下载文件并打开安装界面
     */
    fun downloadWithProgress(mContext: Context, downURL: String, appName: String) {
        val dialog = ProgressDialog(mContext)

        // Not cancelable, so the dialog stays until the download thread dismisses it.
        dialog.setCancelable(false)
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog.setMessage("正在下载安装包，请稍后")
        dialog.setTitle("版本升级")
        dialog.show()
        // Network I/O runs off the main thread, because Android forbids it there.
        object : Thread() {
            override fun run() {
                try {
                    val file = downloadToFile(downURL, appName, dialog)
                    sleep(3000)
                    openInstaller(mContext, file)
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialog.dismiss()
                    Handler(Looper.getMainLooper()).post {
                        ToastUtil.showToast(mContext, "下载失败，请稍后重试")
                    }
                }
            }
        }.start()
    }

    /**
     * 从服务器下载文件
     */
    private fun downloadToFile(path: String, fileName: String, dialog: ProgressDialog): File {
        val inputStream: InputStream
        val outputStream: FileOutputStream
        val connection: HttpURLConnection
        val url: URL

        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            url = URL(path)
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            // contentLength is -1 when the server sends no length; otherwise a 2,000,000-byte APK
            // gives a bar maximum of 2,000,000.
            dialog.max = connection.contentLength
            inputStream = connection.inputStream
            // Built as updateDirectory + appName + ".apk", under the app's external files
            // directory.
            val file = File("$updateDirectory$fileName.apk")
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            outputStream = FileOutputStream(file)
            val bufferedInputStream = BufferedInputStream(inputStream)

            try {
                val bytes = ByteArray(1024)
                var total = 0
                var count = 0
                // Reads at most 1024 bytes per pass; a 2,500-byte body is read as 1024, 1024 and
                // 452, moving progress to 1024, 2048 and then 2500.
                while (bufferedInputStream.read(bytes).also { count = it } != -1) {
                    outputStream.write(bytes, 0, count)

                    total += count
                    dialog.progress = total
                }
                outputStream.flush()
            } finally {
                outputStream.close()
                bufferedInputStream.close()
                inputStream.close()
                connection.disconnect()
            }
            return file
        } else {
            throw IOException("未发现有SD卡")
        }
    }

    /**
     * 打开安装包界面
     */
    private fun openInstaller(context: Context, file: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val type = "application/vnd.android.package-archive"

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            val uri = FileProvider.getUriForFile(context, "com.dorberix.live.show.fileProvider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, type)
        } else {
            intent.setDataAndType(Uri.fromFile(file), type)
        }
        // Needed because the given Context may not be an Activity, and starting an activity from
        // such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 显示不可取消的更新对话框
     */
    fun mUpdateApkDialog(context: Context, data: UpdateApkEntity) {
        try {
            val binding = ForceUpdateLayoutBinding.inflate(LayoutInflater.from(context))
            // Closes any earlier prompt, so only one update dialog is shown at a time.
            updateDialog?.dismiss()
            val builder = AlertDialog.Builder(context, R.style.theme_dialog)
            builder.setView(binding.root)
            updateDialog = builder.setCancelable(false).create() // 不允许取消
            // Clears the field only if the dismissed dialog is still the current one, so closing
            // an older dialog cannot null out a newer one.
            updateDialog?.setOnDismissListener { if (updateDialog === it) updateDialog = null }

            binding.mStvVersionNumber.text = "版本号V" + data.version_no + " 更新通知"

            //更新描述
            binding.mLinUpdateInfo.removeAllViews()


            for (i in data.description.indices) {
                val inflate = ItemUpdateTitleBinding.inflate(LayoutInflater.from(context))
                inflate.tvTitle.text = data.description[i]
                binding.mLinUpdateInfo.addView(inflate.root)
            }

            binding.mStvUpdateNow.visibility = if (data.publish_type == 1) View.VISIBLE else View.GONE

            //下次更新
            binding.mStvUpdateNow.throttleClicks {
                // 获取当前日期
                val currentDateTime = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

                // 打印当前日期
                println("当前日期和时间: $currentDateTime")

                // 将日期存入mmkv，updateApkTime
                val mmkv = MMKV.defaultMMKV()

                // The yyyyMMdd text parses to an eight-digit Long that is larger on each later
                // day, so stored values compare in date order.
                mmkv.putLong("updateApkTime", currentDateTime.toLong())

                // The listener receives the dialog before it is dismissed; this line throws if
                // updateDialog was already cleared.
                dialogOnApkListener.onDialogShow(updateDialog!!)
                updateDialog?.dismiss()
            }

            binding.versionCheckCommit.setOnClickListener {
                // Same rule as the other dialog: only an optional update closes before the
                // permission request.
                if (data.publish_type == 1) {
                    updateDialog?.dismiss()
                }

                requestStoragePermission(context, data)
            }

            updateDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDialogOnApkListener(dialogOnApkListener: DialogShowListener) {
        // Supplies the listener that the postpone button of mUpdateApkDialog calls.
        this.dialogOnApkListener = dialogOnApkListener
    }


}
