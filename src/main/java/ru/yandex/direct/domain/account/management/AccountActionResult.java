/*
 * Gson-mapped result of an action on one shared account: the account ID, the login and any errors
 * the server returned. toString prints the scalar fields itself and hands the error list and
 * closing brace to ToStringListHelper.appendList.
 */
package ru.yandex.direct.domain.account.management;

import java.util.List;

import ru.yandex.direct.domain.ErrorModel;

import com.google.gson.annotations.SerializedName;
import unnamed.ToStringListHelper;

public class AccountActionResult {

    @SerializedName("AccountID")
    public Long accountID;

    @SerializedName("Login")
    public String login;

    @SerializedName("Errors")
    public List<ErrorModel> errors;

    @Override
    public String toString() {
        return ToStringListHelper.appendList(
                new StringBuilder("AccountActionResult{"
                        + "accountID=").append(accountID)
                        .append(", login='").append(login)
                        .append("', errors="),
                errors,
                '}');
    }
}
