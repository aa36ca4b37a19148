/*
 * Activity base with the same page setup order as BaseActivity: initArgs, initView, loadData,
 * bindEvents, then setListener. It does not set currentActivity, change page state or register
 * with BaseApplication. Analytics page and session events follow onResume and onPause, and the
 * disposables are disposed in onDestroy.
 */
package com.hn.common.base

import android.view.View
import androidx.annotation.CallSuper
import com.umeng.analytics.MobclickAgent
import me.yokeyword.fragmentation.SupportActivity
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDefalutActivity : SupportActivity() {

    private val disposables = CompositeDisposable()

    fun getDisposables() = disposables
    /**
     * 页面初始化逻辑
     */
    @CallSuper
    open fun setupPage() {
        // setupPage is never called from this class, so subclasses must call it, usually after
        // setting their content view.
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
        // Once disposed, the composite disposes later additions immediately, so subscriptions must
        // be added before onDestroy.
        disposables.dispose()
    }

    abstract fun getPageName(): String

    override fun onPause() {
        super.onPause()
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
     * setupPage does not call this overload.
     */
    open fun setListener(view: View) {
        
    }
}
