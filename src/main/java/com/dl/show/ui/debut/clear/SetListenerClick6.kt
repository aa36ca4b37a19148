/*
 * Stateless singleton click action; invoking it has no effect.
 */
package com.dl.show.ui.debut.clear

object SetListenerClick6 : () -> Unit {

    override fun invoke() {

    }
}
