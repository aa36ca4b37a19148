/*
 * Shows a web page in a WebView whose toolbar is styled by the "startType" extra, and connects the
 * page's file-upload requests to the gallery, the camera or the system document picker. A
 * file-chooser request from the page is stored in filePathCallback and passed to chooseFiles. That
 * method either shows the gallery/camera dialog or opens the document picker, asking for
 * permissions first when they are missing. onRequestPermissionsResult restarts the same launch
 * once permission is granted, and onActivityResult sends the picked URIs back to the stored
 * callback, chosen by request code. filePathCallback, sourceIntent and imageUri carry state from
 * the launch to the result, so they must stay set until onActivityResult runs.
 */
package com.dl.show.ui.web.customer

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityNewBaseWebBinding
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.web.BridgeChromeClient
import app.web.prefs.ContentWebUtil
import app.web.prefs.ImageWebUtil
import app.web.prefs.JsBridge
import app.web.prefs.PermissionUtils
import app.statusbar.core.StatusBarConfig
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.core.AppConfig

import java.io.File


/**
 * Implements FileChooserCallback, so chooseFiles is an override that the chrome client below calls
 * directly.
 */
class CustomerServiceWebActivity : BaseActivity(), BridgeChromeClient.FileChooserCallback {
    /**
     * Builds a WeChat API handle for the app id and sends an open-customer-service-chat request
     * with the corp id and service URL; no Intent for this activity is built here.
     */
    companion object CustomerServiceLauncher {
        fun openCustomerService(context: Context, webUrl: String?, webTitle: String?, startType: Int = 0) {
            val appId = "YOUR_WECHAT_APP_ID"
            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            // sendReq hands the request to the WeChat app, and its boolean result is not checked.
            iwxapi.sendReq(req)
        }
    }

    /**
     * Kept so that ImageWebUtil.retrievePath can read the gallery result together with the Intent
     * that launched the picker.
     */
    private var sourceIntent: Intent? = null
    /**
     * Pending WebView upload callback for the array form. It is answered with URIs or null and
     * then set to null so it is not answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Single-Uri form of the pending callback, read only by the pre-Lollipop gallery branch and
     * the cancel paths; null when nothing is pending.
     */
    private var fileCallback: ValueCallback<Uri>? = null
    /**
     * Set just before the camera is launched and read in handleFileResult; reading it before any
     * camera launch throws UninitializedPropertyAccessException.
     */
    private lateinit var imageUri: Uri
    /**
     * Holds the same callback object that onShowFileChooser also passes on to chooseFiles.
     */
    private var uploadCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var binding: ActivityNewBaseWebBinding
    /**
     * Rebuilt on each successful camera result in handleFileResult before being handed to the
     * callback.
     */
    private lateinit var results: Array<Uri>

    /**
     * Activity request codes; distinct values let onActivityResult tell which launcher returned.
     */
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2
    private  val REQUEST_CODE_FILE = 3

    /**
     * Permission request codes, matched in onRequestPermissionsResult to resume the action that
     * needed the permission.
     */
    private val PERMISSION_CODE_GALLERY = 0x101
    private val PERMISSION_CODE_CAMERA = 0x102
    private val PERMISSION_CODE_FILE = 0x103

    /**
     * startType 1 turns dark status-bar text off; any other value, including a missing extra
     * (default 0), keeps it dark.
     */
    override fun initArgs() {
        val startType = intent.getIntExtra("startType", 0)
        StatusBarConfig.with(this)
            .darkFont(startType != 1)
            .init()

    }

    override fun getPageName(): String {
        return localClassName
    }

    /**
     * startType 1 selects the homepage return icon, white title text and FC6765 header
     * backgrounds; any other value selects the comment return icon, 222222 title text and white
     * backgrounds.
     */
    override fun loadData() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setNavigationIcon(if (intent.getIntExtra("startType", 0) == 1) R.mipmap.icon_personal_homepage_return else R.mipmap.icon_comment_return)
        binding.mStvBaseTitle.text = intent.getStringExtra("webTitle")


