/*
 * Parses a reportDownloadError XML body into a throwable whose message is built from the nested
 * ApiError, and classifies the error by its numeric code. When no ApiError was parsed, the code is
 * -1 and the message is null.
 */
package ru.yandex.direct.web.report.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ru.yandex.direct.web.exception.ApiException;

@Root(name = "reportDownloadError")
public class ReportError extends Error {
    private static final String MESSAGE_TEMPLATE = "%s.\n%s";

    public static class ApiError {
        @Element(name = "errorCode")
        private long errorCode;

        @Element(name = "errorMessage")
        @Nullable
        private String errorMessage;

        @Element(name = "errorDetail", required = false)
        @Nullable
        private String errorDetail;

        @Element(name = "requestId")
        @Nullable
        private String requestId;

        private ApiError() {}
    }

    @Element(name = "ApiError")
    @Nullable
    private ApiError apiError;

    public boolean isIllegalReportDateError() {
        // The text searched is errorMessage, a period, a newline and errorDetail, so DateFrom may
        // appear in either part.
        return getErrorCode() == 4001 && getMessage() != null && getMessage().contains("DateFrom");
    }

    @NonNull
    private static String formatErrorMessage(@NonNull ApiError error) {
        // A null errorDetail is formatted as the word null, giving for example "Bad
        // request.\nnull".
        return String.format(
                Locale.getDefault(),
                MESSAGE_TEMPLATE,
                error.errorMessage,
                error.errorDetail);
    }

    public int getErrorCode() {
        // The long code is cast to int for the code checks below.
        return apiError == null ? -1 : (int)apiError.errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        // Delegates so that both message getters return the ApiError text rather than anything
        // passed to Error.
        return getMessage();
    }

    @Override
    @Nullable
    public String getMessage() {
        return apiError == null ? null : formatErrorMessage(apiError);
    }

    public boolean isBadAuth() {
        return ApiException.isBadAuth(getErrorCode());
    }

    public boolean isRequestLimitError() {
        return getErrorCode() == 56;
    }

    public boolean isUsernameNotConnected() {
        return ApiException.isUsernameNotConnected(getErrorCode());
    }
}
