/*
 * Singleton action that does nothing, passed by MicPermissionConsumer as the dialog's inert
 * action.
 */
package com.dl.show.ui.live.clear

/**
 * 无操作
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // 什么也不做
    }
}
