/*
 * Supplies the pages of BannerViewPager. It reports a practically endless page count, and for each
 * requested position it inflates item_privilege_level and fills it from entry position %
 * pageCount. The purchase state picks the status labels, the entry type picks the name colour, and
 * Glide loads the background icon and the avatar. Each page view is itself the page key: it is
 * added to the container on creation and removed on destruction. Taps on the background image call
 * the listener set through setOnClickImagesListener with the real index.
 */
package com.dl.show.widget.viewpager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.banner.TimeUtils;
import app.util.ResourceUtil;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.dl.show.widget.viewpager.VipBannerEntity;
import com.hn.common.glide.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @DESCRIPTION : 无限轮播viewPager
 */

public class BannerPagerAdapter extends PagerAdapter {

    public List<VipBannerEntity> banners;
    public Context mContext;
    /**
     * Number of real entries shown, min(list size, 9). It is the modulus in instantiateItem.
     */
    public int pageCount;

    public OnBannerPagerClickListener clickListener;

    public int placeholderRes = R.mipmap.dorberix_default_map;

    public int selectedPosition = -1;

    /**
     * banners must not be null, because its size is read here; BannerViewPager checks this before
     * building the adapter.
     */
    public BannerPagerAdapter(List<VipBannerEntity> banners, Context mContext) {
        this.mContext = mContext;
        if (this.banners == null) {
            this.banners = banners;
        }
        // This cap of 9 matches the pager's maxNumber, so entries after the ninth are never shown.
        // An empty list gives 0, and getCount then reports no pages.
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
        // The page count is effectively endless, so the pager can keep swiping. instantiateItem
        // folds each position back onto a real banner. With no banners there are no pages.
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
        // The key is the view that instantiateItem added, so removing it undoes that step.
        container.removeView((View) object);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_privilege_level, container, false);
        TextView tvUserName = view.findViewById(R.id.tvUserName);
        SuperTextView tvNotOpened = view.findViewById(R.id.tvNotOpened);
        TextView tvOpenStatus = view.findViewById(R.id.tvOpenStatus);
        RoundedImageView imgUserPic = view.findViewById(R.id.imgUserPic);
        RoundedImageView mImgBgLevel = view.findViewById(R.id.mImgBgLevel);

        // Maps the virtual position to a real entry: position 2000 with 3 entries gives 2000 % 3 =
        // 2. pageCount is above 0 here, because getCount reports no pages when it is 0.
        int index = position % pageCount;

        // is_buy 0 shows the not-opened labels, 1 shows the opened label with the expiry date, and
        // any other value shows the expired labels.
        switch (banners.get(index).is_buy) {
            case 0:
                tvNotOpened.setText("未开通");
                tvOpenStatus.setText("开通即享VIP超值特权");
                break;
            case 1:
                tvNotOpened.setText("已开通");
                String expiredTime = banners.get(index).vip_expired_at;
                // A null expiry leaves tvOpenStatus with whatever text the layout gives it.
                if (expiredTime != null) {
                    long timestamp = TimeUtils.parseDateTime(expiredTime);
                    tvOpenStatus.setText(TimeUtils.formatMillisPattern(timestamp, "yyyy-MM-dd") + "  到期");
                }
                break;
            default:
                tvNotOpened.setText("已过期");
                tvOpenStatus.setText("开通即享VIP超值特权");
                break;
        }

        // Types 1 and 2 get white name text, and every other type gets color_E3BE7E. Every case
        // loads vip_icon as the background.
        switch (banners.get(index).type) {
            case 1:
                tvUserName.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white));
                GlideUtil.INSTANCE.loadHorizontalImage(mContext, mImgBgLevel, banners.get(index).vip_icon);
                break;
            case 2:
                tvUserName.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white));
                GlideUtil.INSTANCE.loadHorizontalImage(mContext, mImgBgLevel, banners.get(index).vip_icon);
                break;
            default:
                tvUserName.setTextColor(ResourceUtil.getColor(R.color.color_E3BE7E));
                GlideUtil.INSTANCE.loadHorizontalImage(mContext, mImgBgLevel, banners.get(index).vip_icon);
                break;
        }

        // user_name must not be null. Names longer than 5 characters keep the first 5 plus "...",
        // so a 7-character name shows 5 characters and the ellipsis; an empty name leaves the
        // layout text.
        if (!banners.get(index).user_name.isEmpty()) {
            if (banners.get(index).user_name.length() > 5) {
                tvUserName.setText(banners.get(index).user_name.subSequence(0, 5).toString() + "...");
            } else {
                tvUserName.setText(banners.get(index).user_name);
            }
        }
        GlideUtil.INSTANCE.loadAvatar(mContext, imgUserPic, banners.get(index).image, 0);
        // clickListener must be set before a tap, since it is called without a null check. index
        // is the real entry index, not the virtual position.
        mImgBgLevel.setOnClickListener(new View.OnClickListener() {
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

    public interface OnBannerPagerClickListener {
        void onItemClick(int position);
    }
}
