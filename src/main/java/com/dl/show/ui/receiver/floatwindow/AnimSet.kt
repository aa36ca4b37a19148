/*
 * Wraps an AnimatorSet so the same child animations can be run forward and then back. The reversed
 * and needsStart flags make startAnimations and applyValues alternate: each call starts the set
 * once, and a call made while the set is running does nothing.
 */
package com.dl.show.ui.receiver.floatwindow

import android.animation.Animator
import android.animation.AnimatorSet
import app.common.density.BaseAnimatorWrapper
import app.common.density.ValueAnimatorWrapper

class AnimSet : BaseAnimatorWrapper() {
    private var reversed = false
    override var animator: Animator = AnimatorSet()
        private set

    private val animatorSet get() = (animator as AnimatorSet)
    private val anims by lazy { mutableListOf<BaseAnimatorWrapper>() }
    private var needsStart = true

    /**
     * Trace: startAnimations starts the set and clears needsStart. The next applyValues flips the
     * children, sets reversed and starts the set again.
     */
    override fun applyValues() {
        if (animatorSet.isRunning) return
        if (!reversed) anims.forEach { it.applyValues() }
        reversed = true
        if (!needsStart) {
            animatorSet.start()
            needsStart = true
        }
    }

    /**
     * Listeners are registered only after the callback has configured the wrapper.
     */
    fun addAnimation(animCreation: (ValueAnimatorWrapper) -> Unit): BaseAnimatorWrapper {
        val anim = ValueAnimatorWrapper()
        animCreation.invoke(anim)
        anim.registerListeners()
        anims.add(anim)
        return anim
    }

    fun startAnimations() {
        if (animatorSet.isRunning) return
        if (reversed) {
            anims.forEach { it.applyValues() }
        }
        reversed = false
        // A child is handed to the set through play only when there is exactly one child.
        if (anims.size == 1) animatorSet.play(anims.first().animator)
        if (needsStart) {
            animatorSet.start()
            needsStart = false
        }
    }
}
