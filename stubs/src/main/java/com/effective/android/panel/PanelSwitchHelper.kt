// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served): switches the area under a PanelSwitchLayout's content between the keyboard, one of its panels, and nothing, and tells its listeners.
package com.effective.android.panel

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelContainer

class PanelSwitchHelper private constructor(builder: Builder, showKeyboard: Boolean) {

    private val listeners: List<OnPanelChangeListener> = ArrayList(builder.panelChangeListeners)
    private val logTrack = builder.logTrack
    private var panelContainer: PanelContainer? = null
    private val panels = ArrayList<View>()
    private val inputs = ArrayList<EditText>()
    private var state = STATE_NONE
    private var currentPanel: View? = null

    init {
        val root = builder.root
        val layout = (root as? PanelSwitchLayout) ?: findFirst(root, PanelSwitchLayout::class.java)
        if (layout != null) {
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is PanelContainer) {
                    panelContainer = child
                } else if (child is ViewGroup) {
                    bindContent(child)
                }
            }
        }
        panelContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val panel = container.getChildAt(i)
                if (panel !is IPanelView) continue
                panels.add(panel)
                panel.visibility = View.GONE
                val triggerId = panel.bindingTriggerViewId
                if (triggerId != View.NO_ID) {
                    root.findViewById<View>(triggerId)?.setOnClickListener { onTriggerClicked(panel) }
                }
            }
            container.visibility = View.GONE
            container.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
                val panel = currentPanel
                if (state == STATE_PANEL && panel != null && (r - l != or - ol || b - t != ob - ot)) {
                    val portrait = container.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
                    listeners.forEach { it.onPanelSizeChange(panel as IPanelView, portrait, or - ol, ob - ot, r - l, b - t) }
                }
            }
        }
        if (showKeyboard) {
            toKeyboardState()
        }
    }

    private fun bindContent(content: ViewGroup) {
        // Every EditText under any non-panel child of the layout is bound, where the library binds
        // only the input that its content container is set up with.
        collectInputs(content)
        for (input in inputs) {
            input.setOnClickListener { toKeyboardState() }
            input.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) toKeyboardState() }
        }
        // A tap on the content that no child takes closes whatever is open under it.
        content.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                v.performClick()
                resetState()
            }
            true
        }
    }

    private fun collectInputs(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is EditText) inputs.add(child) else if (child is ViewGroup) collectInputs(child)
        }
    }

    private fun onTriggerClicked(panel: View) {
        if (state == STATE_PANEL && currentPanel === panel) {
            if ((panel as IPanelView).isTriggerViewCanToggle) toKeyboardState()
            return
        }
        hideKeyboard()
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        // The container opens at whatever height its own layout gives it, where the library sizes
        // the panel area to the last measured keyboard height so that the content does not jump.
        panelContainer?.visibility = View.VISIBLE
        currentPanel = panel
        changeState(STATE_PANEL) { it.onPanel(panel as IPanelView) }
    }

    /** Closes any panel and opens the keyboard on the content's input. */
    fun toKeyboardState() {
        hidePanels()
        val input = inputs.firstOrNull { it.isFocused } ?: inputs.firstOrNull()
        if (input != null) {
            input.requestFocus()
            imm(input.context).showSoftInput(input, 0)
        }
        changeState(STATE_KEYBOARD) { it.onKeyboard() }
    }

    private fun hidePanels() {
        panels.forEach { it.visibility = View.GONE }
        panelContainer?.visibility = View.GONE
        currentPanel = null
    }

    private fun hideKeyboard() {
        val input = inputs.firstOrNull { it.isFocused } ?: inputs.firstOrNull() ?: return
        imm(input.context).hideSoftInputFromWindow(input.windowToken, 0)
    }

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun changeState(newState: Int, notify: (OnPanelChangeListener) -> Unit) {
        if (state == newState && newState != STATE_PANEL) return
        state = newState
        if (logTrack) Log.d(TAG, "state -> " + when (newState) { STATE_NONE -> "none"; STATE_KEYBOARD -> "keyboard"; else -> "panel" })
        listeners.forEach(notify)
    }

    /** Closes the keyboard or panel if one is open; returns true when it did, so the caller skips its own back handling. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state != STATE_NONE) {
            resetState()
            return true
        }
        return false
    }

    /** Closes the keyboard and every panel. */
    fun resetState() {
        hideKeyboard()
        hidePanels()
        changeState(STATE_NONE) { it.onNone() }
    }

    /**
     * The window is never read, so the state changes only through this helper's own calls and
     * taps, and a keyboard the system opens or hides leaves it unchanged; the library follows the
     * keyboard through the window.
     */
    class Builder(window: Window?, internal val root: View) {
        internal val panelChangeListeners = ArrayList<OnPanelChangeListener>()
        internal var logTrack = false
        internal var contentCanScrollOutside = true

        fun addPanelChangeListener(listener: OnPanelChangeListener): Builder {
            panelChangeListeners.add(listener)
            return this
        }

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit): Builder {
            panelChangeListeners.add(OnPanelChangeListenerBuilder().also(function))
            return this
        }

        /** In this stand-in the content always shrinks to make room; it is never scrolled out. */
        fun contentCanScrollOutside(canScrollOutside: Boolean): Builder {
            contentCanScrollOutside = canScrollOutside
            return this
        }

        /** Logs each switch when true. */
        fun logTrack(logTrack: Boolean): Builder {
            this.logTrack = logTrack
            return this
        }

        @JvmOverloads
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper = PanelSwitchHelper(this, showKeyboard)
    }

    private companion object {
        const val TAG = "PanelSwitchHelper"
        const val STATE_NONE = -1
        const val STATE_KEYBOARD = 0
        const val STATE_PANEL = 1

        fun <T : View> findFirst(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findFirst(view.getChildAt(i), type)?.let { return it }
                }
            }
            return null
        }
    }
}
