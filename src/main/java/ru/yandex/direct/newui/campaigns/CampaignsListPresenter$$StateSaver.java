/*
 * Saves the presenter's lastSearchQuery into a Bundle and reads it back through the state
 * library's InjectionHelper. The bundler map stays empty because a String needs no custom Bundler.
 */
package ru.yandex.direct.newui.campaigns;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class CampaignsListPresenter$$StateSaver<T extends CampaignsListPresenter> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.campaigns.CampaignsListPresenter$$StateSaver", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // The key must match the one used in save. The value is written straight into the
    // package-private field.
    target.lastSearchQuery = HELPER.getString(state, "lastSearchQuery");
  }

  @Override public void save(T target, Bundle state) {
    HELPER.putString(state, "lastSearchQuery", target.lastSearchQuery);
  }
}
