/*
 * Saves and restores the fragment's areBidsAvailable flag and its changedItems list in a Bundle
 * under fixed keys, after the superclass has handled its own fields. The same key strings must
 * therefore be used on both sides. Restore overwrites the fragment's fields with whatever the
 * Bundle holds.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.SearchableAbstractListFragment$$StateSaver;

public class PriceByPhrasesTabFragment$$StateSaver<T extends PriceByPhrasesTabFragment>
    extends SearchableAbstractListFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS;

  private static final InjectionHelper HELPER;
  static {
    // No custom bundlers are registered, so both fields use the helper's built-in boolean and
    // parcelable-list handling.
    BUNDLERS = new HashMap<String, Bundler<?>>();
    HELPER = new InjectionHelper(PriceByPhrasesTabFragment$$StateSaver.class.getCanonicalName(), BUNDLERS);
  }
  @Override
  public void restore(@NonNull T target, @Nullable Bundle state) {
    super.restore(target, state);
    target.areBidsAvailable = HELPER.getBoolean(state, "areBidsAvailable");
    target.changedItems = HELPER.getParcelableArrayList(state, "changedItems");
  }

  @Override
  public void save(@NonNull T target, @NonNull Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "areBidsAvailable", target.areBidsAvailable);
    HELPER.putParcelableArrayList(state, "changedItems", target.changedItems);
  }
}
