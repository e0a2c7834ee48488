package ru.yandex.direct.newui.error;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Error resolver interface. Implement this to get standardized error messages.
 */
public interface ErrorResolver {
    /**
     * Accept error with severity and string resource to use it as a message
     *
     * @param severity - severity level of error
     * @param messageRes - string resource to use as an error's message
     */
    void acceptError(@NonNull ErrorSeverity severity, @StringRes int messageRes);

    /**
     * Accept error with severity and string to use it as a message
     *
     * @param severity - severity level of error
     * @param message - string to use as an error's message
     */
    void acceptError(@NonNull ErrorSeverity severity, @NonNull String message);
}
