/*
 * Builds an endless-swipe carousel of guard entries. initBanner checks the list, inflates
 * banner_view_layout, connects a MallGuardHeadAdapter to its ViewPager and jumps to page 2000, and
 * this view listens for page changes to move the indicator dots. The list and its capped count are
 * kept from the first initBanner call only; later calls rebuild the views and adapter from that
 * first list. initBanner must come before setPageSpacing, setIndicatorPadding, createIndicators,
 * setSelectedPosition and attachView, which use what it creates. A pager position p maps to both
 * dot and entry p % maxNumber.
 */
package com.dl.show.widget.viewpager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.dl.show.widget.viewpager.adapter.BannerPagerAdapter;
import com.dl.show.widget.viewpager.adapter.MallGuardHeadAdapter;
import com.dl.show.widget.viewpager.transformer.ZoomPageTransformer;

import java.util.List;
import java.util.Objects;

/**
 * @DESCRIPTION : 无限轮播viewPager
 */

public class MallGuardHeadViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {

    public View rootView;

    public List<VipBannerEntity> banners;

    public ViewPager viewPager;

    public MallGuardHeadAdapter adapter;

    public LinearLayout indicatorLayout;

    public ImageView[] indicators;

    /**
     * Count of real entries: the size of the first list given to initBanner, capped at 9. It
     * equals the adapter's pageCount.
     */
    public int maxNumber;

    /**
     * Index of the highlighted dot, from 0 to maxNumber - 1.
     */
    public int currentIndex;

    public Activity activity;

    // Start far into the virtual page range so the pager can be swiped both ways
    public int startPosition = 2000;

    public long lastSlideTime = 0;

    public long slideStartTime = 0;

    public OnMallGuardHeadClickListener clickListener;

    public boolean autoScrollEnabled = false;

    public Handler scrollHandler = null;

    public int autoScrollInterval = 5000;

    /**
     * Both indicator images default to the same drawable. Assign different ids before
     * createIndicators if the selected dot should look different.
     */
    public int selectedIndicatorRes = R.mipmap.dorberix_default_map;

    public int unselectedIndicatorRes = R.mipmap.dorberix_default_map;

    /**
     * Set by createIndicators. Until then setImageBackground does nothing.
     */
    public boolean hasIndicators = false;

    // The shorter constructors pass the same defaults RelativeLayout's own ones do (null attrs,
    // defStyleAttr 0).
    public MallGuardHeadViewPager(Context context) {
        this(context, null);
    }

