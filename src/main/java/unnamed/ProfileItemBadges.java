/*
 * Returns no badge count for any profile item: callers always get null.
 */
package unnamed;

import androidx.annotation.Nullable;

import ru.yandex.direct.newui.profile.items.ProfileItem;

public final class ProfileItemBadges {

    @Nullable
    public static Integer getBadgeCount(ProfileItem profileItem) {
        return null;
    }
}
