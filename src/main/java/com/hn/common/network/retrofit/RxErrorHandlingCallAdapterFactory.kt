/*
 * A Retrofit call adapter factory that delegates to the RxJava2 factory and wraps each adapter it
 * returns. Every error from the resulting Observable is replaced by the NetworkException built by
 * ErrorHandler.handleHttpException, so subscribers see only that type. Register it through create
 * when building Retrofit.
 */
package com.hn.common.network.retrofit

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {
    companion object {
        @JvmStatic
        fun create(): RxErrorHandlingCallAdapterFactory = RxErrorHandlingCallAdapterFactory()
    }

    /**
     * Created on first use and shared by every get call.
     */
    private val _original: RxJava2CallAdapterFactory by lazy { RxJava2CallAdapterFactory.create() }

    class RxCallAdapterWrapper<R>(
        val _retrofit: Retrofit,
        val _wrappedCallAdapter: CallAdapter<R, *>
    ) : CallAdapter<R, Observable<R>> {

        override fun responseType(): Type = _wrappedCallAdapter.responseType()

        /**
         * The cast assumes the delegate adapter yields an Observable, so services must declare
         * Observable return types.
         */
        override fun adapt(call: Call<R>): Observable<R> =
                (_wrappedCallAdapter.adapt(call) as Observable<R>)
                        .onErrorResumeNext(Function { throwable: Throwable ->
                            Observable.error<R>(ErrorHandler.handleHttpException(throwable))
                        })

    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
                    ): CallAdapter<*, *> =
            RxCallAdapterWrapper<Any>(
                retrofit,
                _original.get(returnType, annotations, retrofit) as CallAdapter<Any, *>
            )
}
