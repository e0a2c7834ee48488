/*
 * Shows a modal generic error for a PassportException and claims it; any other throwable is left
 * for the next resolution.
 */
package ru.yandex.direct.newui.error.resolution;

import androidx.annotation.NonNull;

import ru.yandex.direct.R;

import unnamed.PassportException;

public class PassportErrorResolution extends ErrorResolution {
    @Override
    public boolean resolve(@NonNull String tag, @NonNull Throwable t) {
        if (t instanceof PassportException) {
            onModalError(R.string.unexpected_error);

            return true;
        }

        return false;
    }
}
