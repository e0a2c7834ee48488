package ru.yandex.direct.web.api5.clients;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import unnamed.NameAlias;

/**
 * Строковые названия полей клиента.
 */
public enum ClientGetItemField {
    /**
     * Each alias matches the NameAlias of the same field in ClientGetItem. Keep the two in step
     * when adding or renaming a field.
     */
    @NameAlias("AccountQuality")
    ACCOUNT_QUALITY,
    @NameAlias("Archived")
    ARCHIVED,
    @NameAlias("ClientId")
    CLIENT_ID,
    @NameAlias("ClientInfo")
    CLIENT_INFO,
    @NameAlias("CountryId")
    COUNTRY_ID,
    @NameAlias("CreatedAt")
    CREATED_AT,
    @NameAlias("Currency")
    CURRENCY,
    @NameAlias("Grants")
    GRANTS,
    @NameAlias("Login")
    LOGIN,
    @NameAlias("Notification")
    NOTIFICATION,
    @NameAlias("OverdraftSumAvailable")
    OVERDRAFT_SUM_AVAILABLE,
    @NameAlias("Phone")
    PHONE,
    @NameAlias("Representatives")
    REPRESENTATIVES,
    @NameAlias("Restrictions")
    RESTRICTIONS,
    @NameAlias("Settings")
    SETTINGS,
    @NameAlias("Type")
    TYPE,
    @NameAlias("VatRate")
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
