/*
 * Copies the presenter's lastSearchQuery into an Android Bundle and back under the key
 * "lastSearchQuery", so a typed search survives state saving.
 */
package ru.yandex.direct.newui.banners;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class BannersListPresenter$$StateSaver<T extends BannersListPresenter> extends Injector.Object<T> {
    /**
     * No custom bundlers are registered here; the string is written and read through the helper's
     * plain string methods.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.banners.BannersListPresenter$$StateSaver", BUNDLERS);


    @Override
    public void restore(T target, Bundle source) {
        target.lastSearchQuery = HELPER.getString(source, "lastSearchQuery");
    }

    @Override
    public void save(T target, Bundle destination) {
        HELPER.putString(destination, "lastSearchQuery", target.lastSearchQuery);
    }
}
