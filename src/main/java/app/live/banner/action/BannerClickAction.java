package app.live.banner.action;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.live.clear.banner.BannerAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Click callback usable as a Function0. invoke() sends the captured banner to the adapter's click
 * handler and returns null.
 */
public final class BannerClickAction implements Function0 {
    public final BannerAdapter adapter;
    public final ActivityBannerModel banner;

    @Override
    public final Object invoke() {
        adapter.onBannerClick(banner);
        return null;
    }

    public BannerClickAction(BannerAdapter adapter, ActivityBannerModel banner) {
        super();
        this.adapter = adapter;
        this.banner = banner;
    }
}
