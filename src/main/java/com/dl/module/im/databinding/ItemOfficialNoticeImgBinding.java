/*
 * Wraps a LinearLayout that callers store in the public field and hands it back as the ViewBinding
 * root; nothing here inflates or fills it.
 */
package com.dl.module.im.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemOfficialNoticeImgBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
