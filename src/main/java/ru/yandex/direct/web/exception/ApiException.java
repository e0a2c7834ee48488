/*
 * Defines the unchecked exception raised when a remote call reports an error. Static helpers build
 * it from an ErrorModel, a BaseResponse, an ActionResult.Warning or a WarningModel; each one
 * passes the code and fault texts through getMessage to form a single message, then throws. The
 * instance predicates test the stored code against fixed values and return false when no code was
 * given.
 */
package ru.yandex.direct.web.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;

import ru.yandex.direct.domain.ErrorModel;
import ru.yandex.direct.domain.events.WarningModel;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.response.BaseResponse;


public class ApiException extends RuntimeException {
    @Nullable
    private final String message;
    @Nullable
    private final Integer code;

    /**
     * Does not pass message to super. Because getMessage is overridden to return the field, a null
     * message stays null.
     */
    public ApiException(@Nullable Integer code, @Nullable String message) {
        this.code = code;
        this.message = message;
    }


    @Override
    @Nullable
    public String getMessage() {
        return message;
    }

    @NonNull
    public static String getMessage(int faultCode, @Nullable String faultString, @Nullable String faultDetail) {
        if (isOperationError(faultCode)) {
            // For code 1002 it re-enters with code -1 and a null faultString, so only faultDetail
            // can shape the text. Since -1 is not 1002, the recursion stops after one step.
            return getMessage(-1, null, faultDetail);
        } else if (!Utils.isAnyEmpty(faultString, faultDetail)) {
            return faultString + "\n" + faultDetail;
        } else if (!Safe.isNullOrEmpty(faultString)) {
            return faultString;
        } else if (!Safe.isNullOrEmpty(faultDetail)) {
            return faultDetail;
        } else {
            return "ApiException";
        }
    }

    private static boolean isOperationError(int code) {
        return code == 1002;
    }

    public static void throwException(@NonNull ErrorModel error) {
        throw new ApiException(error.faultCode, getMessage(error.faultCode, error.faultString, error.faultDetail));
    }

    /**
     * Бросает исключение, если `response` отсутствует или содержит информацию об ошибке
     */
    public static <T> void throwIfError(@Nullable BaseResponse<T> response) {
        if (response == null) {
            // A missing response is reported as a JsonParseException with an empty message, so
            // callers see it the same way as a body that failed to parse.
            throw new JsonParseException("");
        }
        if (response.hasError()) {
            throw new ApiException(response.getErrorCode(), getMessage(response.getErrorCode(), response.getErrorStr(), response.getErrorDetail()));
        }
    }

    public static void throwException(@NonNull ActionResult.Warning warning) {
        throw new ApiException(warning.getCode(), getMessage(warning.getCode(), warning.getMessage(), warning.getDetails()));
    }

    public static void throwException(@NonNull WarningModel warning) {
        throw new ApiException(warning.warningCode, getMessage(warning.warningCode, warning.warningString, warning.description));
    }

    public static boolean isBadAuth(int code) {
        return code == 53 || code == 8000;
    }

    public static boolean isInvalidPayToken(int code) {
        return code == 361 || code == 350;
    }

    public static boolean isUsernameNotConnected(int code) {
        return code == 513;
    }

    /**
     * Checks for null before unboxing; an exception built with a null code would otherwise throw
     * NullPointerException here.
     */
    public boolean isBadAuth() {
        return code != null && isBadAuth(code);
    }

    public boolean isDuplicateTransactionError() {
        return code != null && code == 369;
    }

    public boolean isInsufficientPrivileges() {
        return code != null && code == 54;
    }

    public boolean isInvalidPayToken() {
        return code != null && isInvalidPayToken(code);
    }

    public boolean isSubscriptionNotFound() {
        return code != null && code == 38;
    }

    public boolean isUsernameNotConnected() {
        return code != null && isUsernameNotConnected(code);
    }

    @Nullable
    public Integer getCode() {
        return code;
    }
}
