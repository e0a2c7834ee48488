/*
 * Copies the fragment's errorMessage and sharedAccounts fields into a Bundle on save and reads
 * them back on restore, after the parent saver handles the base fragment's fields first.
 */
package ru.yandex.direct.ui.fragment.sharedaccount;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver;

public class SharedAccountFragment$$StateSaver<T extends SharedAccountFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * No entries are added to BUNDLERS here, so the helper stores both fields with its standard
   * String and parcelable-list calls.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.ui.fragment.sharedaccount.SharedAccountFragment$$StateSaver", BUNDLERS);

  @SuppressWarnings({"deprecation", "unchecked"})
  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.errorMessage = HELPER.getString(state, "errorMessage");
    // The raw ArrayList cast lets the restored parcelable list fill the typed field, and each key
    // must match the one written in save.
    target.sharedAccounts = (java.util.ArrayList) HELPER.getParcelableArrayList(state, "sharedAccounts");
  }

  @SuppressWarnings({"deprecation", "unchecked"})
  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "errorMessage", target.errorMessage);
    HELPER.putParcelableArrayList(state, "sharedAccounts", target.sharedAccounts);
  }
}
