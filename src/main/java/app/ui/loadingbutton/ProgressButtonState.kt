package app.ui.loadingbutton

import android.graphics.Canvas
import android.os.Handler
import br.com.simplepass.loadingbutton.customViews.ProgressButton
import br.com.simplepass.loadingbutton.presentation.State
import br.com.simplepass.loadingbutton.presentation.State.*

internal class ProgressButtonState(private val button: ProgressButton) {

    var state: State = BEFORE_DRAW
        private set

    fun advanceState() {
        state = when (state) {
            PROGRESS -> {
                Handler().postDelayed({ button.startRevealAnimation() }, 50)
                DONE
            }
            DONE -> STOPPED
            else -> PROGRESS
        }
    }

    fun reset() {
        button.isClickable = true
        button.restoreInitialState()
        state = IDLE
    }

    fun startMorphing() {
        button.isClickable = false
        state = MORPHING
    }

    fun startMorphingNoDrawables() {
        button.saveInitialState()
        button.isClickable = false
        button.setCompoundDrawables(null, null, null, null)

        state = MORPHING
    }

    fun drawState(canvas: Canvas) {
        when (state) {
            BEFORE_DRAW -> {
                state = IDLE
                button.setupInitialState()
            }
            WAITING_PROGRESS -> {
                button.setupInitialState()
                button.startMorphAnimation()
            }

            PROGRESS -> button.drawProgress(canvas)

            MORPHING -> button.drawMorphing(canvas)
            else -> {
            }
        }
    }

    fun finishAnimation() {
        when (state) {
            PROGRESS -> {
                button.stopProgressAnimation()
                button.startRevertAnimation()
            }
            WAITING_PROGRESS -> {
                button.stopMorphAnimation()
                button.startRevertAnimation()
            }

            MORPHING, DONE, STOPPED -> button.startRevertAnimation()
            IDLE, BEFORE_DRAW -> {
            }
        }
    }

    fun startWaiting() {
        if (state == BEFORE_DRAW) {
            state = WAITING_PROGRESS
        } else if (state == IDLE) {
            button.startMorphAnimation()
        }
    }

    fun isInProgress() = state == PROGRESS || state == MORPHING || state == WAITING_PROGRESS
}
