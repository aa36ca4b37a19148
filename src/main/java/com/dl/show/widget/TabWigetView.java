/*
 * A tab item view, inflated from view_tab, that shows an icon, a label, a red dot and an
 * unread-count badge. Attributes pick the normal and selected icon resources, the label text, the
 * dot's visibility and whether the tab starts selected. updateSelected then swaps the icon and
 * label colour between the two states. The view fields are filled only by initView, which the
 * attribute constructor calls.
 */
package com.dl.show.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorberix.live.show.R;

import app.util.ResourceUtil;

public class TabWigetView extends LinearLayout {

    public LinearLayout rootView;
    public ImageView tabImage;
    public TextView tabText;
    public View redView;

    public TextView redCountView;

    public int normalIconRes;
    public int selectedIconRes;

    public TabWigetView(Context context) {
        super(context);
    }

    public TabWigetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Inflates with attachToRoot true, so the inflated tree becomes children of this
        // LinearLayout and the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.view_tab,this, true);
        rootView = (LinearLayout) findViewById(R.id.tabRootView);
        redCountView = (TextView) findViewById(R.id.tvRedCountView);
        tabImage = (ImageView) findViewById(R.id.tabImage);
        tabText = (TextView) findViewById(R.id.tabText);
        redView = findViewById(R.id.tabRedView);
        // Must run after the lookups, since initAttrs writes to tabText and redView and calls
        // updateSelected.
        initAttrs(context,attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dorberix.live.show.R.styleable.TabWigetView);

        boolean isDefault = ta.getBoolean(1, false);
        // Both icons fall back to icon_live_default, so without these attributes the selected and
        // normal states differ only in label colour.
        normalIconRes = ta.getResourceId(2, R.mipmap.icon_live_default);
        selectedIconRes = ta.getResourceId(0, R.mipmap.icon_live_default);
        tabText.setText(ta.getString(4));

        boolean showRed = ta.getBoolean(3, false);
        if (showRed) {
            redView.setVisibility(VISIBLE);
        } else {
            redView.setVisibility(GONE);
        }

        updateSelected(isDefault);
        ta.recycle();
    }

    public void updateSelected(boolean isDefault) {
        if (isDefault) {
            tabImage.setImageResource(selectedIconRes);
            tabText.setTextColor(ResourceUtil.getColor(R.color.color_FF656A));
        } else {
            tabImage.setImageResource(normalIconRes);
            tabText.setTextColor(ResourceUtil.getColor(R.color.color_626262));
        }
    }

    /**
     * Counts above 99 read 99+, and counts of zero or less hide the badge; e.g. 150 shows 99+, 5
     * shows 5, and 0 hides it.
     */
    public void setRedCount(long unReadCount){
        if(unReadCount > 99){
            redCountView.setText("99+");
        }else{
            redCountView.setText(unReadCount + "");
        }
        if(unReadCount <= 0){
            redCountView.setVisibility(GONE);
        }else{
            redCountView.setVisibility(VISIBLE);
        }
    }

    public void setRedVisible(boolean flag){
        if (flag) {
            redView.setVisibility(VISIBLE);
        } else {
            redView.setVisibility(GONE);
        }
    }

    /**
     * 设置隐藏tab
     */
    public void setRootVisible(boolean visible){
        if(visible){
            rootView.setVisibility(VISIBLE);
        }else{
            rootView.setVisibility(GONE);
        }
    }
}
