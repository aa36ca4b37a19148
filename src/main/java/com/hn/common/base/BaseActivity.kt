/*
 * Base activity for pages. setupPage stores this as currentActivity, sets page state 0, and
 * registers with BaseApplication.addActivity. It then runs initArgs, initView, loadData,
 * bindEvents and setListener in that order. Nothing here calls setupPage, so subclasses must call
 * it. onResume and onPause report page start and end to the analytics agent under getPageName, and
 * onDestroy disposes the page's CompositeDisposable.
 */
package com.hn.common.base

import android.content.Intent
import android.view.View
import androidx.annotation.CallSuper
import app.common.core.AppConfig
import com.hn.common.BaseApplication
import com.umeng.analytics.MobclickAgent
import me.yokeyword.fragmentation.SupportActivity
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : SupportActivity() {

    companion object {
        /**
         * setupPage sets this, and onDestroy does not reset it, so it can still refer to a
         * destroyed activity.
         */
        var currentActivity: BaseActivity? = null
    }

    private val disposables = CompositeDisposable()

    fun getDisposables() = disposables

    /**
     * 页面初始化逻辑
     */
    @CallSuper
    open fun setupPage() {
        currentActivity = this
        AppConfig.ServerUrls.setPageState(0)
        BaseApplication.addActivity(this)
        initArgs()
        initView()
        loadData()
        bindEvents()
        setListener()
    }

    /**
     * 初始化参数，包括Intent携带的参数和Bundle携带的参数
     */
    @CallSuper
    open fun initArgs() = Unit

    /**
     * 初始化视图，包括View的初始化
     */
    @CallSuper
    open fun initView() = Unit

    /**
     * 加载数据的地方
     */
    @CallSuper
    open fun loadData() = Unit

    /**
     * 绑定View事件的地方
     */
    @CallSuper
    open fun bindEvents() = Unit

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, the composite disposes anything added later at once, so subscriptions
        // added after onDestroy never run.
        disposables.dispose()
    }

    abstract fun getPageName(): String

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent, so code reading extras after
        // onNewIntent sees the new values.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Page end is reported before the session pause, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd(getPageName())
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(getPageName())
        MobclickAgent.onResume(this)
    }

    /** Wires the page's views; called last by [setupPage]. */
    open fun setListener() = Unit

    /**
     * This overload takes a view, and setupPage does not call it.
     */
    open fun setListener(view: View) {
        
    }
}
