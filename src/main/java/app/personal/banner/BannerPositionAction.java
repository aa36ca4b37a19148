/*
 * Binds an adapter and a position into a Kotlin no-argument function, so that invoking it previews
 * the image at that position.
 */
package app.personal.banner;

import com.dl.show.ui.personal.PersonalBannerAdapter;

import kotlin.jvm.functions.Function0;

public final class BannerPositionAction implements Function0 {
    public BannerPositionAction(PersonalBannerAdapter personalBannerAdapter, int position) {
        this.adapter = personalBannerAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        adapter.previewImage(this.position);
        // Returns null because the function's result is not used.
        return null;
    }

    public final PersonalBannerAdapter adapter;

    public final int position;
}
