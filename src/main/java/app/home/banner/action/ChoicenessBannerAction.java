package app.home.banner.action;

import com.dl.show.network.model.ChoiceBaseModel;
import com.dl.show.ui.homepage.choiceness.ChoicenessBannerAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Click callback usable as a Function0. Each call to invoke() sends the banner captured here to the
 * adapter's click handler and returns null.
 */
public final class ChoicenessBannerAction implements Function0 {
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
