/*
 * Banner carousel adapter for ChoiceBannerModel items, using the same layout and GlideUtil image
 * loading as the activity banners, with throttled taps sent to a ChoicenessBannerAction that holds
 * this adapter and the bound item. Unlike the ActivityBannerModel adapters, opening a banner
 * unpacks the item's url_type, url and title and passes them to BannerJumpHelper.openUrl rather
 * than handing over the whole model.
 */
package com.dl.show.ui.homepage.choiceness;

import android.content.Context;
import android.view.ViewGroup;

import com.dorberix.live.show.R;
import com.dl.show.network.model.ChoiceBaseModel;
import com.dl.show.ui.live.clear.banner.BannerHolder;
import com.hn.common.glide.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import app.home.banner.action.ChoicenessBannerAction;
import app.banner.BannerJumpHelper;
import app.ui.helper.ViewUtil;

import java.util.List;

import kotlin.Unit;

public class ChoicenessBannerAdapter extends BannerAdapter<ChoiceBaseModel.ChoiceBannerModel, BannerHolder> {
    public Context context;

    public ChoicenessBannerAdapter(Context context, List<ChoiceBaseModel.ChoiceBannerModel> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; all pages share the one layout.
        return new BannerHolder(BannerUtils.getView(parent, R.layout.banner_image_choiceness));
    }

    @Override
    public void onBindView(BannerHolder holder, final ChoiceBaseModel.ChoiceBannerModel data, int position, int size) {
        GlideUtil.INSTANCE.loadHorizontalImage(context, holder.coverImage, data.image);
        ViewUtil.throttleClicks(holder.itemView, new ChoicenessBannerAction(this, data));
    }

    /**
     * Always returns null after opening the banner.
     */
    public Unit onBannerClick(ChoiceBaseModel.ChoiceBannerModel data) {
        openBanner(data);
        return null;
    }

    private Unit openBanner(ChoiceBaseModel.ChoiceBannerModel banner) {
        // The fixed 1 and the empty string are passed unchanged on every click; only url_type, url
        // and title vary per item.
        BannerJumpHelper.INSTANCE.openUrl(context, banner.url_type, banner.url, banner.title, 1, "");
        return null;
    }
}
