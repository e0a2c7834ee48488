/*
 * Saves and restores EventFilterFragment's filterDescription in its state Bundle under the key
 * "filterDescription", after the parent saver has handled the base fragment state. Restoring
 * rebuilds the object through its Parcelable support. The bundler map is left empty, so no custom
 * bundlers are used.
 */
package ru.yandex.direct.ui.fragment.event;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver;

public class EventFilterFragment$$StateSaver<T extends EventFilterFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.ui.fragment.event.EventFilterFragment$$StateSaver", BUNDLERS);

  public void restore(T target, Bundle source) {
    super.restore(target, source);
    // The key must match the one used in save, or the restored filter comes back missing.
    target.filterDescription = HELPER.getParcelable(source, "filterDescription");
  }

  public void save(T target, Bundle destination) {
    super.save(target, destination);
    HELPER.putParcelable(destination, "filterDescription",target.filterDescription);
  }
}
