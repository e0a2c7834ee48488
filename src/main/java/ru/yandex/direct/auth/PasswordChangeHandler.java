/*
 * Routes an API error code to the matching auth callback and reports whether the error counts as
 * handled.
 */
package ru.yandex.direct.auth;

import androidx.annotation.Nullable;

import ru.yandex.direct.ui.callback.OnBadAuthListener;
import ru.yandex.direct.web.exception.ApiException;

public final class PasswordChangeHandler {

    private PasswordChangeHandler() {
    }

    /**
     * Returns true when there is no listener or once a callback fires. Bad auth is tested first,
     * so a code matching both checks fires only onBadAuth. A null error falls through to false.
     */
    public static boolean dispatchError(@Nullable Integer error, @Nullable OnBadAuthListener onBadAuthListener) {
        if (onBadAuthListener == null) {
            return true;
        }

        if (isBadAuth(error)) {
            onBadAuthListener.onBadAuth();
            return true;
        }

        if (isUsernameNotConnected(error)) {
            onBadAuthListener.onUsernameNotConnected();
            return true;
        }

        return false;
    }

    private static boolean isBadAuth(@Nullable Integer error) {
        return error != null && ApiException.isBadAuth(error);
    }

    private static boolean isUsernameNotConnected(@Nullable Integer error) {
        return error != null && ApiException.isUsernameNotConnected(error);
    }
}
