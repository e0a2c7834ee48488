/*
 * Saves and restores the presenter's campaignInfo and bannerGroup fields in an Android Bundle
 * through the android-state library's InjectionHelper, so the chosen campaign or banner group
 * survives recreation.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;

public class BidModifierTypeListPresenter$$StateSaver<T extends BidModifierTypeListPresenter> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper(
            "ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter$$StateSaver",
            BUNDLERS);

    @Override
    public void restore(T target, final Bundle state) {
        // The keys read here match the keys written in save; renaming one side alone would lose
        // that field after restore.
        target.campaignInfo = (ShortCampaignInfo) HELPER.getParcelable(state, "campaignInfo");
        target.bannerGroup = (BannerGroup) HELPER.getParcelable(state, "bannerGroup");
    }

    @Override
    public void save(T target, final Bundle state) {
        HELPER.putParcelable(state, "campaignInfo", target.campaignInfo);
        HELPER.putParcelable(state, "bannerGroup", target.bannerGroup);
    }
}
