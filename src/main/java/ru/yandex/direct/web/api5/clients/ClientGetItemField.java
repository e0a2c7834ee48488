package ru.yandex.direct.web.api5.clients;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Строковые названия полей клиента.
 */
public enum ClientGetItemField {
    /**
     * Each alias matches the SerializedName of the same field in ClientGetItem. Keep the two in step
     * when adding or renaming a field.
     */
    @SerializedName("AccountQuality")
    ACCOUNT_QUALITY,
    @SerializedName("Archived")
    ARCHIVED,
    @SerializedName("ClientId")
    CLIENT_ID,
    @SerializedName("ClientInfo")
    CLIENT_INFO,
    @SerializedName("CountryId")
    COUNTRY_ID,
    @SerializedName("CreatedAt")
    CREATED_AT,
    @SerializedName("Currency")
    CURRENCY,
    @SerializedName("Grants")
    GRANTS,
    @SerializedName("Login")
    LOGIN,
    @SerializedName("Notification")
    NOTIFICATION,
    @SerializedName("OverdraftSumAvailable")
    OVERDRAFT_SUM_AVAILABLE,
    @SerializedName("Phone")
    PHONE,
    @SerializedName("Representatives")
    REPRESENTATIVES,
    @SerializedName("Restrictions")
    RESTRICTIONS,
    @SerializedName("Settings")
    SETTINGS,
    @SerializedName("Type")
    TYPE,
    @SerializedName("VatRate")
    VAT_RATE;

    /**
     * Возвращает список полей по умолчанию для API-запроса.
     *
     * @return список полей.
     */
    public static @NonNull
    List<ClientGetItemField> getFieldsForApiRequest() {
        // Returns a new fixed-size list on each call, so add or remove throws
        // UnsupportedOperationException. It omits ACCOUNT_QUALITY, CLIENT_ID, COUNTRY_ID,
        // CREATED_AT, NOTIFICATION and RESTRICTIONS.
        return Arrays.asList(
                CLIENT_INFO,
                CURRENCY,
                GRANTS,
                LOGIN,
                OVERDRAFT_SUM_AVAILABLE,
                PHONE,
                REPRESENTATIVES,
                SETTINGS,
                TYPE,
                VAT_RATE,
                ARCHIVED
        );
    }
}
