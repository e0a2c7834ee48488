/*
 * Holds the selection for a bid modifier delete request, which BaseDelete wraps. The ids list
 * stays null until setId or setIds is called, and each call replaces the previous list.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Класс для хранения параметров для API метода bidmodifiers/delete.
 */
@SuppressWarnings(value = "PMD.UnusedPrivateField")
public class BidModifiersDeleteParams implements BaseDelete.BaseParams {
    @SuppressWarnings("CheckStyle")
    @SerializedName("SelectionCriteria")
    @NonNull
    private SelectionCriteria selectionCriteria = new SelectionCriteria();

    @NonNull
    public BidModifiersDeleteParams setId(@NonNull Long id) {
        // Immutable one-element list; it replaces any ids set earlier.
        selectionCriteria.ids = Collections.singletonList(id);
        return this;
    }

    @NonNull
    public BidModifiersDeleteParams setIds(@NonNull List<Long> ids) {
        // Copies the caller's list, so later changes to it do not reach the request.
        selectionCriteria.ids = new ArrayList<>(ids);
        return this;
    }

    public static class SelectionCriteria {
        /**
         * Null until a setter runs.
         */
        @SerializedName("Ids")
        private List<Long> ids;
    }
}
