/*
 * Saves the presenter's four state fields into a Bundle and restores them, under keys named after
 * the fields. Save and restore must use the same key strings, because a key changed on one side
 * only loses that value on restore. The banner id is stored as a boxed Long, so a null id survives
 * the round trip, and the other three fields are stored as parcelables.
 */
package ru.yandex.direct.newui.banners;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;

public class BannerPresenter$$StateSaver<T extends BannerPresenter> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * The helper is keyed by this class's name and uses the bundler map, in which no bundlers are
     * registered here.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.banners.BannerPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.bannerId = HELPER.getBoxedLong(state, "bannerId");
        target.campaignInfo = (ShortCampaignInfo) HELPER.getParcelable(state, "campaignInfo");
        target.bannerGroup = (BannerGroup) HELPER.getParcelable(state, "bannerGroup");
        target.bannerInfo = (ShortBannerInfo) HELPER.getParcelable(state, "bannerInfo");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoxedLong(state, "bannerId", target.bannerId);
        HELPER.putParcelable(state, "campaignInfo", target.campaignInfo);
        HELPER.putParcelable(state, "bannerGroup", target.bannerGroup);
        HELPER.putParcelable(state, "bannerInfo", target.bannerInfo);
    }
}
