// Stand-in for PanelSwitchHelper's Kotlin DSL form of OnPanelChangeListener (not served).
package com.effective.android.panel.interfaces.listener

import com.effective.android.panel.view.panel.IPanelView

class OnPanelChangeListenerBuilder : OnPanelChangeListener {

    private var keyboardAction: (() -> Unit)? = null
    private var noneAction: (() -> Unit)? = null
    private var panelAction: ((IPanelView?) -> Unit)? = null
    private var sizeAction: ((IPanelView?, Boolean, Int, Int, Int, Int) -> Unit)? = null

    override fun onKeyboard() {
        keyboardAction?.invoke()
    }

    override fun onNone() {
        noneAction?.invoke()
    }

    override fun onPanel(panel: IPanelView?) {
        panelAction?.invoke(panel)
    }

    override fun onPanelSizeChange(panel: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) {
        sizeAction?.invoke(panel, portrait, oldWidth, oldHeight, width, height)
    }

    fun onKeyboard(onKeyboard: () -> Unit) {
        keyboardAction = onKeyboard
    }

    fun onNone(onNone: () -> Unit) {
        noneAction = onNone
    }

    fun onPanel(onPanel: (view: IPanelView?) -> Unit) {
        panelAction = onPanel
    }

    fun onPanelSizeChange(onPanelSizeChange: (panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) -> Unit) {
        sizeAction = onPanelSizeChange
    }
}
