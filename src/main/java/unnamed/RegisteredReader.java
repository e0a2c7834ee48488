/*
 * Pairs a g35 reader with an ng8 callback and gives each instance a process-wide id, which alone
 * decides equality, hash code and text form.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

public final class RegisteredReader {
    /**
     * Starts at 1 and is incremented before use, so the first id is 2; the atomic counter keeps
     * ids distinct across threads until the int wraps.
     */
    public static final AtomicInteger ID_SOURCE = new AtomicInteger(1);
    public final int uniqueId = RegisteredReader.ID_SOURCE.incrementAndGet();
    public final g35 reader;
    public final ng8 callback;

    public RegisteredReader(g35 reader, ng8 callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Two registrations of the same reader and callback are still unequal, because only ids
        // are compared.
        return (obj instanceof RegisteredReader) && this.uniqueId == ((RegisteredReader) obj).uniqueId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.uniqueId;
    }

    @Override // java.lang.Object
    public final String toString() {
        return MiscUtils.appendIntAndText(new StringBuilder("RegisteredReader{"), this.uniqueId, "}");
    }
}
