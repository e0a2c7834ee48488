package ru.yandex.direct.web.api5.common;

import com.google.gson.annotations.SerializedName;

public enum Operator {

    /**
     * Each SerializedName matches its constant's name; keep both in step when adding values.
     */
    @SerializedName("ALL")
    ALL,
    @SerializedName("ANY")
    ANY,
    @SerializedName("NONE")
    NONE

}
