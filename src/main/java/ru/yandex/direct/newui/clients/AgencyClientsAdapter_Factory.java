/*
 * Supplies AgencyClientsAdapter instances for dependency injection; the adapter takes no
 * dependencies.
 */
package ru.yandex.direct.newui.clients;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgencyClientsAdapter_Factory implements Factory {
    /**
     * One stateless factory is shared, but get() and both static methods build a new adapter on
     * every call.
     */
    private static final AgencyClientsAdapter_Factory INSTANCE =
            new AgencyClientsAdapter_Factory();

    @Override
    public AgencyClientsAdapter get() {
        return provideInstance();
    }

    public static AgencyClientsAdapter_Factory create() {
        return INSTANCE;
    }

    public static AgencyClientsAdapter provideInstance() {
        return new AgencyClientsAdapter();
    }

    public static AgencyClientsAdapter newAgencyClientsAdapter() {
        return new AgencyClientsAdapter();
    }
}
