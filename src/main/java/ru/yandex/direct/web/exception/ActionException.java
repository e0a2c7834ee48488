/*
 * Wraps an ActionResult.Warning in an unchecked exception. The warning's message becomes the
 * exception message, and its details and code are kept. The two predicates compare that code with
 * fixed constants, so one instance answers true to at most one of them.
 */
package ru.yandex.direct.web.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.result.ActionResult;

public class ActionException extends RuntimeException {

    private static final int ERROR_CODE_OBJECT_NOT_FOUND = 8800;
    private static final int ERROR_CODE_PHRASES_LIMIT_EXCEEDED = 7001;

    private final int code;
    @Nullable
    private final String details;

    public ActionException(@NonNull ActionResult.Warning warning) {
        super(warning.getMessage());
        this.details = warning.getDetails();
        this.code = warning.getCode();
    }

    @Nullable
    public String getDetailedMessage() {
        return details;
    }

    public boolean isObjectNotFound() {
        return code == ERROR_CODE_OBJECT_NOT_FOUND;
    }

    public boolean isPhrasesLimitExceeded() {
        return code == ERROR_CODE_PHRASES_LIMIT_EXCEEDED;
    }
}
