/*
 * Wraps a function that turns a request argument into an RxJava Observable, and publishes that
 * request's progress through the loading, data, error and complete LiveData fields. Callers invoke
 * start with the argument. The subscription goes into the optional CompositeDisposable so its
 * owner can dispose of it. Values are set directly, so callbacks must arrive on the main thread.
 */
package com.hn.common.network.observer

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class RequestAction<R, T : Any>(
    val executor: (R) -> Observable<T>,
    val disposable: CompositeDisposable?
                                    ) {
    //是否请求结束
    open var complete: MutableLiveData<Boolean> = MutableLiveData()

    //是否显示正在加载状态
    open var loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        this.value = false
    }

    //请求失败返回的异常
    open var error: MutableLiveData<Throwable?> = MutableLiveData<Throwable?>().apply {
        this.value = null
    }

    //返回的数据
    open var data: MutableLiveData<T?> = MutableLiveData<T?>().apply {
        this.value = null
    }

    fun start(o: R) {
        // A second start is ignored while loading is true; onSubscribe sets loading true, and the
        // first item, an error or completion sets it false. Data and error from an earlier request
        // stay until they are overwritten.
        if (loading.value == true) return
        executor(o).subscribe(object : Observer<T> {
            override fun onComplete() {
                loading.value = false
                complete.value = true
            }

            override fun onSubscribe(d: Disposable) {
                disposable?.add(d)
                loading.value = true
            }

            override fun onNext(t: T) {
                data.value = t
                loading.value = false
            }

            override fun onError(e: Throwable) {
                error.value = e
                loading.value = false
            }

        })
    }
}
