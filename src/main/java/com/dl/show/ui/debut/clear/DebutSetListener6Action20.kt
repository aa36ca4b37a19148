/*
 * A no-argument callback whose invoke has an empty body.
 */
package com.dl.show.ui.debut.clear

class DebutSetListener6Action20 : Function0<Unit> {
    override fun invoke() {
    }
}
