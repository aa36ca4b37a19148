package app.home.banner.action;

import com.dl.show.network.model.ChoiceBaseModel;
import com.dl.show.ui.homepage.choiceness.ChoicenessBannerAdapter;

/**
 * Click callback usable as an l.p.b.a. Each call to invoke() sends the banner captured here to the
 * adapter's click handler and returns null.
 */
public final class ChoicenessBannerAction implements l.p.b.a {
    public final ChoicenessBannerAdapter adapter;
    public final ChoiceBaseModel.ChoiceBannerModel banner;

    public ChoicenessBannerAction(ChoicenessBannerAdapter adapter, ChoiceBaseModel.ChoiceBannerModel banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        adapter.onBannerClick(banner);
        return null;
    }

}
