/*
 * Holds an action button row for the profile list: a title string resource and a click id that is
 * always present. Two buttons are equal when both values match.
 */
package ru.yandex.direct.newui.profile.items;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Контейнер, представляющий собой кнопку действия.
 */
public class ProfileButtonItem implements ProfileItem {

    @StringRes
    private final int actionTitle;
    private final int clickId;

    public ProfileButtonItem(@StringRes int actionTitle, int clickId) {
        this.actionTitle = actionTitle;
        this.clickId = clickId;
    }

    @StringRes
    public int getActionTitle() {
        return actionTitle;
    }

    @Nullable
    @Override
    public Integer getClickId() {
        return clickId;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!getClass().equals(object.getClass())) return false;

        ProfileButtonItem that = (ProfileButtonItem) object;
        return actionTitle == that.actionTitle &&
                clickId == that.clickId;
    }

    @Override
    public int hashCode() {
        // Both fields compared in equals feed the hash. For example, clickId 2 and actionTitle 5
        // give 31 * 2 + 5 = 67.
        int result = clickId;
        result = 31 * result + actionTitle;
        return result;
    }
}
