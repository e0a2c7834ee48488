package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.ErrorModel;

import com.google.gson.annotations.SerializedName;
import unnamed.ToStringListHelper;

/**
 * Success or failure depends on the first action result only. Later entries in actionsResult are
 * never inspected.
 */
public class AccountManagementPaymentResponse extends BaseResponse<AccountManagementPaymentResponse.Data> {
    /**
     * Reports an error when the base error code is set, when data or the action list is missing or
     * empty, or when the first result has a non-null errors list (even an empty one).
     */
    @Override
    public boolean hasError() {
        return super.hasError()
                || data == null
                || data.actionsResult == null
                || data.actionsResult.size() == 0
                || data.actionsResult.get(0).errors != null;
    }

    /**
     * The fallback reads the first error of the first action result. It needs that errors list to
     * be non-null and non-empty, so call it only after hasError() is true.
     */
    @Override
    public Integer getErrorCode() {
        return super.getErrorCode() != null
                ? super.getErrorCode()
                : data.actionsResult.get(0).errors.get(0).faultCode;
    }

    @Override
    public String getErrorDetail() {
        return super.getErrorDetail() != null
                ? super.getErrorDetail()
                : data.actionsResult.get(0).errors.get(0).faultDetail;
    }

    @Override
    public String getErrorStr() {
        return super.getErrorStr() != null
                ? super.getErrorStr()
                : data.actionsResult.get(0).errors.get(0).faultString;
    }

    /**
     * Needs non-null data with at least one action result.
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

    /**
     * This local type shadows the domain AccountActionResult used by other responses. toString
     * leaves out purchaseToken.
     */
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
