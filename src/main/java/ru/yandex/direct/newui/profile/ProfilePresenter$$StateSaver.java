/*
 * Copies the presenter's cachedClientInfo field into a Bundle and back as a parcelable under the
 * key "cachedClientInfo". Save and restore must use the same key, and the shared helper is given
 * an empty map of custom bundlers.
 */
package ru.yandex.direct.newui.profile;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.clients.ClientInfo;

public class ProfilePresenter$$StateSaver<T extends ru.yandex.direct.newui.profile.ProfilePresenter> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper(ru.yandex.direct.newui.profile.ProfilePresenter$$StateSaver.class.getName(), BUNDLERS);

  @Override
  public void restore(T target, Bundle source) {
    // On restore the field is overwritten with whatever the bundle holds under the key, and the
    // result is cast to ClientInfo.
    target.cachedClientInfo = (ClientInfo) HELPER.getParcelable(source, "cachedClientInfo");
  }

  @Override
  public void save(T target, Bundle destination) {
    HELPER.putParcelable(destination, "cachedClientInfo", target.cachedClientInfo);
  }
}
