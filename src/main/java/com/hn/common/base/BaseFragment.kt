package com.hn.common.base

import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportFragment

/**
 * Base of the app's pages that are fragments. A page sets itself up once its view is first shown
 * ([onLazyInitView]) or created, by calling [initialize] (or one of the names below): its observers
 * are attached first, so the first load's results reach them, then [setListener] wires the views
 * and starts the loads.
 */
abstract class BaseFragment : SupportFragment() {

    private val disposable = CompositeDisposable()

    fun getDisposable() = disposable

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    /** The page's name; the class name unless the page says otherwise. */
    open fun getPageName(): String = javaClass.simpleName

    /** Attaches the page's observers, then calls [setListener]. */
    open fun initialize() {
        observeViewModel()
        bindViewModel()
        observeData()
        initObserver()
        initObservers()
        bindEvents()
        observeViewModels()
        observeProfile()
        observePackGroups()
        setListener()
    }

    // The same setup, under the names the pages call it by.
    fun lazyInit() = initialize()
    fun lazyLoad() = initialize()
    fun initFragment() = initialize()
    fun initPage() = initialize()
    fun setupPage() = initialize()
    fun initViews() = initialize()
    open fun initView() = initialize()
    open fun initData() = initialize()
    open fun loadData() = initialize()

    /** Wires the page's views and starts its loads. */
    open fun setListener() {}

    // Where pages attach their observers; each page uses one of these names.
    open fun observeViewModel() {}
    open fun bindViewModel() {}
    open fun observeData() {}
    open fun initObserver() {}
    open fun initObservers() {}
    open fun bindEvents() {}
    open fun observeViewModels() {}
    open fun observeProfile() {}
    open fun observePackGroups() {}
}
