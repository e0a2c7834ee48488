/*
 * Wires a small dependency graph from one ApiModule. Each provider comes from a factory over the
 * module, and some factories take earlier providers as inputs, so the constructor must create them
 * in dependency order. The three getters call get() on their provider each time they are used.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Map;

public final class DependencyGraph implements ComponentHolder3 {
    public Provider<Settings> settingsProvider;
    public Provider<SettingsStore> settingsStoreProvider;
    public Provider<Activatable> activatableProvider;
    public Provider<ActivationController> activationControllerProvider;
    public Provider<Storage> storageProvider;
    public Provider<Map<String, ItemHandler>> handlersProvider;
    public Provider<HandlerRegistry> handlerRegistryProvider;
    public Provider<Tracker> trackerProvider;

    public DependencyGraph(ApiModule apiModule) {
        Provider settings = settingsProvider = ek2.b(new SettingsFactory(apiModule, 3));
        // settingsProvider must already be assigned here, because this factory receives it.
        this.settingsStoreProvider = ek2.b(new SettingsStoreFactory(apiModule, settings, 1));
        Provider activatable = activatableProvider = ek2.b(new ActivatableFactory(apiModule, 2));
        Provider<SettingsStore> settingsStore = this.settingsStoreProvider;
        // This needs both settingsStoreProvider and activatableProvider, so it is built after
        // them. Built earlier, it would capture null.
        activationControllerProvider = ek2.b(new ActivationControllerFactory(apiModule, settingsStore, activatable));
        this.storageProvider = ek2.b(new StorageFactory(apiModule, 2));
        Provider handlers = handlersProvider = ek2.b(new HandlerMapFactory(apiModule, 1));
        Provider<Storage> storage = this.storageProvider;
        // storageProvider and handlersProvider are assigned first. The field is read into a local
        // so that the factory gets the assigned provider.
        handlerRegistryProvider = ek2.b(new HandlerRegistryFactory(apiModule, storage, handlers, 1));
        trackerProvider = ek2.b(new TrackerFactory(apiModule, 2));
    }

    @Override
    public final Activatable getActivatable() {
        return this.activatableProvider.get();
    }

    @Override
    public final Tracker getTracker() {
        return this.trackerProvider.get();
    }

    @Override
    public final HandlerRegistry getHandlerRegistry() {
        return this.handlerRegistryProvider.get();
    }
}
