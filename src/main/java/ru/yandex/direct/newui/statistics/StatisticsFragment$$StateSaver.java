/*
 * Copies the fragment's two @State fields into a Bundle and back, keyed by field name, so the
 * recycler scroll state and the rotation helper survive re-creation of the fragment; save and
 * restore must use the same keys.
 */
package ru.yandex.direct.newui.statistics;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ru.yandex.direct.util.ScreenRotationHelper;

public class StatisticsFragment$$StateSaver<T extends StatisticsFragment>
        extends Injector.Object<T> {

    /**
     * The map is never filled here, so every field goes through the helper's plain parcelable
     * handling.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper(
            "ru.yandex.direct.newui.statistics.StatisticsFragment$$StateSaver",
            BUNDLERS);

    @Override
    public void restore(final T target, final Bundle state) {
        target.recyclerSavedState = HELPER.getParcelable(state, "recyclerSavedState");
        target.screenRotationHelper = (ScreenRotationHelper) HELPER.getParcelable(state, "screenRotationHelper");
    }

    @Override
    public void save(final T target, final Bundle state) {
        HELPER.putParcelable(state, "recyclerSavedState", target.recyclerSavedState);
        HELPER.putParcelable(state, "screenRotationHelper", target.screenRotationHelper);
    }

}
