/*
 * Response carrying an access token, with a stricter error check than the base class.
 */
package ru.yandex.direct.web.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.StringConcat;

public class GetYandexMoneyTokenResponse extends BaseResponse<String> {

    @SerializedName("access_token")
    public String accessToken;

    public boolean hasAccessToken() {
        // TextUtils.isEmpty treats both null and an empty string as no token.
        return !TextUtils.isEmpty(accessToken);
    }

    @Override
    public boolean hasError() {
        // A non-null value in any of the three error fields counts as an error, so a message
        // without a code is still reported.
        return errorCode != null || errorDetail != null || errorStr != null;
    }

    @Override
    public String toString() {
        return StringConcat.join(new StringBuilder("GetYandexMoneyTokenResponse{errorCode=").append(errorCode)
                .append(", errorDetail='").append(errorDetail)
                .append("', errorStr='").append(errorStr)
                .append("', accessToken='"), accessToken, "'}");
    }
}
