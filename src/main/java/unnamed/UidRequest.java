/*
 * Request keyed by a Uid; it passes d68.c and the uid to its mn3 base.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.entities.Uid;

public final class UidRequest extends mn3<Uid> {
    public UidRequest(Uid uid) {
        super(d68.c, uid);
        // The null check runs only after the superclass constructor has already received the uid.
        Intrinsics.checkNotNullParameter(uid, "uid");
    }
}
