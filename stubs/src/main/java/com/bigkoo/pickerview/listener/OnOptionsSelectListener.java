// Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView, not served): the indexes confirmed in an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
