/*
 * A function object whose invoke does nothing and just returns Unit.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

object SetListenerAction1 : () -> Unit {

    override fun invoke() {
    }
}
