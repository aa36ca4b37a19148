/*
 * Shows the follow request's error as a toast, using a fixed fallback text when the exception
 * message is null.
 */
package com.dl.show.ui.search

import android.content.Context

import app.util.ToastUtil

import io.reactivex.functions.Consumer

/**
 * 关注失败结果
 */
class FollowErrorConsumer(private val context: Context) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        ToastUtil.showToast(context, e.message ?: "关注失败")
    }
}
