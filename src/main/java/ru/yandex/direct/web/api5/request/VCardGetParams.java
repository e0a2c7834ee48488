package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.NameAlias;

public class VCardGetParams extends BaseGet.BaseParams {
    /**
     * Every Field value is requested by default, and no method narrows this list.
     */
    @NonNull
    @NameAlias("FieldNames")
    private ArrayList<Field> fieldNames = new ArrayList<>(
            Arrays.asList(Field.values()));

    @NonNull
    @NameAlias("SelectionCriteria")
    private SelectionCriteria selectionCriteria;

    /**
     * The id list is kept as given, so any later change the caller makes to it shows up in the
     * request.
     */
    public VCardGetParams(@NonNull ArrayList<Long> ids) {
        this.selectionCriteria = new SelectionCriteria(ids);
    }

    static public class SelectionCriteria {
        @NonNull
        @NameAlias("Ids")
        private ArrayList<Long> ids;

        public SelectionCriteria(@NonNull ArrayList<Long> ids) {
            this.ids = ids;
        }
    }

    static public enum Field {
        @NameAlias("Id") ID,
        @NameAlias("Country") COUNTRY,
        @NameAlias("City") CITY,
        @NameAlias("Street") STREET,
        @NameAlias("House") HOUSE,
        @NameAlias("Building") BUILDING,
        @NameAlias("Apartment") APARTMENT,
        @NameAlias("CompanyName") COMPANY_NAME,
        @NameAlias("ExtraMessage") EXTRA_MESSAGE,
        @NameAlias("ContactPerson") CONTACT_PERSON,
        @NameAlias("ContactEmail") CONTACT_EMAIL,
        @NameAlias("MetroStationId") METRO_STATION_ID,
        @NameAlias("CampaignId") CAMPAIGN_ID,
        @NameAlias("Ogrn") OGRN,
        @NameAlias("WorkTime") WORK_TIME,
        @NameAlias("InstantMessenger") INSTANT_MESSENGER,
        @NameAlias("Phone") PHONE,
        @NameAlias("PointOnMap") POINT_ON_MAP;
    }
}
