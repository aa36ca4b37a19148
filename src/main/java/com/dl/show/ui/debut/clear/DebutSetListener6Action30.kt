/*
 * Invoking this callback does nothing and always returns Unit.
 */
package com.dl.show.ui.debut.clear

class DebutSetListener6Action30 : Function0<Unit> {
    override fun invoke() {
    }
}
