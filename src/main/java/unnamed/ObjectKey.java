/*
 * Cache key that wraps one object and delegates equality and hashing to it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements ld4 {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        z56.j(obj);
        this.object = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // The digest input is the object's string form in a shared charset, so two objects that
        // print the same text feed identical bytes to the digest even if they are not equal.
        messageDigest.update(this.object.toString().getBytes(ld4.a_5));
    }
}
