/*
 * Generic response envelope mapped by Gson: three error fields plus a typed data payload. By
 * default an error is present exactly when errorCode is set. Subclasses override the check and the
 * getters to look for errors elsewhere.
 */
package ru.yandex.direct.web.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @SerializedName("error_detail")
    public String errorDetail;
    @SerializedName("error_str")
    public String errorStr;
    @SerializedName("error_code")
    public Integer errorCode;
    public T data;

    public boolean hasError() {
        return this.errorCode != null;
    }

    public void setError(int errorCode, String errorStr) {
        this.errorStr = errorStr;
        // The detail is set to an empty string, not null, so subclass getters that fall back only
        // on a null parent value will return this empty detail instead.
        this.errorDetail = "";
        this.errorCode = errorCode;
    }

    public boolean hasError(int errorCode) {
        return this.hasError() && this.errorCode == errorCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorStr() {
        return errorStr;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("BaseResponse");
        builder.append("{data=").append(data);
        builder.append(", errorDetail='").append(errorDetail).append('\'');
        builder.append(", errorStr='").append(errorStr).append('\'');
        builder.append(", errorCode=").append(errorCode);
        builder.append('}');
        return builder.toString();
    }
}
