/*
 * Writes the presenter's cachedReport and choiceStrategy into a Bundle as parcelables and reads
 * them back, so save and restore must use the same key names. On restore, the strategy is cast to
 * LifoChoiceStrategy.
 */
package ru.yandex.direct.newui.statistics;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.statistics.SummaryReport;

/**
 * Сохраняет и восстанавливает поля презентера, помеченные {@code @State}.
 */
public class StatisticsChartPresenter$$StateSaver<T extends StatisticsChartPresenter> extends Injector.Object<T> {
    /**
     * The map is empty, so no custom bundlers are registered and both fields go through the
     * helper's parcelable calls.
     */
    private static final  HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.statistics.StatisticsChartPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        target.cachedReport = (SummaryReport) HELPER.getParcelable(source, "cachedReport");
        target.choiceStrategy = (LifoChoiceStrategy) HELPER.getParcelable(source, "choiceStrategy");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putParcelable(state, "cachedReport", target.cachedReport);
        HELPER.putParcelable(state, "choiceStrategy", target.choiceStrategy);
    }
}
