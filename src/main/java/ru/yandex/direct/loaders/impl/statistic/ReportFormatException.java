/*
 * Unchecked exception carrying only a detail message; callers need not declare it.
 */
package ru.yandex.direct.loaders.impl.statistic;

public class ReportFormatException extends RuntimeException {
    public ReportFormatException(final String detailMessage) {
        super(detailMessage);
    }
}
