/*
 * Makes sure the persisted state has a client id, generating a random UUID string and scheduling a
 * save only when none exists.
 */
package com.yandex.pulse.metrics;

import java.util.UUID;

import unnamed.PersistedState;

public final class UuidInitializer {
    public final MetricsState state;

    public UuidInitializer(final MetricsState state) {
        this.state = state;
        final PersistedState data = state.data;
        if (data.clientId == null) {
            data.clientId = UUID.randomUUID().toString();
            state.scheduleSave();
        }
    }
}
