package app.home.banner.action;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.homepage.choiceness.BannerTypeAdapter;

/**
 * Click callback usable wherever an l.p.b.a is expected. invoke() passes the stored banner to the
 * adapter and returns null.
 */
public final class ActivityBannerAction implements l.p.b.a {
    public final BannerTypeAdapter adapter;
    public final ActivityBannerModel banner;

    public ActivityBannerAction(BannerTypeAdapter adapter, ActivityBannerModel banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        adapter.onBannerClick(banner);
        return null;
    }

}
