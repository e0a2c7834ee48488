/*
 * Describes one client as returned by clients.get, with Gson filling each field from the JSON key
 * in its SerializedName. Fields whose keys are absent from the response stay null, except login,
 * which keeps its empty-string initializer; getLogin and isArchived are therefore the getters not
 * marked nullable. Nested lists such as grants, representatives and settings hold the item types
 * defined alongside this class.
 */
package ru.yandex.direct.web.api5.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Информация об одном клиенте
 */
public class ClientGetItem {
    @SerializedName("AccountQuality")
    @Nullable
    private Float accountQuality;

    @SerializedName("ClientId")
    @Nullable
    private Long clientId;

    @SerializedName("ClientInfo")
    @Nullable
    private String clientInfo;

    @SerializedName("CountryId")
    @Nullable
    private Integer countryId;

    /**
     * Kept as the raw string from the response; no parsing into a date happens here.
     */
    @SerializedName("CreatedAt")
    @Nullable
    private String createdAt;

    @SerializedName("Currency")
    @Nullable
    private Currency currency;

    @SerializedName("Grants")
    @Nullable
    private List<GrantGetItem> grants;

    @SerializedName("Archived")
    @Nullable
    private YesNo isArchived;

    /**
     * Initialized to an empty string so that a response without a Login key still yields a
     * non-null login.
     */
    @SerializedName("Login")
    @NonNull
    private String login = "";

    @SerializedName("Notification")
    @Nullable
    private NotificationGet notification;

    @SerializedName("OverdraftSumAvailable")
    @Nullable
    private Long overdraftSumAvailable;

    @SerializedName("Phone")
    @Nullable
    private String phone;

    @SerializedName("Representatives")
    @Nullable
    private List<Representative> representatives;

    @SerializedName("Restrictions")
    @Nullable
    private List<ClientRestrictionItem> restrictions;

    @SerializedName("Settings")
    @Nullable
    private List<ClientSettingGetItem> settings;

    @SerializedName("Type")
    @Nullable
    private Type type;

    @SerializedName("VatRate")
    @Nullable
    private Float vatRate;


    @Nullable
    public Float getAccountQuality() {
        return accountQuality;
    }

    @Nullable
    public Long getClientId() {
        return clientId;
    }

    @Nullable
    public String getClientInfo() {
        return clientInfo;
    }

    @Nullable
    public Integer getCountryId() {
        return countryId;
    }

    @Nullable
    public String getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public Currency getCurrency() {
        return currency;
    }

    @Nullable
    public List<GrantGetItem> getGrants() {
        return grants;
    }

    /**
     * Converts the YesNo field to a boolean: only YES gives true, while NO, a missing key or null
     * give false, because equals is called on the constant rather than on the field.
     */
    public boolean isArchived() {
        return YesNo.YES.equals(isArchived);
    }

    @NonNull
    public String getLogin() {
        return login;
    }

    @Nullable
    public NotificationGet getNotification() {
        return notification;
    }

    @Nullable
    public Long getOverdraftSumAvailable() {
        return overdraftSumAvailable;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    @Nullable
    public List<Representative> getRepresentatives() {
        return representatives;
    }

    @Nullable
    public List<ClientRestrictionItem> getRestrictions() {
        return restrictions;
    }

    @Nullable
    public List<ClientSettingGetItem> getSettings() {
        return settings;
    }

    @Nullable
    public Type getType() {
        return type;
    }

    @Nullable
    public Float getVatRate() {
        return vatRate;
    }

    /**
     * Each constant's SerializedName equals its own name, so the JSON string must match exactly;
     * Gson reads an unmatched currency code as null.
     */
    public enum Currency {
        @SerializedName("RUB")
        RUB,
        @SerializedName("BYN")
        BYN,
        @SerializedName("CHF")
        CHF,
        @SerializedName("EUR")
        EUR,
        @SerializedName("KZT")
        KZT,
        @SerializedName("TRY")
        TRY,
        @SerializedName("UAH")
        UAH,
        @SerializedName("USD")
        USD,
        @SerializedName("YND_FIXED")
        YND_FIXED
    }

    /**
     * CLIENT and SUBCLIENT are the only accepted strings; any other value leaves getType returning
     * null.
     */
    public enum Type {
        @SerializedName("CLIENT")
        CLIENT,
        @SerializedName("SUBCLIENT")
        SUBCLIENT
    }
}
