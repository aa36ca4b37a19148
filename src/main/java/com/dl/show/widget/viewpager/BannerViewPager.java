/*
 * Builds an endless-swipe carousel. initBanner checks the list, inflates banner_view_layout,
 * connects a BannerPagerAdapter to its ViewPager and jumps to page 2000, and this view listens for
 * page changes to keep the indicator dots in step. initBanner must run first, because
 * setPageSpacing, setIndicatorPadding, createIndicators, setSelectedPosition and attachView all
 * use the views or adapter it creates. After that, createIndicators is optional, and attachView
 * puts the inflated layout inside this RelativeLayout. maxNumber matches the adapter's pageCount,
 * so a pager position p maps to both dot and banner p % maxNumber.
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
import com.dl.show.widget.viewpager.transformer.ZoomPageTransformer;

import java.util.List;
import java.util.Objects;

/**
 * @DESCRIPTION : 无限轮播viewPager
 */

public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {

    public View rootView;

    public List<VipBannerEntity> banners;

    public ViewPager viewPager;

    public BannerPagerAdapter adapter;

    public LinearLayout indicatorLayout;

    public ImageView[] indicators;

    /**
     * Number of real banners shown, which is the list size capped at 9. It equals the adapter's
     * pageCount and is the modulus for every virtual position.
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

    public OnBannerClickListener clickListener;

    public boolean autoScrollEnabled = false;

    public Handler scrollHandler = null;

    public int autoScrollInterval = 5000;

    /**
     * Both indicator images default to the same drawable. Assign different ids before
     * createIndicators if the selected dot should look different, since createIndicators and
     * setImageBackground read these fields.
     */
    public int selectedIndicatorRes = R.mipmap.dorberix_default_map;

    public int unselectedIndicatorRes = R.mipmap.dorberix_default_map;

    /**
     * Set by createIndicators. Until then setImageBackground does nothing, so page changes are
     * harmless before any dots exist.
     */
    public boolean hasIndicators = false;

    // Same as the three-argument constructor with RelativeLayout's defaults (null attrs,
    // defStyleAttr 0).
    public BannerViewPager(Context context) {
        this(context, null, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Here activity is assigned, which dpToPx, createIndicators and initBanner
        // all dereference. The context passed in must be an Activity, or the cast throws
        // ClassCastException.
        this.activity = (Activity) context;
    }

    /**
     * Unlike the two-argument constructor, this leaves activity null when context is not an
     * Activity, and then dpToPx, createIndicators and initBanner cannot run.
     */
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Returns this for chaining. The listener is read only when a click happens, so it may be set
     * before or after initBanner.
     */
    public BannerViewPager setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Both arguments are in dp. pageWidth becomes the gap between pages, and firstScreenMargin the
     * left and right margin, so neighbouring pages can show at the edges. The new LayoutParams
     * replace whatever params viewPager had from the layout file, and initBanner must have run.
     */
    public BannerViewPager setPageSpacing(int pageWidth, int firstScreenMargin) {
        viewPager.setPageMargin(dpToPx(pageWidth));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dpToPx(firstScreenMargin), 0, dpToPx(firstScreenMargin), 0);
        viewPager.setLayoutParams(params);
        return this;
    }

    /**
     * Replaces the indicator row's whole padding with a bottom padding of padding dp; left, top
     * and right become 0.
     */
    public BannerViewPager setIndicatorPadding(int padding) {
        indicatorLayout.setPadding(0, 0, 0, dpToPx(padding));
        return this;
    }

    /**
     * Builds one dot per real banner and adds it to the indicator row. Needs initBanner first for
     * maxNumber, currentIndex and indicatorLayout.
     */
    public BannerViewPager createIndicators(int paddings) {
        hasIndicators = true;
        indicators = new ImageView[maxNumber];
        for (int i = 0; i < maxNumber; i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Half the gap goes on each side, so neighbouring dots end up about paddings dp apart.
            // For example, paddings 8 at density 2 gives 16 px, so 8 px per side and 16 px between
            // dots.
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
    public BannerViewPager setSelectedPosition(int position) {
        adapter.setSelectedPosition(position);
        return this;
    }

    /**
     * Throws NullPointerException for a null list and ArithmeticException for an empty one. This
     * keeps maxNumber above 0, so the % maxNumber in initBanner and onPageSelected cannot divide
     * by zero.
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
     * Converts dp to pixels, rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5
     * = 28 px.
     */
    public int dpToPx(float dp) {
        float f = this.activity.getResources().getDisplayMetrics().density;
        return (int) (dp * f + 0.5f);
    }


    public interface OnBannerClickListener {
        void onItemClick(int position);
    }

    /**
     * Adds the layout inflated by initBanner as a child. rootView must not already have a parent,
     * so call this once per initBanner.
     */
    public BannerViewPager attachView() {
        addView(rootView);
        return this;
    }

    /**
     * depth turns on ZoomPageTransformer. Each call inflates a fresh rootView, viewPager and
     * adapter, so attachView and any spacing or indicator setup must come after it.
     */
    public BannerViewPager initBanner(List<VipBannerEntity> bannerEntities, boolean depth) {
        checkBannerList(bannerEntities);
        // Every call stores banners and maxNumber, so the count matches the list the adapter
        // below gets.
        this.banners = bannerEntities;
        if (bannerEntities.size() > 9) {
            this.maxNumber = 9;
        } else {
            this.maxNumber = bannerEntities.size();
        }
        // Inflated with no parent, so the layout root's params are not applied until attachView
        // adds it.
        rootView = LayoutInflater.from(activity).inflate(R.layout.banner_view_layout, null);
        viewPager = rootView.findViewById(R.id.viewPager);
        indicatorLayout = rootView.findViewById(R.id.lineIndicator);
        viewPager.removeView(rootView);
        // Matches the page that setCurrentItem(startPosition) shows below. With 3 banners, 2000 %
        // 3 = 2, so dot 2 and banner 2 start selected; with 5 banners it is 0.
        currentIndex = startPosition % maxNumber;
        adapter = new BannerPagerAdapter(bannerEntities, activity);
        // Adapter clicks pass the real index, from 0 to maxNumber - 1, and are dropped when no
        // clickListener is set.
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
        // Keeps two pages on each side alive, so pages showing through the margins are already
        // built.
        viewPager.setOffscreenPageLimit(2);
        // Registered after setCurrentItem, so the jump to the start page never reaches
        // onPageSelected; currentIndex was already set directly above.
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    /**
     * Highlights only the dot at selectItems and resets all the others.
     */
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
     * Folds the virtual position onto a real one: position 2001 with 3 banners gives 2001 % 3 = 0,
     * the first banner.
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
