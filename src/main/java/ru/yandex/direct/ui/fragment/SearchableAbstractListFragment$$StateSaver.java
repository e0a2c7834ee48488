/*
 * Saves and restores searchQuery on top of the fields handled by the parent saver. super runs
 * first in both save and restore, so the parent's values are written and read alongside this one.
 */
package ru.yandex.direct.ui.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

public class SearchableAbstractListFragment$$StateSaver<T extends SearchableAbstractListFragment> extends AbstractListFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.ui.fragment.SearchableAbstractListFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        // The key must be the same string here and in save.
        target.searchQuery = HELPER.getString(state, "searchQuery");
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putString(state, "searchQuery", target.searchQuery);
    }
}
