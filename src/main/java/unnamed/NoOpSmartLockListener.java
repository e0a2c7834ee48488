/*
 * AuthLauncher that ignores activity results, errors, login start and logout, and answers both
 * start calls at once with a failure outcome on the given fragment.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public final class NoOpSmartLockListener implements AuthLauncher {
    @Override
    public final void onActivityResult(@NonNull Request2 request, int requestCode, int resultCode, @Nullable Intent intent) {
    }

    @Override
    public final void onError(@NonNull String errorTag) {
    }

    @Override
    public final void onLoginStarted(@NonNull FragmentActivity fragmentActivity) {
    }

    @Override
    public final void onLogout(@NonNull FragmentActivity fragmentActivity) {
    }

    @Override
    public final void startLogin(@NonNull FragmentActivity fragmentActivity, @NonNull SmartLockFragment fragment, @NonNull LoginArgs loginArgs) {
        // Reports an unsuccessful save result immediately without using the activity.
        fragment.onSaveResult(false);
    }

    @Override
    public final void startRegistration(@NonNull FragmentActivity activity, @NonNull SmartLockFragment fragment) {
        // Reports a read failure with a fixed message immediately.
        fragment.onReadFailed("Smart lock not initialized");
    }
}
