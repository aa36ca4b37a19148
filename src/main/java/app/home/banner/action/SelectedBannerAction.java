package app.home.banner.action;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.homepage.choiceness.SelectedBannerAdapter;

/**
 * Click callback usable as an l.p.b.a. invoke() sends the captured banner to the adapter's click
 * handler and returns null.
 */
public final class SelectedBannerAction implements l.p.b.a {
    public final SelectedBannerAdapter adapter;
    public final ActivityBannerModel banner;

    public SelectedBannerAction(SelectedBannerAdapter adapter, ActivityBannerModel banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        adapter.onBannerClick(banner);
        return null;
    }
}
