/*
 * Builds the parameters of a VCard get request for the given ids, asking for every Field constant.
 * Both members are set when the object is built and no method changes them afterwards. The ids
 * list is stored by reference, so the caller's later changes to it change the request.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

public class VCardGetParams extends BaseGet.BaseParams {
    /**
     * Holds all eighteen Field constants in declaration order; no method here changes this list.
     */
    @NonNull
    @SerializedName("FieldNames")
    private ArrayList<Field> fieldNames = new ArrayList<>(
            Arrays.asList(Field.values()));

    @NonNull
    @SerializedName("SelectionCriteria")
    private SelectionCriteria selectionCriteria;

    public VCardGetParams(@NonNull ArrayList<Long> ids) {
        this.selectionCriteria = new SelectionCriteria(ids);
    }

    /**
     * Selects by ids alone and keeps the very list passed to its constructor.
     */
    static public class SelectionCriteria {
        @NonNull
        @SerializedName("Ids")
        private ArrayList<Long> ids;

        public SelectionCriteria(@NonNull ArrayList<Long> ids) {
            this.ids = ids;
        }
    }

    static public enum Field {
        @SerializedName("Id") ID,
        @SerializedName("Country") COUNTRY,
        @SerializedName("City") CITY,
        @SerializedName("Street") STREET,
        @SerializedName("House") HOUSE,
        @SerializedName("Building") BUILDING,
        @SerializedName("Apartment") APARTMENT,
        @SerializedName("CompanyName") COMPANY_NAME,
        @SerializedName("ExtraMessage") EXTRA_MESSAGE,
        @SerializedName("ContactPerson") CONTACT_PERSON,
        @SerializedName("ContactEmail") CONTACT_EMAIL,
        @SerializedName("MetroStationId") METRO_STATION_ID,
        @SerializedName("CampaignId") CAMPAIGN_ID,
        @SerializedName("Ogrn") OGRN,
        @SerializedName("WorkTime") WORK_TIME,
        @SerializedName("InstantMessenger") INSTANT_MESSENGER,
        @SerializedName("Phone") PHONE,
        @SerializedName("PointOnMap") POINT_ON_MAP;
    }
}
