/*
 * Response to a card payment status check, carrying the purchase token, payment identifiers, a 3-D
 * Secure redirect URL and a status string compared with the STATUS constants. Two helpers classify
 * the result. An error or cancelled status means the transaction was interrupted, and error code
 * 370 means it does not exist.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.yandex.direct.util.singletones.Utils;

import com.google.gson.annotations.SerializedName;
import unnamed.StringConcat;

public class CheckPayByCardResponse extends BaseResponse<String> {
    @NonNull
    public static final String STATUS_WAIT_FOR_NOTIFICATION = "wait_for_notification";
    @NonNull
    public static final String STATUS_SUCCESS = "success";
    @NonNull
    public static final String STATUS_CANCELLED = "cancelled";
    @NonNull
    public static final String STATUS_ERROR = "error";

    private static final int ERROR_CODE_TRANSACTION_DOES_NOT_EXIST = 370;

    /**
     * Source-retention marker annotation with no members; the compiler discards it, so it has no
     * effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    @SerializedName("purchase_token")
    public String purchaseToken;
    @SerializedName("payment_method_full")
    public String paymentMethodFull;
    @SerializedName("payment_id")
    public String paymentId;
    @SerializedName("status_desc")
    public String statusDescription;
    @SerializedName("redirect_3ds_url")
    public String redirectUrl;
    @SerializedName("status")
    public String status;


    public boolean transactionIsInterrupted() {
        return Utils.in(status, STATUS_ERROR, STATUS_CANCELLED);
    }

    public boolean transactionIsNotExist() {
        return Utils.equals(errorCode, ERROR_CODE_TRANSACTION_DOES_NOT_EXIST);
    }

    @Override
    public String toString() {
        // Only the error fields and status appear in the text; the token, payment id, payment
        // method and redirect URL are left out.
        return StringConcat.join(new StringBuilder("CheckPayByCardResponse{errorCode=").append(errorCode)
                .append(", errorDetail='").append(errorDetail)
                .append("', errorStr='").append(errorStr)
                .append("', status='"), status, "'}");
    }
}
