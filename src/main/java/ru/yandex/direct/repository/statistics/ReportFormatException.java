/*
 * Unchecked exception with an optional detail message and no cause.
 */
package ru.yandex.direct.repository.statistics;

import androidx.annotation.Nullable;

class ReportFormatException extends RuntimeException {
    public ReportFormatException(@Nullable String detailMessage) {
        super(detailMessage);
    }
}
