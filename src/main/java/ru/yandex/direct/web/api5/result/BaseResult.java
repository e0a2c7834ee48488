/*
 * Holds either a result of type T or an error, each nullable, as read from a JSON response or
 * built by the error factory. The error part carries a code, message, request id and details, and
 * the details may come from either of two JSON keys.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class BaseResult<T> {
    @Nullable
    private Error error;

    @Nullable
    protected T result;

    public BaseResult(@NonNull T result) {
        this.result = result;
    }

    public BaseResult() {}

    static public class Error {
        @SerializedName("error_code")
        private int errorCode;

        @Nullable
        @SerializedName("error_string")
        private String errorString;

        @SerializedName("request_id")
        private long requestId;

        /**
         * When reading, error_detail is accepted as well as error_details.
         */
        @Nullable
        @SerializedName(value = "error_details", alternate = "error_detail")
        private String errorDetails;

        public int getErrorCode() {
            return errorCode;
        }

        public @Nullable
        String getErrorDetails() {
            return errorDetails;
        }

        public @Nullable
        String getErrorString() {
            return errorString;
        }

        public long getRequestId() {
            return requestId;
        }
    }

    /**
     * Returns a raw type and sets only the error code, leaving the result null, the request id 0
     * and the strings null.
     */
    public static @NonNull
    BaseResult error(int errorCode) {
        BaseResult result = new BaseResult();
        result.error = new Error();
        result.error.errorCode = errorCode;
        return result;
    }

    public @Nullable
    Error getError() {
        return error;
    }

    public @Nullable
    T getResult() {
        return result;
    }
}
