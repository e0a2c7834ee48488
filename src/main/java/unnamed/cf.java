/*
 * Pairs an int with a wrapped ld4, feeds both into a MessageDigest, and compares and hashes on
 * both.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class cf implements ld4 {
    public final int b;
    public final ld4 c;

    public cf(int b, ld4 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void b(@NonNull MessageDigest messageDigest) {
        this.c.b(messageDigest);
        // Bytes from c come first, then b as four big-endian bytes; for example, 1 becomes 00 00
        // 00 01. Swapping the order would change the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.b).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof cf)) {
            return false;
        }
        cf other = (cf) obj;
        // Both fields must match for two instances to be equal, consistent with hashCode combining
        // both.
        if (this.b != other.b || !this.c.equals(other.c)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return nb8.f(this.b, this.c);
    }
}
