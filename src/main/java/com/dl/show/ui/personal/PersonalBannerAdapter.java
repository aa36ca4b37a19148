/*
 * Binds a list of image URL strings to a banner carousel. Each page loads its image through
 * GlideUtil, and a throttled click passes this adapter and the page position to a
 * BannerPositionAction. Previewing opens ImagePreview over the whole list, starting at the given
 * index.
 */
package com.dl.show.ui.personal;

import android.content.Context;
import android.view.ViewGroup;

import com.dorberix.live.show.R;
import com.dl.show.ui.live.clear.banner.BannerHolder;
import com.hn.common.glide.GlideUtil;
import com.hn.common.widget.bigpicture.ImagePreview;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import app.personal.banner.BannerPositionAction;
import app.ui.helper.ViewUtil;

import java.util.List;

import kotlin.Unit;

public class PersonalBannerAdapter extends BannerAdapter<String, BannerHolder> {

    public Context context;

    public PersonalBannerAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.item_banner_image_layout));
    }

    @Override
    public void onBindView(BannerHolder holder, String data, final int position, int size) {
        GlideUtil.INSTANCE.loadVerticalImage(context,holder.coverImage,data);

        ViewUtil.throttleClicks(holder.itemView, new BannerPositionAction(this, position));

    }

    /**
     * Public entry to preview the image at pos. It returns null as its Unit result, matching the
     * private helper's signature.
     */
    public Unit previewImage(int pos){
        showImagePreview(pos);
        return null;
    }

    private Unit showImagePreview(int pos) {
        // Passes the full mDatas list with the index so the viewer can swipe between all banner
        // images. The indicator and download button are shown and the close button is hidden.
        ImagePreview.getInstance().setContext(context)
                .setImageList(mDatas)
                .setIndex(pos)			//设置当前位置
                .setShowIndicator(true)
                .setShowDownButton(true)
                .setShowCloseButton(false)
                .start();
        return null;
    }
}