        binding.mStvBaseTitle.setTextColor(if (intent.getIntExtra("startType", 0) == 1) ResourceUtil.getColor(R.color.colorWhite) else ResourceUtil.getColor(R.color.color_222222))
        binding.topView.setBackgroundColor(if (intent.getIntExtra("startType", 0) == 1) ResourceUtil.getColor(R.color.color_FC6765) else ResourceUtil.getColor(R.color.colorWhite))
        binding.mReLayoutHead.setBackgroundColor(if (intent.getIntExtra("startType", 0) == 1) ResourceUtil.getColor(R.color.color_FC6765) else ResourceUtil.getColor(R.color.colorWhite))

        //启用支持javascript
        val settings: WebSettings = binding.mWebViewBaseUrl.settings
        // JavaScript is required for the page to call the JsBridge object registered below.
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //https页面可加载http图片等，不加载http脚本
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.domStorageEnabled = true
        // 设置settings的参数
        settings.useWideViewPort = true // 设置加载进来的页面自适应手机屏幕
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true) // 设置出现缩放工具
        settings.builtInZoomControls = true
        settings.displayZoomControls = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用H5缓存
        settings.allowFileAccess = true //设置可以访问文件
        settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.defaultTextEncodingName = "utf-8" //设置编码格式
        // Page scripts reach the JsBridge instance as the global object named "Android".
        binding.mWebViewBaseUrl.addJavascriptInterface(JsBridge(this), "Android")
        binding.mWebViewBaseUrl.setWebChromeClient(object : WebChromeClient() {
            // Returning true tells the WebView the app shows the alert itself. The page's script
            // stays blocked until result.confirm() is called, and the dialog cannot be cancelled,
            // so its only button is the way out.
            override fun onJsAlert(
                view: WebView, url: String, message: String,
                result: JsResult
            ): Boolean {
                val builder = AlertDialog.Builder(this@CustomerServiceWebActivity)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton("确定", { dialogInterface, i -> result.confirm() })
                builder.setCancelable(false)
                builder.create()
                builder.show()
                return true
            }

            //处理进度条
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Example: progress 40 shows the bar at 40, and progress 100 hides it.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            // Returning true from here means the app takes charge of answering uploadMsg.
            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                uploadCallback = uploadMsg
                onFileChooserRequested()
                return chooseFiles(webView, uploadMsg, fileChooserParams)
            }

        })

        binding.mWebViewBaseUrl.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Allows network images again after each page finishes loading.
                settings.blockNetworkImage = false
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // cancel() stops the load on any certificate error instead of proceeding.
                handler.cancel()
            }

            //防止加载网页时调起系统浏览器
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val hitTestResult: WebView.HitTestResult = view.hitTestResult
                if (!TextUtils.isEmpty(hitTestResult.extra)) {
                    val type: Int = hitTestResult.type
                }
                // Links without an http or https scheme, such as "tel:123", go to the system
                // through ACTION_VIEW. If no app can handle one, the exception is caught and
                // logged. The method returns true either way, so the WebView never loads such a
                // link itself.
                if (!request.url.toString().startsWith("http://") && !request.url.toString().startsWith("https://")) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(request.url.toString())
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                // http(s) links load in this same WebView, and true is returned because loadUrl
                // has already been issued.
                view.loadUrl(request.url.toString())
                return true
            }
        })
        binding.mWebViewBaseUrl.loadUrl(if (intent.getStringExtra("webUrl")!!.startsWith("http://", true) || intent.getStringExtra("webUrl")!!.startsWith("https://", true)) intent.getStringExtra("webUrl")!! else AppConfig.ServerUrls.baseUrl() + intent.getStringExtra("webUrl"))
    }


    /**
     * MODE_OPEN goes to the gallery/camera dialog and MODE_OPEN_MULTIPLE goes to the document
     * picker for any MIME type; other modes launch nothing. It always returns true, so the WebView
     * waits for filePathCallback.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun chooseFiles(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        this.filePathCallback = filePathCallback
        if (fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN) {
            showImagePickerDialog()
        } else if (fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            // Without read permission, the request is made here and the picker launch continues in
            // onRequestPermissionsResult under PERMISSION_CODE_FILE.
            if (PermissionUtils.hasPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, REQUEST_CODE_FILE)
            } else {
                PermissionUtils.requestPermissionsIfNeeded(
                    this,
                    PERMISSION_CODE_FILE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
        return true
    }

    fun onFileChooserRequested() {

    }


    //取消上传
    fun cancelFileUpload() {
        if (fileCallback != null) {
            fileCallback!!.onReceiveValue(null)
            fileCallback = null
        } else if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Item index 0 is the gallery and index 1 is the camera; dismissing the dialog with back or a
     * touch outside cancels the upload.
     */
    private fun showImagePickerDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setOnCancelListener {
            cancelFileUpload()
        }
        builder.setTitle("请选择操作")
        builder.setItems(
            arrayOf<String>("相册", "拍照"),
            DialogInterface.OnClickListener { dialogInterface, i ->
                if (i == 0) {
                    // From API 16 the read permission is checked before the gallery opens; below
                    // that the picker is launched directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            try {
                                sourceIntent = ImageWebUtil.getPickIntent()
                                startActivityForResult(sourceIntent, REQUEST_CODE_GALLERY)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                cancelFileUpload()
                            }
                        } else {
                            PermissionUtils.requestPermissionsIfNeeded(
                                this,
                                PERMISSION_CODE_GALLERY,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        }
                    } else {
                        try {
                            sourceIntent = ImageWebUtil.getPickIntent()
                            startActivityForResult(sourceIntent, REQUEST_CODE_GALLERY)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            cancelFileUpload()
                        }
                    }
                } else {
                    if (PermissionUtils.hasAllPermissions(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        try {
                            // The photo file sits in the app's external files directory and is
                            // named by the current thread's running time in milliseconds, for
                            // example ".../files/1532.jpg".
                            val path: String =
                                BaseApplication.instance
                                    .getExternalFilesDir("")!!.path + "/" + SystemClock.currentThreadTimeMillis() + ".jpg"
                            val imageFile: File = File(path)
                            imageUri = Uri.fromFile(imageFile)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(
                                    this,
                                    "com.dorberix.live.show.fileProvider",
                                    imageFile
                                )
                            }
                            ImageWebUtil.openCamera(this, imageUri, REQUEST_CODE_CAMERA)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            cancelFileUpload()
                        }
                    } else {
                        // Once the user answers, the camera launch continues in
                        // onRequestPermissionsResult under PERMISSION_CODE_CAMERA.
                        PermissionUtils.requestPermissionsIfNeeded(
                            this,
                            PERMISSION_CODE_CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    }
                }
            })
        builder.show()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (filePathCallback != null) {
                var result: String? = null
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        results = arrayOf(imageUri)
                    } else {
                        results = arrayOf(imageUri)
                        result = data.dataString
                        val clipData: ClipData? = data.clipData
                        if (clipData != null) {
                            results = Array(clipData.itemCount) { imageUri }
                            for (i in 0 until clipData.itemCount) {
                                val item: ClipData.Item = clipData.getItemAt(i)
                                results[i] = item.uri
                            }
                        }
                        // dataString is checked last, so it takes precedence over both imageUri
                        // and the ClipData URIs.
                        if (result != null) {
                            results = arrayOf(Uri.parse(result))
                        }
                    }
                }
                filePathCallback!!.onReceiveValue(results)
                filePathCallback = null
            }
        }
    }


    /**
     * Any result other than RESULT_OK answers null to every pending callback and returns before
     * the request code is examined, so the branches below handle only successful results.
     */
    public override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            if (null!=fileCallback) {
                fileCallback!!.onReceiveValue(null)
            }
            if (null!=filePathCallback) {
                filePathCallback!!.onReceiveValue(null)
            }
            return
        }
        // The path comes from retrievePath with the launching Intent, and the callback gets a file
        // URI only if that path names an existing file. The final cancelFileUpload does nothing
        // once the callback has been answered and cleared; after an empty path, a missing file or
        // an exception it answers null instead.
        if (requestCode == REQUEST_CODE_GALLERY) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (fileCallback == null) {
                        return
                    }
                    val filePath: String = ImageWebUtil.retrievePath(this, sourceIntent, data)
                    if (!TextUtils.isEmpty(filePath)) {
                        if (File(filePath).exists()) {
                            val result: Uri = Uri.fromFile(File(filePath))
                            fileCallback!!.onReceiveValue(result)
                            fileCallback = null
                        }
                    }
                } else {
                    if (filePathCallback == null) {
                        return
                    }
                    val filePath: String = ImageWebUtil.retrievePath(this, sourceIntent, data)
                    if (!TextUtils.isEmpty(filePath)) {
                        if (File(filePath).exists()) {
                            val result: Uri = Uri.fromFile(File(filePath))
                            filePathCallback!!.onReceiveValue(arrayOf(result))
                            filePathCallback = null
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            cancelFileUpload()
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // Returns when no callback is waiting; a pending array callback is served by
            // handleFileResult.
            if (filePathCallback == null && fileCallback == null) {
                return
            }
            var result: Uri? = null
            if (data != null && resultCode == 2) {
                result = data.data
            }
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data)
            } else if (fileCallback != null) {
                fileCallback!!.onReceiveValue(result)
                fileCallback = null
            }
        } else if (requestCode == REQUEST_CODE_FILE) {
            // The content URI is turned into a filesystem path by ContentWebUtil and sent back as
            // a file URI. If that throws, the catch block falls back to the URI's own path
            // component.
            try {
                val filePath: String
                if (data!!.data != null) {
                    filePath = ContentWebUtil.getFilePathFromURI(this, data.data)
                    if (filePath == null) {
                        ToastUtil.showToast(this, "获取文件失败")
                        return
                    }
                    val result = Uri.fromFile(File(filePath))
                    filePathCallback!!.onReceiveValue(arrayOf(result))
                }
            } catch (e: java.lang.Exception) {
                val uri = data!!.data
                val filePath = uri!!.path
                val result = Uri.fromFile(File(filePath))
                filePathCallback!!.onReceiveValue(arrayOf(result))
                e.printStackTrace()
            }
        }
    }

    /**
     * binding is lateinit, so it must be inflated here before setupPage or anything else reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBaseWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }

    /**
     * Each branch treats the request as granted only if every entry in grantResults is
     * PERMISSION_GRANTED; an empty array leaves result true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE_GALLERY) {
            var result = true
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    result = false
                    break
                }
            }
            if (result) {
                try {
                    sourceIntent = ImageWebUtil.getPickIntent()
                    startActivityForResult(sourceIntent, REQUEST_CODE_GALLERY)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    cancelFileUpload()
                }
            } else {
                cancelFileUpload()
            }
        } else if (requestCode == PERMISSION_CODE_CAMERA) {
            var result = true
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    result = false
                    break
                }
            }

            if (result) {
                try {
                    // After a fresh grant the photo path is in the external storage root, unlike
                    // the dialog path, which uses the app's own files directory.
                    val path: String =
                        Environment.getExternalStorageDirectory().path + "/" + SystemClock.currentThreadTimeMillis() + ".jpg"
                    val imageFile: File = File(path)
                    imageUri = Uri.fromFile(imageFile)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(
                            this,
                            "com.dorberix.live.show.fileProvider",
                            imageFile
                        )
                    }

                    ImageWebUtil.openCamera(this, imageUri, REQUEST_CODE_CAMERA)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    cancelFileUpload()
                }
            } else {
                // When permission is denied, a toast points the user to Settings and the pending
                // upload is answered with null so the page is not left waiting.
                ToastUtil.showToast(this, "请去\"设置\"中开启本应用的媒体文件读写权限和相机权限")
                cancelFileUpload()
            }
        } else if (requestCode == PERMISSION_CODE_FILE) {
            var result = true
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    result = false
                    break
                }
            }

            // On grant, the same document picker as in chooseFiles is launched, and its result
            // returns under REQUEST_CODE_FILE.
            if (result) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, REQUEST_CODE_FILE)
            } else {
                ToastUtil.showToast(this, "请去\"设置\"中开启本应用的媒体文件读取权限")
                cancelFileUpload()
            }
        }
    }
}
