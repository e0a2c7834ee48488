/*
 * Response holding the list of shared accounts and the per-account action results, read from the
 * JSON fields Accounts and ActionsResult; the error fields and their checks come from
 * BaseResponse.
 */
package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.account.management.AccountActionResult;
import ru.yandex.direct.domain.account.management.SharedAccount;

import com.google.gson.annotations.SerializedName;
import unnamed.ToStringListHelper;

public class AccountManagementGetResponse extends BaseResponse<AccountManagementGetResponse.Data> {
    public static class Data {
        @SerializedName("Accounts")
        public List<SharedAccount> sharedAccounts;
        @SerializedName("ActionsResult")
        public List<AccountActionResult> actionsResult;

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder("Data{");
            builder.append("accounts=").append(sharedAccounts);
            builder.append(", actionsResult=");
            // The builder, the action result list and the closing brace go to ToStringListHelper,
            // and its returned string is the result.
            return ToStringListHelper.format(builder, actionsResult, '}');
        }
    }
}
