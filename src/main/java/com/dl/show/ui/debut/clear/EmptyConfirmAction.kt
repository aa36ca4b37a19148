/*
 * Does nothing; it is the cancel action of the hang-up confirm dialog.
 */
package com.dl.show.ui.debut.clear

object EmptyConfirmAction: () -> Unit {
    override fun invoke() {}
}
