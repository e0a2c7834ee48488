package ru.yandex.direct.web.response.card;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Базовая структура ответа.
 * <p>
 * Поля {@link #status}, {@link #statusCode} и {@link #statusDesc} маппятся с соответствующими полями в json.
 */
public class BaseResponse {
    @NonNull
    public static final String SUCCESS = "success";

    @SerializedName("status")
    public String status;
    @SerializedName("status_code")
    public String statusCode;
    @SerializedName("status_desc")
    public String statusDesc;

    /**
     * Only the exact string "success" counts as success; a null or missing status gives false
     * rather than throwing.
     */
    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    @NonNull
    @Override
    public String toString() {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", statusCode='" + statusCode + '\'' +
                '}';
    }
}
