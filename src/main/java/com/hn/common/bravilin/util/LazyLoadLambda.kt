package com.hn.common.bravilin.util

/**
 * invoke is delegated straight to obj, so obj runs again on every call and nothing is cached.
 */
class LazyLoadLambda(private val obj: () -> Any?) : () -> Any? by obj
