/*
 * Wraps a DictionariesGetParams built from one dictionary name, so that a query object stands for
 * one dictionary request to hand to a remote repository.
 */
package ru.yandex.direct.repository.dicts;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.api5.request.DictionariesGetParams;

public class BaseDictionaryFetchQuery {

    @NonNull
    private final DictionariesGetParams mDictionariesGetParams;

    public BaseDictionaryFetchQuery(@NonNull DictionariesGetParams.DictionaryName dictionaryName) {
        mDictionariesGetParams = new DictionariesGetParams(dictionaryName);
    }

    @NonNull
    public DictionariesGetParams getDictionariesGetParams() {
        return mDictionariesGetParams;
    }

    /**
     * Equality and the hash both go by the wrapped params, and the check uses instanceof, so two
     * subclass instances with equal params compare equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof BaseDictionaryFetchQuery
                && ((BaseDictionaryFetchQuery) other).mDictionariesGetParams.equals(mDictionariesGetParams);
    }

    @Override
    public int hashCode() {
        return mDictionariesGetParams.hashCode();
    }

}
