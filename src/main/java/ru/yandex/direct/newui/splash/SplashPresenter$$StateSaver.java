/*
 * Copies the presenter's four launch flags into and out of an Android Bundle, so the presenter's
 * navigation progress survives a rebuild of its state. save writes each boolean with putBoolean
 * under a key equal to the field name, and restore reads the same keys back with getBoolean. Both
 * sides must use identical keys for the values to round-trip.
 */
package ru.yandex.direct.newui.splash;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

/**
 * Этот файл сгенерирован автоматически.
 * <p><b>НЕ РЕДАКТИРОВАТЬ!</b>
 */
@SuppressWarnings("unchecked")
public class SplashPresenter$$StateSaver<T extends SplashPresenter> extends Injector.Object<T> {

    /**
     * No entries are added to this map here, because all four saved fields are primitive booleans
     * handled directly by putBoolean and getBoolean.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper(
            "ru.yandex.direct.newui.splash.SplashPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(final T target, Bundle state) {
        // Each key must match the one written in save, so renaming a flag means changing both
        // methods.
        target.isMainActivityLaunched = HELPER.getBoolean(state, "isMainActivityLaunched");
        target.isAccountManagerLaunched = HELPER.getBoolean(state, "isAccountManagerLaunched");
        target.isAgencyClientsActivityLaunched = HELPER.getBoolean(state, "isAgencyClientsActivityLaunched");
        target.isPinCodeActivityLaunched = HELPER.getBoolean(state, "isPinCodeActivityLaunched");
    }

    @Override
    public void save(final T target, Bundle state) {
        HELPER.putBoolean(state, "isMainActivityLaunched", target.isMainActivityLaunched);
        HELPER.putBoolean(state, "isAccountManagerLaunched", target.isAccountManagerLaunched);
        HELPER.putBoolean(state, "isAgencyClientsActivityLaunched", target.isAgencyClientsActivityLaunched);
        HELPER.putBoolean(state, "isPinCodeActivityLaunched", target.isPinCodeActivityLaunched);
    }
}
