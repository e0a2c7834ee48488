/*
 * Keeps a CampaignFragment's bidModifierTypes list across recreation through the android-state
 * library: it is written to the Bundle as a Serializable under the key "bidModifierTypes" and cast
 * back to an ArrayList on restore.
 */
package ru.yandex.direct.ui.fragment.campaign.page;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.AbstractPageFragment$$StateSaver;

public class CampaignFragment$$StateSaver<T extends CampaignFragment> extends AbstractPageFragment$$StateSaver<T> {

  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment$$StateSaver", BUNDLERS);

  @SuppressWarnings("unchecked")
  @Override
  public void restore(T target, Bundle state) {
    // The parent saver runs first, in both methods, so the inherited page state is handled before
    // this class's own field.
    super.restore(target, state);
    target.bidModifierTypes = (java.util.ArrayList<ru.yandex.direct.domain.enums.BidModifierType> ) HELPER.getSerializable(state, "bidModifierTypes");
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "bidModifierTypes", target.bidModifierTypes);
  }

}
