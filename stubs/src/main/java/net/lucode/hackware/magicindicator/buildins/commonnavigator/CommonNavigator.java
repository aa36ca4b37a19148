// Stand-in for MagicIndicator's CommonNavigator (not served): a scrollable row of titles from its adapter with an indicator under them, kept in step with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean attached;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();

    private int totalCount;
    private int currentIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private float lastScrollPosition;
    // How far each title is from being the selected one, as last told to it: 0 selected, 1 not.
    private float[] leavePercents = new float[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The titles are built again only here or on attach; the library's adapter can also call
        // notifyDataSetChanged to rebuild, which this stub's adapter lacks, so a changed count
        // goes unnoticed until then.
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    private void build() {
        removeAllViews();
        positions.clear();
        indicator = null;
        titleContainer = null;
        scrollView = null;
        totalCount = adapter == null ? 0 : adapter.getCount();
        leavePercents = new float[totalCount];
        Arrays.fill(leavePercents, Float.NaN);
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        // Titles always keep their own width inside this scroll view; the library's adjust mode,
        // which stretches them over the full width without scrolling, has no counterpart here.
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout content = new FrameLayout(context);
        scrollView.addView(content, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The indicator sits behind the titles and spans the same area, so both share coordinates.
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onTitlesLaidOut());

        if (currentIndex >= totalCount) {
            currentIndex = Math.max(0, totalCount - 1);
        }
        lastScrollPosition = currentIndex;
        if (totalCount > 0) {
            selectTitles(currentIndex);
            dispatchScroll(currentIndex, 0f);
        }
    }

    private void onTitlesLaidOut() {
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            if (scrollState == ViewPager.SCROLL_STATE_IDLE && totalCount > 0) {
                indicator.onPageScrolled(currentIndex, 0f, 0);
            }
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            followScroll(currentIndex, 0f);
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View child = titleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    private void selectTitles(int selected) {
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == selected) {
                title.onSelected(i, totalCount);
            } else {
                title.onDeselected(i, totalCount);
            }
        }
    }

    /** Tells every title how selected it is while the pager sits between position and position + 1. */
    private void dispatchScroll(int position, float offset) {
        float scrollPosition = position + offset;
        boolean leftToRight = scrollPosition >= lastScrollPosition;
        lastScrollPosition = scrollPosition;
        for (int i = 0; i < totalCount; i++) {
            float leave;
            if (i == position) {
                leave = offset;
            } else if (i == position + 1) {
                leave = 1f - offset;
            } else {
                leave = 1f;
            }
            float before = leavePercents[i];
            if (before == leave) {
                continue;
            }
            leavePercents[i] = leave;
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            boolean entering = Float.isNaN(before) ? leave < 0.5f : leave < before;
            if (entering) {
                title.onEnter(i, totalCount, 1f - leave, leftToRight);
            } else {
                title.onLeave(i, totalCount, leave, leftToRight);
            }
        }
    }

    /** Keeps the title between position and position + 1 in the middle of the visible row. */
    private void followScroll(int position, float offset) {
        if (scrollView == null || positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset;
        // The scroll jumps straight to keep the title centred; the library can animate this scroll
        // and set a pivot other than the middle, and this stub has neither.
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (totalCount == 0) {
            return;
        }
        dispatchScroll(position, positionOffset);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        followScroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (totalCount == 0) {
            return;
        }
        currentIndex = position;
        selectTitles(position);
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // A jump without a swipe: the titles and the line move straight to the new page.
            dispatchScroll(position, 0f);
            if (indicator != null) {
                indicator.onPageScrolled(position, 0f, 0);
            }
            followScroll(position, 0f);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
