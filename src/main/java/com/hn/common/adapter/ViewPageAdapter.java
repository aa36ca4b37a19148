/*
 * Pager adapter over a caller-supplied list of fragments with optional titles. It stores the lists
 * themselves, not copies, so page count and items follow whatever those lists hold.
 */
package com.hn.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 功能描述：通用的ViewPage的Adapter
 */
public class ViewPageAdapter extends FragmentPagerAdapter {


    public List<Fragment> fragments;
    public List<String> titles;

    public ViewPageAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> titles) {
        super(supportFragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give an empty title; otherwise titles needs an entry for every
        // position, or get throws.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return "";
    }
}
