/*
 * Copies BaseFragment's two state-annotated long fields into a Bundle on save and back out on
 * restore, using keys equal to the field names.
 */
package ru.yandex.direct.ui.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

/**
 * Works for BaseFragment and any subclass through T.
 */
public class BaseFragment$$StateSaver<T extends BaseFragment> extends Injector.Object<T> {

    /**
     * No bundlers are registered here; both fields go through the helper's long accessors.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver", BUNDLERS);

    public void restore(T target, Bundle state) {
        target.lastLoginTime = HELPER.getLong(state, "lastLoginTime");
        target.lastVisitStamp = HELPER.getLong(state, "lastVisitStamp");
    }

    public void save(T target, Bundle state) {
        HELPER.putLong(state, "lastLoginTime", target.lastLoginTime);
        HELPER.putLong(state, "lastVisitStamp", target.lastVisitStamp);
    }
}
