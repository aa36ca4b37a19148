package com.dl.show.ui.debut.live

/**
 * 空操作 Action，作为"什么都不做"的回调占位。
 */
object KeyDownAction : () -> Unit {
    /**
     * 空操作——不执行任何任务。
     */
    override fun invoke() = Unit
}
