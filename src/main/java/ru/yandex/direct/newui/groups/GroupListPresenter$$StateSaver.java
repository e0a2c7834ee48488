/*
 * Saves the presenter's last search query into a Bundle under the key "mLastSearchQuery" and reads
 * it back on restore. Because of this, a search survives recreation of the state. save and restore
 * must use the same key string.
 */
package ru.yandex.direct.newui.groups;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class GroupListPresenter$$StateSaver<T extends GroupListPresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER =
            new InjectionHelper("ru.yandex.direct.newui.groups.GroupListPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.mLastSearchQuery = HELPER.getString(state, "mLastSearchQuery");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putString(state, "mLastSearchQuery", target.mLastSearchQuery);
    }
}
