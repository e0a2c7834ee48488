package ru.yandex.direct.web.api5.vcard;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * All parts are nullable strings with no default. Because they are strings, any leading zeros in a
 * code are kept.
 */
public class Phone {
    @NameAlias("CityCode")
    @Nullable
    private String cityCode;
    @NameAlias("CountryCode")
    @Nullable
    private String countryCode;
    @NameAlias("Extension")
    @Nullable
    private String extension;
    @NameAlias("PhoneNumber")
    @Nullable
    private String phoneNumber;

    @Nullable
    public String getCityCode() {
        return cityCode;
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @Nullable
    public String getExtension() {
        return extension;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
