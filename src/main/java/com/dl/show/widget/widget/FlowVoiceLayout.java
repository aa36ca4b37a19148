package com.dl.show.widget.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dl.show.widget.FlowLayout;

/**
 * The flow layout of the voice-room panels (see FlowLayout).
 */
public class FlowVoiceLayout extends FlowLayout {

    public FlowVoiceLayout(Context context) {
        super(context);
    }

    public FlowVoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
