/*
 * Generic wrapper holding one typed list under the JSON key "Items", which Gson reads and writes.
 */
package ru.yandex.direct.web.api5.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ArrayOf<T> {

    @SerializedName("Items")
    @Nullable
    private ArrayList<T> items;

    /**
     * Работа со списком объектов.
     *
     * @return список объектов
     */
    @NonNull
    public ArrayList<T> getItems() {
        // When no list is stored, each call returns a fresh empty list that is not kept, so
        // anything added to it is lost.
        return items != null
                ? items
                : new ArrayList<T>();
    }

    public void setItems(@NonNull final ArrayList<T> items) {
        this.items = items;
    }

}
