/*
 * Saves and restores the presenter's cachedReport through an Android Bundle for the Android-State
 * library: save writes it as a Parcelable under the key "cachedReport", and restore reads it back
 * into the field.
 */
package ru.yandex.direct.newui.statistics;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.domain.statistics.FullReport;

public class StatisticsTablePresenter$$StateSaver<T extends StatisticsTablePresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper(StatisticsTablePresenter$$StateSaver.class.getName(), BUNDLERS);

    @Override // com.evernote.android.state.Injector.Object
    public void restore(T target, Bundle source) {
        // The key must match the one save writes, or the report is not restored.
        target.cachedReport = (FullReport) HELPER.getParcelable(source, "cachedReport");
    }

    @Override // com.evernote.android.state.Injector.Object
    public void save(T target, Bundle state) {
        HELPER.putParcelable(state, "cachedReport", target.cachedReport);
    }
}
