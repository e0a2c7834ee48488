/*
 * Converts between the app's CAMPAIGN/AD_GROUP modifier level and the API5 enum with the same
 * names. fromApi5 passes null through as null and throws IllegalArgumentException, naming the
 * value, for any API value with no counterpart. toApi5 throws UnsupportedOperationException only
 * for a constant that lacks a case.
 */
package ru.yandex.direct.domain.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum BidModifierLevel {
    CAMPAIGN, AD_GROUP;

    @Nullable
    public static BidModifierLevel fromApi5(@Nullable ru.yandex.direct.web.api5.bidmodifiers.BidModifierLevel apiValue) {
        if (apiValue == null) {
            return null;
        }
        switch (apiValue) {
            case CAMPAIGN:
                return CAMPAIGN;
            case AD_GROUP:
                return AD_GROUP;
            default:
                throw new IllegalArgumentException(apiValue.name());
        }
    }

    /**
     * Never returns null, since each current constant has a case.
     */
    @NonNull
    public ru.yandex.direct.web.api5.bidmodifiers.BidModifierLevel toApi5() {
        switch (this) {
            case CAMPAIGN:
                return ru.yandex.direct.web.api5.bidmodifiers.BidModifierLevel.CAMPAIGN;
            case AD_GROUP:
                return ru.yandex.direct.web.api5.bidmodifiers.BidModifierLevel.AD_GROUP;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