    public MallGuardHeadViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallGuardHeadViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here and assigns activity, which dpToPx, createIndicators and
        // initBanner dereference. The context must be an Activity, or the cast throws
        // ClassCastException.
        this.activity = (Activity) context;
    }

    /**
     * Returns this for chaining. The listener is read only when a click happens, so it may be set
     * before or after initBanner.
     */
    public MallGuardHeadViewPager setClickListener(OnMallGuardHeadClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Both arguments are in dp: pageWidth is the gap between pages, and firstScreenMargin is the
     * left and right margin. The new LayoutParams replace any params viewPager had, and initBanner
     * must have run.
     */
    public MallGuardHeadViewPager setPageSpacing(int pageWidth, int firstScreenMargin) {
        viewPager.setPageMargin(dpToPx(pageWidth));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dpToPx(firstScreenMargin), 0, dpToPx(firstScreenMargin), 0);
        viewPager.setLayoutParams(params);
        return this;
    }

    /**
     * Replaces the whole padding of the indicator row with only a bottom padding; left, top and
     * right become 0.
     */
    public MallGuardHeadViewPager setIndicatorPadding(int padding) {
        indicatorLayout.setPadding(0, 0, 0, dpToPx(padding));
        return this;
    }

    /**
     * Builds one dot per real entry. Needs initBanner first for maxNumber, currentIndex and
     * indicatorLayout.
     */
    public MallGuardHeadViewPager createIndicators(int paddings) {
        hasIndicators = true;
        indicators = new ImageView[maxNumber];
        for (int i = 0; i < maxNumber; i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Half the gap goes on each side of every dot. For example, paddings 6 at density 3
            // gives 18 px, so 9 px per side and 18 px between neighbouring dots.
            params.setMargins(dpToPx(paddings) / 2, 0, dpToPx(paddings) / 2, 0);
            imageView.setLayoutParams(params);
            if (i == currentIndex) {
                imageView.setImageResource(selectedIndicatorRes);
            } else {
                imageView.setImageResource(unselectedIndicatorRes);
            }
            indicators[i] = imageView;
            indicatorLayout.addView(imageView);
        }
        return this;
    }

    /**
     * Only forwards to the adapter, so it must be called after initBanner.
     */
    public MallGuardHeadViewPager setSelectedPosition(int position) {
        adapter.setSelectedPosition(position);
        return this;
    }

    /**
     * Throws NullPointerException for null and ArithmeticException for an empty list, which keeps
     * maxNumber above 0 for the modulo steps.
     */
    public final void checkBannerList(List<VipBannerEntity> array) {
        Objects.requireNonNull(array, "The array is null at initBanner function");
        if (array.size() == 0) {
            throw new ArithmeticException("Your array size is 0");
        }
    }


    public int getMaxNumber() {
        return maxNumber;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Rounds to the nearest pixel: 4 dp at density 1.5 gives 6 + 0.5 = 6.5, truncated to 6 px.
     */
    public int dpToPx(float dp) {
        float f = this.activity.getResources().getDisplayMetrics().density;
        return (int) (dp * f + 0.5f);
    }


    public interface OnMallGuardHeadClickListener {
        void onItemClick(int position);
    }

    /**
     * Adds the layout from initBanner as a child. It must not already have a parent, so call this
     * once per initBanner.
     */
    public MallGuardHeadViewPager attachView() {
        addView(rootView);
        return this;
    }

    /**
     * depth turns on ZoomPageTransformer. Each call builds a new rootView, viewPager and adapter,
     * so attachView and any spacing or indicator setup must come after it.
     */
    public MallGuardHeadViewPager initBanner(List<VipBannerEntity> bannerEntities, boolean depth) {
        checkBannerList(bannerEntities);
        // Only the first call stores the list and count. On later calls bannerEntities is checked
        // but not shown, and the adapter below is built from the stored banners.
        if (this.banners == null) {
            this.banners = bannerEntities;
            if (bannerEntities.size() > 9) {
                this.maxNumber = 9;
            } else {
                this.maxNumber = bannerEntities.size();
            }
        }
        rootView = LayoutInflater.from(activity).inflate(R.layout.banner_view_layout, null);
        viewPager = rootView.findViewById(R.id.viewPager);
        indicatorLayout = rootView.findViewById(R.id.lineIndicator);
        // With 9 entries, 2000 % 9 = 2, so dot 2 starts selected, matching the entry the adapter
        // draws for page 2000.
        currentIndex = startPosition % maxNumber;
        adapter = new MallGuardHeadAdapter(banners, activity);
        // MallGuardHeadAdapter takes the BannerPagerAdapter click interface. Clicks pass the real
        // index and are dropped when no clickListener is set.
        adapter.setOnClickImagesListener(new BannerPagerAdapter.OnBannerPagerClickListener() {
            @Override
            public void onItemClick(int index) {
                if (clickListener != null)
                    clickListener.onItemClick(index);
            }
        });
        viewPager.setAdapter(adapter);
        if (depth) {
            viewPager.setPageTransformer(true, new ZoomPageTransformer());
        }
        // Must come after setAdapter, because the pager needs an adapter before it can move to
        // page 2000.
        viewPager.setCurrentItem(startPosition);
        viewPager.setOffscreenPageLimit(2);
        // Added after the jump, so the start page is not reported here; currentIndex was set
        // directly above.
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    private void setImageBackground(int selectItems) {
        if (!hasIndicators) return;
        for (int i = 0; i < indicators.length; i++) {
            if (i == selectItems) {
                indicators[i].setImageResource(selectedIndicatorRes);
            } else {
                indicators[i].setImageResource(unselectedIndicatorRes);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Folds the virtual position onto a real one: position 1999 with 9 entries gives 1999 % 9 = 1.
     */
    @Override
    public void onPageSelected(int position) {
        currentIndex = position % maxNumber;
        setImageBackground(currentIndex);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
