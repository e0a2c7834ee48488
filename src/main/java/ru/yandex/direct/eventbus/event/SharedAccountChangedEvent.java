package ru.yandex.direct.eventbus.event;

import ru.yandex.direct.eventbus.RxBus;

/**
 * Carries no data; listeners react to the event class alone.
 */
public class SharedAccountChangedEvent implements RxBus.Event {
}
