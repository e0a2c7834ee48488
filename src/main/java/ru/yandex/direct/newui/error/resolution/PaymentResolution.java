/*
 * Handles two payment failures and declines everything else. An ApiException flagged as an invalid
 * pay token becomes a modal error whose text is formatted with the current account name from
 * PassportInteractor. A CreditCardApiException with a non-empty message is shown as a plain error
 * with that message.
 */
package ru.yandex.direct.newui.error.resolution;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ru.yandex.direct.R;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.exception.CreditCardApiException;

public class PaymentResolution extends ErrorResolution {
    @NonNull
    private final PassportInteractor passportInteractor;

    @NonNull
    private final Resources resources;

    public PaymentResolution(@NonNull PassportInteractor passportInteractor, @NonNull Resources resources) {
        this.passportInteractor = passportInteractor;
        this.resources = resources;
    }

    @Override
    public boolean resolve(@NonNull String tag, @NonNull Throwable t) {
        if (t instanceof ApiException && ((ApiException) t).isInvalidPayToken()) {
            onModalError(resources.getString(R.string.error_invalid_pay_token, passportInteractor.getAccountName()));

            return true;
        } else if (t instanceof CreditCardApiException && !TextUtils.isEmpty(t.getMessage())) {
            onError(t.getMessage());

            return true;
        }

        // Also reached for a CreditCardApiException with a null or empty message, leaving it to
        // later resolutions.
        return false;
    }
}
