/*
 * A SwitchCompat with no behavior of its own: its three constructors pass their arguments
 * unchanged to the matching SwitchCompat constructors, so XML inflation and styling work as they
 * do for SwitchCompat.
 */
package com.hn.common.widget.switchView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch of a settings row.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
