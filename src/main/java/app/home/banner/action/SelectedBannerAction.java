package app.home.banner.action;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.homepage.choiceness.SelectedBannerAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Click callback usable as a Function0. invoke() sends the captured banner to the adapter's click
 * handler and returns null.
 */
public final class SelectedBannerAction implements Function0 {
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
