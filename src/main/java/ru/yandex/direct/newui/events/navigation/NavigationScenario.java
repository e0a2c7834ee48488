/*
 * Attempts to open a screen for an event, returning true when done and false while it waits on a
 * load or a user choice.
 */
package ru.yandex.direct.newui.events.navigation;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.events.EventsListView;

public interface NavigationScenario {

    boolean navigate(
            @NonNull EventsListView view,
            @NonNull EventsListPresenter presenter,
            @NonNull EventNavigationDataHolder dataHolder
    );
}
