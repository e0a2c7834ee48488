/*
 * Gson fills the score and the integer references from the response; there are no setters.
 */
package ru.yandex.direct.web.api5.keywords;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Структура для получения доп информации об эффективности ключевой фразы
 */
@SuppressWarnings("unused")
public class Productivity {
    @SerializedName("Value")
    private double value;
    /**
     * Null when References is absent; value reads 0.0 in the same case.
     */
    @SerializedName("References")
    @Nullable
    private ArrayList<Integer> references;
// --------------------------- GET/SET METHODS ---------------------------

    @Nullable
    public ArrayList<Integer> getReferences() {
        return references;
    }

    public double getValue() {
        return value;
    }
}
