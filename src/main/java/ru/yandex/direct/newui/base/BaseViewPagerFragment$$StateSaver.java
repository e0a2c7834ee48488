/*
 * Copies the fragment's two state fields, the current page index and the search query, into a
 * Bundle and back under fixed string keys. Save and restore must use the same key for each field,
 * or a restored fragment would get default values instead.
 */
package ru.yandex.direct.newui.base;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class BaseViewPagerFragment$$StateSaver<T extends BaseViewPagerFragment> extends Injector.Object<T> {
    /**
     * Nothing in this class adds entries here, so the helper works without custom bundlers.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();
    private static final InjectionHelper HELPER;

    static {
        HELPER = new InjectionHelper("ru.yandex.direct.newui.base.BaseViewPagerFragment$$StateSaver", BUNDLERS);
    }

    @Override
    public void restore(T t, Bundle bundle) {
        t.currentPageIndex = HELPER.getInt(bundle, "currentPageIndex");
        t.searchQuery = HELPER.getString(bundle, "searchQuery");
    }

    @Override
    public void save(T t, Bundle bundle) {
        HELPER.putInt(bundle, "currentPageIndex", t.currentPageIndex);
        HELPER.putString(bundle, "searchQuery", t.searchQuery);
    }
}
