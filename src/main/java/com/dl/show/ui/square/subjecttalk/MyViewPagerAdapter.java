/*
 * Shows a fixed list of ready-made Views as ViewPager pages. `instantiateItem` attaches the View
 * at a position and returns that same View as the page key. `isViewFromObject` matches keys by
 * identity, and `destroyItem` detaches the key, cast back to View. The public `views` list is held
 * by reference, so a caller who changes it must notify the adapter before the pager reads a new
 * count.
 */
package com.dl.show.ui.square.subjecttalk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    /**
     * A null list makes `getCount` return 0, so the pager shows no pages.
     */
    public List<View> views;

    public MyViewPagerAdapter(List<View> views) {
        super();
        this.views = views;
    }

    /**
     * 返回view对象
     */
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The View must not already have a parent, because `ViewGroup.addView` throws in that
        // case; a position outside the list throws from `List.get`.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Reference equality is correct here because `instantiateItem` returns the View itself as
        // the key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds only because every key this adapter creates is a View.
        container.removeView((View) object);
    }
}
