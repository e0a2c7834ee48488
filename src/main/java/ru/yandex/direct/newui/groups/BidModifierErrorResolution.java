/*
 * Shows an ActionException as a modal error, preferring the detailed message over the main one.
 * Any other throwable is not handled.
 */
package ru.yandex.direct.newui.groups;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.web.exception.ActionException;

public class BidModifierErrorResolution extends ErrorResolution {

    @Override
    public boolean resolve(@NonNull String endpoint, @NonNull Throwable throwable) {
        if (throwable instanceof ActionException) {
            ActionException ex = (ActionException) throwable;

            if (ex.getDetailedMessage() == null) {
                onModalError(ex.getMessage());

            } else {
                // Only the detailed text is shown. The main message is dropped when details exist.
                onModalError(ex.getDetailedMessage());
            }

            return true;
        }

        return false;
    }
}
