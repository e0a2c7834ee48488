/*
 * Holds the outcome of one load: data, or an error code with an optional message. A non-null error
 * code alone marks the result as failed.
 */
package ru.yandex.direct.loaders;

import androidx.annotation.Nullable;

public class LoaderResult<T> {

    @Nullable
    private T data;
    @Nullable
    private String errorMessage;
    @Nullable
    private Integer errorCode;

    public void setError(int code, @Nullable String message) {
        errorCode = code;
        errorMessage = message;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public int getErrorCode() {
        // Returns 0 both when no error was set and for setError(0, ...), so check hasError rather
        // than the code.
        return errorCode == null ? 0 : errorCode;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean hasError() {
        // The message does not matter here; setError with a null message still counts as an error.
        return errorCode != null;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LoaderResult{" +
                "data=" + data +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorCode=" + errorCode +
                '}';
    }
}
