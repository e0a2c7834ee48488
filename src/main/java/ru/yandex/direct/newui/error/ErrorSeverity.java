package ru.yandex.direct.newui.error;

/**
 * Severity of error.
 *
 * @see ErrorResolver
 */
public enum ErrorSeverity {
    WARNING,
    ERROR,
    NETWORK_ERROR,
    MODAL_ERROR,
    CRITICAL_ERROR,
    /**
     * BAD_AUTH and CRITICAL_ERROR are reported with an empty message.
     */
    BAD_AUTH
}
