/*
 * Pairs an enum constant of type T, read from "Name", with its value kept as a raw string from
 * "Value"; callers parse that string themselves, as CurrencyItem does with Long.parseLong.
 */
package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ConstantItem<T extends Enum> {

    @SerializedName("Name")
    @Nullable
    private T name;

    @SerializedName("Value")
    @Nullable
    private String value;

    @Nullable
    public T getName() {
        return name;
    }

    @Nullable
    public String getValue() {
        return value;
    }

}
