/*
 * Lists the avatar sizes, each carrying the string token that toString returns, so ISLANDS_MIDDLE
 * prints as "islands-middle" rather than as its constant name.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;

public enum AvatarSize {
    NORMAL("normal"),
    MIDDLE("middle"),
    SMALL("small"),
    MINI("mini"),
    ISLANDS_MIDDLE("islands-middle"),
    ISLANDS_SMALL("islands-small");

    @NonNull
    private final String mValue;

    @Override
    public String toString() {
        return mValue;
    }

    AvatarSize(@NonNull String value) {
        this.mValue = value;
    }
}
