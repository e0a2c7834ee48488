/*
 * Dagger factory for ThrottleDialogProxy: create returns one shared factory, but get,
 * provideInstance and newThrottleDialogProxy each build a new proxy, so each call yields a proxy
 * with its own empty map of last-shown times.
 */
package ru.yandex.direct.util;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThrottleDialogProxy_Factory implements Factory {

    private static final ThrottleDialogProxy_Factory INSTANCE = new ThrottleDialogProxy_Factory();

    @Override
    public ThrottleDialogProxy get() {
        return provideInstance();
    }

    public static ThrottleDialogProxy_Factory create() {
        return INSTANCE;
    }

    public static ThrottleDialogProxy newThrottleDialogProxy() {
        return new ThrottleDialogProxy();
    }

    public static ThrottleDialogProxy provideInstance() {
        return new ThrottleDialogProxy();
    }
}
