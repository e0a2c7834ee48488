/*
 * A yes/no flag that Gson writes as "YES" or "NO", built from a Java boolean.
 */
package ru.yandex.direct.web.api5.common;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public enum YesNo {

    @SerializedName("YES")
    YES,

    @SerializedName("NO")
    NO;


    @NonNull
    public static YesNo fromBoolean(final boolean arg) {
        // true gives YES and false gives NO, so the result is never null.
        return arg ? YES : NO;
    }

}
