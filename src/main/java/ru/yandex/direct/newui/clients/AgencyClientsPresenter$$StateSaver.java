/*
 * Saves and restores the presenter's errorMessage and searchQuery in a Bundle, each under a key
 * equal to the field name, through the state library's helper.
 */
package ru.yandex.direct.newui.clients;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AgencyClientsPresenter$$StateSaver<T extends AgencyClientsPresenter> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.clients.AgencyClientsPresenter$$StateSaver", BUNDLERS);

  @Override
  public void restore(T _presenter, Bundle _bundle) {
    // Fields are written directly, so they must stay package-private in the presenter, and the
    // keys must match those used in save.
    _presenter.errorMessage = HELPER.getString(_bundle, "errorMessage");
    _presenter.searchQuery = HELPER.getString(_bundle, "searchQuery");
  }

  @Override
  public void save(T _presenter, Bundle _bundle) {
    HELPER.putString(_bundle, "errorMessage", _presenter.errorMessage);
    HELPER.putString(_bundle, "searchQuery", _presenter.searchQuery);
  }
}
