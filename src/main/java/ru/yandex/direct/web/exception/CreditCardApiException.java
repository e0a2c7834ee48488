/*
 * Carries an error message and an integer code. The one-argument constructor stores -1 as the
 * code.
 */
package ru.yandex.direct.web.exception;

import androidx.annotation.NonNull;

public class CreditCardApiException extends RuntimeException {

    public static final int NOT_VALID_TOKEN = 401;

    private final int code;

    public CreditCardApiException(@NonNull String errorMessage) {
        this(-1, errorMessage);
    }

    public CreditCardApiException(int code, @NonNull String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
