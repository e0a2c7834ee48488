/*
 * Immutable query value that selects shared accounts for one client login and can be created only
 * through forClient. equals and hashCode use the login alone, so two queries for the same login
 * compare equal and hash alike.
 */
package ru.yandex.direct.repository.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SharedAccountQuery {
    @NonNull
    private final String mClientLogin;

    private SharedAccountQuery(@NonNull String clientLogin) {
        this.mClientLogin = clientLogin;
    }

    @NonNull
    public static SharedAccountQuery forClient(@NonNull String clientLogin) {
        return new SharedAccountQuery(clientLogin);
    }

    @NonNull
    public String getClientLogin() {
        return mClientLogin;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // getClass is compared instead of instanceof, so equality needs exactly the same runtime
        // class.
        if (obj == null || getClass() != obj.getClass()) return false;
        SharedAccountQuery that = (SharedAccountQuery) obj;
        return this.mClientLogin.equals(that.mClientLogin);
    }

    @Override
    public int hashCode() {
        return this.mClientLogin.hashCode();
    }
}
