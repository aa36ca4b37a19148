/*
 * Shows one web page, given by the title and url extras that start() puts into the intent, under a
 * toolbar with a progress bar. The binding is assigned in onCreate, and initView, onBackPressed
 * and onDestroy all read it, so none of them may run before that assignment. The Back key first
 * steps back through the page's own history and closes the screen only when there is none. A load
 * that reports a certificate error is cancelled rather than shown.
 */
package com.dl.show.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.core.AppConfig
import com.dl.show.databinding.ActivityBaseWebBinding
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseDefalutActivity

/**
 * A read-only page (agreements, policies) that screens open before or outside a login: no JS
 * bridge to the app and no login-time page tracking, just the title and the page. A url not
 * starting with http(s):// is a path on the server.
 */
class BaseWebLoginActivity : BaseDefalutActivity() {

    private lateinit var binding: ActivityBaseWebBinding

    /**
     * The page name is the activity's class name relative to the app package.
     */
    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base class has finished its own teardown.
        binding.webViewBaseUrl.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // start() stores an empty string for a null title, so the toolbar then shows no text.
        binding.stvBaseTitle.text = intent.getStringExtra("webTitle")
        binding.imgHeadPic.visibility = View.INVISIBLE
        val webView = binding.webViewBaseUrl
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is hidden once loading reaches 100 and shown again when a new load
                // reports less.
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                binding.progressBar.progress = newProgress
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling makes the WebView abandon the load, so a page with a certificate
                // error stays blank.
                handler.cancel()
            }
        }
        val url = intent.getStringExtra("webUrl") ?: ""
        webView.loadUrl(if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else AppConfig.ServerUrls.getBaseUrl() + url.removePrefix("/"))
    }

    override fun onBackPressed() {
        // Back first walks back through the WebView's history and only closes the screen once
        // there is nothing left to go back to.
        if (binding.webViewBaseUrl.canGoBack()) {
            binding.webViewBaseUrl.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, BaseWebLoginActivity::class.java)
            // Null arguments are stored as empty strings, so initView reads non-null extras.
            intent.putExtra("webTitle", title ?: "")
            intent.putExtra("webUrl", url ?: "")
            context.startActivity(intent)
        }
    }
}
