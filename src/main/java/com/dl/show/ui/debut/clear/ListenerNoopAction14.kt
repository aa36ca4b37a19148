/*
 * Does nothing when invoked, and can be passed wherever a no-argument action must have no effect.
 */
package com.dl.show.ui.debut.clear

object ListenerNoopAction14: () -> Unit {
    override fun invoke() {}
}
