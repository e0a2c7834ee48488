/*
 * Turns an ActionException into a modal error message. When the exception has a detailed message,
 * it is combined with the main message through a format string resource.
 */
package ru.yandex.direct.newui.groups;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.web.exception.ActionException;

public class ActionErrorResolution extends ErrorResolution {

    @NonNull
    private final Resources mResources;

    public ActionErrorResolution(@NonNull Resources resources) {
        mResources = resources;
    }

    @Override
    public boolean resolve(@NonNull String endpoint, @NonNull Throwable throwable) {
        // Any other throwable returns false and is left for other handling.
        if (throwable instanceof ActionException) {
            ActionException ex = (ActionException) throwable;

            if (ex.getDetailedMessage() == null) {
                onModalError(ex.getMessage());

            } else {
                // Example: a main message "Cannot stop" with details "Group is archived" yields
                // the resource's formatting of both strings.
                String message =
                        mResources.getString(R.string.format_action_error_message, ex.getMessage(), ex.getDetailedMessage());

                onModalError(message);
            }

            return true;
        }

        return false;
    }
}
