// Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked wheels of options (the second lists depend on the first choice, the third on both) with cancel and confirm.
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    /**
     * Platform NumberPicker wheels take the place of the library's own wheel view, so
     * lineSpacingMultiplier is never read here, whereas the library uses it for the row height.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = text(options.textContentCancel, options.textColorCancel, pad);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, left);
        TextView title = text(options.textContentTitle, options.textColorTitle, pad);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, center);
        TextView submit = text(options.textContentConfirm, options.textColorConfirm, pad);
        submit.setOnClickListener(this::submit);
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, right);
        contentContainer.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheel1 = wheel(wheels);
        wheel2 = wheel(wheels);
        wheel3 = wheel(wheels);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillSecond(newVal, 0);
            fillThird(newVal, 0, 0);
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(wheel1.getValue(), newVal, 0));
    }

    private void submit(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(),
                    wheel3.getValue(), v);
        }
        dismiss();
    }

    private TextView text(String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        // The bar's buttons and title are fixed at 16 sp, where the library takes their sizes from
        // its options.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // Below Android 10, NumberPicker has no setter for text size or colour, so the wheels keep
        // the platform look there; the library applies these settings on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    context.getResources().getDisplayMetrics()));
            picker.setTextColor(mPickerOptions.textColorCenter);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** The lists to choose from; options2.get(i) belongs to options1.get(i), options3.get(i).get(j) to both. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        int first = clamp(mPickerOptions.option1, options1.size());
        fill(wheel1, options1, first);
        fillSecond(first, mPickerOptions.option2);
        fillThird(first, wheel2.getValue(), mPickerOptions.option3);
    }

    private void fillSecond(int first, int selected) {
        List<T> items = options2 == null || first >= options2.size() ? null : options2.get(first);
        fill(wheel2, items, selected);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
    }

    private void fillThird(int first, int second, int selected) {
        List<T> items = null;
        if (options3 != null && first < options3.size()) {
            List<List<T>> byFirst = options3.get(first);
            if (byFirst != null && second < byFirst.size()) {
                items = byFirst.get(second);
            }
        }
        fill(wheel3, items, selected);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
    }

    private static int clamp(int index, int size) {
        return size == 0 ? 0 : Math.max(0, Math.min(index, size - 1));
    }

    private static <E> void fill(NumberPicker picker, List<E> items, int selected) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                // Labels come from String.valueOf, so items that give their own picker text
                // through the library's IPickerViewData show their toString here instead.
                labels[i] = String.valueOf(items.get(i));
            }
        }
        // Displayed values must be cleared before the range shrinks below their count.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(clamp(selected, labels.length));
    }
}
