/*
 * Extends the base statistics saver so a summary fragment keeps its error message, its statistics
 * title text and its last report across recreation. Each call first delegates to the parent for
 * errorMessage, then handles the title as a string and the report as a Parcelable.
 */
package ru.yandex.direct.ui.fragment.summary;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.ui.fragment.statistic.BaseStatisticsFragment$$StateSaver;

public class SummaryFragment$$StateSaver<T extends SummaryFragment> extends BaseStatisticsFragment$$StateSaver<T> {

  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.ui.fragment.summary.SummaryFragment$$StateSaver", BUNDLERS);

  /**
   * Restore from bundle
   */
  @Override
  public void restore(T instance, Bundle in) {
    // The parent runs first, so errorMessage is already back in place before the summary fields.
    super.restore(instance, in);
    instance.statisticsTitleText = (java.lang.String) HELPER.getString(in, "statisticsTitleText");
    // The report travels as a Parcelable, so SummaryReport must be parcelable for this cast and
    // the matching put to work.
    instance.lastReport = (SummaryReport) HELPER.getParcelable(in, "lastReport");
  }

  /**
   * Save into bundle
   */
  @Override
  public void save(T instance, Bundle out) {
    super.save(instance, out);
    HELPER.putString(out, "statisticsTitleText", instance.statisticsTitleText);
    HELPER.putParcelable(out, "lastReport", instance.lastReport);
  }
}
