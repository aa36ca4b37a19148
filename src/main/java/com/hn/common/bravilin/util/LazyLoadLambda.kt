package com.hn.common.bravilin.util

/**
 * invoke is delegated straight to block, so block runs again on every call and nothing is cached.
 */
class LazyLoadLambda(private val block: () -> Any?) : () -> Any? by block
