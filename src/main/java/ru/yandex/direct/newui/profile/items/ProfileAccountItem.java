/*
 * Holds one account row for the profile list: a login, a string resource for its action title, a
 * click id reported through ProfileItem, an agency flag, and an avatar bitmap that can be set
 * after construction. Equality and hashing use only login, action title and click id, so two items
 * with different avatars or agency flags still count as equal.
 */
package ru.yandex.direct.newui.profile.items;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.yandex.direct.util.singletones.Utils;

/**
 * Контейнер данных для отображения аккаунта в профиле
 */
public class ProfileAccountItem implements ProfileItem {

    @StringRes
    private final int actionTitle;

    @NonNull
    private final String login;

    private final int clickId;

    @Nullable
    private Bitmap avatar = null;

    private final boolean isAgency;

    public ProfileAccountItem(@NonNull String login, int actionTitle, int clickId, boolean isAgency) {
        this.login = login;
        this.actionTitle = actionTitle;
        this.clickId = clickId;
        this.isAgency = isAgency;
    }

    public int getActionTitle() {
        return actionTitle;
    }

    @Nullable
    public Bitmap getAvatar() {
        return avatar;
    }

    @Nullable
    @Override
    public Integer getClickId() {
        // The int field is boxed here, so this item never returns null despite the nullable
        // annotation.
        return clickId;
    }

    @NonNull
    public String getLogin() {
        return login;
    }

    public boolean isAgency() {
        return isAgency;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        // Requires the exact same class on both sides, so a subclass instance never equals a plain
        // account item.
        if (!object.getClass().equals(this.getClass())) return false;
        ProfileAccountItem that = (ProfileAccountItem) object;
        return actionTitle == that.actionTitle && clickId == that.clickId && login.equals(that.login);
    }

    @Override
    public int hashCode() {
        return Utils.hash(login, actionTitle, clickId);
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileAccountItem { ")
                .append(login).append(", ").append(actionTitle)
                .append(", ").append(clickId).append("}")
                .toString();
    }

    public void setAvatar(@Nullable Bitmap avatar) {
        this.avatar = avatar;
    }
}
