package app.home.banner.action;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.homepage.choiceness.BannerTypeAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Click callback usable wherever a Function0 is expected. invoke() passes the stored banner to the
 * adapter and returns null.
 */
public final class ActivityBannerAction implements Function0 {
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
