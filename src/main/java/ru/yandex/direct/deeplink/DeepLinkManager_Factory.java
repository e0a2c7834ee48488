/*
 * Dagger factory for DeepLinkManager, shared as one stateless instance through create(); get,
 * provideInstance and newDeepLinkManager each construct a fresh manager, so the factory itself
 * never keeps one.
 */
package ru.yandex.direct.deeplink;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory {

    private static final DeepLinkManager_Factory INSTANCE = new DeepLinkManager_Factory();

    @Override
    public DeepLinkManager get() {
        return provideInstance();
    }

    public static DeepLinkManager_Factory create() {
        return INSTANCE;
    }

    public static DeepLinkManager newDeepLinkManager() {
        return new DeepLinkManager();
    }

    public static DeepLinkManager provideInstance() {
        return new DeepLinkManager();
    }
}
