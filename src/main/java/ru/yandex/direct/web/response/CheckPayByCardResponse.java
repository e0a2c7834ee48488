package ru.yandex.direct.web.response;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.yandex.direct.util.singletones.Utils;

import unnamed.NameAlias;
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
     * Marks String status values. SOURCE retention means it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    @NameAlias("purchase_token")
    public String purchaseToken;
    @NameAlias("payment_method_full")
    public String paymentMethodFull;
    @NameAlias("payment_id")
    public String paymentId;
    @NameAlias("status_desc")
    public String statusDescription;
    @NameAlias("redirect_3ds_url")
    public String redirectUrl;
    @NameAlias("status")
    public String status;


    /**
     * Only the error and cancelled statuses count as interrupted. Waiting and success do not.
     */
    public boolean transactionIsInterrupted() {
        return Utils.in(status, STATUS_ERROR, STATUS_CANCELLED);
    }

    /**
     * Matches the base errorCode against ERROR_CODE_TRANSACTION_DOES_NOT_EXIST.
     */
    public boolean transactionIsNotExist() {
        return Utils.equals(errorCode, ERROR_CODE_TRANSACTION_DOES_NOT_EXIST);
    }

    /**
     * Prints only the error fields and status. Token, payment and redirect fields are left out.
     */
    @Override
    public String toString() {
        return StringConcat.join(new StringBuilder("CheckPayByCardResponse{errorCode=").append(errorCode)
                .append(", errorDetail='").append(errorDetail)
                .append("', errorStr='").append(errorStr)
                .append("', status='"), status, "'}");
    }
}
