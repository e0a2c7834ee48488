/*
 * Saves and restores the presenter's campaignInfo field as a Parcelable in a Bundle under the key
 * "campaignInfo". save writes the current value, including null. restore overwrites the field with
 * whatever the Bundle holds for that key. The bundler map is never filled, so no custom bundler
 * takes part.
 */
package ru.yandex.direct.newui.payment.transfer;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.ShortCampaignInfo;

public class TransferSourcePresenter$$StateSaver<T extends TransferSourcePresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.payment.transfer.TransferSourcePresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle bundle) {
        // Restoring replaces any value set earlier through setArguments.
        target.campaignInfo = (ShortCampaignInfo) HELPER.getParcelable(bundle, "campaignInfo");
    }

    @Override
    public void save(T target, Bundle bundle) {
        HELPER.putParcelable(bundle, "campaignInfo", target.campaignInfo);
    }
}
