/*
 * Declares the account operations callers rely on: listing accounts by a filter, resolving an
 * account or its client token from a uid, creating a token from credentials, clearing or removing
 * account data, and refreshing account info. All methods except the deprecated login-intent
 * builder are annotated for worker threads, so they may block. The builder is annotated as
 * callable from any thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.AnyThread;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;

import java.util.List;

public interface AccountDataSource {

    /**
     * Returns a raw List, so callers cast the elements themselves. The annotations promise a
     * non-null result that must not be ignored.
     */
    @NonNull
    @CheckResult
    @WorkerThread
    List getAccounts(@NonNull Filter filter);

    @NonNull
    @CheckResult
    @WorkerThread
    PassportAccountImpl getPassportAccount(@NonNull PassportUid uid);

    @NonNull
    @CheckResult
    @WorkerThread
    ClientToken getClientToken(@NonNull PassportUid uid);

    /**
     * Unlike the lookups above, this takes the internal Uid together with Credentials rather than
     * a PassportUid.
     */
    @NonNull
    @CheckResult
    @WorkerThread
    ClientToken createClientToken(@NonNull Uid uid, @NonNull Credentials credentials);

    @WorkerThread
    void clearAccountData(@NonNull PassportUid uid);

    @WorkerThread
    void removeAccount(@NonNull String masterToken);

    /**
     * The master token may be null here, unlike in removeAccount and getToken.
     */
    @WorkerThread
    void updateAccountInfo(@NonNull PassportUid uid, @Nullable String masterToken);

    @Deprecated
    @NonNull
    @AnyThread
    Intent createLoginIntent(@NonNull Context context, @NonNull LoginProperties loginProperties);

    @Deprecated
    @NonNull
    @CheckResult
    @WorkerThread
    String getToken(@NonNull PassportUid uid, @NonNull String masterToken, @Nullable String clientId);
}
