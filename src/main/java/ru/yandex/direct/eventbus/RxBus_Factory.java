/*
 * Supplies RxBus instances through Dagger's Factory interface; the factory itself is one shared
 * INSTANCE, while get, newRxBus and provideInstance each construct a new, separate bus.
 */
package ru.yandex.direct.eventbus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RxBus_Factory implements Factory
{
    private static final RxBus_Factory INSTANCE = new RxBus_Factory();

    @Override
    public RxBus get()
    {
        return provideInstance();
    }

    public static RxBus_Factory create()
    {
        return INSTANCE;
    }

    public static RxBus newRxBus()
    {
        return new RxBus();
    }

    public static RxBus provideInstance()
    {
        return new RxBus();
    }
}
