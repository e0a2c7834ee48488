/*
 * Declares the Uid-valued parcelable argument stored under the key "child-uid", shared through
 * INSTANCE.
 */
package unnamed;

import com.yandex.passport.internal.entities.Uid;

public final class ChildUidSetting extends ParcelableArgument<Uid> {
    public static final ChildUidSetting INSTANCE = new ChildUidSetting();

    public ChildUidSetting() {
        super("child-uid", false);
    }
}
