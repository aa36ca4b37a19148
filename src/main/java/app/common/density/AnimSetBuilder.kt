package app.common.density

import com.dl.show.ui.receiver.floatwindow.AnimSet

/**
 * Runs the configuration block before setUp, so setUp sees every setting made in it.
 */
fun animSet(creation: (AnimSet) -> Unit): AnimSet {
    val animSet = AnimSet()
    creation(animSet)
    animSet.setUp()
    return animSet
}
