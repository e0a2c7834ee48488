/*
 * Static accessor that returns the BaseAdapter of the given ProfileView, marked as non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.profile.ProfileView;

public final class ProfileAdapterHelper {
    @NonNull
    public static BaseAdapter getAdapter(ProfileView profileView) {
        return profileView.getAdapter();
    }
}
