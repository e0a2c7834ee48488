package ru.yandex.direct.web.api5.vcard;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Every text field and nested object may be null, so callers check before use.
 */
public class VCardGetItem {
    @NameAlias("Apartment")
    @Nullable
    private String apartment;
    @NameAlias("Building")
    @Nullable
    private String building;
    /**
     * This is a primitive long, so an absent campaign id reads as 0.
     */
    @NameAlias("CampaignId")
    private long campaignId;
    @NameAlias("City")
    @Nullable
    private String city;
    @NameAlias("ContactEmail")
    @Nullable
    private String contactEmail;
    @NameAlias("ContactPerson")
    @Nullable
    private String contactPerson;
    @NameAlias("Country")
    @Nullable
    private String country;
    @NameAlias("CountryName")
    @Nullable
    private String countryName;
    @NameAlias("ExtraMessage")
    @Nullable
    private String extraMessage;
    @NameAlias("House")
    @Nullable
    private String house;
    @NameAlias("Id")
    private long id;
    @NameAlias("InstantMessenger")
    @Nullable
    private InstantMessenger instantMessenger;
    /**
     * This is a boxed Long, unlike the ids, so a missing station stays null instead of becoming 0.
     */
    @NameAlias("MetroStationId")
    @Nullable
    private Long metroStationId;
    @NameAlias("Ogrn")
    @Nullable
    private String ogrn;
    /**
     * Phone, InstantMessenger and PointOnMap are nested objects. Their own fields may still be
     * null even when the object itself is present.
     */
    @NameAlias("Phone")
    @Nullable
    private Phone phone;
    @NameAlias("PointOnMap")
    @Nullable
    private PointOnMap pointOnMap;
    @NameAlias("Street")
    @Nullable
    private String street;
    @NameAlias("WorkTime")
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
