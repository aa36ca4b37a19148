// Stand-in for PanelSwitchHelper's PanelView (not served): a panel inside a PanelContainer; its layout's app:panel_layout is inflated into it and app:panel_trigger names the view that opens it.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int triggerViewId;
    private final boolean toggle;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            triggerViewId = View.NO_ID;
            toggle = true;
            return;
        }
        // Only attributes written on the tag itself are read here, not ones coming from a style,
        // unlike the library, which reads them as styled attributes.
        triggerViewId = attrs.getAttributeResourceValue(APP_NS, "panel_trigger", View.NO_ID);
        toggle = attrs.getAttributeBooleanValue(APP_NS, "panel_toggle", true);
        int layout = attrs.getAttributeResourceValue(APP_NS, "panel_layout", 0);
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return toggle;
    }
}
