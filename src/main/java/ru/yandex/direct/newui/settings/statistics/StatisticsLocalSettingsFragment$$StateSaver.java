/*
 * Persists and restores the fragment's statisticsLocalSettings through a Bundle, layered on the
 * base fragment's saver. Each method first delegates to the parent so inherited state is handled,
 * then writes or reads the one Parcelable under a shared key.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.domain.statistics.StatisticsLocalSettings;
import ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver;

public class StatisticsLocalSettingsFragment$$StateSaver<T extends StatisticsLocalSettingsFragment> extends BaseFragment$$StateSaver<T>
{
  /**
   * No bundlers are registered in this map, so the helper needs none for this Parcelable field.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.settings.statistics.StatisticsLocalSettingsFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state)
  {
    super.restore(target, state);
    target.statisticsLocalSettings = (StatisticsLocalSettings) HELPER.getParcelable(state, "statisticsLocalSettings");
  }

  @Override
  public void save(T target, Bundle state)
  {
    super.save(target, state);
    HELPER.putParcelable(state, "statisticsLocalSettings", target.statisticsLocalSettings);
  }
}
