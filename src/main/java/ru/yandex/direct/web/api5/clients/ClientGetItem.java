package ru.yandex.direct.web.api5.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * Информация об одном клиенте
 */
public class ClientGetItem {
    /**
     * Every field except login is nullable. Fields not named in
     * ClientGetItemField.getFieldsForApiRequest, such as AccountQuality or CreatedAt, are not
     * requested by default and can stay null.
     */
    @NameAlias("AccountQuality")
    @Nullable
    private Float accountQuality;

    @NameAlias("ClientId")
    @Nullable
    private Long clientId;

    @NameAlias("ClientInfo")
    @Nullable
    private String clientInfo;

    @NameAlias("CountryId")
    @Nullable
    private Integer countryId;

    /**
     * Kept as the raw string. Nothing here parses it into a date.
     */
    @NameAlias("CreatedAt")
    @Nullable
    private String createdAt;

    @NameAlias("Currency")
    @Nullable
    private Currency currency;

    @NameAlias("Grants")
    @Nullable
    private List<GrantGetItem> grants;

    /**
     * Stored as YesNo rather than boolean so that an absent value stays null. isArchived turns it
     * into a boolean.
     */
    @NameAlias("Archived")
    @Nullable
    private YesNo isArchived;

    @NameAlias("Login")
    @NonNull
    private String login = "";

    @NameAlias("Notification")
    @Nullable
    private NotificationGet notification;

    @NameAlias("OverdraftSumAvailable")
    @Nullable
    private Long overdraftSumAvailable;

    @NameAlias("Phone")
    @Nullable
    private String phone;

    @NameAlias("Representatives")
    @Nullable
    private List<Representative> representatives;

    @NameAlias("Restrictions")
    @Nullable
    private List<ClientRestrictionItem> restrictions;

    @NameAlias("Settings")
    @Nullable
    private List<ClientSettingGetItem> settings;

    @NameAlias("Type")
    @Nullable
    private Type type;

    @NameAlias("VatRate")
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
     * True only for YES. Both NO and null give false, so an unset flag reads as not archived.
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

    public enum Currency {
        @NameAlias("RUB")
        RUB,
        @NameAlias("BYN")
        BYN,
        @NameAlias("CHF")
        CHF,
        @NameAlias("EUR")
        EUR,
        @NameAlias("KZT")
        KZT,
        @NameAlias("TRY")
        TRY,
        @NameAlias("UAH")
        UAH,
        @NameAlias("USD")
        USD,
        @NameAlias("YND_FIXED")
        YND_FIXED
    }

    public enum Type {
        @NameAlias("CLIENT")
        CLIENT,
        @NameAlias("SUBCLIENT")
        SUBCLIENT
    }
}
