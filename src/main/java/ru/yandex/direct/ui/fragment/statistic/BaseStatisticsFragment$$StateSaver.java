/*
 * Copies the fragment's errorMessage into and out of a Bundle under the key "errorMessage", so an
 * error shown before recreation is shown again afterwards.
 */
package ru.yandex.direct.ui.fragment.statistic;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver;

public class BaseStatisticsFragment$$StateSaver<T extends BaseStatisticsFragment> extends BaseFragment$$StateSaver<T> {

  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.ui.fragment.statistic.BaseStatisticsFragment$$StateSaver", BUNDLERS);

  /**
   * Restore from bundle
   */
  @Override
  public void restore(T instance, Bundle in) {
    // The parent saver runs first so inherited fields are restored before this class's field; save
    // keeps the same order.
    super.restore(instance, in);
    instance.errorMessage = (java.lang.String) HELPER.getString(in, "errorMessage");
  }

  /**
   * Save into bundle
   */
  @Override
  public void save(T instance, Bundle out) {
    super.save(instance, out);
    HELPER.putString(out, "errorMessage", instance.errorMessage);
  }
}
