package ru.yandex.direct.web.api5.common;

import androidx.annotation.NonNull;

import unnamed.NameAlias;

public enum YesNo {

    @NameAlias("YES")
    YES,

    @NameAlias("NO")
    NO;


    /**
     * True gives YES, false gives NO; never returns null.
     */
    @NonNull
    public static YesNo fromBoolean(final boolean arg) {
        return arg ? YES : NO;
    }

}
