package app.common.density

import com.dl.show.ui.receiver.floatwindow.AnimSet

/**
 * Runs the configuration block before registerListeners, as addAnimation does for its children.
 */
fun animSet(creation: (AnimSet) -> Unit): AnimSet {
    val animSet = AnimSet()
    creation(animSet)
    animSet.registerListeners()
    return animSet
}
