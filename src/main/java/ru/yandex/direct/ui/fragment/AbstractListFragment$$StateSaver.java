/*
 * Copies the two @State fields of AbstractListFragment, currentPosition and errorMessage, into a
 * Bundle and back through the state library's InjectionHelper. The superclass saver runs first in
 * both directions, so the inherited fields are handled before these.
 */
package ru.yandex.direct.ui.fragment;

import android.os.Bundle;

public class AbstractListFragment$$StateSaver<T extends ru.yandex.direct.ui.fragment.AbstractListFragment> extends ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver<T>  {

  private static final java.util.HashMap<String, com.evernote.android.state.Bundler<?>> BUNDLERS = new java.util.HashMap<String, com.evernote.android.state.Bundler<?>>();

  private static final com.evernote.android.state.InjectionHelper HELPER = new com.evernote.android.state.InjectionHelper("ru.yandex.direct.ui.fragment.AbstractListFragment$$StateSaver", AbstractListFragment$$StateSaver.BUNDLERS);

  @Override
  public void restore(T target, Bundle data) {
    super.restore(target, data);
    // The keys here must match the ones used in save; a key absent from the Bundle yields the
    // helper's default for that type.
    target.currentPosition = HELPER.getInt(data, "currentPosition");
    target.errorMessage = HELPER.getString(data, "errorMessage");
  }

  @Override
  public void save(T target, Bundle data) {
    super.save(target, data);
    HELPER.putInt(data, "currentPosition", target.currentPosition);
    HELPER.putString(data, "errorMessage", target.errorMessage);
  }
}
