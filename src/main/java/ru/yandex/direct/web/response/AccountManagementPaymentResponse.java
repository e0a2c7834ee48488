/*
 * Response to an account payment action whose errors can arrive either in the top-level error
 * fields or inside the first action result. Each error getter prefers the top-level value and
 * otherwise falls back, through firstError, to the first error of the first action result.
 * hasError also reports a missing or empty result list as an error. The purchase token is read
 * from that same first action result.
 */
package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.ErrorModel;

import com.google.gson.annotations.SerializedName;
import unnamed.ToStringListHelper;

public class AccountManagementPaymentResponse extends BaseResponse<AccountManagementPaymentResponse.Data> {
    @Override
    public boolean hasError() {
        // Example: with no top-level code, a single action result whose errors list is null gives
        // false, and an empty actionsResult list gives true. A non-null but empty errors list also
        // counts as an error here, even though firstError then yields null.
        return super.hasError()
                || data == null
                || data.actionsResult == null
                || data.actionsResult.size() == 0
                || data.actionsResult.get(0).errors != null;
    }

    /**
     * The fallback reads the first error of the first action result. When that error is absent,
     * the fallback is null.
     */
    @Override
    public Integer getErrorCode() {
        final ErrorModel error = firstError();
        return super.getErrorCode() != null
                ? super.getErrorCode()
                : error == null ? null : error.faultCode;
    }

    @Override
    public String getErrorDetail() {
        final ErrorModel error = firstError();
        return super.getErrorDetail() != null
                ? super.getErrorDetail()
                : error == null ? null : error.faultDetail;
    }

    @Override
    public String getErrorStr() {
        final ErrorModel error = firstError();
        return super.getErrorStr() != null
                ? super.getErrorStr()
                : error == null ? null : error.faultString;
    }

    /**
     * Returns null when data, the result list or the first result's errors are absent or empty.
     * Only the first action result is examined.
     */
    private ErrorModel firstError() {
        if (data == null || data.actionsResult == null || data.actionsResult.isEmpty()) {
            return null;
        }
        final List<ErrorModel> errors = data.actionsResult.get(0).errors;
        return errors == null || errors.isEmpty() ? null : errors.get(0);
    }

    /**
     * Needs non-null data and a non-empty actionsResult, or this throws instead of returning null.
     * hasError is true in both of those cases.
     */
    public String getPurchaseToken() {
        return data.actionsResult.get(0).purchaseToken;
    }

    public static class Data {
        @SerializedName("ActionsResult")
        public List<AccountActionResult> actionsResult;

        @Override
        public String toString() {
            return ToStringListHelper.format(new StringBuilder("Data{actionsResult="), actionsResult, '}');
        }
    }

    public static class AccountActionResult {
        @SerializedName("AccountID")
        public Long accountId;
        @SerializedName("PurchaseToken")
        public String purchaseToken;
        @SerializedName("Errors")
        public List<ErrorModel> errors;

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder("AccountActionResult{");
            builder.append("accountId=").append(accountId);
            builder.append(", errors=");
            return ToStringListHelper.format(builder, errors, '}');
        }
    }
}
