// Stand-in for PanelSwitchHelper's IPanelView (not served): a panel that a trigger view opens in place of the keyboard.
package com.effective.android.panel.view.panel;

public interface IPanelView {

    /** Id of the view whose click opens this panel, or View.NO_ID. */
    int getBindingTriggerViewId();

    /** Whether clicking the trigger again while the panel shows goes back to the keyboard. */
    boolean isTriggerViewCanToggle();
}
