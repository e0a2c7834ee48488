/*
 * Callbacks for an auth SDK flow: an account choice, which may be null, cancellation, an error or
 * granted permissions each tied to a non-null account, and a final result container.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.authsdk.AuthSdkResultContainer;

public interface AuthSdkListener {
    public void onAccountSelected(@Nullable MasterAccount account);

    public void onCancel();

    public void onError(@NonNull EventError error, @NonNull MasterAccount account);

    public void onPermissionsGranted(@NonNull ExternalApplicationPermissionsResult permissionsResult, @NonNull MasterAccount account);

    /**
     * Carries the flow's final outcome, unlike the account-specific callbacks above.
     */
    public void onResult(@NonNull AuthSdkResultContainer resultContainer);
}
