/*
 * Closed set of remote client queries: a single agency client by login, all agency clients, or the
 * current independent client. ClientsRemoteRepository.fetch picks a request by testing which of
 * the three nested types it gets. Each type defines its own equals and hashCode so queries can be
 * compared or used as keys.
 */
package ru.yandex.direct.repository.clients;

import androidx.annotation.NonNull;

import ru.yandex.direct.util.singletones.Utils;

public abstract class ClientsRemoteQuery {
    @NonNull
    public static ClientsRemoteQuery ofIndependentClient() {
        return new OfIndependentClient();
    }

    @NonNull
    public static ClientsRemoteQuery ofAgencyClient(@NonNull String clientLogin) {
        return new OfAgencyClient(clientLogin);
    }

    @NonNull
    public static ClientsRemoteQuery ofAllAgencyClients() {
        return new OfAllAgencyClients();
    }

    /**
     * Names one agency client by login; two such queries are equal when their logins are equal.
     */
    public static class OfAgencyClient extends ClientsRemoteQuery {
        @NonNull
        private final String mClientLogin;

        public OfAgencyClient(@NonNull String clientLogin) {
            mClientLogin = clientLogin;
        }

        @NonNull
        public String getClientLogin() {
            return mClientLogin;
        }

        @Override
        public String toString() {
            return "OfAgencyClient { mClientLogin='" + mClientLogin + "\' }";
        }

        @Override
        public boolean equals(Object o) {
            // The instanceof check also rejects null, since null instanceof anything is false.
            return o instanceof OfAgencyClient && Utils.equals(mClientLogin, ((OfAgencyClient) o).mClientLogin);
        }

        @Override
        public int hashCode() {
            return mClientLogin.hashCode();
        }
    }

    /**
     * Has no fields, so all instances are equal to each other.
     */
    public static class OfAllAgencyClients extends ClientsRemoteQuery {
        @Override
        public boolean equals(Object o) {
            return o instanceof OfAllAgencyClients;
        }

        @Override
        public int hashCode() {
            // Constant hash agrees with equals, since all instances are equal.
            return 0;
        }

        @Override
        public String toString() {
            return "OfAllAgencyClients {}";
        }
    }

    /**
     * Has no fields, so all instances are equal to each other. It shares hash 0 with
     * OfAllAgencyClients, but equals still tells the two types apart.
     */
    public static class OfIndependentClient extends ClientsRemoteQuery {
        @Override
        public boolean equals(Object o) {
            return o instanceof OfIndependentClient;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "OfIndependentClient {}";
        }
    }
}
