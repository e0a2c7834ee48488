/*
 * Holds a Uid paired with a token hash in final fields, with equals, hashCode and toString all
 * derived from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.entities.Uid;

public final class PushSubscription {

    public final Uid uid;

    public final String tokenHash;

    public PushSubscription(Uid uid, String str) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        // Both fields are checked for null here, which lets hashCode call hashCode on each of them
        // without null guards.
        Intrinsics.checkNotNullParameter(str, "tokenHash");
        this.uid = uid;
        this.tokenHash = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PushSubscription(uid=");
        sb.append(this.uid);
        sb.append(", tokenHash=");
        // Closes the text with ')', giving for example PushSubscription(uid=..., tokenHash=abc).
        return StringBuilders.appendWithSuffix(sb, this.tokenHash, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushSubscription)) {
            return false;
        }
        PushSubscription pushSubscription = (PushSubscription) obj;
        if (!Intrinsics.areEqual(this.uid, pushSubscription.uid)) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenHash, pushSubscription.tokenHash);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * uid.hashCode() + tokenHash.hashCode(), which matches equals comparing both
        // fields; int overflow simply wraps.
        return this.tokenHash.hashCode() + (this.uid.hashCode() * 31);
    }
}
