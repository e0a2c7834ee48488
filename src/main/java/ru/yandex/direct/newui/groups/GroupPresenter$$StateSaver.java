/*
 * Saves and restores the presenter's bidModifierTypes list through an Android Bundle under the key
 * "bidModifierTypes", storing it as a Serializable value through the state library's injection
 * helper.
 */
package ru.yandex.direct.newui.groups;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupPresenter$$StateSaver<T extends GroupPresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper(
            "ru.yandex.direct.newui.groups.GroupPresenter$$StateSaver", GroupPresenter$$StateSaver.BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // The raw ArrayList cast drops the element type, so the entries are only as typed as
        // whatever save wrote under the same key.
        target.bidModifierTypes = (ArrayList) HELPER.getSerializable(state, "bidModifierTypes");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putSerializable(state, "bidModifierTypes", target.bidModifierTypes);
    }
}
