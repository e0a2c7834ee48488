/*
 * Response to updating shared accounts, where errors can arrive in the base error fields or per
 * account inside the action results. Each error getter returns the base value when it is set.
 * Otherwise it returns the matching field of the first error found across all action results.
 * hasError is true for either source.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.ErrorModel;
import ru.yandex.direct.domain.account.management.AccountActionResult;

import com.google.gson.annotations.SerializedName;

public class UpdateSharedAccountResponse extends BaseResponse<UpdateSharedAccountResponse.Data> {
    public static class Data {
        @SerializedName("ActionsResult")
        public List<AccountActionResult> actionsResults;
    }

    @Nullable
    private ErrorModel getFirstError() {
        // Scans the results in order and returns the first error of the first result that has any.
        // For example, a result with no errors followed by one with [E1, E2] gives E1. Data and
        // its list must be non-null.
        for (AccountActionResult result : data.actionsResults) {
            if (result.errors != null && !result.errors.isEmpty()) {
                return result.errors.get(0);
            }
        }
        return null;
    }

    @Override
    public Integer getErrorCode() {
        final Integer parentCode = super.getErrorCode();
        if (parentCode != null) {
            return parentCode;
        }
        final ErrorModel firstError = getFirstError();
        return firstError == null ? null : firstError.faultCode;
    }

    @Override
    public String getErrorDetail() {
        final String parentMessage = super.getErrorDetail();
        if (parentMessage != null) {
            return parentMessage;
        }
        final ErrorModel firstError = getFirstError();
        return firstError == null ? null : firstError.faultDetail;
    }

    @Override
    public String getErrorStr() {
        final String parentError = super.getErrorStr();
        if (parentError != null) {
            return parentError;
        }
        final ErrorModel firstError = getFirstError();
        return firstError == null ? null : firstError.faultString;
    }

    @Override
    public boolean hasError() {
        return super.hasError() || getFirstError() != null;
    }
}
