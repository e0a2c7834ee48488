/*
 * Copies the two @State fields of AbstractPageFragment, currentPosition and searchQuery, into a
 * Bundle and back through the state library's InjectionHelper. The superclass saver runs first in
 * both directions, and the string keys must match between save and restore.
 */
package ru.yandex.direct.ui.fragment;

import android.os.Bundle;

public class AbstractPageFragment$$StateSaver<T extends ru.yandex.direct.ui.fragment.AbstractPageFragment> extends ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver<T>  {

  private static final java.util.HashMap<String, com.evernote.android.state.Bundler<?>> BUNDLERS = new java.util.HashMap<String, com.evernote.android.state.Bundler<?>>();

  private static final com.evernote.android.state.InjectionHelper HELPER = new com.evernote.android.state.InjectionHelper("ru.yandex.direct.ui.fragment.AbstractPageFragment$$StateSaver", AbstractPageFragment$$StateSaver.BUNDLERS);

  @Override
  public void restore(T target, Bundle data) {
    super.restore(target, data);
    target.currentPosition = HELPER.getInt(data, "currentPosition");
    target.searchQuery = HELPER.getString(data, "searchQuery");
  }

  @Override
  public void save(T target, Bundle data) {
    super.save(target, data);
    HELPER.putInt(data, "currentPosition", target.currentPosition);
    HELPER.putString(data, "searchQuery", target.searchQuery);
  }
}
