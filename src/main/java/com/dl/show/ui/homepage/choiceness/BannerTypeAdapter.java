/*
 * Banner carousel adapter that inflates banner_image_choiceness for each page, loads the item's
 * image with GlideUtil and sends throttled taps to an ActivityBannerAction built from this adapter
 * and the bound model. A click path runs through onBannerClick to openBanner, which hands the
 * whole model to BannerJumpHelper.onBannerClick. The context given at construction serves both the
 * image loading and the navigation call.
 */
package com.dl.show.ui.homepage.choiceness;

import android.content.Context;
import android.view.ViewGroup;

import com.dorberix.live.show.R;
import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.live.clear.banner.BannerHolder;
import com.hn.common.glide.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import app.home.banner.action.ActivityBannerAction;
import app.banner.BannerJumpHelper;
import app.ui.helper.ViewUtil;

import java.util.List;

import kotlin.Unit;

public class BannerTypeAdapter extends BannerAdapter<ActivityBannerModel, BannerHolder> {
    public Context context;

    public BannerTypeAdapter(Context context, List<ActivityBannerModel> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every page uses the same layout.
        return new BannerHolder(BannerUtils.getView(parent, R.layout.banner_image_choiceness));
    }

    @Override
    public void onBindView(BannerHolder holder, final ActivityBannerModel data, int position, int size) {
        GlideUtil.INSTANCE.loadHorizontalImage(context, holder.coverImage, data.image);
        // The action receives this adapter and the bound model, which gives it what it needs to
        // reach onBannerClick for this page.
        ViewUtil.throttleClicks(holder.itemView, new ActivityBannerAction(this, data));
    }

    /**
     * Always returns null; the Unit return type carries nothing here.
     */
    public Unit onBannerClick(ActivityBannerModel data) {
        openBanner(data);
        return null;
    }

    /**
     * Passes the adapter's stored context and the whole model, with an empty string as the third
     * argument on every click.
     */
    private Unit openBanner(ActivityBannerModel banner) {
        BannerJumpHelper.INSTANCE.onBannerClick(context, banner, "");
        return null;
    }
}
