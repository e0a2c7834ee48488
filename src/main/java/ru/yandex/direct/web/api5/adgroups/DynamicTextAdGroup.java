package ru.yandex.direct.web.api5.adgroups;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Динамическая группа
 */
public class DynamicTextAdGroup {

    /**
     * Both fields are nullable with no defaults. Callers must handle a missing URL and a missing
     * status separately.
     */
    @NameAlias("DomainUrl")
    @Nullable
    private String domainUrl;

    @NameAlias("DomainUrlProcessingStatus")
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
