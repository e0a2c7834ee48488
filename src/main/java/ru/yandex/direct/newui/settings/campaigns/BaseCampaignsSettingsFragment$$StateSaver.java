/*
 * Saves and restores the fragment's campaignFilterDescription in a Bundle for the Evernote state
 * library, after letting the BaseFragment saver handle inherited state. save and restore use the
 * same key string, so renaming it on only one side would lose the value on restore.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;

public class BaseCampaignsSettingsFragment$$StateSaver<T extends BaseCampaignsSettingsFragment> extends BaseFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.settings.campaigns.BaseCampaignsSettingsFragment$$StateSaver", BaseCampaignsSettingsFragment$$StateSaver.BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        // Runs after super.restore so base-class state is in place first; it writes the
        // package-visible field directly.
        target.campaignFilterDescription = HELPER.getParcelable(state, "campaignFilterDescription");
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putParcelable(state, "campaignFilterDescription", target.campaignFilterDescription);
    }
}
