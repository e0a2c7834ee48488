/*
 * Maps one contact card from JSON: address parts, contact details, a message, work hours, and
 * nested Phone, InstantMessenger and PointOnMap objects. Every reference field is nullable and
 * stays null when its key is absent. The getters hand back the stored objects without copying
 * them.
 */
package ru.yandex.direct.web.api5.vcard;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class VCardGetItem {
    @SerializedName("Apartment")
    @Nullable
    private String apartment;
    @SerializedName("Building")
    @Nullable
    private String building;
    /**
     * This is a primitive long, so a missing CampaignId reads as 0 rather than null.
     */
    @SerializedName("CampaignId")
    private long campaignId;
    @SerializedName("City")
    @Nullable
    private String city;
    @SerializedName("ContactEmail")
    @Nullable
    private String contactEmail;
    @SerializedName("ContactPerson")
    @Nullable
    private String contactPerson;
    @SerializedName("Country")
    @Nullable
    private String country;
    @SerializedName("CountryName")
    @Nullable
    private String countryName;
    @SerializedName("ExtraMessage")
    @Nullable
    private String extraMessage;
    @SerializedName("House")
    @Nullable
    private String house;
    /**
     * Also primitive: an absent Id reads as 0, which callers cannot tell apart from a real id of
     * 0.
     */
    @SerializedName("Id")
    private long id;
    @SerializedName("InstantMessenger")
    @Nullable
    private InstantMessenger instantMessenger;
    /**
     * This is a boxed Long rather than a long, so a card without a metro station yields null here
     * instead of 0. Callers must null-check before unboxing.
     */
    @SerializedName("MetroStationId")
    @Nullable
    private Long metroStationId;
    @SerializedName("Ogrn")
    @Nullable
    private String ogrn;
    /**
     * This nested object is null when the card has no Phone key. When it is present, its own parts
     * may still be null.
     */
    @SerializedName("Phone")
    @Nullable
    private Phone phone;
    /**
     * Null when absent. When present, any missing coordinate key among its six doubles defaults to
     * 0.0.
     */
    @SerializedName("PointOnMap")
    @Nullable
    private PointOnMap pointOnMap;
    @SerializedName("Street")
    @Nullable
    private String street;
    @SerializedName("WorkTime")
    @Nullable
    private String workTime;

    @Nullable
    public String getApartment() {
        return apartment;
    }

    @Nullable
    public String getBuilding() {
        return building;
    }

    public long getCampaignId() {
        return campaignId;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public String getContactEmail() {
        return contactEmail;
    }

    @Nullable
    public String getContactPerson() {
        return contactPerson;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getCountryName() {
        return countryName;
    }

    @Nullable
    public String getExtraMessage() {
        return extraMessage;
    }

    @Nullable
    public String getHouse() {
        return house;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public InstantMessenger getInstantMessenger() {
        return instantMessenger;
    }

    @Nullable
    public Long getMetroStationId() {
        return metroStationId;
    }

    @Nullable
    public String getOgrn() {
        return ogrn;
    }

    @Nullable
    public Phone getPhone() {
        return phone;
    }

    @Nullable
    public PointOnMap getPointOnMap() {
        return pointOnMap;
    }

    @Nullable
    public String getStreet() {
        return street;
    }

    @Nullable
    public String getWorkTime() {
        return workTime;
    }
}
