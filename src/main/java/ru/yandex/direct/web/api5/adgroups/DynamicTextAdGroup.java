/*
 * Holds the dynamic-text parameters of an ad group, parsed by Gson. Both fields have no default
 * and stay null when their keys are absent. AdGroupGetItem holds this object as a nullable field.
 */
package ru.yandex.direct.web.api5.adgroups;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Динамическая группа
 */
public class DynamicTextAdGroup {

    @SerializedName("DomainUrl")
    @Nullable
    private String domainUrl;

    @SerializedName("DomainUrlProcessingStatus")
    @Nullable
    private DomainUrlProcessingStatus domainUrlProcessingStatus;

    /**
     * Адрес домена
     */
    @Nullable
    public String getDomainUrl() {
        return domainUrl;
    }

    /**
     * Статус обработки адреса домена
     */
    @Nullable
    public DomainUrlProcessingStatus getDomainUrlProcessingStatus() {
        return domainUrlProcessingStatus;
    }

}
