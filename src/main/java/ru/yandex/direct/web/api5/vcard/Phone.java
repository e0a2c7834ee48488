/*
 * Keeps the parts of a contact phone number as separate strings, taken verbatim from JSON with no
 * parsing or checks. Any part may be null when the response omits it, so code that joins the parts
 * into one number must skip or replace the missing ones.
 */
package ru.yandex.direct.web.api5.vcard;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Phone {
    @SerializedName("CityCode")
    @Nullable
    private String cityCode;
    @SerializedName("CountryCode")
    @Nullable
    private String countryCode;
    @SerializedName("Extension")
    @Nullable
    private String extension;
    @SerializedName("PhoneNumber")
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
