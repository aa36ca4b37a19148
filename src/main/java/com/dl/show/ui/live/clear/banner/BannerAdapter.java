/*
 * Binds ActivityBannerModel items into a banner carousel: each page is inflated from
 * banner_image_title_new, its image path is prefixed with ConfigModelProvider's getOssUrl value
 * and loaded through GlideUtil, and a throttled click forwards the item to BannerJumpHelper
 * together with the source string given at construction.
 */
package com.dl.show.ui.live.clear.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dorberix.live.show.R;
import com.dl.show.network.model.ActivityBannerModel;
import com.hn.common.ConfigModelProvider;
import com.hn.common.glide.GlideUtil;
import com.youth.banner.util.BannerUtils;

import app.util.UrlUtil;
import app.ui.helper.ViewUtil;
import app.banner.BannerJumpHelper;

import java.util.List;

import kotlin.Unit;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<ActivityBannerModel, BannerHolder> {

    public Context context;
    public String source;

    public BannerAdapter(Context context, List<ActivityBannerModel> mDatas, String source) {
        super(mDatas);
        this.context = context;
        this.source = source;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.banner_image_title_new));
    }

    @Override
    public void onBindView(BannerHolder holder, ActivityBannerModel data, int position, int size) {
        GlideUtil.INSTANCE.loadVerticalImage(context, holder.coverImage, UrlUtil.INSTANCE.addUrlPrefix(data.image, ConfigModelProvider.INSTANCE.getOssUrl()));
        ViewUtil.throttleClicks(holder.itemView, () -> onBannerClick(data));
    }

    /**
     * Public click entry point; it delegates to openBanner and returns null in place of a Unit
     * value.
     */
    public Unit onBannerClick(ActivityBannerModel data) {
        openBanner(data);
        return null;
    }

    private Unit openBanner(ActivityBannerModel banner) {
        // context and source both come from the constructor, so every banner in this adapter
        // reports the same source.
        BannerJumpHelper.INSTANCE.onBannerClick(context, banner, source);
        return null;
    }

}
