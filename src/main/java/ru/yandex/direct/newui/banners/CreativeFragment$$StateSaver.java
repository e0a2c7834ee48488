/*
 * Saves and restores CreativeFragment's screenRotationHelper field through a Bundle under the key
 * "screenRotationHelper", after first letting BaseFragment$$StateSaver handle the fields it
 * covers.
 */
package ru.yandex.direct.newui.banners;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import ru.yandex.direct.ui.fragment.BaseFragment$$StateSaver;
import ru.yandex.direct.util.ScreenRotationHelper;

public class CreativeFragment$$StateSaver<T extends CreativeFragment> extends BaseFragment$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.banners.CreativeFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        // The superclass runs first so inherited fields are restored before this subclass's field.
        // The save path follows the same order.
        super.restore(target, source);
        // The helper is read back as a Parcelable and cast. The key must match the one written in
        // save.
        target.screenRotationHelper = (ScreenRotationHelper) HELPER.getParcelable(source, "screenRotationHelper");
    }

    @Override
    public void save(T target, Bundle destination) {
        super.save(target, destination);
        HELPER.putParcelable(destination, "screenRotationHelper", target.screenRotationHelper);
    }
}
