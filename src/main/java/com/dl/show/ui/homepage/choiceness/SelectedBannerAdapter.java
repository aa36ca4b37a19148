/*
 * Banner carousel adapter for ActivityBannerModel items that inflates selected_banner_image for
 * each page, loads each item's image with GlideUtil and sends throttled taps to a
 * SelectedBannerAction built from this adapter and the item. It differs from BannerTypeAdapter
 * only in its layout and action class: opening a banner passes the stored context, the whole model
 * and an empty string to BannerJumpHelper.onBannerClick.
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

import app.home.banner.action.SelectedBannerAction;
import app.banner.BannerJumpHelper;
import app.ui.helper.ViewUtil;

import java.util.List;

import kotlin.Unit;

public class SelectedBannerAdapter extends BannerAdapter<ActivityBannerModel, BannerHolder> {
    public Context context;

    public SelectedBannerAdapter(Context context, List<ActivityBannerModel> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all pages share one layout.
        return new BannerHolder(BannerUtils.getView(parent, R.layout.selected_banner_image));
    }

    @Override
    public void onBindView(BannerHolder holder, final ActivityBannerModel data, int position, int size) {
        GlideUtil.INSTANCE.loadHorizontalImage(context, holder.coverImage, data.image);
        ViewUtil.throttleClicks(holder.itemView, new SelectedBannerAction(this, data));
    }

    /**
     * Always returns null after delegating to openBanner.
     */
    public Unit onBannerClick(ActivityBannerModel data) {
        openBanner(data);
        return null;
    }

    private Unit openBanner(ActivityBannerModel banner) {
        BannerJumpHelper.INSTANCE.onBannerClick(context, banner, "");
        return null;
    }
}
