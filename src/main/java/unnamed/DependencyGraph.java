package unnamed;

import java.util.Map;

public final class DependencyGraph implements ComponentHolder3 {
    public jb6<Settings> settingsProvider;
    public jb6<SettingsStore> settingsStoreProvider;
    public jb6<Activatable> activatableProvider;
    public jb6<ActivationController> activationControllerProvider;
    public jb6<Storage> storageProvider;
    public jb6<Map<String, ItemHandler>> handlersProvider;
    public jb6<HandlerRegistry> handlerRegistryProvider;
    public jb6<Tracker> trackerProvider;

    /**
     * Providers must be created in dependency order. The settings store needs settings, the
     * activation controller needs the store and the activatable, and the handler registry needs
     * storage and handlers. Reordering would pass null into a factory.
     */
    public DependencyGraph(ApiModule apiModule) {
        jb6 settings = settingsProvider = ek2.b(new SettingsFactory(apiModule, 3));
        this.settingsStoreProvider = ek2.b(new SettingsStoreFactory(apiModule, settings, 1));
        jb6 activatable = activatableProvider = ek2.b(new ActivatableFactory(apiModule, 2));
        jb6<SettingsStore> settingsStore = this.settingsStoreProvider;
        activationControllerProvider = ek2.b(new ActivationControllerFactory(apiModule, settingsStore, activatable));
        this.storageProvider = ek2.b(new StorageFactory(apiModule, 2));
        jb6 handlers = handlersProvider = ek2.b(new HandlerMapFactory(apiModule, 1));
        jb6<Storage> storage = this.storageProvider;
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
