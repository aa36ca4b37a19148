/*
 * ViewPager2 adapter that serves pages from a caller-supplied list of Fragment instances, with the
 * page count equal to the list size.
 */
package com.dl.show.ui.live.clear;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewLivePageAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public ViewLivePageAdapter(@NonNull FragmentManager manager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(manager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one, so each position maps to
        // exactly one Fragment object from the list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


}
