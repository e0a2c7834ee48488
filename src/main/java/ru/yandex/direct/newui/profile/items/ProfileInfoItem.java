/*
 * Holds a setting row for the profile list with a title resource, an optional text value and an
 * optional click id. Items are built only through the two factories: anemic leaves the click id
 * null, so the row just shows title and value, and clickable sets it. Equality, hashing and
 * toString cover all three fields.
 */
package ru.yandex.direct.newui.profile.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.yandex.direct.util.singletones.Utils;

/**
 * Информация о настройке:
 * если clickId не null, то элемент нажимаемый,
 * если null, то элемент только отображает заголовок и значение.
 */
public class ProfileInfoItem implements ProfileItem {
    /**
     * Заголовок
     */
    @StringRes
    private final int title;

    /**
     * Значение
     */
    @Nullable
    private final String value;

    /**
     * Id нажатия (=null, если не нажимается)
     */
    @Nullable
    private final Integer clickId;

    private ProfileInfoItem(int title, @Nullable String value, @Nullable Integer clickId) {
        this.title = title;
        this.value = value;
        this.clickId = clickId;
    }

    @NonNull
    public static ProfileInfoItem anemic(int title, @Nullable String value) {
        return new ProfileInfoItem(title, value, null);
    }

    @NonNull
    public static ProfileInfoItem clickable(int title,
                                            @Nullable String value,
                                            int clickId
    ) {
        // The int is boxed into the Integer field, so items built here always report a non-null
        // click id.
        return new ProfileInfoItem(title, value, clickId);
    }

    @Nullable
    @Override
    public Integer getClickId() {
        return clickId;
    }

    public int getTitle() {
        return title;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!getClass().equals(object.getClass())) return false;

        ProfileInfoItem that = (ProfileInfoItem) object;
        // Value and click id go through Utils.equals because either may be null in a valid item.
        // The int title is compared directly.
        return title == that.title &&
                Utils.equals(value, that.value) &&
                Utils.equals(clickId, that.clickId);
    }

    @Override
    public int hashCode() {
        return Utils.hash(title, value, clickId);
    }

    @Override
    public String toString() {
        return "ProfileInfoItem {" +
                title +
                ", " + value +
                ", " + clickId +
                "}";
    }
}
