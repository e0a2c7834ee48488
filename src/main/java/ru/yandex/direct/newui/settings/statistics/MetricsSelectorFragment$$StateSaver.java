/*
 * Saves and restores the metrics selector's working list in a Bundle under the key "metrics",
 * after the base class has handled its own state. Because MetricsSelectorFragment only loads from
 * Configuration while metrics is still null, a restored list lets a recreated screen keep the
 * user's unsaved order and enabled flags.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver;

public class MetricsSelectorFragment$$StateSaver<T extends MetricsSelectorFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.settings.statistics.MetricsSelectorFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle source) {
    super.restore(target, source);

    // The base restore runs first, then the list is read back as a parcelable array list.
    target.metrics = HELPER.getParcelableArrayList(source, "metrics");
  }

  @Override
  public void save(T target, Bundle destination) {
    super.save(target, destination);

    // Mirrors restore: the same key and type, written after the base save.
    HELPER.putParcelableArrayList(destination, "metrics", target.metrics);
  }
}
