/*
 * Response to enabling a shared account, whose data holds the account ID, login and errors from
 * AccountID, Login and Errors. hasError ignores those errors.
 */
package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.ErrorModel;

import com.google.gson.annotations.SerializedName;

public class EnableSharedAccountResponse extends BaseResponse<EnableSharedAccountResponse.Content> {
    public static class Content {
        @SerializedName("AccountID")
        public Integer accountID;
        @SerializedName("Login")
        public String login;
        @SerializedName("Errors")
        public List<ErrorModel> errors;
    }
}
