/*
 * Exposes the events list presenter and adapter from the dependency graph.
 */
package ru.yandex.direct.newui.events;

import androidx.annotation.NonNull;

public interface EventsListComponent {
    @NonNull
    EventsListPresenter getEventsListPresenter();

    @NonNull
    EventsListAdapter getEventsListAdapter();
}
