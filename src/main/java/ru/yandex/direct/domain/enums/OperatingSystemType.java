/*
 * Maps mobile operating system targeting between this enum, the API 5 bid-modifier type, stored
 * name strings and localized titles. ALL exists only on the app side: a null API value reads as
 * ALL and ALL writes back as null, while ANDROID and IOS map one to one.
 * getPossibleOperatingSystemTypes offers only ALL as a choice.
 */
package ru.yandex.direct.domain.enums;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.R;

/**
 * Тип мобильной операционной системы,
 * операционные системы не связаные с мобильностью не поддерживает
 */
public enum OperatingSystemType {
    ANDROID(R.string.operating_system_android),
    IOS(R.string.operating_system_ios),
    ALL(R.string.operating_system_all);

    /**
     * Resource id of the localized title read by getTitle.
     */
    @StringRes
    private final int titleRes;

    OperatingSystemType(@StringRes final int titleRes) {
        this.titleRes = titleRes;
    }

    @NonNull
    public static OperatingSystemType fromApi5(@Nullable final ru.yandex.direct.web.api5.bidmodifiers.OperatingSystemType operatingSystemType) {
        if (operatingSystemType == null) {
            return ALL;
        }

        // Any other API value throws with its name, rather than being treated as ALL.
        switch (operatingSystemType) {
            case ANDROID:
                return ANDROID;
            case IOS:
                return IOS;
            default:
                throw new IllegalArgumentException(operatingSystemType.name());
        }
    }

    @Nullable
    public static OperatingSystemType safetyValueOf(@Nullable final String name) {
        // A null or empty name returns null directly; unknown names are caught below and also give
        // null.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return OperatingSystemType.valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @Nullable
    public ru.yandex.direct.web.api5.bidmodifiers.OperatingSystemType toApi5() {
        // ALL maps to null so that no operating system restriction is sent; the default branch
        // only matters if a constant is added without a case.
        switch (this) {
            case ANDROID:
                return ru.yandex.direct.web.api5.bidmodifiers.OperatingSystemType.ANDROID;
            case IOS:
                return ru.yandex.direct.web.api5.bidmodifiers.OperatingSystemType.IOS;
            case ALL:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @NonNull
    public static List<OperatingSystemType> getPossibleOperatingSystemTypes() {
        // The list is immutable and has a single element, so callers cannot add ANDROID or IOS to
        // it.
        return Collections.singletonList(ALL);
    }

    @Nullable
    public static String safetyName(@Nullable final OperatingSystemType operatingSystemType) {
        return operatingSystemType == null ? null : operatingSystemType.name();
    }

    @NonNull
    public String getTitle(@NonNull final Resources resources) {
        return resources.getString(titleRes);
    }
}
