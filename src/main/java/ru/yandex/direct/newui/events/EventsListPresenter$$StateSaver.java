/*
 * Saves the presenter's nullable campaignId into a Bundle under the key "campaignId" and reads it
 * back into the same field on restore. This keeps the choice between all events and one campaign's
 * events when the screen state is rebuilt.
 */
package ru.yandex.direct.newui.events;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class EventsListPresenter$$StateSaver<T extends EventsListPresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("ru.yandex.direct.newui.events.EventsListPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.campaignId = HELPER.getBoxedLong(state, "campaignId");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoxedLong(state, "campaignId", target.campaignId);
    }
}
