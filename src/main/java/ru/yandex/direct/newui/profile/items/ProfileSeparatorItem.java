package ru.yandex.direct.newui.profile.items;

import androidx.annotation.Nullable;

/**
 * A thin line between groups of profile rows; it is not clickable.
 */
public class ProfileSeparatorItem implements ProfileItem {

    @Nullable
    @Override
    public Integer getClickId() {
        return null;
    }

    @Override
    public boolean equals(Object object) {
        return object != null && getClass().equals(object.getClass());
    }

    @Override
    public int hashCode() {
        return ProfileSeparatorItem.class.hashCode();
    }
}
