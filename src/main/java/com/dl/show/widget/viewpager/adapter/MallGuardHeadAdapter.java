/*
 * Supplies the pages of MallGuardHeadViewPager. It reports a practically endless page count, and
 * for each position it inflates item_mall_guard_head and fills it from entry position % pageCount.
 * Each entry's type picks the period suffix and the header background, and Glide loads its image.
 * Taps on the header call the shared BannerPagerAdapter click interface with the real index.
 */
package com.dl.show.widget.viewpager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorberix.live.show.R;
import com.dl.show.widget.viewpager.VipBannerEntity;
import com.hn.common.glide.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @DESCRIPTION : 无限轮播viewPager
 */

public class MallGuardHeadAdapter extends PagerAdapter {

    public List<VipBannerEntity> banners;
    public Context mContext;
    /**
     * Number of real entries shown, min(list size, 9). It is the modulus in instantiateItem.
     */
    public int pageCount;

    public BannerPagerAdapter.OnBannerPagerClickListener clickListener;

    public int placeholderRes = R.mipmap.dorberix_default_map;

    public int selectedPosition = -1;

    /**
     * banners must not be null, because its size is read here.
     */
    public MallGuardHeadAdapter(List<VipBannerEntity> banners, Context mContext) {
        this.mContext = mContext;
        if (this.banners == null) {
            this.banners = banners;
        }
        // This cap of 9 matches the pager's maxNumber. An empty list yields no pages.
        if (banners.size() > 9) {
            pageCount = 9;
        } else {
            pageCount = banners.size();
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // The page count is effectively endless unless there are no entries. instantiateItem folds
        // each position onto a real entry with `% pageCount`.
        return pageCount == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this position.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_guard_head, container, false);

        ImageView imgGuardMasonry = view.findViewById(R.id.imgGuardMasonry);
        TextView tvGuardTitle = view.findViewById(R.id.tvGuardTitle);
        TextView tvGuardMonth = view.findViewById(R.id.tvGuardMonth);
        RoundedImageView mImgGuardHead = view.findViewById(R.id.mImgGuardHead);

        // Maps the virtual position to a real entry: position 1999 with 4 entries gives 1999 % 4 =
        // 3.
        int index = position % pageCount;

        tvGuardTitle.setText(banners.get(index).name);

        // Types 2 and 4 show "/年", while 3 and any other type show "/月". Types 3 and 4 use
        // mall_zhuanshishouhu_bg, while 2 and any other type use mall_putongshouhu_bg.
        switch (banners.get(index).type) {
            case 2:
                tvGuardMonth.setText("/年");
                mImgGuardHead.setImageResource(R.mipmap.mall_putongshouhu_bg);
                break;
            case 3:
                tvGuardMonth.setText("/月");
                mImgGuardHead.setImageResource(R.mipmap.mall_zhuanshishouhu_bg);
                break;
            case 4:
                tvGuardMonth.setText("/年");
                mImgGuardHead.setImageResource(R.mipmap.mall_zhuanshishouhu_bg);
                break;
            default:
                tvGuardMonth.setText("/月");
                mImgGuardHead.setImageResource(R.mipmap.mall_putongshouhu_bg);
                break;
        }

        GlideUtil.INSTANCE.loadImage(mContext, imgGuardMasonry, banners.get(index).image);

        // clickListener must be set before a tap, since it is called without a null check. It
        // receives the real entry index.
        mImgGuardHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(index);
            }
        });
        container.addView(view);
        return view;
    }

    public void setOnClickImagesListener(BannerPagerAdapter.OnBannerPagerClickListener onClickImagesListener) {
        this.clickListener = onClickImagesListener;
    }
}
